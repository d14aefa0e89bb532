package app.sdk.monitor.core.pipeline.process;

import app.sdk.monitor.core.Platform;
import app.sdk.monitor.core.report.CrashReport;

/**
 * Readies a report for upload: its content under a header naming the platform.
 */
public class ReportProcessor {
    private static final ReportProcessor INSTANCE = new ReportProcessor();

    public static ReportProcessor getInstance() {
        return INSTANCE;
    }

    public CrashReport process(Platform platform, CrashReport report) {
        // Returns a new report and leaves the input unchanged; JAVA gives the header "*** java
        // crash ***".
        return new CrashReport("*** " + platform.getName() + " crash ***\n" + report.getContent());
    }
}
