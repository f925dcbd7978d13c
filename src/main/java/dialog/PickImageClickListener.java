/*
 * Click listener for QuestionDialogFragment in which type 0 closes the fragment and any other type
 * starts picking a picture. Without storage permission it shows either an AgreementDialog pointing
 * to settings, when a refusal was recorded, or the storage request dialog. With permission it
 * opens the system picker with request code 902, and the result comes back to the fragment.
 */
package dialog;

import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import com.yz.android.dida.R;
import com.yz.android.dida.dialog.StorageDialogFragment;

import app.ui.FragmentSettingsCallback;
import app.ui.FragmentStoragePermissionCallback;
import app.ui.ManageStorageCallback;
import util.FileUtil;
import util.ToastUtil;
import util.SpUtils;

//点击多次事件处理
public final class PickImageClickListener implements View.OnClickListener {
    public final int type;
    public final QuestionDialogFragment fragment;

    public PickImageClickListener(QuestionDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                fragment.dismiss();
                break;
            default:
                if (!ToastUtil.hasStoragePermission(fragment.context)) {
                    boolean goal = SpUtils.getBoolean(fragment.context, "refuse_Storage");
                    //如果已经拒绝授权后才会会调用申请权限接口，需要前往设置页面
                    if (goal) {
                        String message = fragment.getResources().getString(R.string.permission_storage_set);
                        // API 30 to 32 (R up to but not including TIRAMISU) get
                        // ManageStorageCallback, and all other versions get
                        // FragmentSettingsCallback. The message and the
                        // "AuthorizationDialogFragment" tag are the same in both cases, so a
                        // lookup by that tag finds whichever dialog was shown.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                            AgreementDialog authorization = AgreementDialog.newInstance(message);
                            authorization.setOnClickAgreementListener(new ManageStorageCallback(fragment));
                            authorization.show(fragment.getChildFragmentManager(), "AuthorizationDialogFragment");
                        } else {
                            AgreementDialog authorization = AgreementDialog.newInstance(message);
                            authorization.setOnClickAgreementListener(new FragmentSettingsCallback(fragment));
                            authorization.show(fragment.getChildFragmentManager(), "AuthorizationDialogFragment");
                        }
                    } else {
                        // Used when no refusal has been recorded: the StorageDialogFragment is
                        // built from the context and shown directly, not through the fragment
                        // manager.
                        StorageDialogFragment dialogFragment = new StorageDialogFragment(fragment.getContext());
                        dialogFragment.setOnClickBottomListener(new FragmentStoragePermissionCallback(fragment));
                        dialogFragment.show();
                    }

                } else {
                    String imgPath = FileUtil.imgPath;
                    // API 33 and later use ACTION_PICK_IMAGES; earlier versions pick from the
                    // external image store. Both start with 902, so the fragment's result handling
                    // has to match that code.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                        intent.setType("image/*");
                        fragment.startActivityForResult(intent, 902);
                    } else {
                        Intent pickPhoto = new Intent(Intent.ACTION_PICK);
                        pickPhoto.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        fragment.startActivityForResult(pickPhoto, 902);
                    }

                }
        }
    }
}
