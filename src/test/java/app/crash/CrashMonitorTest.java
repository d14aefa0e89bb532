/*
 * Robolectric tests for crash monitoring. They check that an exception escaping a thread is
 * counted in shared preferences and reaches the test DataServer as a formatted report. They also
 * check that ReportProcessor puts a platform header before a Java report, and that CrashStorage
 * counts crashes and keeps the details of the latest one. Preferences are read from the file named
 * by CrashStorage.PREFS through the application context.
 */
package app.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import app.sdk.monitor.core.CrashStorage;
import app.sdk.monitor.core.Platform;
import app.sdk.monitor.core.pipeline.process.ReportProcessor;
import app.sdk.monitor.core.report.CrashReport;
import appdata.DataServer;

import com.ralralix.love.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashMonitorTest {
    /**
     * The Robolectric application context, used both for reading preferences and for creating
     * reports.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void uncaughtExceptionIsRecordedAndUploaded() throws Exception {
        // server(0) gives the DataServer whose received crash reports are checked below.
        DataServer server = AppRun.server(0);
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("boom");
        }, "crash-worker");
        worker.start();
        // join returns only after the thread has died, and Java runs the uncaught-exception
        // handler on that thread before it dies, so whatever the handler records is in place
        // before the asserts.
        worker.join();

        SharedPreferences prefs = context.getSharedPreferences(CrashStorage.PREFS, Context.MODE_PRIVATE);
        assertTrue(prefs.getInt("count", 0) > 0);
        assertEquals("crash-worker", prefs.getString("last_thread", null));
        // The newest report is the last one in the list.
        String received = server.crashReports().get(server.crashReports().size() - 1);
        assertTrue(received.startsWith("*** java crash ***\n"));
        assertTrue(received.contains("thread: crash-worker\n"));
        assertTrue(received.contains("version: 1.0\n"));
        assertTrue(received.contains("java.lang.IllegalStateException: boom"));

        // Calling the handler directly for a second thread checks that last_thread is overwritten
        // by the latest crash.
        new CrashHandler(context).onCrash(0L, new Thread("worker-7"), new IllegalStateException("boom"));
        assertEquals("worker-7", prefs.getString("last_thread", null));
    }

    @Test
    public void processedReportNamesPlatformOverTheCrash() {
        Thread worker = new Thread("worker-7");
        CrashReport report = CrashReport.create(0L, context, worker, new IllegalStateException("boom"));

        String content = ReportProcessor.getInstance().process(Platform.JAVA, report).getContent();

        // The header comes first, followed by the report's own content verbatim.
        assertTrue(content.startsWith("*** java crash ***\n" + report.getContent()));
        assertTrue(content.contains("package: com.jylx.wwml\n"));
        assertTrue(content.contains("thread: worker-7\n"));
        assertTrue(content.contains("java.lang.IllegalStateException: boom"));
        // The exception was created inside this test method, so its stack trace names a frame of
        // this class.
        assertTrue(content.contains("\tat app.crash.CrashMonitorTest."));
    }

    @Test
    public void storageCountsCrashesAndKeepsTheLast() {
        CrashStorage.ReportStorage.recordCrash(context, "java", "main");
        // The second call must win: count is 2, platform and thread come from this call, and
        // last_time is set to a positive value.
        CrashStorage.ReportStorage.recordCrash(context, "java", "worker-7");

        SharedPreferences prefs = context.getSharedPreferences(CrashStorage.PREFS, Context.MODE_PRIVATE);
        assertEquals(2, prefs.getInt("count", 0));
        assertEquals("java", prefs.getString("last_platform", null));
        assertEquals("worker-7", prefs.getString("last_thread", null));
        assertTrue(prefs.getLong("last_time", 0) > 0);
    }
}
