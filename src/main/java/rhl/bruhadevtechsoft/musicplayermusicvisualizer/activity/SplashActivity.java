/*
 * Runs the launch screen. It copies cached ad unit ids and feature flags from the "bdcPref"
 * preferences into public static fields that other screens read. It rebuilds the shared DNS server
 * list with stored custom entries and, when online, sends a remote config request.
 * applyRemoteFlags compares the SIM country against several lists, writes the results to statics
 * and preferences, and starts the VPN client screen for result 100. That result, or the
 * "isFromVpnFinish" marker seen in onResume, leads to checkConsentAndContinue and then
 * continueToMain. The statics live for the whole process, so values set on one launch stay in
 * place for later code in the same process.
 */
package rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.outline.connection.ui.AppColors;
import ads.cache.AdViewCache;
import app.outline.connection.ui.ServerKeys;

import app.ads.listeners.ConfigFetchCallback;
import app.ads.listeners.SplashCountdownTimer;
import app.ads.listeners.SplashAdCallback;
import app.ads.listeners.SplashNativeAdListener;
import app.ads.listeners.SplashAdListener;
import app.databinding.SimpleImageBinding;
import app.consent.ConsentManager;
import app.consent.ConsentStatusFetchListener;
import app.network.tools.AppHelper;
import app.base.core.dns.db.CustomDnsDao;
import app.base.core.dns.db.CustomDnsDbHelper;
import app.base.core.dns.model.CustomDns;
import app.base.core.dns.data.item.DnsServerItem;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.dns_project.activity.CustomDnsAddActivity;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.dns_project.activity.DnsServerListActivity;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.dns_project.activity.HistoryActivity;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.dns_project.activity.ViewCustomDnsActivity;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.dns_project.activity.YourIpActivity;

/**
 * Splash flow: onCreate loads cached flags, then applyRemoteFlags opens the VPN screen (request
 * 100). Its result, or onResume after the VPN screen finishes, runs the consent check, and
 * continueToMain then opens StartActivity, which leads on to OptionActivity and MainActivity.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * Countdown length used by continueToMain when appOpenFullscreenOnSplash holds an id. It is
     * multiplied by 1000 with a 1000 ms tick, so 30 gives a 30000 ms timer with one tick per
     * second.
     */
    public static long splashCountdownSeconds = 30;

    /**
     * Set by applyRemoteFlags from vButtonCountryList and saved under "isVbtnshow".
     */
    public static boolean showVButton;
    /**
     * Ad unit fields default to "11". In this class "11" is the value that means no id is set:
     * continueToMain and showInterstitialSplash skip the ad when they see it. onCreate overwrites
     * most of these from preferences, using the same fallback.
     */
    public static String bannerConnect = "11";
    public static String bannerWifiUser = "11";
    public static String bannerIpInfo = "11";
    public static String bannerChannelGraph = "11";
    public static String bannerWifiInfo = "11";
    public static String bannerRouterPass = "11";
    public static String fullscreenPreloadAfter = "11";
    /**
     * The country list fields are split by AppHelper.splitString with 2, and the pieces are
     * compared to the SIM country in applyRemoteFlags. onCreate does not read them from
     * preferences.
     */
    public static String vpnCountryList = "";
    /**
     * When this is "1", applyRemoteFlags matches against vpnCountryList only while "isFirstUser"
     * is still false.
     */
    public static String vpnFirstLaunchOnly = "";
    public static String adFreeCountryList = "";
    public static String adLimitCountryList = "";
    public static String extraCountryList = "";
    public static String interSplashCountryList = "";
    public static String bannerServerList = "11";
    /**
     * Used unchanged as the list unless something assigns it before applyRemoteFlags runs.
     */
    public static String vButtonCountryList = "inilaezasa";
    public static String secondaryCountryList = "inilaezasa";


    public static String netButtonCountryList = "inilaezasa";
    public static String colorIsRepeat = "0";
    public static boolean showNetButton;
    public static String fullscreenSplashOther = "11";
    /**
     * Notification flags. They default to "0" here and onCreate reloads them with the same
     * fallback.
     */
    public static String intAtNotification = "0";
    public static String intOnExitNotification = "0";
    public static String exitInNotification = "0";

    public static String intNotificationWeb = "11";
    public static String webNotificationNative = "11";
    public static String appOpen = "11";
    public static String appOpenFullscreenOnSplash = "11";
    /**
     * Passed to ConsentManager by initConsentDialog. onCreate loads it from "pubid".
     */
    public static String pubId = "11";
    public static NativeAd preloadNativeAd;
    /**
     * Result of the vpnCountryList match. Because it is static, a value set earlier in the process
     * stays if a later match is skipped or throws.
     */
    public static boolean hasMatch;
    public static boolean matched;


    /**
     * Saved as "iscntlstshowintersplash". It falls back to false if the list check throws.
     */
    public static boolean showInterSplash;
    /**
     * Unlike the other country results, this one is kept only in memory.
     */
    public static boolean inSecondaryCountry;


    /**
     * The class default is "1", but onCreate reads it with the fallback "11", so after onCreate a
     * missing key gives "11".
     */
    public static String adsLoadingFlagAll = "1";
    public static String adsLoadingFlag = "1";
    public static String bannerWifiNetwork = "11";
    public static String bannerMain = "11";
    public static String bannerOption = "11";
    public static String bannerNetOption = "11";
    public static String bannerYourIp = "11";
    public static String bannerViewCustom = "11";
    public static String bannerHistory = "11";
    public static String bannerDnsServer = "11";
    /**
     * The class default "0" is replaced in onCreate by the stored value or "1".
     */
    public static String appOpenPopup = "0";
    public static String fullscreenPreload = "11";
    public static String fullscreenStart = "11";
    public static String fullscreenMain = "11";
    public static String fullscreenViewDnsBack = "11";
    public static String fullscreenDnsServerListBack = "11";
    public static String fullscreenDnsIpBack = "11";
    public static String fullscreenDnsHistoryBack = "11";
    public static String fullscreenCustomDns = "11";
    public static String nativeIdSpeedTest = "11";
    public static String nativeIdStart = "11";
    public static String nativeIdMain = "11";
    public static String nativeIdPreload = "11";
    /**
     * Built by hand in onCreate from the inflated splash layout.
     */
    public SimpleImageBinding binding;
    /**
     * Set to this activity in onCreate. openMain and showInterstitialSplash build their Intents
     * with it, so they depend on onCreate having run.
     */
    public Context context;
    public long startTime;
    /**
     * Created in initConsentDialog. checkConsentAndContinue calls that method before it uses this
     * field.
     */
    public ConsentManager consentForm;


    /**
     * Starts an interstitial load, then opens StartActivity (start, options, then MainActivity).
     * This activity is not finished here.
     */
    public static void openMain(SplashActivity activity) {
        // The interstitial load is started with the application context, so it is not tied to this
        // activity's lifetime.
        AppHelper.loadInterstitialAd(activity.getApplicationContext());
        activity.startActivity(new Intent(activity.context, StartActivity.class));

    }

    /**
     * The progress dialog is stored in the static ConsentManager.ConsentDialogHolder so the consent
     * callback can dismiss it. Call this before anything shows that dialog.
     */
    public final void initConsentDialog() {
        // The privacy link comes from resources and is given to ConsentManager together with
        // pubId.
        String privacyUrl = getString(R.string.privacy_link);

        // Each call makes a new dialog and replaces the one in the static holder. The consent
        // callback dismisses whichever dialog the holder references at that moment.
        ConsentManager.ConsentDialogHolder.progressDialog = new ProgressDialog(this);
        ConsentManager.ConsentDialogHolder.progressDialog.setMessage("please wait...");
        ConsentManager.ConsentDialogHolder.progressDialog.setCancelable(false);

        consentForm = new ConsentManager(this, pubId, privacyUrl);
    }


    /**
     * Returns true only when an active network exists and reports connected. A null active network
     * gives false. onCreate uses it to decide on the config fetch, and checkConsentAndContinue
     * uses it to decide on the consent request.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Final step before StartActivity. It runs once per path through checkConsentAndContinue.
     */
    public void continueToMain() {


        // Banner preload uses AppColors.bannerPreload, which onCreate read from "banner_preload".
        AdViewCache.preloadBanner(this, AppColors.bannerPreload);
        startTime = 0;
        // When the app-open manager has no usable ad, its stored ad and loading flag are cleared.
        // The loadAd call that follows then sees no held ad and no load in progress.
        if (!((MyApplication)getApplication()).appOpenManager.isAdAvailable()) {
            MyApplication.AppOpenManager appOpenManager = ((MyApplication)getApplication()).appOpenManager;
            appOpenManager.appOpenAd = null;
            appOpenManager.isLoadingAd = false;
        }


        ((MyApplication)getApplication()).appOpenManager.loadAd(this);


        // The native ad is preloaded only when nativeIdPreload holds a real id. Both the load
        // listener and the ad listener get this activity.
        if (!nativeIdPreload.equalsIgnoreCase("11"))
        {
            // Video in the native ad starts with sound on.
            VideoOptions videoOptions =
                    new VideoOptions.Builder()
                            .setStartMuted(false)
                            .build();

            NativeAdOptions adOptions =
                    new NativeAdOptions.Builder()
                            .setVideoOptions(videoOptions)
                            .build();

            final AdLoader.Builder builder =
                    new AdLoader.Builder(this, nativeIdPreload);

            builder.withAdListener(new SplashAdListener(SplashActivity.this));

            builder.withNativeAdOptions(adOptions);

            builder.forNativeAd(new SplashNativeAdListener(SplashActivity.this));

            // The loader is kept in the adLoader field, so it stays referenced after this method
            // returns.
            adLoader = builder.build();

            // The request is built by ConsentManager.buildAdRequest, so ad loading goes through
            // the consent component.
            adLoader.loadAd(ConsentManager.buildAdRequest(this));
        }

        // A configured id shows the countdown timer. With "11", the app waits a fixed 3000 ms and
        // then opens StartActivity through openMain.
        if (!appOpenFullscreenOnSplash.equalsIgnoreCase("11"))
        {
            // MainActivity.resetPending and clickCount are reset before the timer starts. For
            // example, the default 30 seconds becomes new SplashCountdownTimer(this, 30000, 1000,
            // 30).
            long seconds = splashCountdownSeconds;
            {
                MainActivity.resetPending=false;
                MainActivity.clickCount=0;
                long millis = seconds * 1000;
                new SplashCountdownTimer(this,millis, 1000, seconds).start();
            }

        }
        else
        {
            // A Handler made without a Looper binds to the calling thread. Here that is the UI
            // thread, so openMain runs there after the delay.
            new Handler().postDelayed(new Runnable() {
                public void run() {


                    openMain(SplashActivity.this);

                }
            }, 3000);
        }
    }
    public AdLoader adLoader;
    /**
     * Each path ends in continueToMain, either directly or from the consent callback. The consent
     * request is sent only when "isDone" is false, the network is up and "user_status" is not
     * stored as false. For example, on a later launch "isDone" is true, so the method goes
     * straight on.
     */
    public void checkConsentAndContinue() {




        // This must run first, because the branch below shows ConsentDialogHolder.progressDialog
        // and uses consentForm.
        initConsentDialog();

        // "isDone" lives in its own "consentpreff" file, apart from "bdcPref".
        SharedPreferences preferences = getSharedPreferences("consentpreff", MODE_PRIVATE);
        boolean isDone = preferences.getBoolean("isDone", false);

        if (!isDone && isNetworkAvailable()) {
            SharedPreferences consentSdkPrefs = getApplicationContext()
                    .getSharedPreferences("com.example.consentsdk", MODE_PRIVATE);

            // A missing "user_status" counts as true, so a first start sends the consent request;
            // a stored false skips it.
            boolean isUserLocationEuropean = consentSdkPrefs.getBoolean("user_status", true);

            if (isUserLocationEuropean) {
                ConsentManager.ConsentStatusCallback callback = new ConsentManager.ConsentStatusCallback() {
                    @Override
                    public void onStatus(boolean success) {
                        // success is not checked. "isDone" is set to true whatever the outcome, so
                        // the request is not sent again on later launches.
                        final SharedPreferences.Editor prefs = getSharedPreferences("consentpreff", MODE_PRIVATE).edit();
                        prefs.putBoolean("isDone", true);
                        prefs.apply();
                        ConsentManager.ConsentDialogHolder.progressDialog.dismiss();
                        continueToMain();
                    }
                };
                // The non-cancellable dialog stays up until onStatus dismisses it and moves on.
                ConsentManager.ConsentDialogHolder.progressDialog.show();
                consentForm.fetchConsentInfo(new ConsentStatusFetchListener(consentForm, callback));
            } else {
                continueToMain();
            }
        } else {
            continueToMain();
        }
    }


    /**
     * Backed by "bdcPref" and assigned in onCreate. applyRemoteFlags, onActivityResult and
     * onResume write through prefsEditor, so they need onCreate to have run first.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    /**
     * With "11", no interstitial is loaded and StartActivity opens at once. A load failure also
     * goes straight on through openMain.
     */
    public void showInterstitialSplash() {
        // Loads an interstitial with the fullscreenSplashOther id and consent-aware request
        // settings. On a load failure the click state is reset and StartActivity opens through
        // openMain.
        if (!fullscreenSplashOther.equalsIgnoreCase("11")) {
            InterstitialAd.load(
                    this,
                    fullscreenSplashOther,
                    ConsentManager.buildAdRequest(this),
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            MainActivity.clickCount=0;
                            MainActivity.resetPending=false;
                            openMain(SplashActivity.this);

                        }

                        @Override
                        public void onAdLoaded(InterstitialAd ad) {
                            // Full-screen events for the shown ad go to SplashAdCallback, which is
                            // given a SplashAdOwner wrapping this activity.
                            ad.setFullScreenContentCallback(new SplashAdCallback(new SplashAdOwner(SplashActivity.this)));


                            // Frequency cap check. Suppose adIntervalMillis is 60000 and
                            // maxAdsPerWindow is 3. At 20000 ms into the window with 2 ads
                            // counted, the ad shows. With 3 counted, StartActivity opens instead.
                            // At 70000 ms the window has expired, so the count is reset and the ad
                            // shows. The count is not increased in this method.
                            if (SystemClock.elapsedRealtime() - AppHelper.adWindowStart < AppHelper.adIntervalMillis) {
                                // Inside the interval, the ad shows only while adsShownInWindow is
                                // below maxAdsPerWindow. Otherwise StartActivity opens without an
                                // ad.
                                if (AppHelper.adsShownInWindow < AppHelper.maxAdsPerWindow) {
                                    ad.show(SplashActivity.this);
                                } else {
                                    MainActivity.clickCount=0;
                                    MainActivity.resetPending=false;
                                    openMain(SplashActivity.this);
                                }
                            } else {
                                // Starts a new window at the current elapsed time. Elapsed
                                // realtime is not affected by changes to the wall clock.
                                AppHelper.adsShownInWindow = 0;
                                AppHelper.adWindowStart = SystemClock.elapsedRealtime();
                                ad.show(SplashActivity.this);
                            }



                        }
                    });
        } else {
            // Same steps as the failure path, done inline: click state is reset, an interstitial
            // load starts and StartActivity opens, using the context field set in onCreate.
            MainActivity.clickCount=0;
            MainActivity.resetPending=false;
            AppHelper.loadInterstitialAd(getApplicationContext());
            startActivity(new Intent(context, StartActivity.class));

        }
    }

    // Applies the country based lists to the ad and button flags, then opens the VPN screen.
    public void applyRemoteFlags() {
        // The SIM country may be null. The ad-free, ad-limit and VPN blocks check for null. The
        // others call contains directly inside try blocks that swallow any exception.
        String simCountry = AppHelper.getSimCountry(this);

        List<String> interSplashCodes= AppHelper.splitString(interSplashCountryList,2);
        try {
            if (interSplashCodes.contains(simCountry)) {
                showInterSplash =  true;
            } else {
                showInterSplash =  false;
            }
            // commit writes synchronously, so the flag is on disk before the next block runs.
            prefsEditor.putBoolean("iscntlstshowintersplash", showInterSplash);
            prefsEditor.commit();
        } catch (Exception ignored) {
            showInterSplash = false;
        }

        List<String> adFreeCodes= AppHelper.splitString(adFreeCountryList,2);
        // A match sets showAds to "0" on seven screens. This method never sets them back, so the
        // value holds for the rest of the process.
        if (simCountry != null) {
            try {
                if (adFreeCodes.contains(simCountry)) {
                    StartActivity.showAds = "0";
                    MainActivity.showAds = "0";
                    ViewCustomDnsActivity.showAds = "0";
                    CustomDnsAddActivity.showAds = "0";
                    DnsServerListActivity.showAds = "0";
                    YourIpActivity.showAds = "0";
                    HistoryActivity.showAds = "0";
                }
            } catch (Exception ignored) {
            }
        }


        List<String> adLimitCodes= AppHelper.splitString(adLimitCountryList,2);
        if (simCountry != null) {
            try {
                if (adLimitCodes.contains(simCountry)) {
                    // Raises the per-window cap used in showInterstitialSplash to 5000 for listed
                    // countries.
                    AppHelper.maxAdsPerWindow =  5000;
                }
            } catch (Exception ignored) {
            }
        }


        List<String> secondaryCodes= AppHelper.splitString(secondaryCountryList,2);
        try {
            // If contains throws, inSecondaryCountry keeps whatever value it already had.
            if (secondaryCodes.contains(simCountry)) {
                inSecondaryCountry = true;
            } else {
                inSecondaryCountry =  false;
            }
        } catch (Exception ignored) {
        }

        List<String> vButtonCodes= AppHelper.splitString(vButtonCountryList,2);
        try {
            if (vButtonCodes.contains(simCountry)) {
                showVButton =  true;
            } else {
                showVButton =  false;
            }
            prefsEditor.putBoolean("isVbtnshow",  showVButton);
            prefsEditor.commit();
        } catch (Exception ignored) {
        }



        List<String> netButtonCodes= AppHelper.splitString(netButtonCountryList,2);
        try {
            if (netButtonCodes.contains(simCountry)) {
                showNetButton =  true;
            } else {
                showNetButton =  false;
            }
            prefsEditor.putBoolean("isNetbtnshow", showNetButton);
            prefsEditor.commit();
        } catch (Exception ignored) {
        }



        // The VPN screen is asked to connect (needconnect true) only when the SIM country is
        // non-null and found in this list, and, when vpnFirstLaunchOnly is "1", "isFirstUser" is
        // still false. Every branch calls ServerKeys.setMatched, may refresh ads, and starts the
        // VPN client with request 100. For example, "1" with "isFirstUser" true gives matched
        // false and needconnect false, and "hasMatch" is not written.
        List<String> vpnCodes= AppHelper.splitString(vpnCountryList,2);

        if (vpnFirstLaunchOnly.equalsIgnoreCase("1")) {
            // onActivityResult and onResume set "isFirstUser" to true, so this branch covers
            // launches before either of them has run.
            if (!prefs.getBoolean("isFirstUser", false)) {
                if (simCountry != null) {
                    try {
                        // If contains throws, hasMatch keeps its earlier static value, and that
                        // value decides the branch.
                        hasMatch = vpnCodes.contains(simCountry);
                    } catch (Exception ignored) {
                    }
                    if (hasMatch) {
                        try {
                            prefsEditor.putBoolean("hasMatch", hasMatch).commit();
                        } catch (Exception ignored) {
                        }
                        ServerKeys.setMatched(true);
                        // Ads are refreshed only when the VPN client reports a connection and
                        // AppColors.adHandler exists. Pending callbacks are removed and the
                        // handler is dropped before reloadAds runs.
                        if (org.fenvevel.android.client.MainActivity.isNetworkConnected()) {
                            if (AppColors.adHandler != null) {
                                AppColors.adHandler.removeCallbacksAndMessages(null);
                                AppColors.adHandler = null;
                                AppColors.reloadAds(SplashActivity.this);
                            }
                        }
                        // Request code 100 is the one onActivityResult handles. The "from" extra
                        // names this screen as the caller.
                        startActivityForResult(new Intent(SplashActivity.this, org.fenvevel.android.client.MainActivity.class).putExtra("from", "SplashActivity").putExtra("needconnect", true), 100);
                    } else {
                        try {
                            prefsEditor.putBoolean("hasMatch", hasMatch).commit();
                        } catch (Exception ignored) {
                        }
                        ServerKeys.setMatched(false);
                        if (org.fenvevel.android.client.MainActivity.isNetworkConnected()) {
                            if (AppColors.adHandler != null) {
                                AppColors.adHandler.removeCallbacksAndMessages(null);
                                AppColors.adHandler = null;
                                AppColors.reloadAds(SplashActivity.this);
                            }
                        }
                        startActivityForResult(new Intent(SplashActivity.this, org.fenvevel.android.client.MainActivity.class).putExtra("from", "SplashActivity").putExtra("needconnect", false), 100);
                    }
                } else {
                    // With no SIM country, the stored "hasMatch" is whatever the static holds:
                    // false in a fresh process, unless it was set earlier.
                    try {
                        prefsEditor.putBoolean("hasMatch", hasMatch).commit();
                    } catch (Exception ignored) {
                    }
                    ServerKeys.setMatched(false);
                    if (org.fenvevel.android.client.MainActivity.isNetworkConnected()) {
                        if (AppColors.adHandler != null) {
                            AppColors.adHandler.removeCallbacksAndMessages(null);
                            AppColors.adHandler = null;
                            AppColors.reloadAds(SplashActivity.this);
                        }
                    }
                    startActivityForResult(new Intent(SplashActivity.this, org.fenvevel.android.client.MainActivity.class).putExtra("from", "SplashActivity").putExtra("needconnect", false), 100);
                }

            } else {
                // Returning users under first-launch-only mode skip matching entirely and get
                // needconnect false.
                ServerKeys.setMatched(false);
                if (org.fenvevel.android.client.MainActivity.isNetworkConnected()) {
                    if (AppColors.adHandler != null) {
                        AppColors.adHandler.removeCallbacksAndMessages(null);
                        AppColors.adHandler = null;
                        AppColors.reloadAds(SplashActivity.this);
                    }
                }
                startActivityForResult(new Intent(SplashActivity.this, org.fenvevel.android.client.MainActivity.class).putExtra("from", "SplashActivity").putExtra("needconnect", false), 100);
            }
        } else {
            // Without first-launch-only mode, the same matching runs on every launch.
            if (simCountry != null) {
                try {
                    hasMatch = vpnCodes.contains(simCountry);
                } catch (Exception ignored) {
                }
                if (hasMatch) {
                    try {
                        prefsEditor.putBoolean("hasMatch", hasMatch).commit();
                    } catch (Exception ignored) {
                    }
                    ServerKeys.setMatched(true);
                    if (org.fenvevel.android.client.MainActivity.isNetworkConnected()) {
                        if (AppColors.adHandler != null) {
                            AppColors.adHandler.removeCallbacksAndMessages(null);
                            AppColors.adHandler = null;
                            AppColors.reloadAds(SplashActivity.this);
                        }
                    }
                    startActivityForResult(new Intent(SplashActivity.this, org.fenvevel.android.client.MainActivity.class).putExtra("from", "SplashActivity").putExtra("needconnect", true), 100);
                } else {
                    try {
                        prefsEditor.putBoolean("hasMatch", hasMatch).commit();
                    } catch (Exception ignored) {
                    }
                    ServerKeys.setMatched(false);
                    if (org.fenvevel.android.client.MainActivity.isNetworkConnected()) {
                        if (AppColors.adHandler != null) {
                            AppColors.adHandler.removeCallbacksAndMessages(null);
                            AppColors.adHandler = null;
                            AppColors.reloadAds(SplashActivity.this);
                        }
                    }
                    startActivityForResult(new Intent(SplashActivity.this, org.fenvevel.android.client.MainActivity.class).putExtra("from", "SplashActivity").putExtra("needconnect", false), 100);
                }
            } else {
                try {
                    prefsEditor.putBoolean("hasMatch", hasMatch).commit();
                } catch (Exception ignored) {
                }
                ServerKeys.setMatched(false);
                if (org.fenvevel.android.client.MainActivity.isNetworkConnected()) {
                    if (AppColors.adHandler != null) {
                        AppColors.adHandler.removeCallbacksAndMessages(null);
                        AppColors.adHandler = null;
                        AppColors.reloadAds(SplashActivity.this);
                    }
                }
                startActivityForResult(new Intent(SplashActivity.this, org.fenvevel.android.client.MainActivity.class).putExtra("from", "SplashActivity").putExtra("needconnect", false), 100);
            }

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both result codes continue to consent, but only RESULT_OK marks the user as no longer
        // first. Other request codes are ignored.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                prefsEditor.putBoolean("isFirstUser", true);
                prefsEditor.commit();
                checkConsentAndContinue();
            } else {
                checkConsentAndContinue();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets full-screen before the content view is attached, so the splash covers the status
        // bar.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        // The layout is inflated without a parent and bound by hand. A missing R.id.gif view
        // throws with its resource name, and the root must be a RelativeLayout for the cast to
        // work.
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        ImageView imageView = view.findViewById(R.id.gif);
        if (imageView == null) {
            String resourceName = view.getResources().getResourceName(R.id.gif);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        RelativeLayout layout = (RelativeLayout) view;
        binding = new SimpleImageBinding(layout, imageView);
        setContentView(layout);



        // Initiate your context class
        context = SplashActivity.this;
        try {
            // Clears any interstitial left from earlier in the process before new loads start.
            AppHelper.interstitialAd =  null;
        } catch (Exception ignored) {
        }
        // Stored custom DNS entries are added to the shared server list after its defaults; the
        // custom ones a former splash of this process added are dropped first.
        MyApplication.customDnsDao = new CustomDnsDao(new CustomDnsDbHelper(this));
        ArrayList<CustomDns> dns = MyApplication.customDnsDao.getAll();
        // Iterating backwards means each removal shifts only indices already visited. For example,
        // with size 5 and custom items at 3 and 4, index 4 is removed first and then index 3.
        for (int i = MyApplication.dnsServers.size() - 1; i >= 0; i--) {
            if (MyApplication.dnsServers.get(i) instanceof DnsServerItem) MyApplication.dnsServers.remove(i);
        }
        for (int i = 0; i < dns.size(); i++) {
            // Each stored entry becomes a DnsServerItem with its name, address, two empty strings,
            // the custom_dns label and its database id, added after the remaining servers.
            MyApplication.dnsServers.add(new DnsServerItem(dns.get(i).name, dns.get(i).address, "", "", R.string.custom_dns, dns.get(i).id));
        }


        // Runs before applyRemoteFlags, which may run later in this method and calls
        // ServerKeys.setMatched.
        ServerKeys.init(SplashActivity.this);
        Glide.with(this).load(R.drawable.loading).into(binding.imageView);



        // Preferences are read before the network branch, because applyRemoteFlags may run
        // synchronously there and needs prefsEditor and the cached lists.
        prefs = getSharedPreferences("bdcPref", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        adsLoadingFlag = prefs.getString("ads_loading_flg", "11");
        adsLoadingFlagAll = prefs.getString("ads_loading_flg_all", "11");
        bannerWifiInfo = prefs.getString("banner_wifi_info", "11");
        bannerWifiNetwork = prefs.getString("banner_wifi_nw", "11");
        bannerMain = prefs.getString("banner_main", "11");
        bannerNetOption = prefs.getString("banner_netoption", "11");
        bannerYourIp = prefs.getString("banner_yourip", "11");
        bannerViewCustom = prefs.getString("banner_viewcustom", "11");
        bannerHistory = prefs.getString("banner_history", "11");
        bannerDnsServer = prefs.getString("banner_dnsserver", "11");
        bannerConnect = prefs.getString("banner_connect", "11");
        bannerRouterPass = prefs.getString("banner_routerPass", "11");
        // Some values go into AppColors statics rather than fields of this class. The native color
        // keys fall back to hex colors instead of "11".
        AppColors.bannerServerList = prefs.getString("banner_severlist", "11");
        AppColors.bannerPreload = prefs.getString("banner_preload", "11");
        fullscreenPreload = prefs.getString("fullscreen_preload", "11");
        fullscreenPreloadAfter = prefs.getString("fullscreen_preload_after", "11");
        fullscreenMain = prefs.getString("fullscreen_main", "11");
        fullscreenStart = prefs.getString("fullscreen_start", "11");
        bannerIpInfo = prefs.getString("banner_ip_info", "11");
        bannerWifiUser = prefs.getString("banner_wifi_user", "11");

        fullscreenViewDnsBack = prefs.getString("fullscreen_viewDNS_back", "11");
        fullscreenDnsServerListBack = prefs.getString("fullscreen_DNSServerList_back", "11");
        fullscreenDnsIpBack = prefs.getString("fullscreen_dnsIP_back", "11");
        fullscreenDnsHistoryBack = prefs.getString("fullscreen_dnsHistory_back", "11");
        fullscreenCustomDns = prefs.getString("fullscreen_customdns", "11");
        bannerChannelGraph = prefs.getString("banner_chanal_graph", "11");
        bannerOption = prefs.getString("banner_option", "11");
        nativeIdStart = prefs.getString("nativeid_start", "11");
        nativeIdMain = prefs.getString("nativeid_main", "11");
        nativeIdPreload = prefs.getString("nativeid_preload", "11");
        nativeIdSpeedTest = prefs.getString("nativeid_speedtest", "11");
        AppColors.nativeBgColor = prefs.getString("nativeBgColor", "#FFFFFF");
        AppColors.nativeBtnColor = prefs.getString("nativeBtnColor", "#4286F4");
        AppColors.nativeTextColor = prefs.getString("nativeTextColor", "#000000");
        bannerServerList = prefs.getString("banner_serverlist", "11");
        AppColors.fullscreenConnectAds = prefs.getString("fullscreen_connectads", "11");
        AppColors.fullServerListBack = prefs.getString("full_serverlistback", "11");
        AppColors.fullscreenSplash = prefs.getString("fullscreen_splash", "11");
        fullscreenSplashOther = prefs.getString("fullscreen_splash_other", "11");
        AppColors.nativeConnection = prefs.getString("native_connection", "11");
        AppColors.nativeConnectionReport = prefs.getString("native_connection_report", "11");
        AppColors.bannerDisconnect = prefs.getString("banner_disconnect", "11");

        // Notification flags fall back to "0", while the web-related ones fall back to "11".
        intAtNotification = prefs.getString("bruhaintatnotific", "0");
        intOnExitNotification = prefs.getString("bruhaintonexitnotifi", "0");
        exitInNotification = prefs.getString("bruhaexitinnotifi", "0");
        intNotificationWeb = prefs.getString("bruhaintnotiWeb", "11");
        webNotificationNative = prefs.getString("bruhawebnotificationnat", "11");

        appOpenPopup = prefs.getString("isappopen_popup", "1");
        colorIsRepeat = prefs.getString("colorisRepeat", "11");
        appOpen = prefs.getString("appopen", "11");
        appOpenFullscreenOnSplash = prefs.getString("appopen_fullscreen_on_splash", "11");
        pubId = prefs.getString("pubid", "11");

        // When offline, or if building or enqueuing the request throws, applyRemoteFlags runs at
        // once with the cached values. Otherwise the next step waits for ConfigFetchCallback,
        // which is given this activity.
        if (isNetworkAvailable()) {
            try {

                // Fetches the remote configuration file; the callback applies it.
                OkHttpClient client = new OkHttpClient();
                // The base address can be overridden with the "splash.config.url" system property.
                // The package name and "V9.txt" are appended to it.
                String url = System.getProperty("splash.config.url", "https://config.example/") + getPackageName() + "V9.txt";
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(url);
                Call call = client.newCall(requestBuilder.build());
                ConfigFetchCallback callback = new ConfigFetchCallback(SplashActivity.this);
                // enqueue runs the call on OkHttp's background threads, so onCreate goes on to the
                // Firebase setup without waiting for the response.
                call.enqueue(callback);
            } catch (Exception ex) {

                applyRemoteFlags();
            }
        } else {

            applyRemoteFlags();
        }

        // Firebase is initialised before FirebaseMessaging.getInstance is used. The topic
        // subscription result is ignored by the empty listener.
        FirebaseApp.initializeApp(this);
        FirebaseMessaging.getInstance().subscribeToTopic("fire_bruhadev_routersetup").addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
            }
        });

        // Records that the splash screen was opened.
        AppHelper.logEvent(SplashActivity.this, "SplashScreenAct");



    }

    @Override
    public void onResume() {
        super.onResume();


        try {
            // The marker is reset to "0" before continuing, so a later resume does not run the
            // consent step a second time. The user is then marked as no longer first.
            if (getSharedPreferences("bdcPref", MODE_PRIVATE).getString("isFromVpnFinish", "0").equalsIgnoreCase("1")) {
                getSharedPreferences("bdcPref", MODE_PRIVATE).edit().putString("isFromVpnFinish", "0").commit();
                prefsEditor.putBoolean("isFirstUser", true);
                prefsEditor.commit();
                checkConsentAndContinue();
            }
        } catch (Exception e) {
            // If reading or writing preferences throws, the flow still goes on to consent and
            // StartActivity.
            checkConsentAndContinue();
        }

    }

    /**
     * Back presses are ignored, so the splash cannot be left while the flow above is running.
     */
    @Override
    public void onBackPressed() {
    }
}
