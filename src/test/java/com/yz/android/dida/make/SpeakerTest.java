/*
 * Checks speaker choice on the make tab against the server's three groups. It covers the inline
 * strip, the full list screen, and the seekbar dialog for speed, pitch and volumes. Selections are
 * checked both in SpUtils, where the make page stores them, and in ByteMakeFragment's fields.
 */
package com.yz.android.dida.make;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.yz.android.dida.pysqbyte.activity.ByteDubbingPlayerActivity;
import com.yz.android.dida.pysqbyte.adapter.ByteDubbingPlayerRecycleViewAdapter;
import com.yz.android.dida.pysqbyte.dialog.ByteSeekbarDialog;
import com.yz.android.dida.pysqbyte.fragment.ByteMakeFragment;

import host.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import util.SpUtils;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpeakerTest extends MakeTab {
    private final Context context = RuntimeEnvironment.getApplication();

    // The strip shows the server's groups; a tap selects and stores the speaker with its defaults and plays its sample, a second tap stops it.
    @Test
    public void stripSelectsStoresAndPreviews() throws Exception {
        Device d = MakeTab.open();
        ByteMakeFragment f = MakeTab.fragment(d);
        assertEquals(3, f.tabSpeakerGroups.size());
        d.tap("方言");
        d.settle(100);
        // The 方言 group holds one speaker, 阿慧.
        assertEquals(1, f.speakerList.size());
        d.find("阿慧");
        d.tap("热门");
        d.settle(100);
        // 晓刚 is index 1 in 热门. Tapping it selects the speaker, stores its code and zbid, applies
        // its defaults (-10 for both rates, pause flag 1) and starts its sample. Play status goes
        // to 2 while playing and to 0 after the second tap.
        d.tap("晓刚");
        d.settle(1000);
        assertEquals("xiaogang", SpUtils.getString(context, "speakerCode", ""));
        assertEquals("1002", SpUtils.getString(context, "zbid", ""));
        assertEquals("晓刚", ((TextView) d.find("tv_dubbingPlayerName")).getText().toString());
        assertEquals(-10, f.speechRate);
        assertEquals(-10, f.pitchRate);
        assertEquals("1", f.pauseFlag);
        assertEquals(2, f.speakerList.get(1).getPlayStatus());
        assertTrue(f.previewPlayer.isPlaying());
        d.tap("晓刚");
        d.settle(100);
        assertEquals(0, f.speakerList.get(1).getPlayStatus());
        assertFalse(f.previewPlayer.isPlaying());
    }

    // The full list: badges, a sample, and the chosen speaker handed back to the make page.
    @Test
    public void fullListPreviewsAndReturnsSelection() throws Exception {
        Device d = MakeTab.open();
        d.tap("LL_dubbingPlayer");
        d.settle(1500);
        ByteDubbingPlayerActivity list = (ByteDubbingPlayerActivity) d.top();
        assertEquals(3, list.speakerGroups.size());
        // Holders are read straight from the RecyclerView. findViewHolderForAdapterPosition
        // returns null for a position that is not laid out, so both rows must be on screen.
        ByteDubbingPlayerRecycleViewAdapter.ViewHolder first = (ByteDubbingPlayerRecycleViewAdapter.ViewHolder) list.recyclerView.findViewHolderForAdapterPosition(0);
        ByteDubbingPlayerRecycleViewAdapter.ViewHolder second = (ByteDubbingPlayerRecycleViewAdapter.ViewHolder) list.recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals(View.VISIBLE, first.imgHot.getVisibility());
        assertEquals(View.VISIBLE, second.imgNewSpeaker.getVisibility());
        // Clicking the second row's play control starts its sample, and its status becomes 2.
        second.llPlay.performClick();
        d.settle(1000);
        assertEquals(2, list.zhuboList.get(1).getPlayStatus());
        assertTrue(list.mediaPlayer.isPlaying());

        d.tap("外语");
        d.settle(100);
        // 外语 holds one speaker. Tapping it returns the choice to the make page.
        assertEquals(1, list.zhuboList.size());
        d.tap("Emma英语");
        d.settle(500);
        ByteMakeFragment f = MakeTab.fragment(d);
        assertEquals("Emma英语", ((TextView) d.find("tv_dubbingPlayerName")).getText().toString());
        assertEquals("emma", SpUtils.getString(context, "speakerCode", ""));
        // 外语 is group position 2 of the three. That position is both stored and held by the
        // fragment, and the strip adapter marks zbid 3001 as selected.
        assertEquals(2, SpUtils.getInt(context, "speakerPosition"));
        assertEquals(2, f.speakerPosition);
        assertEquals("3001", f.speakerAdapter.selectedZbid);
    }

    // Speed, pitch and the two volumes reach the make page; the pitch row shows only for speakers that allow it.
    @Test
    public void seekbarDialogSetsRatesAndHidesPitchWhereNotAllowed() throws Exception {
        Device d = MakeTab.open();
        d.tap("LL_speechRate");
        d.settle(100);
        ByteSeekbarDialog dialog = (ByteSeekbarDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.linearIntonation.getVisibility());
        // Worked numbers from the checks below: rate progress 130 gives speechRate 30, pitch
        // progress 80 gives -20, voice volume 15 gives 1.5, and music volume 3 gives 0.3.
        dialog.rulerSeekbar.setProgress(130);
        dialog.seekbarIntonation.setProgress(80);
        dialog.seekbarAnchorVolume.setProgress(15);
        dialog.seekbarBgVolume.setProgress(3);
        d.tap("btn_sure");
        d.settle(100);
        ByteMakeFragment f = MakeTab.fragment(d);
        assertEquals(30, f.speechRate);
        assertEquals(-20, f.pitchRate);
        assertEquals(1.5, f.textVolume, 1e-9);
        assertEquals(0.3, f.bgVolume, 1e-9);

        // The pitch row is visible for the default speaker, but must be GONE for 阿慧, who does not
        // allow pitch changes.
        d.tap("方言");
        d.settle(100);
        d.tap("阿慧");
        d.settle(500);
        d.tap("LL_speechRate");
        d.settle(100);
        dialog = (ByteSeekbarDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.linearIntonation.getVisibility());
    }
}
