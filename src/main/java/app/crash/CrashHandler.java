/*
 * Handles an uncaught crash by building a CrashReport from the timestamp, context, thread and
 * throwable, recording the crash in ReportStorage under the Java platform name and thread name,
 * passing the report through the shared ReportProcessor, and uploading the processed content.
 */
package app.crash;

import app.sdk.monitor.core.pipeline.process.ReportProcessor;
import app.sdk.monitor.core.CrashStorage.ReportStorage;
import app.sdk.monitor.core.report.CrashReport;
import app.sdk.monitor.core.upload.ReportUploader;
import app.sdk.monitor.core.Platform;

import android.content.Context;

public class CrashHandler implements UncaughtHandler {
    private Context appContext;

    public CrashHandler(Context appContext) {
        this.appContext = appContext;
    }

    @Override
    public void onCrash(long timestamp, Thread thread, Throwable ex) {
        CrashReport report = CrashReport.create(timestamp, appContext, thread, ex);

        Platform platform = Platform.JAVA;
        // Recording comes before processing and upload, so the crash is already stored if either
        // later step throws.
        ReportStorage.recordCrash(appContext, platform.getName(), thread.getName());

        CrashReport finalReport = ReportProcessor.getInstance().process(platform, report);
        ReportUploader.getInstance().upload(finalReport.getContent());
    }

    @Override
    public boolean canHandle(Throwable ex) {
        // Handles every throwable
        return true;
    }
}
