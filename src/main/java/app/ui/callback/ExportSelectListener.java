/*
 * Handles the first-level export menu on the voice detail screen, and every handler dismisses the
 * menu before acting. Copying the link and MP4 export are allowed for VIPs, members, or works
 * whose payMoney is "0". MP3 ignores payMoney and needs VIP or member status. Blocked users get a
 * tips dialog instead.
 */
package app.ui.callback;

import com.yz.android.dida.dialog.ExportDialog;
import com.yz.android.dida.dialog.SelectExportDialog;
import com.yz.android.dida.pysqbyte.activity.ByteVoiceDetailActivity;

import util.ToastUtil;

public final class ExportSelectListener implements SelectExportDialog.ExportListener {

	public final ByteVoiceDetailActivity activity;
	public final SelectExportDialog dialog;

	public ExportSelectListener(ByteVoiceDetailActivity activity, SelectExportDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onCancel() {
		dialog.dismiss();
	}

	@Override
	public void onCopyLink() {
		dialog.dismiss();
		if (ToastUtil.isVip() ||   "0".equals(this.activity.payMoney) || ToastUtil.isMember()) {
			ByteVoiceDetailActivity.copyLink(activity);
		} else {
			ByteVoiceDetailActivity.showTipsDialog(activity,"导出作品","当前作品需开通VIP会员后才能导出。");
		}
	}

	@Override
	public void onExportMp3() {
		dialog.dismiss();
		if (ToastUtil.isVip() || ToastUtil.isMember()  ) {
			activity.showText = "VIP尊享无限免费导出";
			// MP3 goes through a second dialog whose ExportDialogListener offers the actual
			// destinations; the dialog is stored on the activity because that listener dismisses
			// it through activity.exportDialog.
			ExportDialog exportDialog = new ExportDialog(activity);
			activity.exportDialog = exportDialog;
			exportDialog.message = activity.showText;
			exportDialog.setOnClickBottomListener(new ExportDialogListener(activity));
			if (!activity.isFinishing()) {
				activity.exportDialog.show();
			}
		} else {
			ByteVoiceDetailActivity.showTipsDialog(activity,"导出作品","当前作品需开通VIP会员后才能导出。");
		}

	}

	@Override
	public void onExportMp4() {
		dialog.dismiss();
		if (ToastUtil.isVip() || "0".equals(this.activity.payMoney) || ToastUtil.isMember()  ) {
			ByteVoiceDetailActivity.exportAudio(activity, "mp4");
		} else {
			ByteVoiceDetailActivity.showTipsDialog(activity,"导出作品","当前作品需开通VIP会员后才能导出。");
		}

	}
}
