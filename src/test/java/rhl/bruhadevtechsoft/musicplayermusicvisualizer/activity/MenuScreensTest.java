/*
 * Drives the main menu's VPN dialog, the exit screen's star rating and exit button, the settings
 * and privacy policy screens, and the web notification screen, all under Robolectric. Each test
 * starts from StartupPathTest.hostFacts, which sets Wi-Fi up, the SIM country to "us", the VPN
 * down and a fresh Firestore file. Tests that need a VPN state first run the hidden host through
 * StartupPathTest.runHost, then build the screen and click its views directly. Delays are stepped
 * with StartupPathTest.settle, which moves the main looper 100 ms per step.
 */
package rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.NumberPicker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.Host;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.notification.WebActivity;

/** Main menu's VPN pop-up, the exit screen's rating and exit rules, settings with privacy, the web notification screen. */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {
    /**
     * Package name of the app under test, used to build the expected store link.
     */
    private final String pkg = RuntimeEnvironment.getApplication().getPackageName();

    @Before
    public void setUp() throws Exception {
        // Clears the static VPN client fields and points firestore.file at a new temp file, so an
        // earlier test's connection state does not carry into this one.
        StartupPathTest.hostFacts();
        // Moves the simulated clock one minute forward, so time checks in the screens do not start
        // at the clock's initial value.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
    }

    @After
    public void tearDown() {
        // hostFacts set this property; clearing it keeps a later test from reading this test's
        // temp file.
        System.clearProperty("firestore.file");
    }

    /**
     * Returns the resource id the star's drawable was inflated from, which lets a test tell a
     * filled star from an empty one.
     */
    private static int drawn(ImageView star) {
        return shadowOf(star.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void vpnPopUpOnTheMainMenu() throws Exception {
        // The host runs without connecting, and runHost asserts that the VPN is down afterwards.
        StartupPathTest.runHost(false);
        // Forcing the secondary-country flag makes the main menu show its VPN dialog on creation.
        SplashActivity.inSecondaryCountry = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.VpnDialog.isShowing());
        main.VpnDialog.findViewById(R.id.imgClose).performClick();
        assertFalse(main.VpnDialog.isShowing());
        // Closing with the cross only hides the dialog: the VPN stays down.
        assertFalse(org.fenvevel.android.client.MainActivity.isNetworkConnected());

        // A second main menu shows the dialog again; this time Connect brings the VPN up and
        // stores isFirst as true.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.VpnDialog.findViewById(R.id.btnConnect).performClick();
        assertFalse(main.VpnDialog.isShowing());
        assertTrue(org.fenvevel.android.client.MainActivity.isNetworkConnected());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(main).getBoolean("isFirst", false));
    }

    @Test
    public void exitScreenRatesAndMails() {
        ActivityExitActivity exit = Robolectric.buildActivity(ActivityExitActivity.class).setup().get();
        // With no star chosen, Yes only shows a toast and starts nothing.
        exit.binding.yes.performClick();
        assertEquals("Please select rating", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(exit).getNextStartedActivity());

        // Four stars fill the first four images and leave the fifth empty.
        exit.binding.four.performClick();
        assertEquals(R.drawable.star_fill, drawn(exit.binding.four));
        assertEquals(R.drawable.star, drawn(exit.binding.five));
        // A rating of 4 sends the user to the store page of this package.
        exit.binding.yes.performClick();
        Intent store = shadowOf(exit).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=" + pkg), store.getData());

        // Clicking five and then two lowers the rating to 2, and the third star goes empty again,
        // so a lower click clears the stars above it.
        exit.binding.five.performClick();
        exit.binding.two.performClick();
        assertEquals(R.drawable.star, drawn(exit.binding.three));
        exit.binding.yes.performClick();
        // A low rating starts a chooser, and the mail intent is wrapped in its EXTRA_INTENT.
        Intent mail = shadowOf(exit).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(exit.getString(R.string.To), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void exitTurnsTheVpnOffFirstOnlyForListedCountries() throws Exception {
        // The VPN is up, and the "us" SIM from hostFacts is in the list "frus".
        StartupPathTest.runHost(true);
        SplashActivity.extraCountryList = "frus";
        ActivityExitActivity exit = Robolectric.buildActivity(ActivityExitActivity.class).setup().get();
        exit.binding.btnExit.performClick();
        // The VPN goes down at once, but the activity finishes only after a delay that 3100 ms of
        // looper time covers.
        assertFalse(org.fenvevel.android.client.MainActivity.isNetworkConnected());
        assertFalse(exit.isFinishing());
        StartupPathTest.settle(3100);
        assertTrue(exit.isFinishing());

        // Not listed: "no" ends the app at once, once per second at most.
        Host.sim("de");
        exit = Robolectric.buildActivity(ActivityExitActivity.class).setup().get();
        exit.binding.no.performClick();
        assertTrue(exit.isFinishing());
        // No dialog is left showing.
        assertEquals(0, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
    }

    @Test
    public void settingsRatingPrivacyAndScanInterval() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.rateUs).performClick();
        Dialog rating = ShadowDialog.getLatestDialog();
        // Each star click sets starRating and redraws the stars; 4 then 3 empties the fourth
        // again.
        rating.findViewById(R.id.star4).performClick();
        assertEquals(4, settings.starRating);
        assertEquals(R.drawable.star_fill, drawn(rating.findViewById(R.id.star4)));
        rating.findViewById(R.id.star3).performClick();
        assertEquals(3, settings.starRating);
        assertEquals(R.drawable.star, drawn(rating.findViewById(R.id.star4)));

        PreferenceFragment prefs = (PreferenceFragment) settings.getFragmentManager().findFragmentById(R.id.settingsContainer);
        // Before any change the interval summary shows the default of 5 seconds.
        assertEquals("Every 5 seconds", prefs.findPreference("scan_interval").getSummary().toString());
        // Position 0 opens the scan interval picker, so this test relies on that preference being
        // the screen's first item.
        prefs.getPreferenceScreen().onItemClick(null, null, 0, 0);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.numberPicker)).setValue(12);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(12, PreferenceManager.getDefaultSharedPreferences(settings).getInt("scan_interval", 0));
        assertEquals("Every 12 seconds", prefs.findPreference("scan_interval").getSummary().toString());

        settings.findViewById(R.id.privacyPolicy).performClick();
        Intent privacy = shadowOf(settings).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), privacy.getComponent().getClassName());
        // The policy screen is built from the intent Settings started, and its web view loads the
        // privacy_link string.
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, privacy).setup().get();
        assertEquals(policy.getString(R.string.privacy_link), shadowOf(policy.binding.webView).getLastLoadedUrl());
        // The back image on each screen finishes it.
        policy.findViewById(R.id.imgMainBack).performClick();
        assertTrue(policy.isFinishing());
        settings.findViewById(R.id.imgMainBack).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void webNotificationLoadsItsLinkAfterThreeSecondsAndBackFollowsTheFlags() throws Exception {
        // The link points at loopback; Robolectric's web view only records the URL it is asked to
        // load.
        String link = "http://127.0.0.1:9/notice.html";
        Intent in = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("link", link).putExtra("type", "1");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, in).setup().get();
        WebView page = web.findViewById(R.id.webView1);
        // 2500 ms in, nothing is loaded yet; after 700 ms more (3200 in all) the link is loaded
        // and the loading screen hidden.
        StartupPathTest.settle(2500);
        assertEquals(null, shadowOf(page).getLastLoadedUrl());
        StartupPathTest.settle(700);
        assertEquals(link, shadowOf(page).getLastLoadedUrl());
        assertEquals(View.GONE, web.findViewById(R.id.rl_loadingscreen).getVisibility());
        // A page can finish before any of its resources has loaded.
        shadowOf(page).getWebViewClient().onPageFinished(page, link);

        // With bruhaexitinnotifi "1", back opens the exit screen; with "0" it only finishes the
        // activity.
        web.prefs.edit().putString("bruhaexitinnotifi", "1").commit();
        web.onBackPressed();
        assertEquals(ActivityExitActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        web.prefs.edit().putString("bruhaexitinnotifi", "0").commit();
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }
}
