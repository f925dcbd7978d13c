/*
 * The device's screen for the host launcher and the tests: a stack of activities that Robolectric runs,
 * started and finished as the app asks, with started services delivered, and the visible views to read,
 * tap, hold, drag and type into (scrolled into sight first); the runtime-permission requests to answer;
 * the intents for other apps (installer, browser, share sheet, settings, pickers) kept for the launcher,
 * with the picker request that waits for a file; and the shared storage to copy files into.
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
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

public final class Device {
    // PackageManager's (hidden) names for the permission dialog's request and answer.
    private static final String ASK = "android.content.pm.action.REQUEST_PERMISSIONS";
    private static final String ASK_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String ASK_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** The intents for other apps that the app started, for the launcher to print. */
    public final List<Intent> outside = new ArrayList<>();
    private ShadowActivity.IntentForResult picker;
    /** The system's runtime-permission dialog that the app started and that waits for allow or deny. */
    private ShadowActivity.IntentForResult asking;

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
            if (next != null && (next.getComponent() == null || !next.getComponent().getPackageName().equals(top.getPackageName()))) {
                // Another app's screen: kept, and a request for its result waits for pick (or allow / deny).
                ShadowActivity.IntentForResult request = shadowOf(top).peekNextStartedActivityForResult();
                if (request != null && request.intent == next) {
                    shadowOf(top).getNextStartedActivityForResult();
                }
                if (ASK.equals(next.getAction())) {
                    asking = request;
                } else {
                    outside.add(next);
                    picker = request != null && request.intent == next && request.requestCode >= 0 ? request : picker;
                }
            } else if (next != null && !toFront(next)) {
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

    /** Clicks the view (or its nearest clickable parent), or the link whose text holds what. */
    public void tap(String what) {
        View view = find(what);
        ClickableSpan link = what.equals(idName(view)) ? null : link(view, what);
        if (link != null) {
            link.onClick(view);
            return;
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** A long press on the view (or its nearest long-clickable parent). */
    public void hold(String what) {
        View view = find(what);
        while (!view.isLongClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performLongClick();
    }

    /** A finger drag from the middle of the view by dx, dy pixels, as touch events on the screen. */
    public void drag(String what, float dx, float dy) {
        View view = find(what);
        View root = root();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    /** The permissions that the app asks for and that are not answered yet, or null. */
    public String[] asked() {
        return asking == null ? null : asking.intent.getStringArrayExtra(ASK_NAMES);
    }

    /** Answers the permission request, as the system's dialog does (a second refusal means never ask). */
    public void answer(boolean allow) {
        String[] names = asked();
        if (names == null) {
            throw new IllegalStateException("no permission request");
        }
        for (String name : names) {
            if (allow) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(name);
            } else {
                shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(name);
                shadowOf(top().getPackageManager()).setShouldShowRequestPermissionRationale(name, !top().shouldShowRequestPermissionRationale(name));
            }
        }
        int[] results = new int[names.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        Intent request = asking.intent;
        asking = null;
        shadowOf(top()).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra(ASK_NAMES, names).putExtra(ASK_RESULTS, results));
    }

    /** Answers the picker request that waits with the file, as the device's picker does. */
    public void pick(String file) {
        if (picker == null) {
            throw new IllegalStateException("no picker waits");
        }
        Intent data = new Intent().setData(Uri.fromFile(new File(file).getAbsoluteFile()));
        shadowOf(top()).receiveResult(picker.intent, Activity.RESULT_OK, data);
        picker = null;
    }

    /** Copies the file into the shared storage's Music folder and answers the copy. */
    public File push(String file) throws Exception {
        // Robolectric puts the public folders elsewhere; a phone's Music folder is in its storage's root.
        File music = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MUSIC);
        music.mkdirs();
        File copy = new File(music, new File(file).getName());
        Files.copy(new File(file).toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return copy;
    }

    /** The view that shows what; below the fold of its scrolling parent, it is scrolled into sight first. */
    public View find(String what) {
        View found = find(root(), what, false);
        if (found == null) {
            found = find(root(), what, true);
        }
        if (found == null) {
            throw new IllegalArgumentException("no visible view " + what);
        }
        return found;
    }

    private View find(View view, String what, boolean scroll) {
        if (view.getVisibility() != View.VISIBLE || !scroll && !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (what.equals(idName(view)) || view instanceof TextView && what.contentEquals(((TextView) view).getText()) || link(view, what) != null) {
            if (scroll) {
                view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            }
            if (view.getGlobalVisibleRect(new Rect())) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = find(group.getChildAt(i), what, scroll);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }

    /** The link (a clickable span) of the text view whose text holds what. */
    private static ClickableSpan link(View view, String what) {
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        if (text instanceof Spanned && !what.isEmpty()) {
            Spanned spanned = (Spanned) text;
            for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
                if (spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString().contains(what)) {
                    return span;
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
        if (asked() != null) {
            System.out.println("(asks for " + String.join(", ", asked()) + ": allow or deny)");
        }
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
