/*
 * request answers onGranted(true) at once when nothing is missing; otherwise it unwraps the
 * context to an Activity and, for a FragmentActivity, adds a RequestFragment that asks in
 * onCreate, then calls answer on the result and removes itself. For any other context, answer runs
 * straight away without asking, so each missing permission is reported denied with neverAsk false.
 * neverAsk is only worked out with a fragment, and never from all-files access.
 */
package permission;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the permission request helper the app imports as permission.* (shaped like
 * XXPermissions, which no registry serves): asks for the added permissions through the platform's
 * runtime permission dialog (all-files access through its settings screen), from a fragment without
 * a view that it adds to the activity to receive the answer.
 */
public final class PermissionRequest {
    private static final String MANAGE_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";

    private final Context context;
    private final ArrayList<String> permissions = new ArrayList<>();

    public PermissionRequest(Context context) {
        this.context = context;
    }

    public PermissionRequest add(String permission) {
        permissions.add(permission);
        return this;
    }

    public void request(PermissionCallback callback) {
        if (missing(context, permissions).isEmpty()) {
            callback.onGranted(true);
            return;
        }
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (!(c instanceof FragmentActivity)) {
            answer(context, null, permissions, callback);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        ((FragmentActivity) c).getSupportFragmentManager().beginTransaction().add(fragment, "PermissionRequest").commitAllowingStateLoss();
    }

    static boolean granted(Context context, String permission) {
        if (MANAGE_STORAGE.equals(permission)) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    static List<String> missing(Context context, List<String> permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!granted(context, permission)) {
                missing.add(permission);
            }
        }
        return missing;
    }

    static void answer(Context context, Fragment fragment, List<String> permissions, PermissionCallback callback) {
        List<String> denied = missing(context, permissions);
        boolean neverAsk = false;
        for (String permission : denied) {
            if (fragment != null && !MANAGE_STORAGE.equals(permission) && !fragment.shouldShowRequestPermissionRationale(permission)) {
                neverAsk = true;
            }
        }
        if (denied.size() < permissions.size()) {
            callback.onGranted(denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(neverAsk);
        }
    }

    /** Asks once when added, answers the callback and removes itself. */
    public static final class RequestFragment extends Fragment {
        List<String> permissions;
        PermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                // re-created by the system after the request it belonged to was lost
                requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else if (permissions.contains(MANAGE_STORAGE) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + requireContext().getPackageName())), 1);
            } else {
                requestPermissions(permissions.toArray(new String[0]), 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            finish();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            finish();
        }

        private void finish() {
            if (callback != null) {
                PermissionCallback answerTo = callback;
                callback = null;
                answer(requireContext(), this, permissions, answerTo);
            }
            requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
