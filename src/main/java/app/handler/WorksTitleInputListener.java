/*
 * Rename dialog for one work in ByteWorksFragment, bound to its list position when built. Confirm
 * checks the typed title. Only if it passes does it close the dialog and send the title through
 * updateWorks with the work's wkid.
 */
package app.handler;

import android.text.TextUtils;

import com.yz.android.dida.dialog.InputDialog;
import com.yz.android.dida.pysqbyte.fragment.ByteWorksFragment;

import util.ToastUtil;

public final class WorksTitleInputListener implements InputDialog.OnInputListener {
    private final InputDialog dialog;
    private final int position;
    private final ByteWorksFragment fragment;

    public WorksTitleInputListener(ByteWorksFragment fragment, InputDialog dialog, int position) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }

    @Override
    public void onSure() {
        String input = dialog.inputText;
        // A failed check shows a toast and keeps the dialog open: an empty or 31-character title
        // is refused, while 30 characters is accepted.
        if (TextUtils.isEmpty(input)) {
            ToastUtil.showToast("请输入标题名称");
        } else if (input.length() > 30) {
            ToastUtil.showToast("请添加30字以内的标题");
        } else {
            dialog.dismiss();
            String wkid = fragment.worksList.get(position).getWkid();
            // The title goes in the second argument with the others empty, whereas the delete
            // dialog passes "0" in the third.
            ByteWorksFragment.updateWorks(fragment, wkid, input, "", "");
        }
    }
}
