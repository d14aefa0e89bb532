package app.crash;

/**
 * A handler that the app runs for an uncaught exception before the system's own handler.
 */
public interface UncaughtHandler {
    void onCrash(long timestamp, Thread thread, Throwable ex);

    /**
     * Lets a handler turn down exceptions it does not deal with.
     */
    boolean canHandle(Throwable ex);
}
