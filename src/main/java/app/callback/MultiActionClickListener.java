/*
 * Routes clicks from several dialogs and activities through one listener, choosing the action by
 * the integer type and casting target to the matching class. Type 5 validates and submits the
 * question dialog, type 3 runs the storage-permission and album-picking flow, type 4 copies a
 * phone number, type 0 opens that copy dialog, types 1 and 2 hide a loading indicator, and any
 * other type dismisses a submitted dialog. A target whose class does not match its type throws
 * ClassCastException on click.
 */
package app.callback;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.yz.android.dida.R;
import com.yz.android.dida.activity.OrderDetailsActivity;
import com.yz.android.dida.activity.OrderDoubtActivity;
import com.yz.android.dida.activity.ReportListActivity;
import com.yz.android.dida.basenew.BaseActivity;
import com.yz.android.dida.dialog.StorageDialogFragment;

import app.ui.ActivityPermissionCallback;
import app.ui.AppSettingsCallback;
import app.ui.StoragePermissionCallback;
import databinding.ImageSelectBinding;
import dialog.AgreementDialog;
import dialog.AlbumDialog;
import dialog.CopyDialog;
import dialog.QuestionDialogFragment;
import dialog.SubmittedDialogFragment;
import util.ToastUtil;
import util.SpUtils;

import java.util.regex.Pattern;

/**
 * 多点击事件
 */
public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick and must agree with the runtime class of target.
     */
    public final int type;
    public final Object target;

    public MultiActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 5:
                QuestionDialogFragment questionDialogFragment = (QuestionDialogFragment) target;
                // The assignments inside the conditions store questionText and phoneNum on the
                // dialog even when validation stops at a later check.
                if (TextUtils.isEmpty(questionDialogFragment.questionText = ((ImageSelectBinding) questionDialogFragment.binding).questionEdit.getText().toString())) {
                    questionDialogFragment.showToast("请填写交易过程的具体问题");
                } else if (TextUtils.isEmpty(questionDialogFragment.phoneNum = ((ImageSelectBinding) questionDialogFragment.binding).phoneEdit.getText().toString())) {
                    questionDialogFragment.showToast("请填写手机号");
                } else if (Pattern.matches("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$", questionDialogFragment.phoneNum)) {
                    // Local paths are always joined; image URLs only replace urlStr when the list
                    // is non-empty, so an empty list leaves urlStr as it was.
                    questionDialogFragment.pathStr = ToastUtil.listToString(questionDialogFragment.pathList);
                    if (!questionDialogFragment.imageList.isEmpty()) {
                        questionDialogFragment.urlStr = ToastUtil.listToString(questionDialogFragment.imageList);
                    }
                    // typeFlag "1" uses the picture check flag; otherwise the text check flag
                    // decides whether submission goes through submitWithCheck.
                    if ("1".equals(questionDialogFragment.typeFlag)) {
                        if ("1".equals(questionDialogFragment.picCheckFlag)) {
                            questionDialogFragment.submitWithCheck("1", "1");
                        } else {
                            questionDialogFragment.submit();
                        }
                    } else if ("1".equals(questionDialogFragment.textCheckFlag)) {
                        int number = SpUtils.getInt(questionDialogFragment.activity, "txt_write_sensitive_count");
                        // The second argument drops to "0" only when limitFlag is "0" and the
                        // stored count exceeds sensitiveLimit; with limit 3, count 4 gives "0" and
                        // count 3 gives "1".
                        questionDialogFragment.submitWithCheck("0", "0".equals(questionDialogFragment.limitFlag) && number > questionDialogFragment.sensitiveLimit ? "0" : "1");
                    } else {
                        questionDialogFragment.submit();
                    }
                } else {
                    questionDialogFragment.showToast("请填写有效的手机号");
                }
                break;
            case 1:
                ReportListActivity reportListActivity = (ReportListActivity) target;
                reportListActivity.dismissLoading();
                break;
            case 2:
                BaseActivity baseActivity = (BaseActivity) target;
                baseActivity.dismissLoading();
                break;
            case 3:
                AlbumDialog albumDialog = (AlbumDialog) target;
                albumDialog.dismiss();
                AlbumDialog.AlbumClickListener albumClickListener = albumDialog.albumListener;
                if (albumClickListener != null) {
                    // The album listener must be an OrderDoubtTagCallback; its activity supplies
                    // the context, resources and fragment manager used below.
                    OrderDoubtActivity orderDoubtActivity = ((OrderDoubtTagCallback) albumClickListener).activity;
                    if (!ToastUtil.hasStoragePermission(orderDoubtActivity.context)) {
                        // The stored refusal flag decides between an explanation dialog that
                        // continues elsewhere and the first-time storage prompt.
                        boolean refused = SpUtils.getBoolean(orderDoubtActivity.context, "refuse_Storage");
                        if (refused) {
                            // 已拒绝过存储权限
                            String mContent = orderDoubtActivity.getResources().getString(R.string.permission_storage_personal);
                            int sdkInt = Build.VERSION.SDK_INT;
                            // On API 30 through 32 the agreement dialog continues with
                            // ActivityPermissionCallback; on every other level it continues with
                            // AppSettingsCallback.
                            if (sdkInt >= Build.VERSION_CODES.R && sdkInt < Build.VERSION_CODES.TIRAMISU) {
                                final AgreementDialog dialog = AgreementDialog.newInstance(mContent);
                                dialog.setOnClickAgreementListener(new ActivityPermissionCallback(orderDoubtActivity));
                                dialog.show(orderDoubtActivity.getSupportFragmentManager(), "AuthorizationDialogFragment");
                            } else {
                                final AgreementDialog dialog = AgreementDialog.newInstance(mContent);
                                dialog.setOnClickAgreementListener(new AppSettingsCallback(orderDoubtActivity));
                                dialog.show(orderDoubtActivity.getSupportFragmentManager(), "AuthorizationDialogFragment");
                            }
                        } else {
                            StorageDialogFragment shareDialogFragment = new StorageDialogFragment(orderDoubtActivity);
                            shareDialogFragment.setOnClickBottomListener(new StoragePermissionCallback(orderDoubtActivity));
                            shareDialogFragment.show();
                        }
                    } else {
                        // 打开相册
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {//API33  android 13.0
                            Intent photoPickerIntent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                            photoPickerIntent.setType("image/*");
                            orderDoubtActivity.startActivityForResult(photoPickerIntent, 902);
                        } else {
                            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
                            photoPickerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                            orderDoubtActivity.startActivityForResult(photoPickerIntent, 902);
                        }
                    }
                }
                break;
            case 4:
                CopyDialog copyDialog = (CopyDialog) target;
                copyDialog.dismiss();
                // An empty phone number just closes the dialog with no toast.
                if (!TextUtils.isEmpty(copyDialog.phoneNum)) {
                    boolean copy = false;
                    // Any exception from the clipboard service leaves copy false, so the failure
                    // toast shows instead of the click crashing.
                    try {
                        ClipboardManager cmb = (ClipboardManager) copyDialog.activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setPrimaryClip(ClipData.newPlainText("Label", copyDialog.phoneNum));
                        copy = true;
                    } catch (Exception ignored) {
                    }
                    if (copy) {
                        copyDialog.showToast("复制成功");
                    } else {
                        copyDialog.showToast("复制失败");
                    }
                }
                break;
            case 0:
                OrderDetailsActivity orderDetailsActivity = (OrderDetailsActivity) target;
                Bundle bundle1 = new Bundle();
                // Passes the activity's current phone number to a new CopyDialog under the
                // "phoneNum" key.
                CopyDialog phoneDialog = new CopyDialog();
                String phoneNum = orderDetailsActivity.phoneNum;
                bundle1.putString("phoneNum", phoneNum);
                phoneDialog.setArguments(bundle1);
                phoneDialog.show(orderDetailsActivity.getSupportFragmentManager(), "PhoneDialogFragment");
                break;
            default:
                // Reached by every unlisted type, including negatives, so target must then be a
                // SubmittedDialogFragment.
                SubmittedDialogFragment submittedDialogFragment = (SubmittedDialogFragment) target;
                submittedDialogFragment.dismiss();
                break;
        }
    }
}
