/*
 * Handles the two buttons of a storage dialog shown from a BaseActivity. On confirm, it requests
 * the storage permissions that match the running API level through PermissionRequest. On cancel,
 * and on certain denials, it stores the refuse_Storage flag with SpUtils. A granted request
 * triggers nothing further.
 */
package app.ui;

import android.os.Build;

import com.yz.android.dida.basenew.BaseActivity;
import com.yz.android.dida.dialog.StorageDialogFragment;

import permission.PermissionCallback;
import permission.PermissionRequest;

import util.SpUtils;

public final class StoragePermissionCallback implements StorageDialogFragment.StorageListener {
    public final BaseActivity activity;

    public StoragePermissionCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSure() {
        // API 33 and up asks for three media read permissions, 30 to 32 for
        // MANAGE_EXTERNAL_STORAGE, and lower levels for read and write external storage. For
        // example, API 29 lands in the last branch.
        int sdkInt = Build.VERSION.SDK_INT;
        PermissionRequest permissionInterceptor;
        BaseActivity context;
        if (sdkInt >= 33) {
            // Every request and flag write goes through the held BaseActivity's own activity field
            // rather than the held object itself.
            context = activity.activity;
            permissionInterceptor = new PermissionRequest(context);
            permissionInterceptor.add("android.permission.READ_MEDIA_IMAGES");
            permissionInterceptor.add("android.permission.READ_MEDIA_AUDIO");
            permissionInterceptor.add("android.permission.READ_MEDIA_VIDEO");
            permissionInterceptor.request(new PermissionCallback() {
                @Override
                public final void onDenied(boolean neverAsk) {
                    // On API 33 and up, any denial records the flag.
                    SpUtils.putFlag(StoragePermissionCallback.this.activity.activity, "refuse_Storage");
                }

                @Override
                public final void onGranted(boolean allGranted) {
                }
            });
        } else if (sdkInt >= 30) {
            context = activity.activity;
            permissionInterceptor = new PermissionRequest(context);
            permissionInterceptor.add("android.permission.MANAGE_EXTERNAL_STORAGE");
            permissionInterceptor.request(new PermissionCallback() {
                @Override
                public final void onDenied(boolean neverAsk) {
                    // On API 30 to 32, any denial records the flag.
                    SpUtils.putFlag(StoragePermissionCallback.this.activity.activity, "refuse_Storage");
                }

                @Override
                public final void onGranted(boolean allGranted) {
                }
            });
        } else {
            context = activity.activity;
            permissionInterceptor = new PermissionRequest(context);
            permissionInterceptor.add("android.permission.READ_EXTERNAL_STORAGE");
            permissionInterceptor.add("android.permission.WRITE_EXTERNAL_STORAGE");
            permissionInterceptor.request(new PermissionCallback() {
                @Override
                public final void onDenied(boolean neverAsk) {
                    // Below API 30, only a never-ask-again denial records the flag, leaving room
                    // for a later request.
                    if (neverAsk) {
                        SpUtils.putFlag(StoragePermissionCallback.this.activity.activity, "refuse_Storage");
                    }
                }

                @Override
                public final void onGranted(boolean allGranted) {
                }
            });
        }
    }

    @Override
    public final void onCancel() {
        // Cancelling the dialog is stored as a refusal.
        BaseActivity context = activity.activity;
        SpUtils.putFlag(context, "refuse_Storage");
    }
}
