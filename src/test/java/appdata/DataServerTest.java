package appdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class DataServerTest {
    private final Gson gson = new Gson();

    private static String get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(url, 200, c.getResponseCode());
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void answersDataIdsServesFilesAndStoresCrashReports() throws Exception {
        DataServer server = DataServer.start(0);
        try {
            String ask = server.origin() + "/data/getOssUrlByDataId?dataId=";
            for (String id : Arrays.asList("BDFJIXVX1046869546323161088", "AXCSMNHJ1008080258471309312",
                    "OOBFGISL1008080256575483904", "EZTFORUC1048928497567019008")) {
                Map<?, ?> answer = gson.fromJson(get(ask + id), Map.class);
                assertEquals(10000.0, answer.get("code"));
                assertTrue(((List<?>) gson.fromJson(get((String) answer.get("data")), List.class)).size() > 0);
            }
            Map<?, ?> unknown = gson.fromJson(get(ask + "NOPE"), Map.class);
            assertTrue(!unknown.get("code").equals(10000.0) && unknown.get("data") == null);

            List<?> wallpapers = gson.fromJson(get(server.origin() + "/moban/biaoqing_bao_data.json"), List.class);
            for (Object w : wallpapers) {
                String url = (String) ((Map<?, ?>) w).get("url");
                assertTrue(url, url.startsWith(server.origin() + "/files/") && get(url).length() > 0);
            }

            HttpURLConnection post = (HttpURLConnection) new URL(server.origin() + "/crash/report").openConnection();
            post.setRequestMethod("POST");
            post.setDoOutput(true);
            try (OutputStream out = post.getOutputStream()) {
                out.write("crash one".getBytes(StandardCharsets.UTF_8));
            }
            assertEquals(200, post.getResponseCode());
            assertEquals(Arrays.asList("crash one"), server.crashReports());
        } finally {
            server.stop();
        }
    }
}
