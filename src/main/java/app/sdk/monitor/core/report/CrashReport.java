/*
 * Builds the plain-text body of a crash report from a timestamp, the app's package and version
 * name, the crashing thread's name and the full stack trace. Instances only carry that text.
 */
package app.sdk.monitor.core.report;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The text of one crash: when, where, which app, and the stack trace.
 */
public class CrashReport {
    private final String content;

    public CrashReport(String content) {
        this.content = content;
    }

    public static CrashReport create(long timestamp, Context context, Thread thread, Throwable ex) {
        // Stays "unknown" when the package manager cannot find the app's own package.
        String version = "unknown";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        StringWriter trace = new StringWriter();
        // The whole trace, including any "Caused by" chain, is captured as text.
        ex.printStackTrace(new PrintWriter(trace));
        // Locale.US keeps the digits ASCII whatever the device locale; the time uses the device's
        // default time zone.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(timestamp));
        return new CrashReport("time: " + time + "\n"
                + "package: " + context.getPackageName() + "\n"
                + "version: " + version + "\n"
                + "thread: " + thread.getName() + "\n"
                + trace);
    }

    public String getContent() {
        return content;
    }
}
