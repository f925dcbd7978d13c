/*
 * Confirm and cancel handlers of the rename dialog. Confirm checks the typed title and shows a
 * toast, leaving the dialog open, when the title is empty or longer than 30 characters. Otherwise
 * it closes the dialog and sends updateWork the row's work id with the new title and an empty
 * status.
 */
package liveworks;

import android.text.TextUtils;

import com.yz.android.dida.dialog.InputDialog;
import com.yz.android.dida.pysqbyte.fragment.works.ByteLiveWorkFragment;

import util.ToastUtil;

/**
 * Renames a live-voice work; the title must be 1 to 30 characters.
 */
public final class RemarkDialogListener implements InputDialog.OnInputListener {
    private final ByteLiveWorkFragment fragment;
    private final InputDialog dialog;
    private final int position;

    public RemarkDialogListener(ByteLiveWorkFragment fragment, InputDialog dialog, int position) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onSure() {
        String input = dialog.inputText;
        if (TextUtils.isEmpty(input)) {
            ToastUtil.showToast("请输入标题名称");
        } else if (input.length() > 30) {
            ToastUtil.showToast("请添加30字以内的标题");
        } else {
            // The dialog is dismissed only on valid input, which leaves the user free to correct a
            // refused title.
            dialog.dismiss();
            String wkid = fragment.worksList.get(position).getWkid();
            ByteLiveWorkFragment.updateWork(fragment, wkid, input, "");
        }
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
