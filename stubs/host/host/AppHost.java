/*
 * What the host launcher and the tests share: the replacement server on this machine with the app's
 * base-URL setting pointed at it, and MediaPlayer durations read from the real files (ffprobe).
 */
package host;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;

import app.api.ApiUrls;
import stubserver.StubServer;

public final class AppHost {
    public static StubServer server;

    private AppHost() {
    }

    /** Starts the server on a free loopback port and points the app at it. */
    public static StubServer startServer() throws Exception {
        server = StubServer.start(0);
        ApiUrls.setBaseUrl(server.baseUrl());
        return server;
    }

    public static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** The duration ffprobe reads from the file or URL MediaPlayer was handed. */
    public static ShadowMediaPlayer.MediaInfo mediaInfo(DataSource source) {
        int ms = 0;
        try {
            Field field = DataSource.class.getDeclaredField("dataSource");
            field.setAccessible(true);
            Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                    "-of", "csv=p=0", String.valueOf(field.get(source))).redirectErrorStream(true).start();
            try (BufferedReader out = new BufferedReader(new InputStreamReader(probe.getInputStream()))) {
                String line = out.readLine();
                probe.waitFor();
                ms = (int) (Double.parseDouble(line.trim()) * 1000);
            }
        } catch (Exception e) {
            ms = 0;
        }
        return new ShadowMediaPlayer.MediaInfo(ms, 0);
    }
}
