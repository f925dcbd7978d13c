/*
 * Exercises the make tab's 试听 button against the test server: text checks, synthesis, download,
 * ffmpeg processing and playback, all observed through ByteMakeFragment's fields. The work runs
 * asynchronously, so tests poll with MakeTab.waitFor. Some tests wait for isPlaying to clear
 * before tapping again, so that the tap starts a new run instead of pausing. Also covers pause-tag
 * segmentation, caching, music that is cut or looped and mixed, and the error toasts.
 */
package com.yz.android.dida.make;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import com.yz.android.dida.dialog.SensitivesDialog;
import com.yz.android.dida.pysqbyte.fragment.ByteMakeFragment;

import host.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import util.FileUtil;
import util.SpUtils;
import util.ToastUtil;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PreviewTest extends MakeTab {
    private final Context context = RuntimeEnvironment.getApplication();

    // 试听: the text check, synthesis, download, the ffmpeg steps and playback; the same button pauses.
    @Test
    public void previewPlaysAndTogglesOff() throws Exception {
        Device d = MakeTab.open();
        ByteMakeFragment f = MakeTab.fragment(d);
        d.type("et_input", "你好，欢迎使用配音助手，今天我们一起来制作一段好听的配音。");
        d.tap("rl_playMusic");
        // Polls for up to 30 s and returns as soon as the voice player starts.
        assertTrue(MakeTab.waitFor(d, () -> f.voicePlayer.isPlaying(), 30000));
        assertEquals("点击暂停", ((TextView) d.find("right_play_tv")).getText().toString());
        // mixPath is filled even when no music is chosen.
        assertTrue(new File(f.mixPath).length() > 0);
        d.tap("rl_playMusic");
        d.settle(100);
        assertFalse(f.voicePlayer.isPlaying());
        assertEquals("点击试听", ((TextView) d.find("right_play_tv")).getText().toString());
    }

    // A blocked word stops the run at the check: the sensitive-words dialog shows, nothing is synthesized.
    @Test
    public void blockedTextShowsSensitiveDialog() throws Exception {
        Device d = MakeTab.open();
        ByteMakeFragment f = MakeTab.fragment(d);
        d.type("et_input", "这里不许赌博");
        d.tap("rl_playMusic");
        // Polls for up to 5 s. The block also increments the stored sensitive-word counter, from
        // nothing to 1.
        assertTrue(MakeTab.waitFor(d, () -> d.dialog() instanceof SensitivesDialog, 5000));
        assertEquals(1, SpUtils.getInt(context, "txt_tts_sensitive_count"));
        // The extra settle gives any late synthesis time to show itself. audioPath staying null
        // proves none ran.
        d.settle(1000);
        assertEquals(null, f.audioPath);
    }

    // An English speaker refuses Chinese text but speaks English.
    @Test
    public void englishSpeakerChecksTheText() throws Exception {
        Device d = MakeTab.open();
        ByteMakeFragment f = MakeTab.fragment(d);
        d.tap("外语");
        d.settle(100);
        d.tap("Emma英语");
        d.settle(500);
        // Mixed text is refused first, then plain English passes the check and plays.
        d.type("et_input", "Hello, 世界");
        d.tap("rl_playMusic");
        d.settle(1500);
        // The message is compared exactly, including its inner spaces.
        assertEquals("英语主播无法合成中文，请 修改文本 或者 重新选择主播。", ((TextView) d.find("tv_content")).getText().toString());
        d.tap("tv_confirm");
        d.type("et_input", "Hello, welcome.");
        d.tap("rl_playMusic");
        assertTrue(MakeTab.waitFor(d, () -> f.voicePlayer.isPlaying(), 30000));
    }

    // Pause tags split the text for a speaker without pause support: each part synthesized, delayed and joined;
    // a second run uses the cache. A speaker with pause support gets the whole text in one request.
    @Test
    public void pauseTagsSegmentsAndCache() throws Exception {
        Device d = MakeTab.open();
        ByteMakeFragment f = MakeTab.fragment(d);
        // The tag [1.5秒] splits the text into two content models, and the second one carries a
        // 1500 ms delay.
        d.type("et_input", "第一句话。[1.5秒]第二句话。");
        d.tap("rl_playMusic");
        assertTrue(MakeTab.waitFor(d, () -> f.voicePlayer.isPlaying(), 30000));
        assertEquals(2, f.contentModels.size());
        assertEquals(1500, f.contentModels.get(1).getDelayTime());
        long joined = ToastUtil.getAudioDuration(f.audioPath);
        // The joined file must be longer than the two parts plus 1000 ms. That margin shows the
        // 1.5 s pause was inserted as audio.
        assertTrue(joined > ToastUtil.getAudioDuration(f.concatModels.get(0).getFilePath()) + ToastUtil.getAudioDuration(f.concatModels.get(1).getFilePath()) + 1000);
        // The modification time is recorded so the second run can show it reused the cached file
        // instead of writing a new one.
        long made = new File(f.audioPath).lastModified();
        assertTrue(MakeTab.waitFor(d, () -> !f.isPlaying, 30000));
        d.tap("rl_playMusic");
        assertTrue(MakeTab.waitFor(d, () -> f.voicePlayer.isPlaying(), 30000));
        assertEquals(made, new File(f.audioPath).lastModified());

        assertTrue(MakeTab.waitFor(d, () -> !f.isPlaying, 30000));
        d.tap("晓刚");
        d.settle(500);
        // The list is cleared so that leftovers from the segmented run cannot affect the zero
        // count that follows.
        f.contentModels.clear();
        d.tap("rl_playMusic");
        assertTrue(MakeTab.waitFor(d, () -> f.voicePlayer.isPlaying(), 30000));
        assertEquals(0, f.contentModels.size());
    }

    // With music: cut to the voice when long enough, looped when too short, then ducked and mixed.
    @Test
    public void musicIsCutOrLoopedAndMixed() throws Exception {
        Device d = MakeTab.open();
        ByteMakeFragment f = MakeTab.fragment(d);
        SpUtils.putFlag(context, "isAgreeBgMusic");
        // chooseMusic picks 清晨 from the 轻快 category and waits for its download.
        chooseMusic(d, "轻快", "清晨");
        d.type("et_input", "你好，欢迎使用配音助手。");
        d.tap("rl_playMusic");
        assertTrue(MakeTab.waitFor(d, () -> f.voicePlayer.isPlaying(), 30000));
        long voice = ToastUtil.getAudioDuration(f.audioPath);
        long mixed = ToastUtil.getAudioDuration(f.mixPath);
        assertTrue(f.hasBgMusic);
        // For this short text, the mix must last between 1 and 4 seconds longer than the voice.
        assertTrue(mixed >= voice + 1000 && mixed < voice + 4000);

        assertTrue(MakeTab.waitFor(d, () -> !f.isPlaying, 30000));
        chooseMusic(d, "促销", "快节奏");
        StringBuilder text = new StringBuilder();
        // Six repetitions give a voice over 20 s. The existing concatBgMusicPath file then shows
        // that the chosen music was looped.
        for (int i = 0; i < 6; i++) {
            text.append("今天天气很好，我们一起去公园散步，看看花草树木，听听鸟儿唱歌。");
        }
        d.type("et_input", text.toString());
        d.tap("rl_playMusic");
        // Longer text gets a 60 s limit.
        assertTrue(MakeTab.waitFor(d, () -> f.voicePlayer.isPlaying(), 60000));
        voice = ToastUtil.getAudioDuration(f.audioPath);
        assertTrue(voice > 20000);
        assertTrue(new File(f.concatBgMusicPath).exists());
        mixed = ToastUtil.getAudioDuration(f.mixPath);
        assertTrue(mixed >= voice + 1000 && mixed < voice + 4000);
    }

    // Error paths: no text, and a stored speaker that the server no longer offers.
    @Test
    public void errorsAreShown() throws Exception {
        // The stored speaker is written before the app opens so the fragment loads it. The server
        // no longer offers it, which leads to the failure toast.
        SpUtils.putString(context, "zbid", "3002");
        SpUtils.putString(context, "speakerCode", "oldvoice");
        SpUtils.putString(context, "speakerHead", "head.png");
        Device d = MakeTab.open();
        d.tap("rl_playMusic");
        // With empty text the run stops before any request, so the toast is already there with no
        // settle.
        assertEquals("请输入文本内容", ShadowToast.getTextOfLatestToast());
        d.settle(100);
        d.type("et_input", "你好");
        d.tap("rl_playMusic");
        assertTrue(MakeTab.waitFor(d, () -> "合成失败，请重试！".equals(ShadowToast.getTextOfLatestToast()), 10000));
    }

    /**
     * Opens the music screen, picks a category and track, and waits up to 5 s for the download.
     * The waitFor result is not checked here; the caller's mix assertions rely on the file being
     * present.
     */
    static void chooseMusic(Device d, String category, String name) throws Exception {
        d.tap("LL_backgroundMusic");
        d.settle(1500);
        d.tap(category);
        d.settle(100);
        d.tap(name);
        MakeTab.waitFor(d, () -> new File(FileUtil.musicDir, name + ".mp3").length() > 0, 5000);
        d.settle(500);
    }
}
