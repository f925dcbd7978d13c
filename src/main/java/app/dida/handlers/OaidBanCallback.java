/*
 * Serves two callbacks for the main activity. The OAID result is passed to
 * ByteMainActivity.initAppData on the UI thread, and confirming the ban dialog sets the "ban_tips"
 * flag in preferences.
 */
package app.dida.handlers;

import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.yz.android.dida.ByteMainActivity;
import com.yz.android.dida.dialog.BanDialog;

import util.SpUtils;

/**
 * 获取oaid值回调，以及点击禁用弹窗确定按钮回调处理器
 */
public final class OaidBanCallback implements OnGetOaidListener, BanDialog.BanListener {
    
    public final ByteMainActivity activity;
    
    public OaidBanCallback(ByteMainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onGetOaid(String oaid) {
        activity.runOnUiThread(
                () -> ByteMainActivity.initAppData(oaid));
    }

    @Override
    public final void onConfirm() {
        SpUtils.setFlag(activity, "ban_tips");
    }
}
