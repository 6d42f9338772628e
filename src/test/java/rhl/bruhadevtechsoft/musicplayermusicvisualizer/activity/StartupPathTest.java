package rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;

import org.fenvevel.vpn.TunnelDevice;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowVpnService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import app.consent.ConsentManager;
import app.consent2.ConsentForm;
import app.network.tools.AppHelper;
import local.ConfigFileServer;
import local.ConsentServer;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.Host;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;

/** Start-up path: splash (remote config, country lists, hidden VPN host, consent), start, options, main menu. */
@RunWith(RobolectricTestRunner.class)
public class StartupPathTest {
    static final String FIRESTORE = "{\"vpn_accessKey\":[{\"key1\":\"Localland$Loopback$file:///flag.png$127.0.0.2:8388\","
            + "\"key\":\"ss://Y2hhY2hhMjA6cGFzcw@127.0.0.2:8388/?outline=1\"}]}";
    private ConfigFileServer server;

    @Before
    public void setUp() throws Exception {
        hostFacts();
        SplashActivity.vpnCountryList = "";
        SplashActivity.vpnFirstLaunchOnly = "";
        SplashActivity.secondaryCountryList = "inilaezasa";
        SplashActivity.adFreeCountryList = "";
        SplashActivity.adLimitCountryList = "";
    }

    /** Fresh start-up state: Wi-Fi up, SIM "us", VPN down and its device wired to the system, one key in Firestore. */
    static void hostFacts() throws Exception {
        TunnelDevice.close();
        Host.wifiConnected();
        Host.vpnTunnel();
        Host.sim("us");
        ShadowVpnService.setPrepareResult(null);
        org.fenvevel.android.client.MainActivity.started = false;
        org.fenvevel.android.client.MainActivity.serverList.clear();
        org.fenvevel.android.client.MainActivity.accessKeys.clear();
        File f = File.createTempFile("firestore", ".json");
        f.deleteOnExit();
        Files.write(f.toPath(), FIRESTORE.getBytes(StandardCharsets.UTF_8));
        System.setProperty("firestore.file", f.getPath());
        System.setProperty("consent.pubvendors.url", "http://127.0.0.1:9/");
        System.setProperty("splash.config.url", "http://127.0.0.1:9/");
    }

    @After
    public void tearDown() throws Exception {
        // A consent request still out answers within this test, not into the next one.
        if (ConsentManager.ConsentDialogHolder.progressDialog != null) await(() -> !ConsentManager.ConsentDialogHolder.progressDialog.isShowing());
        if (server != null) server.stop();
        System.clearProperty("splash.config.url");
        System.clearProperty("firestore.file");
        System.clearProperty("consent.pubvendors.url");
    }

    /** Serves body as this package's remote config file from a local server the splash is pointed at. */
    void config(String body) throws Exception {
        Path dir = Files.createTempDirectory("config");
        Files.write(dir.resolve(RuntimeEnvironment.getApplication().getPackageName() + "V9.txt"), body.getBytes(StandardCharsets.UTF_8));
        server = new ConfigFileServer(dir);
        System.setProperty("splash.config.url", server.url());
    }

    /** Lets ms pass on the main looper while background threads (config fetch, Firestore) get real time. */
    static void settle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Waits up to 10 s of real time, main looper idling, until done says so. */
    static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static SharedPreferences bdc() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("bdcPref", Context.MODE_PRIVATE);
    }

    /** Runs the hidden VPN host the splash asked for, until it hands back. */
    static void runHost(Intent intent) throws Exception {
        Robolectric.buildActivity(org.fenvevel.android.client.MainActivity.class, intent).setup();
        settle(6000);
    }

    /** Runs the hidden VPN host as the splash opens it: it loads the key, connects if asked, hands back. */
    static void runHost(boolean needConnect) throws Exception {
        runHost(new Intent(RuntimeEnvironment.getApplication(), org.fenvevel.android.client.MainActivity.class)
                .putExtra("from", "SplashActivity").putExtra("needconnect", needConnect));
        assertEquals(needConnect, org.fenvevel.android.client.MainActivity.isNetworkConnected());
    }

    /** Launches the splash from the launcher and waits until it opens the hidden VPN host (request 100). */
    static ActivityController<SplashActivity> launchSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        await(() -> shadowOf(splash.get()).peekNextStartedActivityForResult() != null);
        return splash;
    }

    /** A splash created past its own start-up (offline config, host request consumed), for driving its steps by hand. */
    static SplashActivity created() throws Exception {
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class).create();
        await(() -> shadowOf(c.get()).peekNextStartedActivityForResult() != null);
        hostRequest(c.get());
        shadowOf(c.get()).clearNextStartedActivities();
        return c.get();
    }

    static ShadowActivity.IntentForResult hostRequest(ActivityController<SplashActivity> splash) {
        return hostRequest(splash.get());
    }

    static ShadowActivity.IntentForResult hostRequest(SplashActivity splash) {
        ShadowActivity.IntentForResult r = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(100, r.requestCode);
        assertEquals(org.fenvevel.android.client.MainActivity.class.getName(), r.intent.getComponent().getClassName());
        return r;
    }

    static Intent next(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void launcherToMainMenu() throws Exception {
        config("banner_option$unit-option#bruhadevcnlst$frus#bruhadevcnlsttoshobtn$us#bruhadevcnlsttoshobtnnetprot$gb"
                + "#bruhadevcnlsttoshopopup$de#nativeBgColor$EEEEEE");
        ActivityController<SplashActivity> splash = launchSplash();
        // The config came from the local server: values set, persisted, country lists applied.
        assertEquals("unit-option", SplashActivity.bannerOption);
        assertEquals("#EEEEEE", bdc().getString("nativeBgColor", null));
        ShadowActivity.IntentForResult host = hostRequest(splash);
        assertTrue(host.intent.getBooleanExtra("needconnect", false));
        splash.pause().stop();
        shadowOf(splash.get()).clearNextStartedActivities();
        runHost(host.intent);
        // The SIM country is in the VPN list: the hidden host brought the VPN up, then handed back.
        assertTrue(org.fenvevel.android.client.MainActivity.isNetworkConnected());
        assertEquals("1", bdc().getString("isFromVpnFinish", null));
        shadowOf(splash.get()).clearNextStartedActivities();
        splash.restart().start().resume();
        settle(3500);
        Intent start = next(splash.get());
        assertEquals(StartActivity.class.getName(), start.getComponent().getClassName());
        assertEquals("0", bdc().getString("isFromVpnFinish", null));

        StartActivity startScreen = Robolectric.buildActivity(StartActivity.class, start).setup().get();
        startScreen.findViewById(R.id.btnStart).performClick();
        String[] asked = shadowOf(startScreen).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, asked[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        startScreen.onRequestPermissionsResult(111, asked, new int[]{0, 0, 0, 0});
        Intent option = next(startScreen);
        assertEquals(OptionActivity.class.getName(), option.getComponent().getClassName());

        OptionActivity options = Robolectric.buildActivity(OptionActivity.class, option).setup().get();
        assertEquals(View.VISIBLE, options.findViewById(R.id.btnDns).getVisibility());
        options.findViewById(R.id.btnWifi).performClick();
        Intent mainIntent = next(options);
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        assertEquals("Wifi Connection", ((TextView) main.findViewById(R.id.tvHeader)).getText().toString());
        assertEquals(View.VISIBLE, main.viewBinding.netOptimizerButton.getVisibility());
        assertEquals(View.GONE, main.viewBinding.connectionButton.getVisibility());
        assertEquals(View.VISIBLE, main.viewBinding.wifiInfoButton.getVisibility());
    }

    @Test
    public void configServerDownTheSplashGoesOnWithTheStoredValues() throws Exception {
        bdc().edit().putString("banner_option", "stored-option").commit();
        config("banner_option$remote-option");
        server.stop();
        server = null;
        ActivityController<SplashActivity> splash = launchSplash();
        assertEquals("stored-option", SplashActivity.bannerOption);
        assertFalse(hostRequest(splash).intent.getBooleanExtra("needconnect", true));
    }

    @Test
    public void configErrorAnswersStillLeadOn() throws Exception {
        // A 404 takes the failure path: the splash goes on to the hidden VPN host.
        config("");
        System.setProperty("splash.config.url", server.url() + "missing/");
        hostRequest(launchSplash());
        // A bad number skips only its own entry: the later ones are read and stored, and the splash goes on.
        server.stop();
        config("ads_CountGap$many#banner_option$after-bad");
        hostRequest(launchSplash());
        assertEquals("after-bad", bdc().getString("banner_option", null));
    }

    @Test
    public void configParsing() throws Exception {
        // Unknown keys are skipped, a later entry wins, colours get '#', a bad countdown falls back to 15,
        // an empty country list clears it, and the activity-screen loading flag is kept for the web screen.
        config("nosuchkey$1#fullscreen_main$a#fullscreen_main$b#nativeBtnColor$123456#appopenSplashtime$ten"
                + "#cnlstshowsplashintrestial#ads_loading_flgactivity$1#ads_CountGap$3#oneMinAds_TimeGap$45000#");
        hostRequest(launchSplash());
        assertEquals("b", SplashActivity.fullscreenMain);
        assertEquals("b", bdc().getString("fullscreen_main", null));
        assertEquals("#123456", bdc().getString("nativeBtnColor", null));
        assertEquals(15, SplashActivity.splashCountdownSeconds);
        assertEquals("", SplashActivity.interSplashCountryList);
        assertEquals("1", bdc().getString("ads_loading_flg_activity", null));
        assertEquals(3, AppHelper.maxAdsPerWindow);
        assertEquals(45000, AppHelper.adIntervalMillis);
    }

    @Test
    public void countryListsSetTheFlags() throws Exception {
        SplashActivity splash = created();
        SplashActivity.interSplashCountryList = "frus";
        SplashActivity.adFreeCountryList = "us";
        SplashActivity.adLimitCountryList = "usgb";
        SplashActivity.secondaryCountryList = "us";
        SplashActivity.vButtonCountryList = "gb";
        SplashActivity.netButtonCountryList = "ca" + "us";
        SplashActivity.vpnCountryList = "de";
        splash.applyRemoteFlags();
        assertTrue(SplashActivity.showInterSplash);
        assertEquals("0", StartActivity.showAds);
        assertEquals("0", MainActivity.showAds);
        assertEquals(5000, AppHelper.maxAdsPerWindow);
        assertTrue(SplashActivity.inSecondaryCountry);
        assertFalse(SplashActivity.showVButton);
        assertTrue(SplashActivity.showNetButton);
        assertFalse(SplashActivity.hasMatch);
        assertTrue(bdc().getBoolean("isNetbtnshow", false));
        assertFalse(hostRequest(splash).intent.getBooleanExtra("needconnect", true));
        // Without a SIM country nothing matches.
        Host.sim("");
        SplashActivity.vpnCountryList = "us";
        splash.applyRemoteFlags();
        assertFalse(SplashActivity.showInterSplash);
        assertFalse(hostRequest(splash).intent.getBooleanExtra("needconnect", true));
    }

    @Test
    public void firstLaunchModeConnectsOnlyUntilTheHostReturnsOk() throws Exception {
        SplashActivity splash = created();
        SplashActivity.vpnFirstLaunchOnly = "1";
        SplashActivity.vpnCountryList = "us";
        splash.applyRemoteFlags();
        assertTrue(hostRequest(splash).intent.getBooleanExtra("needconnect", false));
        assertTrue(bdc().getBoolean("hasMatch", false));
        splash.onActivityResult(100, Activity.RESULT_OK, null);
        assertTrue(bdc().getBoolean("isFirstUser", false));
        splash.applyRemoteFlags();
        assertFalse(hostRequest(splash).intent.getBooleanExtra("needconnect", true));
        // Without first-launch mode a match keeps connecting.
        SplashActivity.vpnFirstLaunchOnly = "0";
        splash.applyRemoteFlags();
        assertTrue(hostRequest(splash).intent.getBooleanExtra("needconnect", false));
    }

    @Test
    public void consentFormAtFirstStart() throws Exception {
        ConsentServer inEea = new ConsentServer(true);
        System.setProperty("consent.pubvendors.url", inEea.url());
        SplashActivity splash = created();
        // Nothing stored yet: the request runs behind the wait dialog, the answer (in the EEA) loads the form.
        splash.checkConsentAndContinue();
        assertTrue(ConsentManager.ConsentDialogHolder.progressDialog.isShowing());
        await(() -> ConsentManager.instance.consentForm != null);
        ConsentForm form = ConsentManager.instance.consentForm;
        assertEquals("file:///android_asset/consentform.html", shadowOf(form.webView).getLastLoadedUrl());
        WebViewClient page = shadowOf(form.webView).getWebViewClient();
        page.onPageFinished(form.webView, "file:///android_asset/consentform.html");
        assertTrue(form.dialog.isShowing());
        assertNull(next(splash));
        // The user chooses less relevant ads: the form closes, the app goes on and its ad requests ask for no personalisation.
        page.shouldOverrideUrlLoading(form.webView, "consent://consent/?action=dismiss&status=non_personalized");
        assertFalse(form.dialog.isShowing());
        await(() -> splash.getSharedPreferences("consentpreff", Context.MODE_PRIVATE).getBoolean("isDone", false));
        settle(3100);
        assertEquals(StartActivity.class.getName(), next(splash).getComponent().getClassName());
        assertEquals("1", ConsentManager.buildAdRequest(splash).getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
        // Once done, it is never asked again.
        splash.checkConsentAndContinue();
        assertFalse(ConsentManager.ConsentDialogHolder.progressDialog.isShowing());
        inEea.stop();
    }

    @Test
    public void consentServiceDown() throws Exception {
        SplashActivity splash = created();
        splash.checkConsentAndContinue();
        assertTrue(ConsentManager.ConsentDialogHolder.progressDialog.isShowing());
        await(() -> splash.getSharedPreferences("consentpreff", Context.MODE_PRIVATE).getBoolean("isDone", false));
        settle(3100);
        assertFalse(ConsentManager.ConsentDialogHolder.progressDialog.isShowing());
        assertEquals(StartActivity.class.getName(), next(splash).getComponent().getClassName());
    }
}
