/*
 * Robolectric tests of the work detail screen, editing a work into the make tab, regenerating an
 * expired work and the detail player. Each test starts from WorksTab.open, which seeds local works
 * written as "audio text", uploads them on the next start and opens the works tab, newest first.
 * The tests then tap views by id or text and use until to wait for screens, tab contents or player
 * state before asserting. Player checks read the detail's bound service and its MediaPlayer, whose
 * duration AppHost takes from the real audio file.
 */
package com.yz.android.dida.works;

import static com.yz.android.dida.works.WorksTab.list;
import static com.yz.android.dida.works.WorksTab.make;
import static com.yz.android.dida.works.WorksTab.open;
import static com.yz.android.dida.works.WorksTab.text;
import static com.yz.android.dida.works.WorksTab.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.SeekBar;

import com.yz.android.dida.ByteMainActivity;
import com.yz.android.dida.dialog.Remind2Dialog;
import com.yz.android.dida.pysqbyte.activity.ByteVoiceDetailActivity;
import com.yz.android.dida.pysqbyte.dialog.ByteTipsExportDialog;
import com.yz.android.dida.pysqbyte.fragment.ByteMakeFragment;

import host.AppHost;
import host.Device;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import util.FileUtil;

/** Opening a work, editing it, regenerating an expired one, and the detail player. */
@RunWith(RobolectricTestRunner.class)
public class WorkDetailTest {

    /**
     * Each test's open boots a new server, so the old one is stopped after every test.
     */
    @After
    public void stopServer() {
        AppHost.stopServer();
    }

    // A row opens the detail, 编辑 fills the make tab, an expired work is synthesized again.
    @Test
    public void rowOpensDetailEditFillsMakeTabAndExpiredWorkRegenerates() throws Exception {
        // The leading space leaves the audio part empty, so 作品1 is stored without audio and counts
        // as expired; 作品2 has audio and shows first.
        Device d = open(null, " 旧的文本", "files/music/m101.mp3 你好世界");
        // The first tv_name on screen belongs to the top row, 作品2.
        d.tap("tv_name");
        until(d, () -> d.top() instanceof ByteVoiceDetailActivity, 10000);
        // until only waits and never fails, so each wait is followed by its own assertion.
        assertTrue(d.top() instanceof ByteVoiceDetailActivity);
        assertEquals("作品2", text(d, "title"));
        assertEquals("你好世界", text(d, "tv_content"));
        assertEquals("晓刚", text(d, "tv_name"));
        d.tap("ll_back");
        d.settle(500);

        // ll_more opens the top row's menu, from which 编辑 is chosen.
        d.tap("ll_more");
        d.settle(100);
        d.tap("编辑");
        until(d, () -> "你好世界".equals(make(d).etInput.getText().toString()), 10000);
        ByteMakeFragment make = make(d);
        // Editing switches the pager to page 0, the make tab, and copies the stored settings.
        assertEquals(0, ((ByteMainActivity) d.top()).viewPager.getCurrentItem());
        assertEquals("你好世界", text(d, "et_input"));
        assertEquals("晓刚", text(d, "tv_dubbingPlayerName"));
        assertEquals("清晨", text(d, "tv_bgmusic"));
        // WorksTab seeds every work with rate "20" and volumes 0.8 and 0.5; the rate arrives
        // parsed as the int 20.
        assertEquals(20, make.speechRate);
        assertEquals(0.8, make.textVolume, 0.001);
        assertEquals(0.5, make.bgVolume, 0.001);
        // A plain edit leaves workExtra empty; only the regeneration below fills it.
        assertEquals("", make.workExtra);

        d.tap("作品");
        d.settle(300);
        // Child 1 is the second row, 作品1, the one seeded without audio; its play button is clicked
        // on that row's view directly.
        list(d).rlvWorks.getChildAt(1).findViewById(com.yz.android.dida.R.id.ll_play).performClick();
        d.settle(100);
        assertEquals("该作品保留时长已过期，需要重新合成再进行操作。", text(d, "tv_content"));
        // Regenerating refills the make tab with the expired work's old text.
        d.tap("重新合成");
        until(d, () -> "旧的文本".equals(make(d).etInput.getText().toString()), 10000);
        assertEquals("旧的文本", text(d, "et_input"));
        // After regenerating, workExtra holds the expired work's wkid, read from the list's second
        // entry.
        assertEquals(list(d).worksList.get(1).getWkid(), make.workExtra);
    }

    // The detail plays on opening, pauses, seeks, loops a free work, exports its MP4 and goes to make.
    @Test
    public void detailPlaysPausesSeeksLoopsExportsAndGoesToMake() throws Exception {
        Device d = open(null, "files/music/m101.mp3 你好");
        d.tap("tv_name");
        // The wait ends once the detail shows the 30-second duration the player reports for the
        // served file.
        until(d, () -> d.top() instanceof ByteVoiceDetailActivity && ((ByteVoiceDetailActivity) d.top()).tvEndTime.getText().toString().equals("00:30"), 10000);
        d.settle(500);
        ByteVoiceDetailActivity detail = (ByteVoiceDetailActivity) d.top();
        // The detail starts playing as soon as it opens, with no tap.
        assertTrue(detail.serviceBinder.getPlayer().isPlaying());
        assertEquals("00:30", text(d, "tv_end_time"));

        d.tap("img_play");
        d.settle(200);
        assertFalse(detail.serviceBinder.getPlayer().isPlaying());
        SeekBar bar = detail.seekbarProgress;
        long t = SystemClock.uptimeMillis();
        // The touch point lies two thirds along the track between the paddings; for a 300 px track
        // with no padding x is 200, which seeks to about 20 s of 30, over the 15000 ms the test
        // asks for.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * 2 / 3f;
        // A down and an up at the same point 50 ms apart make a tap on the bar.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        d.settle(200);
        assertTrue(detail.serviceBinder.getPlayer().getCurrentPosition() > 15000);
        d.tap("img_play");
        d.settle(200);
        assertTrue(detail.serviceBinder.getPlayer().isPlaying());

        d.tap("switch_looping");
        d.settle(100);
        // The looping switch sets the flag on the bound service itself.
        assertTrue(detail.serviceBinder.service.looping);
        assertEquals("已开启循环播放", ShadowToast.getTextOfLatestToast());

        d.tap("ll_export");
        d.settle(100);
        d.tap("导出MP4视频");
        // MP4 export is given up to 30 s, longer than the other waits.
        until(d, () -> d.dialog() instanceof Remind2Dialog, 30000);
        assertEquals("存储卡/0_peiyin_mp4/作品1_AI深度合成.mp4", text(d, "tv_content"));
        // The dialog's path names the file that now exists in FileUtil.videoDir.
        assertTrue(new File(FileUtil.videoDir, "作品1_AI深度合成.mp4").length() > 0);
        d.tap("tv_confirm");
        d.settle(100);

        // ll_make leaves the detail for the main screen with the work's text in the input.
        d.tap("ll_make");
        d.settle(1000);
        assertTrue(d.top() instanceof ByteMainActivity);
        assertEquals("你好", text(d, "et_input"));
    }

    // Looping a paid work needs a VIP; without one the tips show and the switch goes back off.
    @Test
    public void loopOnPaidWorkAsksForVip() throws Exception {
        // A text of 301 characters falls in the tier that starts at 301, which WorkExportTest
        // shows as 301-2000字; open(null) leaves the user a guest with no VIP.
        Device d = open(null, "files/music/m101.mp3 " + "长".repeat(301));
        d.tap("tv_name");
        until(d, () -> d.top() instanceof ByteVoiceDetailActivity && ((ByteVoiceDetailActivity) d.top()).tvEndTime.getText().toString().equals("00:30"), 10000);
        d.settle(500);
        ByteVoiceDetailActivity detail = (ByteVoiceDetailActivity) d.top();
        d.tap("switch_looping");
        d.settle(100);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ByteTipsExportDialog);
        // The tips dialog opens instead and the activity's own looping flag stays false.
        assertFalse(detail.looping);
        d.tap("img_cancel");
        d.settle(100);
        // Closing the tips puts the switch back off.
        assertFalse(detail.switchLooping.isChecked());
    }

    // The detail that the make tab opens after saving goes back to the works tab.
    @Test
    public void detailAfterSavingGoesBackToTheWorksTab() throws Exception {
        // A VIP user with no seeded works; the work is made fresh in the 制作 tab.
        Device d = open("1");
        d.tap("制作");
        d.settle(300);
        d.type("et_input", "今天天气很好");
        d.tap("tv_save");
        // Saving opens the detail of the new work, which can take up to 30 s.
        until(d, () -> d.top() instanceof ByteVoiceDetailActivity, 30000);
        d.settle(500);
        assertTrue(d.top() instanceof ByteVoiceDetailActivity);
        d.back();
        d.settle(1000);
        assertTrue(d.top() instanceof ByteMainActivity);
        // Back from that detail returns to the main screen at page 1, the works tab.
        assertEquals(1, ((ByteMainActivity) d.top()).viewPager.getCurrentItem());
        // The new work's name begins with the first five characters of the typed text.
        assertTrue(list(d).worksList.get(0).getWorksName().startsWith("今天天气很"));
    }
}
