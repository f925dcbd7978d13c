/*
 * What the host launcher and the tests share: the replacement server on this machine with the app's
 * base-URL setting pointed at it, and MediaPlayer durations read from the real files (ffprobe).
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import app.api.ApiUrls;
import stubserver.StubServer;

public final class AppHost {
    public static StubServer server;

    private AppHost() {
    }

    /** The device's part before the app's first screen: the server, MediaPlayer durations and the services. */
    public static void boot() throws Exception {
        // A device's own identity and its mounted shared storage.
        Application app = RuntimeEnvironment.getApplication();
        if (Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID) == null) {
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f2c9a7e01d4b863");
        }
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // ButterKnife's click debounce is static and comes back by a main-looper message that an
        // earlier run may have left unrun.
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
        // FileProvider keeps the storage roots it read first in a static; each run's folders differ.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        startServer();
        ShadowMediaPlayer.setMediaInfoProvider(AppHost::mediaInfo);
        startServices(RuntimeEnvironment.getApplication());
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

    private static final Map<String, ServiceController<? extends Service>> services = new HashMap<>();

    /** Creates the manifest's services, so that bindService hands out their real binders. */
    public static void startServices(Application app) throws Exception {
        services.clear();
        ServiceInfo[] infos = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services;
        for (ServiceInfo info : infos == null ? new ServiceInfo[0] : infos) {
            @SuppressWarnings("unchecked")
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(info.name);
            ServiceController<? extends Service> controller = Robolectric.buildService(type).create();
            ComponentName name = new ComponentName(app, type);
            shadowOf(app).setComponentNameAndServiceForBindService(name, controller.get().onBind(new Intent().setComponent(name)));
            services.put(info.name, controller);
        }
    }

    /** Delivers the startService intents that the app sent since the last call. */
    public static void deliverStartedServices(Application app) {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            ServiceController<? extends Service> controller = intent.getComponent() == null ? null : services.get(intent.getComponent().getClassName());
            if (controller != null) {
                controller.withIntent(intent).startCommand(0, 1);
            }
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
