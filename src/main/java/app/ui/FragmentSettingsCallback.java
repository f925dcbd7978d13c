/*
 * Dialog listener for fragments whose cancel action opens the application-details settings page
 * for this app; confirm does nothing.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import dialog.AgreementDialog;

import java.util.Objects;

public final class FragmentSettingsCallback implements AgreementDialog.AgreementClickListener {
    public final BaseFragment fragment;

    public FragmentSettingsCallback(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
    }

    @Override
    public final void onCancel() {
        BaseFragment baseFragment = fragment;
        // Throws NullPointerException if no fragment was given.
        Objects.requireNonNull(baseFragment);

        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package name comes through the fragment's activity field, which is set only after
        // the fragment is attached.
        intent.setData(Uri.fromParts("package", baseFragment.activity.getPackageName(), null));
        try {
            // Started from the fragment; if no activity can handle the intent, the exception is
            // printed and ignored.
            baseFragment.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
