package util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

import pay.PayResultListener;

/**
 * The open activities, kept by the application's lifecycle callbacks, and the screens waiting for
 * a payment result.
 */
public final class ActivityStack implements Application.ActivityLifecycleCallbacks {
    public static final ArrayList<Activity> activities = new ArrayList<>();
    public static final ArrayList<PayResultListener> listeners = new ArrayList<>();
    private static ActivityStack instance;

    private ActivityStack() {
    }

    /** The one instance; the application registers it for the lifecycle callbacks. */
    public static synchronized ActivityStack getInstance(Activity activity) {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    /** Tells every waiting screen how the payment ended: 0 paid, 1 cancelled, else failed. */
    public static void notifyPayResult(int result) {
        for (PayResultListener listener : new ArrayList<>(listeners)) {
            if (result == 0) {
                listener.onPaySuccess();
            } else if (result == 1) {
                listener.onPayCancel();
            } else {
                listener.onPayFailure();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
