/*
 * Handles the options of the export menu that ByteWorksFragment keeps in exportDialog. Options C,
 * E and F check storage permission first; without it they ask the host activity and leave the menu
 * open. With permission, C and F need the app checked by isWxInstalled or isQqInstalled and export
 * as "wxfile" or "qqfile", and E exports "mp3". B copies the share link, and G opens
 * fragment.copyText in a browser.
 */
package app.handler;

import android.text.TextUtils;

import com.yz.android.dida.ByteMainActivity;
import com.yz.android.dida.activity.ChargesActivity;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.dialog.ExportDialog;
import com.yz.android.dida.pysqbyte.fragment.ByteWorksFragment;

import java.util.Objects;

import analytics.Analytics;
import util.ToastUtil;
import util.AppInstallChecker;

public final class WorksExportMenuListener implements ExportDialog.ExportActionListener {
    private final ByteWorksFragment fragment;

    public WorksExportMenuListener(ByteWorksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOptionCClicked() {
        // The permission request casts the host activity, so it must be a ByteMainActivity.
        if (!ToastUtil.hasStoragePermission(fragment.getContext())) {
            ((ByteMainActivity) fragment.getActivity()).requestStoragePermission();
        } else {
            if (AppInstallChecker.isWxInstalled(BaseApplication.appContext)) {
                ByteWorksFragment.exportAudio(fragment, "wxfile");
            } else {
                ToastUtil.showToast("请先安装微信！");
            }
            // Dismissed whether or not the app is installed, so the toast appears with the menu
            // already gone.
            fragment.exportDialog.dismiss();
        }
    }

    @Override
    public void onOptionBClicked() {
        ByteWorksFragment.copyShareLink(fragment);
        fragment.exportDialog.dismiss();
    }

    @Override
    public void onPayMoneyClicked() {
        // The menu is not dismissed here.
        ChargesActivity.start(fragment.getActivity());
    }

    @Override
    public void onOptionEClicked() {
        if (!ToastUtil.hasStoragePermission(fragment.getContext())) {
            ((ByteMainActivity) fragment.getActivity()).requestStoragePermission();
        } else {
            ByteWorksFragment.exportAudio(fragment, "mp3");
            fragment.exportDialog.dismiss();
        }
    }

    @Override
    public void onOptionFClicked() {
        if (!ToastUtil.hasStoragePermission(fragment.getContext())) {
            ((ByteMainActivity) fragment.getActivity()).requestStoragePermission();
        } else {
            //判断是否安装qq
            if (AppInstallChecker.isQqInstalled(BaseApplication.appContext)) {
                ByteWorksFragment.exportAudio(fragment, "qqfile");
            } else {
                ToastUtil.showToast("请先安装QQ！");
            }
            fragment.exportDialog.dismiss();
        }
    }

    @Override
    public void onOptionGClicked() {
        // An empty link shows a toast instead of opening a browser.
        if (!TextUtils.isEmpty(fragment.copyText)) {
            ToastUtil.openBrowser(Objects.requireNonNull(fragment.getActivity()), fragment.copyText);
            // Logs "browser_open" with the work's name and id, and only when the browser was
            // opened.
            Analytics.logEvent("browser_open", fragment.copyWkname, fragment.copyWkid);
        } else {
            ToastUtil.showToast("无效的分享链接");
        }
        if (fragment.exportDialog != null && fragment.exportDialog.isShowing()) {
            fragment.exportDialog.dismiss();
        }
        fragment.exportDialog.dismiss();
    }

    @Override
    public void onCancelClicked() {
        fragment.exportDialog.dismiss();
    }
}
