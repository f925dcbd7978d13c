/*
 * Checks MediaService as ByteVoiceDetailActivity uses it, playing an mp3 that the local server
 * serves. openPlayer opens the player screen with the extras it needs. The tests then reach the
 * service's MediaPlayer through the activity's serviceBinder and drive it with taps or a close
 * intent.
 */
package com.yz.android.dida.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;

import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.pysqbyte.activity.ByteVoiceDetailActivity;
import com.yz.android.dida.service.MediaService;

import host.AppHost;
import host.Device;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The media service, as the work player starts and binds it. */
@RunWith(RobolectricTestRunner.class)
public class MediaServiceTest {
    private final Context app = BaseApplication.appContext;

    @After
    public void stopServer() {
        shadowOf(Looper.getMainLooper()).idle();
        AppHost.stopServer();
    }

    private Device openPlayer() throws Exception {
        AppHost.boot();
        Device d = new Device();
        // musicPath points at a file the local server serves. The 1000 ms settle lets the screen
        // bind the service and start playback.
        d.start(new Intent(app, ByteVoiceDetailActivity.class).putExtra("title", "清晨").putExtra("name", "晓云")
                .putExtra("musicPath", AppHost.server.baseUrl() + "files/music/m101.mp3").putExtra("payMoney", "0").putExtra("sourcePage", "作品页面"));
        d.settle(1000);
        return d;
    }

    // The served mp3 plays with its length and progress; pause, resume, loop; back stops and releases the player.
    @Test
    public void playPauseLoopProgressStop() throws Exception {
        Device d = openPlayer();
        ByteVoiceDetailActivity player = (ByteVoiceDetailActivity) d.top();
        MediaService.MediaBinder binder = player.serviceBinder;
        MediaPlayer mp = binder.getPlayer();
        assertTrue(mp.isPlaying());
        // The served file lasts about 30 s, so the duration must fall within 500 ms of 30000. The
        // seek bar's maximum is set to that duration.
        assertTrue(Math.abs(binder.getDuration() - 30000) < 500);
        assertEquals(binder.getDuration(), player.seekbarProgress.getMax());
        d.settle(1500);
        assertTrue(player.seekbarProgress.getProgress() > 0);

        d.tap("img_play");
        d.settle(100);
        assertFalse(mp.isPlaying());
        // The position at pause is the lower bound for the position after resuming.
        int at = mp.getCurrentPosition();
        d.tap("img_play");
        d.settle(300);
        assertTrue(mp.isPlaying());
        assertTrue(mp.getCurrentPosition() >= at);

        d.tap("switch_looping");
        d.settle(100);
        assertTrue(mp.isLooping());

        d.back();
        d.settle(200);
        // Closing the screen ends playback, and the binder then holds no player.
        assertTrue(d.closed());
        assertNull(binder.getPlayer());
    }

    // Another player sends the close action: the work stops and its screen shows it as stopped.
    @Test
    public void closeActionStopsPlayback() throws Exception {
        Device d = openPlayer();
        ByteVoiceDetailActivity player = (ByteVoiceDetailActivity) d.top();
        assertTrue(player.playing);
        // The close action is delivered by starting the service with it, as another player would.
        // Unlike the back path above, the player is paused but still held by the binder.
        app.startService(new Intent(app, MediaService.class).setAction("com.yz.studio.booknotify.CLOSE"));
        d.settle(200);
        assertFalse(player.playing);
        assertFalse(player.serviceBinder.getPlayer().isPlaying());
    }
}
