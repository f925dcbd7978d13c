/*
 * Drives the make tab's background-music flows through Device: online categories, preview and
 * choice, local mp3s with history search and multi-delete, and sharing the user's own files.
 * putMp3s makes real audio files with ffmpeg, so the pickers and copy steps work on decodable
 * data. The consent flag isAgreeBgMusic is either earned through the statement screen or set up
 * front, so later visits skip the statement.
 */
package com.yz.android.dida.make;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.yz.android.dida.activity.LocalMusicActivity;
import com.yz.android.dida.dialog.BgMusicTipsDialog;
import com.yz.android.dida.pysqbyte.activity.ByteBgMusicActivity;
import com.yz.android.dida.pysqbyte.fragment.ByteLocalMusicHistoryFragment;
import com.yz.android.dida.pysqbyte.fragment.ByteOnlineMusicFragment;

import host.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import util.FileUtil;
import util.SpUtils;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BgMusicTest extends MakeTab {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Two mp3 files on the device's storage, made with ffmpeg. */
    static void putMp3s(String... names) throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dir = new File(Environment.getExternalStorageDirectory(), "Music");
        dir.mkdirs();
        // hz is raised by 100 before each use, so every file gets its own tone: the first is a 400
        // Hz sine, the second 500 Hz, each lasting 3 seconds.
        int hz = 300;
        for (String name : names) {
            Process p = new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "sine=frequency=" + (hz += 100) + ":duration=3",
                    new File(dir, name + ".mp3").getPath()).inheritIO().start();
            // A non-zero ffmpeg exit fails the test here, before the app looks for the files.
            // inheritIO forwards ffmpeg's error output to the test log.
            assertEquals(0, p.waitFor());
        }
    }

    // First visit shows the statement; online categories, a preview, a choice downloaded for the mix, then "none".
    @Test
    public void onlineMusicPreviewChooseAndNone() throws Exception {
        Device d = MakeTab.open();
        d.tap("LL_backgroundMusic");
        d.settle(1500);
        d.tap("tvRead");
        d.settle(100);
        // Tapping tvRead on the first-visit statement stores the consent flag. The second visit
        // below relies on that flag.
        assertTrue(SpUtils.getBoolean(context, "isAgreeBgMusic"));
        ByteBgMusicActivity music = (ByteBgMusicActivity) d.top();
        ByteOnlineMusicFragment online = (ByteOnlineMusicFragment) music.fragments.get(0);
        // The server offers three categories. Tapping the second one stores position 1 and loads
        // that category's single track.
        assertEquals(3, online.modelList.size());
        d.tap("舒缓");
        d.settle(100);
        assertEquals(1, SpUtils.getInt(context, "bgMusicPosition"));
        assertEquals(1, online.bgMusicList.size());
        d.tap("轻快");
        d.settle(100);
        d.find("阳光");
        d.find("时长：00:00:30");
        // The play control of the item at adapter position 1 is clicked directly. Play status 2,
        // together with a running player, is the playing state.
        online.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(com.yz.android.dida.R.id.ll_play).performClick();
        d.settle(1000);
        assertEquals(2, online.bgMusicList.get(1).getPlayStatus());
        assertTrue(online.mediaPlayer.isPlaying());
        d.tap("阳光");
        d.settle(2000);
        assertEquals("阳光", ((TextView) d.find("tv_bgmusic")).getText().toString());
        // Choosing a track downloads it into FileUtil.musicDir under its name. A non-empty file
        // shows the download finished within the settle time.
        assertTrue(new File(FileUtil.musicDir, "阳光.mp3").length() > 0);

        d.tap("LL_backgroundMusic");
        d.settle(1500);
        // Because the flag is already stored, the tips dialog must not appear again.
        assertFalse(d.dialog() instanceof BgMusicTipsDialog);
        d.tap("不使用背景音乐");
        d.settle(500);
        assertEquals("背景音乐", ((TextView) d.find("tv_bgmusic")).getText().toString());
    }

    // The device's mp3s picked through LocalMusicActivity go to the history and are copied for the mix; history search and multi-delete.
    @Test
    public void localMusicHistorySearchAndDelete() throws Exception {
        putMp3s("晨曲", "夜曲");
        // An empty file is no music.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Music/空.mp3").createNewFile());
        Device d = MakeTab.open();
        SpUtils.putFlag(context, "isAgreeBgMusic");
        for (String name : new String[]{"晨曲", "夜曲"}) {
            d.tap("LL_backgroundMusic");
            d.settle(1500);
            d.tap("tv_localMusic");
            d.settle(100);
            d.tap("选择本地音乐");
            d.settle(1500);
            LocalMusicActivity local = (LocalMusicActivity) d.top();
            // The count stays 2 on both passes, because picking a file does not change what is
            // stored on the device.
            assertEquals(2, local.musicList.size());
            d.tap(name);
            d.settle(1500);
            assertEquals(name, ((TextView) d.find("tv_bgmusic")).getText().toString());
            assertTrue(new File(FileUtil.musicDir, name + ".mp3").length() > 0);
        }

        d.tap("LL_backgroundMusic");
        d.settle(1500);
        d.tap("tv_localMusic");
        d.settle(100);
        ByteLocalMusicHistoryFragment history = (ByteLocalMusicHistoryFragment) ((ByteBgMusicActivity) d.top()).fragments.get(1);
        // Both picks were recorded, so the history fragment (index 1) holds two entries.
        assertEquals(2, history.musicList.size());
        // Searching for 夜 keeps one entry. The empty key that follows restores the full list
        // before deletion.
        d.type("et_key", "夜");
        d.tap("tv_search");
        d.settle(100);
        assertEquals(1, history.musicList.size());
        d.type("et_key", "");
        d.tap("tv_search");
        d.settle(100);
        // Multi-delete has four steps: enter delete mode, mark 晨曲, then confirm twice. Both the
        // visible list and the stored localMusicHistoryList must lose only that entry.
        d.tap("linear_del");
        d.settle(100);
        d.tap("晨曲");
        d.settle(100);
        d.tap("tv_sure_del");
        d.settle(100);
        d.tap("tv_confirm");
        d.settle(100);
        assertEquals(1, history.musicList.size());
        assertEquals(View.VISIBLE, history.tvSelectMusic.getVisibility());
        assertFalse(SpUtils.getString(context, "localMusicHistoryList", "").contains("晨曲"));
        assertTrue(SpUtils.getString(context, "localMusicHistoryList", "").contains("夜曲"));
    }

    // Sharing own music: the statement, then the selected mp3s are uploaded one after another.
    @Test
    public void shareOwnMusicUploadsSelectedFiles() throws Exception {
        putMp3s("我的歌", "另一首");
        Device d = MakeTab.open();
        SpUtils.putFlag(context, "isAgreeBgMusic");
        d.tap("LL_backgroundMusic");
        d.settle(1500);
        d.tap("分享我的音乐");
        d.settle(100);
        d.tap("tvRead");
        d.settle(1500);
        LocalMusicActivity local = (LocalMusicActivity) d.top();
        // Opening the list from the share path gives each item a selection control, which isShow
        // reports.
        assertTrue(local.musicList.get(0).isShow());
        d.tap("我的歌");
        d.settle(100);
        d.tap("另一首");
        d.settle(100);
        d.tap("tv_share_music");
        // 4000 ms leaves time for both uploads, which run one after the other, before the success
        // toast appears and the activity finishes.
        d.settle(4000);
        assertEquals("分享成功，审核通过后，可以在用户分享中查看", ShadowToast.getTextOfLatestToast());
        assertTrue(local.isFinishing());
    }
}
