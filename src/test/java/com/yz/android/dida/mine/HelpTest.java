/*
 * Checks the help paths of the 我的 tab, using the helpers of MineFlow. The tutorial list must open
 * a distinct article per row. Feedback is validated and sent both from the VIP page and with an
 * uploaded picture. Customer service answers from the server, keeps the conversation on the phone,
 * copies the WeChat id, and hands over to human service along a path that depends on a stored
 * config value.
 */
package com.yz.android.dida.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.yz.android.dida.activity.FeedbackActivity;
import com.yz.android.dida.activity.ServiceNewActivity;
import com.yz.android.dida.activity.WebviewActivity;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.pysqbyte.activity.ByteFeedbackActivity;
import com.yz.android.dida.pysqbyte.activity.ByteMyVipActivity;
import com.yz.android.dida.pysqbyte.activity.ByteTutorialActivity;
import com.yz.android.dida.pysqbyte.activity.ServiceActivity;

import app.support.ui.ContactServiceClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import util.SpUtils;

/** Tutorials, feedback and customer service. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest extends MineFlow {

    // Each of the eight rows opens its article under its own title.
    @Test
    public void tutorialRowsOpenTheirArticles() throws Exception {
        openMine();
        tap("ll_jiaocheng");
        // Rows are found by their visible titles, and each title must come back as the article's
        // titleText extra.
        String[] rows = {"快速制作教程", "如何添加背景音", "解决停顿和多音字发音问题的教程", "如何找到下载的音频", "作品如何导入到U盘",
                "音频导入视频软件", "真人配音教程", "金币使用规则说明"};
        Set<String> urls = new HashSet<>();
        for (String row : rows) {
            tap(row);
            assertTrue(d.top() instanceof WebviewActivity);
            Intent article = d.top().getIntent();
            assertEquals(row, article.getStringExtra("titleText"));
            // Set.add returns false on a repeat, so two rows sharing an article URL fail here.
            assertTrue(urls.add(article.getStringExtra("url")));
            d.back();
            d.settle(300);
            // Each article must return to the tutorial list, because the next row is tapped there.
            assertTrue(d.top() instanceof ByteTutorialActivity);
        }
    }

    // The VIP page's help link; text and phone checked, then sent plain to addsuggest.
    @Test
    public void plainFeedbackFromTheVipPage() throws Exception {
        openMine();
        tap("ll_open_vip_item");
        d.settle(1000);
        tap("帮助与反馈>>");
        d.settle(500);
        assertTrue(d.top() instanceof ByteFeedbackActivity);
        tap("btnFeedbackSubmit");
        // The checks run in a fixed order: empty text, then empty phone, then a malformed phone
        // such as 12345. Each one blocks sending.
        assertEquals("请输入您的反馈内容", toast());
        d.type("etProblem", "试听没有声音");
        tap("btnFeedbackSubmit");
        assertEquals("手机号码不能为空", toast());
        d.type("etPhone", "12345");
        tap("btnFeedbackSubmit");
        assertEquals("请输入正确的手机号码", toast());
        d.type("etPhone", "13800138040");
        tap("btnFeedbackSubmit");
        d.settle(1500);
        assertEquals("反馈成功", toast());
        // After success the feedback screen closes and returns to the VIP page it came from.
        assertTrue(d.top() instanceof ByteMyVipActivity);
    }

    // Feedback with a picture: picked, uploaded, checked, then sent with its address.
    @Test
    public void feedbackWithAPicture() throws Exception {
        openMine();
        tap("ll_feedback");
        FeedbackActivity feedback = (FeedbackActivity) d.top();
        d.type("et_content", "导出的音频没有声音");
        d.type("et_phone", "13800138041");
        // pickPicture writes a 40x40 PNG to the cache and hands it to the picker.
        pickPicture("img_add");
        assertEquals(1, feedback.picList.size());
        tap("tv_submit");
        d.settle(3000);
        assertEquals("反馈成功", toast());
        // The picture is uploaded before the feedback is sent, so the first item is an address on
        // the local test server.
        assertTrue(String.valueOf(feedback.feedbackItems.get(0)).startsWith("http://127.0.0.1:"));
        assertTrue(feedback.isFinishing());
    }

    // The server's greeting, answers and WeChat id, kept on the phone; the human service with its qyid and kfurl.
    @Test
    public void serviceAnswersKeepsHistoryAndHandsOver() throws Exception {
        openMine();
        tap("ll_service");
        d.settle(1000);
        // Sending with an empty input is refused before any request.
        tap("tv_send");
        assertEquals("请输入内容", toast());
        // A suggested question is sent by tapping its text, and the server's answer appears as a
        // view with that text.
        tap("如何开通会员？");
        d.settle(1000);
        assertTrue(d.find("在“我的”页点击“开通会员”，选择套餐并完成支付即可。") != null);
        d.type("et_input", "导出失败怎么办");
        tap("tv_send");
        d.settle(1000);
        tap("复制");
        ClipboardManager clipboard = (ClipboardManager) d.top().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the server's WeChat id on the clipboard and tells the user to add it in
        // WeChat.
        assertEquals("peiyin_kefu", String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
        assertEquals("复制成功，请使用微信添加客服", toast());
        d.back();
        d.settle(300);

        tap("ll_service");
        // The reopened screen is a new activity, yet it shows six messages, those kept on the
        // phone from the first visit.
        assertEquals(6, ((ServiceNewActivity) d.top()).messages.size());
        tap("联系人工客服");
        d.settle(1000);
        // The confirm button's listener carries the corp id and URL from the server. They are read
        // from the listener before it runs.
        ContactServiceClickListener human = (ContactServiceClickListener) shadowOf(d.find("确定")).getOnClickListener();
        assertEquals("wwstub0000000000", human.corpId);
        assertEquals("https://work.weixin.qq.com/kfid/kfcstub0000000000", human.url);
        tap("确定");
        d.settle(500);
        assertTrue(d.top() instanceof ServiceActivity);
        d.back();
        d.settle(300);
        // With customer_service_config set to "1", the same button no longer opens ServiceActivity
        // but reports that WeChat is missing.
        SpUtils.putString(BaseApplication.appContext, "customer_service_config", "1");
        tap("确定");
        assertEquals("未安装微信或安装的版本不支持", toast());
    }
}
