package app.ads.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.ads.AdFill;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import app.network.tools.AppHelper;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityRouterAdmin;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityWifiInfo;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityWifiNetworks;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.MainActivity;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.SplashActivity;

/** Main-menu cards: 1 s debounce, click parity, the window/count caps, and the no-fill path still opening the screen. */
@RunWith(RobolectricTestRunner.class)
public class CardPacingTest {
    private MainActivity main;

    @Before
    public void setUp() {
        SplashActivity.fullscreenMain = "unit-main";
        SplashActivity.adsLoadingFlag = "1";
        SplashActivity.fullscreenPreloadAfter = "11";
        MainActivity.clickMode = "1";
        MainActivity.clickCount = 0;
        MainActivity.resetPending = false;
        AppHelper.interstitialAd = null;
        AppHelper.adsShownInWindow = 0;
        AppHelper.adWindowStart = 0;
        AppHelper.adIntervalMillis = 60000;
        AppHelper.maxAdsPerWindow = 1;
        AdFill.fill(false);
        AdFill.shown = 0;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clearNextStartedActivities();
        // A real device's clock is far from 0: the first tap is past the debounce and outside any pacing window.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2));
    }

    @After
    public void tearDown() {
        AdFill.fill(false);
    }

    private String tap(android.view.View card) {
        card.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void noFillStillOpensTheScreenAndADoubleTapCountsOnce() {
        // Even count, no cached ad, loading flag "1": a load is tried behind the dialog, it gets no fill.
        assertEquals(ActivityWifiInfo.class.getName(), tap(main.viewBinding.wifiInfoButton));
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, MainActivity.clickCount);
        // A second tap within 1 s is dropped and does not advance the parity.
        ShadowSystemClock.advanceBy(Duration.ofMillis(400));
        assertNull(tap(main.viewBinding.wifiNetworksButton));
        assertEquals(1, MainActivity.clickCount);
        ShadowSystemClock.advanceBy(Duration.ofMillis(700));
        assertEquals(ActivityWifiNetworks.class.getName(), tap(main.viewBinding.wifiNetworksButton));
        assertEquals(2, MainActivity.clickCount);
        assertEquals(0, AdFill.shown);
    }

    @Test
    public void filledAdShowsOnEvenTapsUntilTheWindowCapThenAgainAfterTheWindow() {
        AdFill.fill(true);
        // Tap 1 (even): loaded ad shown and dismissed, then the screen; one ad counted in the window.
        assertEquals(ActivityWifiInfo.class.getName(), tap(main.viewBinding.wifiInfoButton));
        assertEquals(1, AdFill.shown);
        assertEquals(1, AppHelper.adsShownInWindow);
        // Tap 2 (odd): straight to the screen.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        assertEquals(ActivityWifiInfo.class.getName(), tap(main.viewBinding.wifiInfoButton));
        assertEquals(1, AdFill.shown);
        // Tap 3 (even) inside the 60 s window with the cap of 1 reached: the loaded ad is dropped, no show.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        assertEquals(ActivityWifiInfo.class.getName(), tap(main.viewBinding.wifiInfoButton));
        assertEquals(1, AdFill.shown);
        // Tap 4 (odd), then tap 5 (even) after the window: a new window starts with this show.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        tap(main.viewBinding.wifiInfoButton);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(61));
        assertEquals(ActivityWifiInfo.class.getName(), tap(main.viewBinding.wifiInfoButton));
        assertEquals(2, AdFill.shown);
        assertEquals(1, AppHelper.adsShownInWindow);
    }

    @Test
    public void anAdDroppedAtTheCapLeavesTheAppOpenAdAllowed() {
        AdFill.fill(true);
        // The window's cap of 1 is already used: the router admin ad loads, is dropped, and the screen opens.
        AppHelper.adWindowStart = SystemClock.elapsedRealtime();
        AppHelper.adsShownInWindow = 1;
        assertEquals(ActivityRouterAdmin.class.getName(), tap(main.viewBinding.routerAdminButton));
        assertEquals(0, AdFill.shown);
        assertFalse(MyApplication.skipAppOpenAd);
    }
}
