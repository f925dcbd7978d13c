/*
 * Robolectric tests of the works tab: uploading local works from an older version, paging, search,
 * refresh, the empty state and notice bar, playing a row, and renaming and deleting. Each test
 * starts from WorksTab.open with seeded works named 作品1 upward, listed newest first. names gives
 * the list's titles in order so whole lists can be compared, and until waits for each reload
 * before asserting.
 */
package com.yz.android.dida.works;

import static com.yz.android.dida.works.WorksTab.list;
import static com.yz.android.dida.works.WorksTab.open;
import static com.yz.android.dida.works.WorksTab.text;
import static com.yz.android.dida.works.WorksTab.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.dialog.InputDialog;
import com.yz.android.dida.model.WorksModel;
import com.yz.android.dida.pysqbyte.fragment.ByteWorksFragment;
import com.yz.android.dida.service.MediaService;

import host.AppHost;
import host.Device;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The works list, playing a row, renaming and deleting. */
@RunWith(RobolectricTestRunner.class)
public class WorksListTest {

    /**
     * Each test's open boots a new server, so the old one is stopped after every test.
     */
    @After
    public void stopServer() {
        AppHost.stopServer();
    }

    /**
     * Reads titles from the fragment's loaded list, in display order, rather than from the views.
     */
    static List<String> names(ByteWorksFragment f) {
        List<String> names = new ArrayList<>();
        for (WorksModel w : f.worksList) {
            names.add(w.getWorksName());
        }
        return names;
    }

    // Older local works are uploaded once; pages of 10, load more, search by title, pull to refresh.
    @Test
    public void listUploadsLocalWorksPagesSearchesAndRefreshes() throws Exception {
        // Twelve identical works, 作品1 to 作品12.
        String[] works = new String[12];
        Arrays.fill(works, "files/music/m101.mp3 你好");
        Device d = open(null, works);
        ByteWorksFragment f = list(d);
        // After the upload the local table is left empty, so the works are uploaded once.
        assertEquals(0, BaseApplication.daoSession.worksDao.loadAll().size());
        // Only the first page of 10 loads, with the newest, 作品12, on top.
        assertEquals(10, f.worksList.size());
        assertEquals("作品12", f.worksList.get(0).getWorksName());

        // Scrolling to the last loaded row, then pulling up by 350 px, loads the next page.
        f.rlvWorks.scrollToPosition(9);
        d.settle(300);
        d.drag("refresh_layout", 0, -350);
        until(d, () -> f.worksList.size() == 12, 10000);
        assertEquals(12, f.worksList.size());
        // loadAllPosition equals 11, the index of the last of the 12 works.
        assertEquals(11, f.adapter.loadAllPosition);

        d.type("et_key", "作品1");
        d.settle(200);
        // Of the 12 titles only those containing 作品1 stay: 作品12, 作品11, 作品10 and 作品1, still newest
        // first.
        assertEquals(Arrays.asList("作品12", "作品11", "作品10", "作品1"), names(f));
        d.type("et_key", "");
        d.settle(200);

        // Back at the top, pulling down by 350 px reloads from the first page.
        f.rlvWorks.scrollToPosition(0);
        d.settle(300);
        d.drag("refresh_layout", 0, 350);
        until(d, () -> f.worksList.size() == 10, 10000);
        // The refresh puts page back to 1 with 10 works, dropping the second page.
        assertEquals(1, f.page);
        assertEquals(10, f.worksList.size());
    }

    // No works shows the empty state; the operator's notice shows in a bar that closes.
    @Test
    public void emptyListShowsNoDataAndTheNoticeBarCloses() throws Exception {
        // With no works, open waits only for an empty list.
        Device d = open(null);
        assertTrue(d.find("ll_no_data").isShown());
        assertEquals("VIP会员可使用全部主播并导出无水印音频。", text(d, "marquee_text"));
        // Tapping btn_logout hides the notice bar rlNotice.
        d.tap("btn_logout");
        assertEquals(View.GONE, list(d).rlNotice.getVisibility());
    }

    // A row plays its work through MediaService; the same button pauses and resumes it.
    @Test
    public void rowPlaysPausesAndResumesThroughMediaService() throws Exception {
        Device d = open(null, "files/music/m101.mp3 你好");
        ByteWorksFragment f = list(d);
        d.tap("ll_play");
        d.settle(500);
        MediaService service = f.mediaBinder.service;
        // The service plays the row's audio by its full URL on the stub server.
        assertEquals(AppHost.server.baseUrl() + "files/music/m101.mp3", service.url);
        assertTrue(service.mediaPlayer.isPlaying());
        assertEquals("暂停", text(d, "tv_play"));

        d.tap("ll_play");
        d.settle(500);
        assertFalse(service.mediaPlayer.isPlaying());
        assertEquals("播放", text(d, "tv_play"));
        // The paused position is kept, so resuming must continue from at least there rather than
        // from the start.
        int at = service.mediaPlayer.getCurrentPosition();

        d.tap("ll_play");
        d.settle(300);
        assertTrue(service.mediaPlayer.isPlaying());
        assertTrue(service.mediaPlayer.getCurrentPosition() >= at);
    }

    // A name over 30 characters is refused; rename, delete and batch delete reload the list.
    @Test
    public void renameDeleteAndBatchDeleteReloadTheList() throws Exception {
        // Three works; the top row is 作品3.
        Device d = open(null, "files/music/m101.mp3 你好", "files/music/m101.mp3 你好", "files/music/m101.mp3 你好");
        ByteWorksFragment f = list(d);
        d.tap("ll_more");
        d.settle(100);
        d.tap("备注");
        d.settle(100);
        // Three runs of ten characters plus one make 31, one over the 30 allowed.
        d.type("et_input", "一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一");
        d.tap("tv_sure");
        d.settle(100);
        assertEquals("请添加30字以内的标题", ShadowToast.getTextOfLatestToast());
        // The refused name leaves the input dialog showing, so the next name is typed into the
        // same field.
        assertTrue(ShadowDialog.getLatestDialog() instanceof InputDialog && ShadowDialog.getLatestDialog().isShowing());
        d.type("et_input", "新名字");
        d.tap("tv_sure");
        until(d, () -> names(f).contains("新名字"), 10000);
        // The top row, 作品3, is renamed and keeps its place.
        assertEquals(Arrays.asList("新名字", "作品2", "作品1"), names(f));

        d.tap("ll_more");
        d.settle(100);
        // Deleting the top row removes 新名字 and the list reloads to the two left.
        d.tap("删除");
        d.settle(100);
        d.tap("tv_confirm");
        until(d, () -> f.worksList.size() == 2, 10000);
        assertEquals(Arrays.asList("作品2", "作品1"), names(f));

        // tvRightBtn enters batch mode; tvSelect selects every row, so the delete button counts 2.
        d.tap("tvRightBtn");
        d.settle(100);
        d.tap("tvSelect");
        d.settle(100);
        assertEquals("删除（2）", text(d, "tvDelete"));
        d.tap("tvDelete");
        d.settle(100);
        d.tap("tv_confirm");
        // Once the list empties, the rest waits a moment longer for the empty state to show.
        until(d, () -> f.worksList.isEmpty(), 10000);
        d.settle(300);
        assertEquals(0, f.worksList.size());
        assertTrue(d.find("ll_no_data").isShown());
        // After the batch delete the right button reads 批量删除.
        assertEquals("批量删除", text(d, "tvRightBtn"));
    }
}
