package app.sdk.monitor.core;

/**
 * The runtime a crash comes from.
 */
public enum Platform {
    /**
     * getName gives the lowercase label used in report headers.
     */
    JAVA("java");

    private final String name;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
