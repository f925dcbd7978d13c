/*
 * Handles the upgrade prompt on the voice detail screen. Opening VIP leads either straight to
 * purchase or to login first, and cancelling unchecks the loop switch.
 */
package app.ui.callback;

import android.text.TextUtils;

import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.pysqbyte.activity.ByteLoginActivity;
import com.yz.android.dida.pysqbyte.activity.ByteMyVipActivity;
import com.yz.android.dida.pysqbyte.activity.ByteVoiceDetailActivity;
import com.yz.android.dida.pysqbyte.dialog.ByteTipsExportDialog;

import util.SpUtils;

public final class TipsDialogListener implements ByteTipsExportDialog.ByteTipsExportListener {
	public final ByteVoiceDetailActivity activity;
	public final ByteTipsExportDialog dialog;

	public TipsDialogListener(ByteVoiceDetailActivity activity, ByteTipsExportDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onOpenVip() {
		dialog.dismiss();
		// The login source is cleared first; a stored non-empty userId then counts as being logged
		// in, which decides between the VIP page and login.
		SpUtils.put(BaseApplication.context, "loginSourceType", "");
		//已登录走购买
		if (!TextUtils.isEmpty(SpUtils.get(BaseApplication.context, "userId", ""))) {
			ByteMyVipActivity.launch(activity, "播报详情页面");
		} else {
			//未登录走登录购买
			ByteLoginActivity.start(activity, "3", "首页--作品列表");
		}
	}

	@Override
	public void onCancel() {
		activity.switchLooping.setChecked(false);
		dialog.dismiss();
	}
}
