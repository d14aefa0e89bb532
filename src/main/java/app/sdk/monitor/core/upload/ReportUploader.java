package app.sdk.monitor.core.upload;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Sends a processed report to the crash endpoint. The endpoint's origin is the setting
 * appdata.server when it is set.
 */
public class ReportUploader {
    private static final ReportUploader INSTANCE = new ReportUploader();

    public static ReportUploader getInstance() {
        return INSTANCE;
    }

    /**
     * Posts the content; a failed upload is dropped, a crash report must not crash the app.
     */
    public void upload(String content) {
        HttpURLConnection connection = null;
        try {
            // A system property set at runtime replaces the built-in origin; "/crash/report" is
            // appended to either.
            URL url = new URL(System.getProperty("appdata.server", "http://s1.appdata.example") + "/crash/report");
            connection = (HttpURLConnection) url.openConnection();
            // Five-second limits on connecting and reading keep an unreachable server from
            // stalling crash handling for long.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(content.getBytes(StandardCharsets.UTF_8));
            }
            // Reading the status code completes the exchange. The code itself is not checked.
            connection.getResponseCode();
        } catch (IOException ignored) {
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
