/*
 * The device's part that Robolectric leaves out: Android 14's bindService(Intent, ServiceConnection,
 * BindServiceFlags) binds like the int-flags form, so screens that bind with it get the service's binder.
 */
package host;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

@Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
public class BindFlagsContextImpl extends ShadowContextImpl {

    @Implementation(minSdk = 34)
    protected boolean bindService(Intent service, ServiceConnection conn, Context.BindServiceFlags flags) {
        return bindService(service, conn, (int) flags.getValue());
    }
}
