/*
 * Plays a scripted session of the app under Robolectric and prints each screen, keeping its own
 * stack of activity controllers in place of the system's task. start() prepares the host network,
 * the Wi-Fi scan and the local servers, launches the first screen, then runs play, settle and
 * print for every step. print first calls follow, which turns the activities the app asked to
 * start or finished into launches, reorders and teardowns until a pass changes nothing. stack and
 * requestCodes are parallel lists: entry i of each belongs to the same screen, so every add and
 * remove touches both.
 */
package rhl.bruhadevtechsoft.musicplayermusicvisualizer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityRouterAdmin;

import app.consent.ConsentManager;
import app.consent2.ConsentForm;
import com.google.ads.mediation.admob.AdMobAdapter;

import lib.chart.ChartView;
import lib.chart.model.ChartDataSet;
import local.ConfigFileServer;
import local.ConsentServer;
import local.GeoIpServer;
import local.LanNameServer;
import local.PublicIpServer;
import local.RouterAuthServer;
import local.SpeedTestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command: runs the app from the manifest's launcher under Robolectric, plays the steps of
 * -Dsteps (separated by ';': "tap ID", "tap ID#N" for the N-th view with that id, "type ID TEXT", "scroll ID N", "back",
 * "wait MS", "allow" to grant the permissions the screen asked for, "link URL" to tap a link to URL in the page
 * of the web view in front) and prints after each step the screen in front; -Dnotification=TYPE starts from a
 * tapped notification instead (the web screen, a local page as its link). Wi-Fi is up on this machine's
 * loopback range, the access points of -Dscan (default src/test/resources/start/wifi-scan.txt) are around and every address the app names is pointed at a
 * local server in stubs/local, unless the command line sets that address itself; -Deea=true has the consent
 * service answer that this device is in the EEA.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Start.ActivityManagerReorder.class)
public class Start {
    /**
     * Controllers in start order; the last one is the screen in front, as returned by top().
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Request code each screen in stack was launched with, or -1 when no result is expected;
     * follow reads it to decide whether a finishing screen hands back a result.
     */
    private final List<Integer> requestCodes = new ArrayList<>();
    /**
     * How many toasts print has already reported; a toast is printed only when Robolectric's shown
     * count grows past this.
     */
    private int toasts;
    /**
     * Last URL of ActivityRouterAdmin's web view that was handed to Host.loadWebPage, so each page
     * is fed once per new URL rather than on every print.
     */
    private String fetched;

    @Test
    public void start() throws Exception {
        Host.wifiConnected();
        List<ScanResult> scan = new ArrayList<>();
        // A scan line needs exactly six whitespace-separated fields, in the order Host.scanResult
        // takes them, the last three integers; lines starting with # and lines with any other
        // field count are skipped, so a network name containing a space cannot be given here.
        for (String line : Files.readAllLines(Paths.get(System.getProperty("scan", "src/test/resources/start/wifi-scan.txt")))) {
            String[] f = line.trim().split("\\s+");
            if (f.length == 6 && !f[0].startsWith("#")) {
                scan.add(Host.scanResult(f[0], f[1], f[2], Integer.parseInt(f[3]), Integer.parseInt(f[4]), Integer.parseInt(f[5])));
            }
        }
        Host.scanResults(scan.toArray(new ScanResult[0]));
        // -Dwifi=off switches Wi-Fi off after the scan list is in place; any other value leaves it
        // up.
        if ("off".equals(System.getProperty("wifi"))) Host.wifiOff();
        Host.vpnTunnel();
        Host.sim(System.getProperty("sim", "us"));
        // The servers and their settings are in place before the first screen is launched, so the
        // app finds the addresses while it starts.
        servers();
        Application app = RuntimeEnvironment.getApplication();
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (System.getProperty("notification") != null) {
            // A tapped notification: the web screen with a local page as its link.
            start = new Intent().setClassName(app, "rhl.bruhadevtechsoft.musicplayermusicvisualizer.notification.WebActivity")
                    .putExtra("link", System.getProperty("splash.config.url") + app.getPackageName() + "V9.txt")
                    .putExtra("type", System.getProperty("notification"));
        }
        // Request code -1: the first screen was not started for a result, so follow never delivers
        // its result anywhere.
        launch(start, -1);
        // Gives the first screen 500 ms of looper and real time before the opening dump.
        settle(500);
        print("start");
        // Steps are split on ';' and trimmed, and empty pieces are skipped, so "tap ok; back;"
        // plays two steps; each step gets 300 ms of settle and then a print, which also brings up
        // whatever the step opened.
        for (String step : System.getProperty("steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            play(step);
            settle(300);
            print(step);
        }
        // After the last step, prints the AdMob extras of the ad request that
        // ConsentManager.buildAdRequest builds at that point.
        System.out.println("   ad requests' AdMob extras: " + ConsentManager.buildAdRequest(app).getNetworkExtrasBundle(AdMobAdapter.class));
    }

    /** Devices on the LAN, held so that they stay open. */
    static final List<ServerSocket> lanDevices = new ArrayList<>();

    /** Sets a setting unless the command line gave it (to point one at a server that is down, say). */
    static void setting(String key, String value) {
        // Only an absent property counts as unset: -Dkey= with an empty value already wins over
        // the local server.
        if (System.getProperty(key) == null) System.setProperty(key, value);
    }

    /** The local servers the app's addresses point at, and the data they serve. */
    static void servers() throws Exception {
        // Resolved against the working directory, so the run has to start in the module folder
        // that holds src/test/resources.
        Path res = Paths.get("src/test/resources");
        setting("splash.config.url", new ConfigFileServer(res.resolve("remote-config")).url());
        setting("firestore.file", res.resolve("vpn/firestore.json").toString());
        // Boolean.getBoolean reads true only when -Deea is the text "true", ignoring case;
        // anything else gives false.
        setting("consent.pubvendors.url", new ConsentServer(Boolean.getBoolean("eea")).url());
        SpeedTestServer speed = new SpeedTestServer(48.8566, 2.3522);
        speed.addServer(1, "Local", 48.8606, 2.3376);
        setting("speedtest.config.url", speed.url("/speedtest-config.php"));
        setting("speedtest.servers.url", speed.url("/speedtest-servers-static.php"));
        PublicIpServer echo = new PublicIpServer();
        GeoIpServer geo = new GeoIpServer();
        geo.put("127.0.0.1", "Loopback", "Local", "Nowhere", 0, 0, "UTC");
        setting("ipinfo.checkip.url", echo.url());
        setting("ipinfo.publicip.url", echo.url());
        setting("ipinfo.geo.url", geo.url());
        // The value keeps a literal %s for the app to fill, with the router server's port already
        // in place; user and password are both "admin".
        setting("router.admin.url", "http://%s:" + new RouterAuthServer("127.0.0.1", "admin", "admin").getPort());
        ServerSocket device;
        try {
            device = new ServerSocket(8080, 50, InetAddress.getByName("127.0.0.5"));
        } catch (java.io.IOException busy) {
            device = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.5"));
        }
        lanDevices.add(device);
        lanDevices.add(new ServerSocket(device.getLocalPort() + 2, 50, InetAddress.getByName("127.0.0.5")));
        lanDevices.add(new ServerSocket(device.getLocalPort(), 50, InetAddress.getByName("127.0.0.9")));
        LanNameServer names = new LanNameServer(Map.of("127.0.0.5", "printer.lan", "127.0.0.9", "tv.lan"));
        // Only the first port goes into lan.scan.ports, so the port two above it is open but not
        // among the listed ports.
        setting("lan.scan.ports", String.valueOf(device.getLocalPort()));
        System.out.println("   LAN devices 127.0.0.5 (printer.lan) and 127.0.0.9 (tv.lan) listen on port " + device.getLocalPort()
                + "; 127.0.0.5 also on " + (device.getLocalPort() + 2));
        // One name server answers both the LAN scan's lookups and the app's DNS setting, on
        // 127.0.0.1.
        setting("lan.scan.dns.port", String.valueOf(names.getPort()));
        setting("dns.server.host", "127.0.0.1");
        setting("dns.server.port", String.valueOf(names.getPort()));
    }

    /**
     * The system's part of startActivityIfNeeded and finishAffinity, which Robolectric leaves out: the start is
     * recorded like any other, and finishAffinity closes the whole task.
     */
    @Implements(Activity.class)
    public static class ActivityManagerReorder extends ShadowActivity {
        /**
         * Static and never cleared here: once any screen calls finishAffinity, every later pass of
         * follow finishes all screens still on the stack.
         */
        static boolean taskFinished;
        @RealObject
        Activity real;

        @Implementation
        @Override
        protected void finishAffinity() {
            // Set first; follow reads it on its next pass and finishes the screens below as well.
            taskFinished = true;
            super.finishAffinity();
        }

        @Implementation
        protected boolean startActivityIfNeeded(Intent intent, int requestCode) {
            // Goes through startActivity so the intent lands in the queue follow reads; the
            // request code is dropped and true is returned every time, reporting the start as
            // done.
            real.startActivity(intent);
            return true;
        }
    }

    /** Lets time pass: the main looper's clock moves on, and background threads get as much real time. */
    static void settle(long ms) throws InterruptedException {
        // Advances in 100 ms ticks and rounds up: ms=250 runs ticks at t=0, 100 and 200, so 300 ms
        // pass; ms=0 runs no tick and only the final idle.
        for (long t = 0; t < ms; t += 100) {
            // The real sleep gives background threads the same 100 ms the looper's clock is about
            // to move.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Checked on every tick, so a consent form that starts loading partway through is
            // finished on the following tick; ConsentManager.instance can still be null early on.
            ConsentForm form = ConsentManager.instance == null ? null : ConsentManager.instance.consentForm;
            if (form != null && form.loadState == ConsentForm.LoadState.LOADING) {
                // The host's part: the consent form's page (an asset of the app) finishes loading.
                shadowOf(form.webView).getWebViewClient().onPageFinished(form.webView, shadowOf(form.webView).getLastLoadedUrl());
            }
        }
        // Runs whatever is due now without moving the clock, so work posted during the last tick
        // runs before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void play(String step) throws Exception {
        // At most three parts, so the TEXT of "type ID TEXT" keeps its inner spaces.
        String[] w = step.split("\\s+", 3);
        switch (w[0]) {
            case "tap":
                // A touch on a view that takes no clicks goes to the nearest parent that does, as on a device.
                View v = find(w[1]);
                while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
                // If no ancestor has a listener, the walk ends at the root and performClick there
                // runs nothing.
                v.performClick();
                break;
            case "type":
                ((TextView) find(w[1])).setText(w.length > 2 ? w[2] : "");
                break;
            case "back":
                // A showing dialog takes the back press; otherwise the front screen does, and
                // follow then handles a screen that finishes.
                Dialog d = ShadowDialog.getLatestDialog();
                if (d != null && d.isShowing()) d.onBackPressed();
                else top().onBackPressed();
                break;
            case "scroll":
                // Brings row N of a list (or N pixels of any other view) into sight, as a swipe would.
                View list = find(w[1]);
                // N is required, so "scroll ID" alone throws; for plain views scrollTo sets an
                // absolute offset, so "scroll page 400" puts the view at y=400, not 400 further
                // down.
                int n = Integer.parseInt(w[2]);
                if (list instanceof RecyclerView) ((RecyclerView) list).scrollToPosition(n);
                else if (list instanceof AbsListView) ((AbsListView) list).setSelection(n);
                else list.scrollTo(0, n);
                break;
            case "allow":
                ShadowActivity.PermissionsRequest asked = shadowOf(top()).getLastRequestedPermission();
                // With no request on record the step does nothing.
                if (asked == null) break;
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
                // new int[n] is all zeros, which is PERMISSION_GRANTED, so every permission asked
                // is reported as granted.
                top().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
                break;
            case "link":
                // A tap on a link in the page of the web view in front (the showing dialog's first).
                Dialog shown = ShadowDialog.getLatestDialog();
                // The web view is the first found depth-first in the showing dialog's window, or
                // else in the front screen's window.
                WebView page = webView(shown != null && shown.isShowing() ? shown.getWindow().getDecorView() : top().getWindow().getDecorView());
                // When the page's WebViewClient does not take over the URL, the web view loads it
                // itself.
                if (!shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, w[1])) page.loadUrl(w[1]);
                break;
            case "wait":
                settle(Long.parseLong(w[1]));
                break;
            default:
                // Any other step word stops the whole run with this exception.
                throw new IllegalArgumentException("unknown step: " + step);
        }
    }

    Activity top() {
        // Throws on an empty stack, so callers that may run after the app has ended check first,
        // as print does.
        return stack.get(stack.size() - 1).get();
    }

    /** The N-th visible view (from 0) whose id has this name, in the showing dialog first, then the screen. */
    View find(String name) {
        // "list#2" gives n=2 and name "list"; without '#' the first match, n=0, is taken.
        int n = 0;
        if (name.contains("#")) {
            n = Integer.parseInt(name.substring(name.indexOf('#') + 1));
            name = name.substring(0, name.indexOf('#'));
        }
        List<View> found = new ArrayList<>();
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) collect(d.getWindow().getDecorView(), name, found);
        // The screen is searched only when the dialog has no match at all, so "ok#1" with a single
        // "ok" in the dialog fails even if the screen holds another.
        if (found.isEmpty()) collect(top().getWindow().getDecorView(), name, found);
        if (found.size() <= n) throw new IllegalArgumentException("no view " + name + "#" + n + " on " + top().getClass().getName());
        return found.get(n);
    }

    /**
     * Depth-first in child order; null when the tree holds no web view.
     */
    static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    static void collect(View v, String name, List<View> out) {
        // A hidden view hides its whole subtree; matches are gathered in pre-order, which fixes
        // the order of the #N numbering.
        if (!v.isShown()) return;
        if (name.equals(idName(v))) out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), name, out);
        }
    }

    static String idName(View v) {
        // Views without an id, and ids with no resource entry (the lookup throws), both give null.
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
            // Needs an explicit component; the class is loaded by name and a missing class ends
            // the run as an AssertionError.
            c = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // The old front screen is paused and stopped before the new one goes through setup, the
        // order a device gives.
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
        stack.add(c);
        // Recorded at the same index as the controller just added to stack.
        requestCodes.add(requestCode);
        c.setup();
    }

    /** Starts what the screens asked to start and closes what they finished, until nothing changes. */
    void follow() {
        Application app = RuntimeEnvironment.getApplication();
        // Each pass handles at most one started intent, then sweeps for finished screens; passes
        // repeat until one does neither.
        boolean changed = true;
        while (changed) {
            changed = false;
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                changed = true;
                int code = -1;
                // The request code comes from the lowest screen with a pending
                // startActivityForResult, and reading it removes that entry from its queue.
                for (ActivityController<? extends Activity> c : stack) {
                    ShadowActivity.IntentForResult r = shadowOf(c.get()).getNextStartedActivityForResult();
                    if (r != null) {
                        code = r.requestCode;
                        break;
                    }
                }
                int open = indexOf(next);
                // An open screen comes forward only when the intent carries
                // FLAG_ACTIVITY_REORDER_TO_FRONT; without the flag a second copy is launched.
                if (open >= 0 && (next.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0) {
                    System.out.println("   -> brings back " + next.getComponent().getShortClassName());
                    stack.get(stack.size() - 1).pause().stop();
                    // Both parallel lists move the entry to the end together, keeping index i
                    // matched.
                    stack.add(stack.remove(open));
                    requestCodes.add(requestCodes.remove(open));
                    stack.get(stack.size() - 1).newIntent(next).restart().start().resume();
                } else if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                    System.out.println("   -> starts " + next.getComponent().getShortClassName());
                    launch(next, code);
                } else {
                    // Intents for other packages or without a component are only printed; no
                    // screen is added.
                    System.out.println("   -> outside the app: " + next.getAction() + " " + next.getData());
                }
            }
            // Swept from the top down, so removing index i leaves the lower indexes still to visit
            // unchanged.
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity a = stack.get(i).get();
                if (ActivityManagerReorder.taskFinished && !a.isFinishing()) a.finish();
                if (!a.isFinishing()) continue;
                changed = true;
                ActivityController<? extends Activity> c = stack.remove(i);
                int code = requestCodes.remove(i);
                // After removal, i equal to the new size means the finished screen had been in
                // front.
                boolean wasTop = i == stack.size();
                System.out.println("   -> finished " + a.getClass().getSimpleName());
                c.pause().stop().destroy();
                // A result goes back only when the screen was started for one (code 0 or more) and
                // a screen sits directly below it, which receives it. Example: stack [A, B], B
                // starts C for a result with code 7, so C is launched with 7; when C finishes at
                // i=2, B gets C's result code and data and is resumed.
                if (!stack.isEmpty() && code >= 0 && i > 0) {
                    ShadowActivity parent = shadowOf(stack.get(i - 1).get());
                    parent.receiveResult(a.getIntent(), shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
                }
                // Only a finished front screen brings the one below back to resumed; finishing a
                // lower screen leaves the front as it is.
                if (wasTop && !stack.isEmpty()) stack.get(stack.size() - 1).restart().start().resume();
            }
            // Lets lifecycle callbacks run their posted work before the next pass checks for
            // starts and finishes.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Matches on class name only and returns the lowest index; an intent with no component gives
     * -1.
     */
    int indexOf(Intent intent) {
        for (int i = 0; i < stack.size(); i++) {
            if (intent.getComponent() != null && stack.get(i).get().getClass().getName().equals(intent.getComponent().getClassName())) return i;
        }
        return -1;
    }

    void print(String step) {
        // follow runs first, so the dump shows the screen the step ended on after all the starts
        // and finishes it caused.
        follow();
        if (!stack.isEmpty() && top() instanceof ActivityRouterAdmin && ActivityRouterAdmin.webView != null) {
            String url = shadowOf(ActivityRouterAdmin.webView).getLastLoadedUrl();
            // Fed only when the URL differs from the last one fed, so repeated prints do not
            // reload the same page.
            if (url != null && !url.equals(fetched)) {
                fetched = url;
                Host.loadWebPage(ActivityRouterAdmin.webView);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        System.out.println("== after '" + step + "': "
                + (stack.isEmpty() ? "the app has ended" : top().getClass().getName()));
        // Only a toast shown since the last print is reported, and only the latest text even if
        // several appeared.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
        }
        // Once the stack is empty there is no screen left to dump.
        if (stack.isEmpty()) return;
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            System.out.println("   dialog:");
            dump(d.getWindow().getDecorView(), "     ");
        }
        // Only the front screen's content view is dumped, not its whole window.
        dump(top().findViewById(android.R.id.content), "   ");
    }

    static void dump(View v, String indent) {
        // A null view prints nothing, and hidden views are skipped together with their subtrees.
        if (v == null || !v.isShown()) return;
        String id = idName(v);
        // The text shown is a TextView's text, a WebView's last loaded URL, or else the content
        // description.
        CharSequence text = v instanceof TextView ? ((TextView) v).getText()
                : v instanceof WebView ? shadowOf((WebView) v).getLastLoadedUrl() : v.getContentDescription();
        // A view is printed only if it has an id name or non-empty text; line breaks in the text
        // become spaces so each view takes one line.
        if (id != null || (text != null && text.length() > 0)) {
            System.out.println(indent + (id == null ? "-" : id) + " " + v.getClass().getSimpleName()
                    + (text != null && text.length() > 0 ? " \"" + text.toString().replace('\n', ' ') + "\"" : ""));
        }
        if (v instanceof ChartView) {
            for (ChartDataSet set : ((ChartView) v).data.dataSets) {
                StringBuilder points = new StringBuilder();
                // X is cut to an int and Y printed as a double: a point {2412.0, -60.0} prints as
                // (2412, -60.0).
                for (double[] p : set.values) points.append(" (").append((int) p[0]).append(", ").append(p[1]).append(")");
                System.out.println(indent + "  chart " + set.label + ":" + points);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Children keep the same indent, so the output is a flat list in tree order, not a
            // nested one.
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent);
        }
    }
}
