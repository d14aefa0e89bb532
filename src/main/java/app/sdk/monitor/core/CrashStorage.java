package app.sdk.monitor.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps what is known of past crashes on the device.
 */
public final class CrashStorage {
    public static final String PREFS = "crash_monitor";

    private CrashStorage() {
    }

    public static final class ReportStorage {
        private ReportStorage() {
        }

        /**
         * Counts the crash and keeps the platform, thread and time of the last one.
         */
        public static void recordCrash(Context context, String platform, String thread) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            // The first crash stores count 1. commit writes synchronously, so the record is stored
            // before the process ends.
            prefs.edit()
                    .putInt("count", prefs.getInt("count", 0) + 1)
                    .putString("last_platform", platform)
                    .putString("last_thread", thread)
                    .putLong("last_time", System.currentTimeMillis())
                    .commit();
        }
    }
}
