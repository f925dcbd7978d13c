/*
 * Handles the buttons of the export dialog shown on the voice detail screen. Each option opens the
 * charges screen, copies the link, exports audio under a format tag, or opens the share URL in a
 * browser. The export options first check a permission. If it is missing, they only request it and
 * leave the dialog open so the user can tap again. Otherwise every option except pay dismisses the
 * dialog after acting.
 */
package app.ui.callback;

import android.text.TextUtils;

import com.yz.android.dida.activity.ChargesActivity;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.dialog.ExportDialog;
import com.yz.android.dida.pysqbyte.activity.ByteVoiceDetailActivity;

import analytics.Analytics;
import util.AppInstallChecker;
import util.ToastUtil;

public final class ExportDialogListener implements ExportDialog.ExportActionListener {

	public final ByteVoiceDetailActivity activity;

	public ExportDialogListener(ByteVoiceDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPayMoneyClicked() {
		ChargesActivity.start(activity);
	}

	@Override
	public void onOptionBClicked() {
		ByteVoiceDetailActivity.copyLink(activity);
		activity.exportDialog.dismiss();
	}

	@Override
	public void onOptionCClicked() {
		if (!ToastUtil.checkPermission(activity)) {
			activity.requestPermission();
		} else {
			boolean isWechat = AppInstallChecker.isWeChatInstalled(BaseApplication.context);
			if (isWechat) {

				// The dialog is dismissed whether or not WeChat is installed; when it is missing,
				// the user only sees the toast.
				ByteVoiceDetailActivity.exportAudio(activity, "wxfile");
			} else {
				ToastUtil.show("请先安装微信！");
			}
			activity.exportDialog.dismiss();
		}
	}

	@Override
	public void onOptionEClicked() {
		if (!ToastUtil.checkPermission(activity)) {
			activity.requestPermission();
		} else {
			ByteVoiceDetailActivity.exportAudio(activity, "mp3");
			activity.exportDialog.dismiss();
		}

	}

	@Override
	public void onOptionFClicked() {
		if (!ToastUtil.checkPermission(activity)) {
			activity.requestPermission();
		} else {
			boolean isQq = AppInstallChecker.isQqInstalled(BaseApplication.context);
			if (isQq) {
				ByteVoiceDetailActivity.exportAudio(activity, "qqfile");
			} else {
				ToastUtil.show("请先安装QQ！");
			}
			activity.exportDialog.dismiss();
		}
	}

	@Override
	public void onOptionGClicked() {
		// When no share URL is set, this falls back to the local musicPath and stores it in
		// shareUrl so later taps reuse it; if both are empty, only the invalid-link toast is
		// shown.
		if (TextUtils.isEmpty(activity.shareUrl)) {
			activity.shareUrl = activity.musicPath;
		}
		if (!TextUtils.isEmpty(activity.shareUrl)) {
			ToastUtil.openBrowser(activity, activity.shareUrl);
			Analytics.onOpEvent("browser_open", activity.speakerCode, activity.bgMusicName);
		} else {
			ToastUtil.show("无效的分享链接");
		}
		activity.exportDialog.dismiss();
		activity.exportDialog.dismiss();
	}

	@Override
	public void onCancelClicked() {
		activity.exportDialog.dismiss();
	}
}
