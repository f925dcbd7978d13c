/*
 * The device's screen for the host launcher and the tests: a stack of activities that Robolectric runs,
 * started and finished as the app asks, with started services delivered, and the visible views to read,
 * tap and type into.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

public final class Device {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    public void start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        stack.push(Robolectric.buildActivity(type, intent).setup());
    }

    /** A singleTask activity already on the stack takes the intent, and the activities above it finish. */
    private boolean toFront(Intent intent) throws Exception {
        ActivityInfo info;
        try {
            info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        for (ActivityController<? extends Activity> found : stack) {
            if (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK && found.get().getClass().getName().equals(intent.getComponent().getClassName())) {
                boolean onTop = stack.peek() == found;
                for (boolean resumed = true; stack.peek() != found; resumed = false) {
                    ActivityController<? extends Activity> done = stack.pop();
                    done.get().finish();
                    (resumed ? done.pause().stop() : done).destroy();
                }
                found.newIntent(intent);
                if (!onTop) {
                    found.restart().resume();
                }
                return true;
            }
        }
        return false;
    }

    /** Lets the main looper and the background work run for ms, starting and finishing activities as they ask. */
    public void settle(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        do {
            if (stack.isEmpty()) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            AppHost.deliverStartedServices(RuntimeEnvironment.getApplication());
            Thread.sleep(20);
            Activity top = top();
            Intent next = shadowOf(top).getNextStartedActivity();
            if (next != null && next.getComponent() != null && !toFront(next)) {
                stack.peek().pause().stop();
                start(next);
            }
            while (!stack.isEmpty() && top().isFinishing()) {
                ActivityController<? extends Activity> done = stack.pop();
                Activity finished = done.get();
                done.pause().stop().destroy();
                if (stack.isEmpty()) {
                    return;
                }
                int code = shadowOf(finished).getResultCode();
                Intent data = shadowOf(finished).getResultIntent();
                Intent request = shadowOf(top()).peekNextStartedActivityForResult() != null
                        ? shadowOf(top()).getNextStartedActivityForResult().intent : null;
                stack.peek().restart().resume();
                if (request != null) {
                    shadowOf(top()).receiveResult(request, code, data);
                }
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Starts the launcher activity that the manifest declares. */
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    public boolean closed() {
        return stack.isEmpty();
    }

    public Activity top() {
        return stack.peek().get();
    }

    public void type(String id, String text) {
        ((EditText) find(id)).setText(text);
    }

    /** The dialog on top of the current activity: the last shown of its dialogs that still shows. */
    public Dialog dialog() {
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            Dialog dialog = ShadowDialog.getShownDialogs().get(i);
            Context owner = dialog.getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            if (dialog.isShowing() && (!(owner instanceof Activity) || owner == top())) {
                return dialog;
            }
        }
        return null;
    }

    public View root() {
        Dialog dialog = dialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return top().getWindow().getDecorView();
    }

    public void back() {
        Dialog dialog = dialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.onBackPressed();
        } else {
            top().onBackPressed();
        }
    }

    public void tap(String what) {
        View view = find(what);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    public View find(String what) {
        View found = find(root(), what);
        if (found == null) {
            throw new IllegalArgumentException("no visible view " + what);
        }
        return found;
    }

    private View find(View view, String what) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (what.equals(idName(view)) || view instanceof TextView && what.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = find(group.getChildAt(i), what);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    public void print() {
        System.out.println("== " + top().getClass().getSimpleName()
                + (root() != top().getWindow().getDecorView() ? " + " + dialog().getClass().getSimpleName() : ""));
        print(root(), "");
        System.out.println("==");
        System.out.flush();
    }

    private void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        String id = idName(view);
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : null;
        boolean shown = id != null || text != null && !text.isEmpty();
        if (shown) {
            System.out.println(indent + (id != null ? id : "-") + " " + view.getClass().getSimpleName()
                    + (text != null && !text.isEmpty() ? " \"" + text.replace('\n', ' ') + "\"" : ""));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), shown ? indent + "  " : indent);
            }
        }
    }

    public void shot(String file) throws Exception {
        View root = root();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
