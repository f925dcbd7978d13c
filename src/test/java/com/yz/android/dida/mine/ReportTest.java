/*
 * Covers reporting a work, the refund and order-help screens, and the storage permission needed to
 * pick an album picture, all from the 我的 tab's marquee. The paidOrder helper makes a VIP order
 * through the app and marks it paid in the server's private orders map through reflection. The
 * refund and permission tests then start from a paid bill. The permission test grants nothing,
 * while the refund test grants media permissions first, so the two cover both sides of the album
 * check.
 */
package com.yz.android.dida.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.google.gson.JsonObject;
import com.yz.android.dida.activity.OrderDetailsActivity;
import com.yz.android.dida.activity.OrderDoubtActivity;
import com.yz.android.dida.activity.OrderRefundActivity;
import com.yz.android.dida.activity.ReportActivity;
import com.yz.android.dida.activity.ReportListActivity;
import com.yz.android.dida.dialog.SensitivesDialog;
import com.yz.android.dida.dialog.StorageDialogFragment;
import com.yz.android.dida.pysqbyte.activity.ByteMyVipActivity;

import host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Map;

import util.SpUtils;

/** Report, refund and order help, and the storage permission for the album. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest extends MineFlow {
    // Tags from the server; the text check, then a report with a picture.
    @Test
    public void reportWithTextCheckAndPicture() throws Exception {
        openMine();
        login("13800138050");
        tap("marquee_text");
        d.settle(1000);
        assertTrue(d.top() instanceof ReportListActivity);
        // Tags come from the server and are tapped by their text.
        tap("违法违规");
        assertTrue(d.top() instanceof ReportActivity);
        tap("色情低俗");
        d.type("et_content", "这个作品含有赌博内容");
        // The counter reads 10/200 for the ten characters typed, against a limit of 200.
        assertEquals("10/200", text("tv_num"));
        tap("tv_submit");
        d.settle(1500);
        // A text with a sensitive word makes the server check answer with SensitivesDialog instead
        // of sending the report.
        assertTrue(ShadowDialog.getLatestDialog() instanceof SensitivesDialog);
        tap("tv_sure");
        d.type("et_content", "盗用了我的声音");
        pickPicture("img_add");
        tap("tv_submit");
        // The longer settle covers the picture upload and then the report request.
        d.settle(3000);
        assertEquals("举报成功", toast());
        assertTrue(d.top() instanceof ReportListActivity);
    }

    /** A VIP order made on the VIP page and left unpaid, then marked paid by the test alone (payment is not rebuilt). */
    String paidOrder() throws Exception {
        tap("ll_open_vip_item");
        d.settle(1500);
        tap("立即开通");
        d.settle(2500);
        closeDialogs();
        // The order number is read straight from the VIP activity after the order request.
        String crgid = ((ByteMyVipActivity) d.top()).orderNo;
        d.back();
        d.settle(1000);
        closeDialogs();
        d.back();
        d.settle(500);
        // The server keeps orders in a private map keyed by order number, reached through
        // reflection to change this order's status.
        Field orders = AppHost.server.getClass().getDeclaredField("orders");
        orders.setAccessible(true);
        ((JsonObject) ((Map<?, ?>) orders.get(AppHost.server)).get(crgid)).addProperty("status", "1");
        return crgid;
    }

    // The refund list of bills, a paid bill's details, the copy and the consultation with text and a picture.
    @Test
    public void refundBillDetailsAndConsultation() throws Exception {
        openMine();
        login("13800138051");
        String crgid = paidOrder();

        tap("marquee_text");
        d.settle(1000);
        tap("我要退款");
        d.settle(1000);
        assertTrue(d.top() instanceof OrderRefundActivity);
        assertEquals("VIP会员", text("tv_payment"));
        // The bill is found by its amount text.
        tap("-18.00");
        d.settle(500);
        assertTrue(d.top() instanceof OrderDetailsActivity);
        // The details screen shows the same order number the VIP page created.
        assertEquals(crgid, text("tv_crg_id"));
        assertEquals("支付宝", text("tv_pay_type"));
        tap("tv_more_action");
        tap("复制 400-000-0000");
        ClipboardManager clipboard = (ClipboardManager) d.top().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("400-000-0000", String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
        tap("tv_action");
        d.settle(1500);
        OrderDoubtActivity doubt = (OrderDoubtActivity) d.top();

        d.type("et_input", "我想退款");
        tap("tv_send");
        d.settle(1500);
        d.type("et_input", "这里有赌博");
        tap("tv_send");
        d.settle(1500);
        // The first sent text is kept. The one with a sensitive word is answered with a refusal,
        // which becomes the last message.
        assertEquals("我想退款", doubt.msgList.get(0).getContent());
        assertEquals("内容含有敏感词，请修改后重新发送", doubt.msgList.get(doubt.msgList.size() - 1).getContent());

        // Granting the three media permissions up front lets the album open at once, unlike the
        // permission test below.
        shadowOf(d.top().getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO",
                "android.permission.READ_MEDIA_VIDEO");
        tap("img_pic");
        pickPicture("tv_album");
        d.settle(2500);
        // A picture message has msgtype 2.
        assertEquals("2", doubt.msgList.get(doubt.msgList.size() - 1).getMsgtype());
        // The picture shows while it is checked.
        assertTrue(doubt.msgList.get(doubt.msgList.size() - 1).getContent().startsWith(AppHost.server.baseUrl() + "files/uploads/"));

        // Coming back shows what the server kept: the text and the uploaded picture, not the refused text.
        d.back();
        d.settle(300);
        tap("tv_action");
        d.settle(1500);
        doubt = (OrderDoubtActivity) d.top();
        assertEquals(2, doubt.msgList.size());
        assertTrue(doubt.msgList.get(1).getContent().startsWith(AppHost.server.baseUrl() + "files/uploads/"));
        // The consultation form is reached through a question tag. After submitting, the same tag
        // shows the submitted state.
        tap("误购");
        d.type("question_edit", "买错了套餐");
        d.type("phone_edit", "13800138051");
        tap("tv_question_submit");
        d.settle(2000);
        assertEquals("提交咨询成功", toast());
        tap("误购");
        assertEquals("您的问题已提交，请耐心等待处理", text("tv_submitted_content"));
    }

    // The explanation, the request, and after a refusal the way to the app's settings.
    @Test
    public void storagePermissionExplainedRequestedThenSettings() throws Exception {
        openMine();
        login("13800138052");
        paidOrder();
        tap("marquee_text");
        d.settle(1000);
        tap("我要退款");
        d.settle(1000);
        tap("-18.00");
        tap("tv_action");
        d.settle(1500);

        tap("img_pic");
        tap("tv_album");
        // With no permission granted, the album first opens an explanation dialog before asking.
        assertTrue(ShadowDialog.getLatestDialog() instanceof StorageDialogFragment);
        tap("tv_sure");
        ShadowActivity.PermissionsRequest asked = shadowOf(d.top()).getLastRequestedPermission();
        assertEquals("android.permission.READ_MEDIA_IMAGES", asked.requestedPermissions[0]);
        // -1 is Android's PERMISSION_DENIED, so all three permissions are refused.
        d.top().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1, -1, -1});
        d.settle(300);
        // The refusal is remembered, so the next attempt offers settings instead of asking again.
        assertTrue(SpUtils.getBoolean(d.top(), "refuse_Storage"));

        tap("img_pic");
        tap("tv_album");
        assertEquals("需要存储权限，才能从相册选择图片上传。", text("tv_content"));
        d.tap("去设置");
        Intent settings = shadowOf(d.top()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent targets this app through a package URI whose scheme-specific part is
        // the package name.
        assertEquals(d.top().getPackageName(), settings.getData().getSchemeSpecificPart());
    }
}
