package rhl.bruhadevtechsoft.musicplayermusicvisualizer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command: runs the app from the manifest's launcher under Robolectric, plays the steps of
 * -Dsteps (separated by ';': "tap ID", "tap ID#N" for the N-th view with that id, "type ID TEXT", "back",
 * "wait MS") and prints after each step the screen in front.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private int toasts;

    @Test
    public void start() throws Exception {
        Host.wifiConnected();
        Host.sim(System.getProperty("sim", "us"));
        Application app = RuntimeEnvironment.getApplication();
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1);
        settle(500);
        print("start");
        for (String step : System.getProperty("steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            play(step);
            settle(300);
            print(step);
        }
    }

    /** Lets time pass: the main looper's clock moves on, background threads get real time. */
    static void settle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    void play(String step) throws Exception {
        String[] w = step.split("\\s+", 3);
        switch (w[0]) {
            case "tap":
                find(w[1]).performClick();
                break;
            case "type":
                ((TextView) find(w[1])).setText(w.length > 2 ? w[2] : "");
                break;
            case "back":
                Dialog d = ShadowDialog.getLatestDialog();
                if (d != null && d.isShowing()) d.onBackPressed();
                else top().onBackPressed();
                break;
            case "wait":
                settle(Long.parseLong(w[1]));
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + step);
        }
    }

    Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /** The N-th visible view (from 0) whose id has this name, in the showing dialog first, then the screen. */
    View find(String name) {
        int n = 0;
        if (name.contains("#")) {
            n = Integer.parseInt(name.substring(name.indexOf('#') + 1));
            name = name.substring(0, name.indexOf('#'));
        }
        List<View> found = new ArrayList<>();
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) collect(d.getWindow().getDecorView(), name, found);
        if (found.isEmpty()) collect(top().getWindow().getDecorView(), name, found);
        if (found.size() <= n) throw new IllegalArgumentException("no view " + name + "#" + n + " on " + top().getClass().getName());
        return found.get(n);
    }

    static void collect(View v, String name, List<View> out) {
        if (!v.isShown()) return;
        if (name.equals(idName(v))) out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), name, out);
        }
    }

    static String idName(View v) {
        if (v.getId() == View.NO_ID) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return null;
        }
    }

    void launch(Intent intent, int requestCode) {
        ActivityController<? extends Activity> c;
        try {
            c = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
        stack.add(c);
        requestCodes.add(requestCode);
        c.setup();
    }

    /** Starts what the screens asked to start and closes what they finished, until nothing changes. */
    void follow() {
        Application app = RuntimeEnvironment.getApplication();
        boolean changed = true;
        while (changed) {
            changed = false;
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                changed = true;
                int code = -1;
                for (ActivityController<? extends Activity> c : stack) {
                    ShadowActivity.IntentForResult r = shadowOf(c.get()).getNextStartedActivityForResult();
                    if (r != null) {
                        code = r.requestCode;
                        break;
                    }
                }
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                    System.out.println("   -> starts " + next.getComponent().getShortClassName());
                    launch(next, code);
                } else {
                    System.out.println("   -> outside the app: " + next.getAction() + " " + next.getData());
                }
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity a = stack.get(i).get();
                if (!a.isFinishing()) continue;
                changed = true;
                ActivityController<? extends Activity> c = stack.remove(i);
                int code = requestCodes.remove(i);
                boolean wasTop = i == stack.size();
                System.out.println("   -> finished " + a.getClass().getSimpleName());
                c.pause().stop().destroy();
                if (!stack.isEmpty() && code >= 0 && i > 0) {
                    ShadowActivity parent = shadowOf(stack.get(i - 1).get());
                    parent.receiveResult(a.getIntent(), shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
                }
                if (wasTop && !stack.isEmpty()) stack.get(stack.size() - 1).restart().start().resume();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    void print(String step) {
        follow();
        System.out.println("== after '" + step + "': "
                + (stack.isEmpty() ? "the app has ended" : top().getClass().getName()));
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
        }
        if (stack.isEmpty()) return;
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            System.out.println("   dialog:");
            dump(d.getWindow().getDecorView(), "     ");
        }
        dump(top().findViewById(android.R.id.content), "   ");
    }

    static void dump(View v, String indent) {
        if (v == null || !v.isShown()) return;
        String id = idName(v);
        CharSequence text = v instanceof EditText ? ((EditText) v).getText()
                : v instanceof TextView ? ((TextView) v).getText() : null;
        if (id != null || (text != null && text.length() > 0)) {
            System.out.println(indent + (id == null ? "-" : id) + " " + v.getClass().getSimpleName()
                    + (text != null && text.length() > 0 ? " \"" + text.toString().replace('\n', ' ') + "\"" : ""));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent);
        }
    }
}
