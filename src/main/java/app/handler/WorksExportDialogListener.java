/*
 * Handles the export-choice dialog for a work in ByteWorksFragment. Each action closes the dialog
 * first. It then goes ahead only when the user is VIP, SVIP or paid and the type given at
 * construction is "1"; otherwise it shows the export tips. MP3 export opens a further ExportDialog
 * whose options are handled by WorksExportMenuListener. MP4 export and link copying run directly.
 */
package app.handler;

import android.text.TextUtils;

import com.yz.android.dida.dialog.ExportDialog;
import com.yz.android.dida.dialog.SelectExportDialog;
import com.yz.android.dida.pysqbyte.fragment.ByteWorksFragment;

import util.ToastUtil;

public final class WorksExportDialogListener implements SelectExportDialog.ExportListener {
    private final String type;
    private final ByteWorksFragment fragment;
    private final SelectExportDialog dialog;

    public WorksExportDialogListener(ByteWorksFragment fragment, SelectExportDialog dialog, String type) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onExportMp3() {
        dialog.dismiss();
        // Both parts must hold: a VIP with type "0" still gets the tips, and so does a free user
        // with type "1".
        if ((ToastUtil.isVip()
                || ToastUtil.isSvip()
                || ToastUtil.isPaidUser())
                && "1".equals(type)) {
            // A new dialog is built each time and stored on the fragment, so
            // WorksExportMenuListener can dismiss this same instance.
            fragment.exportDialog = new ExportDialog(fragment.getActivity());
            if (!TextUtils.isEmpty("VIP尊享无限免费导出")) {
                fragment.exportDialog.message = "VIP尊享无限免费导出";
            } else {
                fragment.exportDialog.message = "已付费，免费导出";
            }
            fragment.exportDialog.setOnClickBottomListener(new WorksExportMenuListener(fragment));
            fragment.exportDialog.show();
        } else {
            ByteWorksFragment.showExportTips(fragment);
        }
    }

    @Override
    public void onExportMp4() {
        dialog.dismiss();
        if ((ToastUtil.isVip()
                || ToastUtil.isSvip()
                || ToastUtil.isPaidUser())
                && "1".equals(type)) {
            // Goes straight to the export with format "mp4", with no second menu.
            ByteWorksFragment.exportAudio(fragment, "mp4");
        } else {
            ByteWorksFragment.showExportTips(fragment);
        }
    }

    @Override
    public void onCopyLink() {
        dialog.dismiss();
        if ((ToastUtil.isVip()
                || ToastUtil.isSvip()
                || ToastUtil.isPaidUser())
                && "1".equals(type)) {
            ByteWorksFragment.copyShareLink(fragment);
        } else {
            ByteWorksFragment.showExportTips(fragment);
        }
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
