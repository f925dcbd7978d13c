/*
 * Handles the buttons of the export tips dialog for ByteWorksFragment. Cancel only closes it.
 * Opening VIP clears "loginSourceType", then routes by login state. A user with no stored userId
 * goes to login with "3" and the page label, and a logged-in user goes to the VIP page with the
 * same label.
 */
package app.handler;

import android.text.TextUtils;

import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.pysqbyte.activity.ByteLoginActivity;
import com.yz.android.dida.pysqbyte.activity.ByteMyVipActivity;
import com.yz.android.dida.pysqbyte.dialog.ByteTipsExportDialog;
import com.yz.android.dida.pysqbyte.fragment.ByteWorksFragment;

import util.SpUtils;

public final class WorksExportTipsListener implements ByteTipsExportDialog.ByteTipsExportListener {
    private final ByteTipsExportDialog dialog;
    private final ByteWorksFragment fragment;

    public WorksExportTipsListener(ByteWorksFragment fragment, ByteTipsExportDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }

    @Override
    public void onOpenVip() {
        dialog.dismiss();
        // Cleared on both paths, before the user id is checked.
        SpUtils.putString(BaseApplication.appContext, "loginSourceType", "");
        String userId = SpUtils.getString(BaseApplication.appContext, "userId", "");
        // A missing userId reads as "" through the default and counts as logged out.
        if (TextUtils.isEmpty(userId)) {
            ByteLoginActivity.start(fragment.getActivity(),
                    "3", "首页--作品列表");
        } else {
            ByteMyVipActivity.launch(fragment.getActivity(), "首页--作品列表");
        }
    }
}
