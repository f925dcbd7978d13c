package app.ui;

import android.content.Intent;

/**
 * Starts screens. Calls made through a proxy of it can be redirected to the login screen
 * (IntentRedirectHandler).
 */
public interface ActivityLauncher {
    void startActivity(Intent intent);

    void startActivityForResult(Intent intent, int requestCode);
}
