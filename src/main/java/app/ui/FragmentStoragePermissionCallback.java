/*
 * Handles the two buttons of a storage dialog shown from a BaseFragment. On confirm, it requests
 * the storage permissions that match the running Android version through PermissionRequest, using
 * the fragment's host activity. On cancel, and on certain denials, it stores the refuse_Storage
 * flag with SpUtils. A granted request triggers nothing further.
 */
package app.ui;

import android.os.Build;

import com.yz.android.dida.basenew.BaseActivity;
import com.yz.android.dida.dialog.StorageDialogFragment;

import permission.PermissionCallback;
import permission.PermissionRequest;

import util.SpUtils;

public final class FragmentStoragePermissionCallback implements StorageDialogFragment.StorageListener {
    public final BaseFragment fragment;

    public FragmentStoragePermissionCallback(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSure() {
        // The branch depends on the API level. API 33 and up asks for the three media read
        // permissions, 30 to 32 for MANAGE_EXTERNAL_STORAGE, and anything lower for read and write
        // external storage. For example, API 31 takes the second branch.
        int sdkInt = Build.VERSION.SDK_INT;
        PermissionRequest permissionInterceptor2;
        BaseActivity baseActivity;
        if (sdkInt >= 33) {
            // fragment.activity is assigned in onAttach, so it is null for a fragment that was
            // never attached.
            baseActivity = fragment.activity;
            permissionInterceptor2 = new PermissionRequest(baseActivity);
            permissionInterceptor2.add("android.permission.READ_MEDIA_IMAGES");
            permissionInterceptor2.add("android.permission.READ_MEDIA_AUDIO");
            permissionInterceptor2.add("android.permission.READ_MEDIA_VIDEO");
            permissionInterceptor2.request(new PermissionCallback() {
                @Override
                public final void onDenied(boolean neverAsk) {
                    // On API 33 and up, every denial records the flag, whether or not the user
                    // chose never ask again.
                    SpUtils.putFlag(FragmentStoragePermissionCallback.this.fragment.activity, "refuse_Storage");
                }

                @Override
                public final void onGranted(boolean allGranted) {
                }
            });
        } else if (sdkInt >= 30) {
            baseActivity = fragment.activity;
            permissionInterceptor2 = new PermissionRequest(baseActivity);
            permissionInterceptor2.add("android.permission.MANAGE_EXTERNAL_STORAGE");
            permissionInterceptor2.request(new PermissionCallback() {
                @Override
                public final void onDenied(boolean neverAsk) {
                    // The same rule holds on API 30 to 32: any denial records the flag.
                    SpUtils.putFlag(FragmentStoragePermissionCallback.this.fragment.activity, "refuse_Storage");
                }

                @Override
                public final void onGranted(boolean allGranted) {
                }
            });
        } else {
            baseActivity = fragment.activity;
            permissionInterceptor2 = new PermissionRequest(baseActivity);
            permissionInterceptor2.add("android.permission.READ_EXTERNAL_STORAGE");
            permissionInterceptor2.add("android.permission.WRITE_EXTERNAL_STORAGE");
            permissionInterceptor2.request(new PermissionCallback() {
                @Override
                public final void onDenied(boolean neverAsk) {
                    // Below API 30, the flag is recorded only when neverAsk is true, so a plain
                    // denial leaves the request open for later.
                    if (neverAsk) {
                        SpUtils.putFlag(FragmentStoragePermissionCallback.this.fragment.activity, "refuse_Storage");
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
        // Dismissing the dialog counts as a refusal and records the same flag.
        SpUtils.putFlag(fragment.activity, "refuse_Storage");
    }
}
