/*
 * Robolectric tests of NetOptimizerActivity and of HistoryActivity's back ad. The first test
 * clicks the four buttons in turn and matches each started intent against the screen at the same
 * index of a parallel array. The second turns on AdFill so full-screen loads fill, then uses the
 * change in AdFill.shown to check that leaving History shows one ad, and that no further ad is
 * shown once showAds is "0". tearDown resets the static switch and the config strings the second
 * test changes.
 */
package rhl.bruhadevtechsoft.musicplayermusicvisualizer.dns_project.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.google.android.gms.ads.AdFill;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.SplashActivity;

/** Net Optimizer opens the four DNS screens; leaving a DNS screen shows its ad when the config lets it. */
@RunWith(RobolectricTestRunner.class)
public class NetOptimizerTest {

    @After
    public void tearDown() {
        // These static values outlive the test, so they are reset to no fill and to these strings
        // for the tests that follow.
        AdFill.fill(false);
        HistoryActivity.showAds = "1";
        SplashActivity.fullscreenDnsHistoryBack = "11";
    }

    @Test
    public void opensTheFourDnsScreens() {
        NetOptimizerActivity activity = Robolectric.buildActivity(NetOptimizerActivity.class).setup().get();
        int[] buttons = {R.id.btnDnsServers, R.id.btnCustomDns, R.id.btnHistory, R.id.btnYourIp};
        Class<?>[] screens = {DnsServerListActivity.class, ViewCustomDnsActivity.class, HistoryActivity.class, YourIpActivity.class};
        // getNextStartedActivity removes the intent it returns, so each click is checked against
        // its own intent only.
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void leavingShowsTheScreensAdUnlessItsCountryIsAdFree() {
        // Ads must fill for one to show, and the screen gets an ad unit to load.
        AdFill.fill(true);
        SplashActivity.fullscreenDnsHistoryBack = "history-back-unit";
        // shown is static and counts across tests, so only the increase from this baseline is
        // checked.
        int shown = AdFill.shown;
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        history.onBackPressed();
        // Ad callbacks are posted to the main looper, so idling runs the load and show before the
        // count is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(history.isFinishing());
        assertEquals(shown + 1, AdFill.shown);

        // "0" marks the country as ad free: the second screen still finishes on back, but the
        // count stays at shown + 1.
        HistoryActivity.showAds = "0";
        HistoryActivity adFree = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        adFree.onBackPressed();
        assertTrue(adFree.isFinishing());
        // The looper is idled after the back press, so any ad work it posted has run before the
        // count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown + 1, AdFill.shown);
    }
}
