package util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the soft keyboard of an activity: when it opens the bottom buttons are hidden, when it
 * closes they come back.
 */
public final class KeyboardWatcher {
    private KeyboardWatcher() {
    }

    public static void watch(Activity activity, KeyboardListener callback) {
        final View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private Boolean keyboardShown;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                int height = root.getHeight();
                if (height == 0) {
                    return;
                }
                // More than a fifth of the window covered means the keyboard is up.
                boolean shown = height - visible.bottom > height / 5;
                if (keyboardShown != null && keyboardShown == shown) {
                    return;
                }
                keyboardShown = shown;
                if (shown) {
                    callback.hideOptButton();
                } else {
                    callback.showOptButton();
                }
            }
        });
    }

    /** Told when the keyboard opens (hide) and closes (show). */
    public interface KeyboardListener {
        void showOptButton();

        void hideOptButton();
    }

    /** The same watch as seen by a list that keeps its last message in view. */
    public interface Callback {
        void onRefreshStarted();

        void onRefreshFinished();
    }
}
