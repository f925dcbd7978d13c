/*
 * Dialog listener whose cancel action opens the system application-details settings page for this
 * app; confirm does nothing.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.yz.android.dida.basenew.BaseActivity;

import dialog.AgreementDialog;

import java.util.Objects;

public final class AppSettingsCallback implements AgreementDialog.AgreementClickListener {
    public final BaseActivity activity;

    public AppSettingsCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
    }
    
    @Override
    public final void onCancel() {
        Context context = activity;
        // Throws NullPointerException at once if the listener was built without an activity.
        Objects.requireNonNull(context);

        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI built from the app's own package name selects whose details page the
        // settings screen shows.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        try {
            // If no activity can handle the intent, the exception is printed and the button press
            // has no further effect.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
