/*
 * Builds the home screen of a network tools app. onCreate first registers shared objects in the
 * AppServices singleton, binds the layout's views, and shows a native ad, either one that
 * SplashActivity already loaded or one requested here. It then asks for location and Wi-Fi
 * permissions and, when SplashActivity.inSecondaryCountry is set, may offer a VPN dialog or call a
 * JavaScript toggle in the static webView of the client MainActivity. Most buttons hand off to
 * listener objects that receive this activity. The optimizer button is handled inline, with an
 * interstitial ad gated by a click counter here and by pacing counters kept in AppHelper's static
 * fields.
 */
package rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.format.DateFormat;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.consent.ConsentManager;
import app.wifi.tools.databinding.ActivityMainBinding;
import app.databinding.NativeAdBinding;
import app.ads.listeners.MainAdErrorListener;
import app.ads.listeners.AppServices;
import app.ads.listeners.ChannelGraphClickListener;
import app.ads.listeners.ConnectionClickListener;
import app.ads.listeners.VpnDialogDismissClickListener;
import app.ads.listeners.DismissProgressRunnable;
import app.ads.listeners.PingTraceClickListener;
import app.ads.listeners.MainBackListener;
import app.ads.listeners.MainIpCalculatorClickListener;
import app.ads.listeners.MainIpConverterClickListener;
import app.ads.listeners.MainIpInfoClickListener;
import app.ads.listeners.MainNativeAdLoadedListener;
import app.ads.listeners.MainPortScanClickListener;
import app.ads.listeners.MainSettingsClickListener;
import app.ads.listeners.MainWifiUserClickListener;
import app.ads.listeners.NetOptimizerAdCallback;
import app.ads.listeners.RouterAdminClickListener;
import app.ads.listeners.RouterPasswordClickListener;
import app.ads.listeners.SpeedTestClickListener;
import app.ads.listeners.VpnConnectClickListener;
import app.ads.listeners.WifiInfoClickListener;
import app.ads.listeners.WifiNetworksClickListener;
import app.network.tools.AppHelper;
import app.outline.connection.ui.AppColors;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import app.analyzer.wifi.band.LocaleConstants;
import app.analyzer.wifi.band.WifiBand;
import app.analyzer.wifi.band.WifiChannel;
import app.analyzer.wifi.scanner.ScanParams;
import app.player.core.data.scan.NetworkScanner;
import app.player.core.data.settings.AppSettings;
import app.player.core.data.vendor.store.AppDatabase;
import app.player.core.data.vendor.store.VendorService;
import app.player.core.util.AppConfiguration;
import app.player.core.util.AppLogger;

import app.common.util.AdOptionsBuilder;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.dns_project.activity.NetOptimizerActivity;

/**
 * Several fields are public or static because the listener classes receive this activity and the
 * splash screen's static flags are read here. Static values such as clickCount persist across
 * instances for as long as the process runs.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * When this equals "0", case-insensitively, the optimizer click handler resets clickCount
     * before its even/odd test. Any other value lets the count alternate from click to click.
     */
    public static String clickMode = "1";
    /**
     * Counts clicks on the optimizer button. The handler increments it after every click, and an
     * even value takes the interstitial path.
     */
    public static int clickCount = 0;
    public static String showAds = "1";

    public long lastActionTime = 0;
    public String currentDate;
    public SharedPreferences prefs;
    /**
     * Created only in onCreate's secondary-country branch, and only when the device is online,
     * autoConnect is false and the VPN screen reports no connection.
     */
    public Dialog VpnDialog;
    /**
     * Mirrors the "isFirst" preference. onCreate reads it, and startVpnToggle writes true to both
     * this field and the preference.
     */
    public boolean autoConnect = false;
    /**
     * Stays null until onCreate creates it, so startVpnToggle and the toggle branch in onCreate
     * depend on onCreate having reached that point.
     */
    public ProgressDialog progressDialog = null;
    /**
     * The message shown by the progress dialog in onCreate's direct toggle branch. That branch
     * sets it to "Please Wait" when connectionState is "Connected".
     */
    public static String waitMessage = "Please Wait";
    public Context context;
    public String[] PERMISSIONS;
    public ActivityMainBinding viewBinding;
    public WifiManager wifiManager;
    public AdLoader adLoader;
    /**
     * onCreate compares this with "Connected". While it holds the empty string it starts with,
     * that comparison is false.
     */
    public String connectionState = "";

    /**
     * The native ad container found in onCreate. Its asset views are registered there before
     * populateNativeAd reads them back.
     */
    public NativeAdView adView;
    public FrameLayout flNativeAds;

    /**
     * Read only when clickMode is "0". If set, the next optimizer click starts at an odd count,
     * which skips the ad, and the flag is cleared.
     */
    public static boolean resetPending = false;

    /**
     * Does not call super, so the default back behaviour of finishing this activity does not run.
     * The exit screen is opened instead.
     */
    @Override
    public void onBackPressed() {
        AdOptionsBuilder.openActivity(this, ActivityExitActivity.class);
    }

    /**
     * Returns false when the system reports no active network, and true only if that network says
     * it is connected.
     */
    public static boolean isNetworkConnected(Activity context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Any RESULT_OK triggers the toggle, whatever the requestCode. Any other result code is
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            startVpnToggle();
        }
    }

    /**
     * Saves true under "isFirst" so that later launches read autoConnect as true, then runs
     * customConnectionToggle() in the static webView of the client MainActivity. It also shows the
     * progress dialog and dismisses it 3000 ms later on the main thread. prefs and progressDialog
     * must already be set by onCreate.
     */
    public final void startVpnToggle() {
        autoConnect = true;
        prefs.edit().putBoolean("isFirst", autoConnect).apply();
        org.fenvevel.android.client.MainActivity.webView.loadUrl("javascript:customConnectionToggle()");
        progressDialog.setMessage("Please Wait");
        progressDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
            }
        }, 3000);
    }

    /**
     * Only request code 111, the code used by onCreate's permission request, is examined. A denial
     * returns early, and a grant or an empty result array simply ends the method.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 111: {
                if (grantResults.length > 0) {
                    // Only the first permission in the result array is inspected.
                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                }
            }
        }
    }

    /**
     * The order matters. Services are registered before the layout is inflated, the binding must
     * succeed before any view is used, and prefs and progressDialog are created before the VPN
     * branch that uses them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Obtained from the application context before super.onCreate, then passed to
        // NetworkScanner below.
        wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        super.onCreate(savedInstanceState);

        // A Handler created without arguments binds to the current thread's looper, here the main
        // thread. The scanner receives it.
        final Handler handler = new Handler();

        AppSettings settings = new AppSettings();

        // The locale is fixed to LocaleConstants.DEFAULT_LOCALE only when the app_name string is
        // exactly "Wifi Monitor". Otherwise the device's configured locale is used.
        boolean isWifiMonitor = "Wifi Monitor".equals(getString(R.string.app_name));
        Locale locale = isWifiMonitor ? LocaleConstants.DEFAULT_LOCALE : getResources().getConfiguration().locale;
        // Masks the size bits out of screenLayout. LARGE or XLARGE gives true, and SMALL, NORMAL
        // or UNDEFINED gives false.
        boolean largeScreen = (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE ||
                (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE;

        // Takes the first 5 GHz channel pair for the chosen locale. get(0) throws
        // IndexOutOfBoundsException if that locale has no pairs.
        Pair<WifiChannel, WifiChannel> restrictedChannels = (Pair<WifiChannel, WifiChannel>) WifiBand.GHZ5.getWiFiChannels().getChannelPairs(locale).get(0);
        AppConfiguration configuration = new AppConfiguration(locale, largeScreen, restrictedChannels, isWifiMonitor);
        // Every setter targets the same singleton instance. The scanner is built last because it
        // needs the wifiManager, handler, settings and configuration created above.
        AppServices services = AppServices.INSTANCE;
        services.setConfiguration(configuration);
        services.setContext(this);
        services.setResources(getResources());
        services.setDatabase(new AppDatabase(this));
        services.setSettings(settings);
        services.setVendorService(new VendorService());
        services.setLayoutInflater((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE));
        services.setLogger(new AppLogger());
        services.setScanner(new NetworkScanner(wifiManager, handler, settings, new ScanParams(configuration)));

        services.getSettings();
        // Set before setContentView so that the window starts without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Bind the layout's views; a missing view fails with its resource name.
        View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // binding stays null unless every lookup in the labelled block succeeds. id always holds
        // the ID most recently searched for, so after a break it names the view that was missing.
        ActivityMainBinding binding = null;
        int id;
        bind:
        {
            id = R.id.ad_advertiser;
            TextView adAdvertiser = root.findViewById(id);
            if (adAdvertiser == null) break bind;
            id = R.id.ad_attribution;
            TextView adAttribution = root.findViewById(id);
            if (adAttribution == null) break bind;
            id = R.id.ad_body;
            TextView adBody = root.findViewById(id);
            if (adBody == null) break bind;
            id = R.id.ad_call_to_action;
            AppCompatButton adCallToAction = root.findViewById(id);
            if (adCallToAction == null) break bind;
            id = R.id.ad_headline;
            TextView adHeadline = root.findViewById(id);
            if (adHeadline == null) break bind;
            id = R.id.ad_icon;
            ImageView adIcon = root.findViewById(id);
            if (adIcon == null) break bind;
            id = R.id.ad_media;
            MediaView adMedia = root.findViewById(id);
            if (adMedia == null) break bind;
            id = R.id.ad_stars;
            RatingBar adStars = root.findViewById(id);
            if (adStars == null) break bind;
            id = R.id.ad_view;
            NativeAdView nativeAdView = root.findViewById(id);
            if (nativeAdView == null) break bind;
            id = R.id.adlayout;
            LinearLayout adLayout = root.findViewById(id);
            if (adLayout == null) break bind;
            id = R.id.btnDns;
            ImageView btnDns = root.findViewById(id);
            if (btnDns == null) break bind;
            id = R.id.btnHostConverter;
            ImageView btnHostConverter = root.findViewById(id);
            if (btnHostConverter == null) break bind;
            id = R.id.btnIPCalculator;
            ImageView btnIPCalculator = root.findViewById(id);
            if (btnIPCalculator == null) break bind;
            id = R.id.btnIPTool;
            ImageView btnIPTool = root.findViewById(id);
            if (btnIPTool == null) break bind;
            id = R.id.btnIpInfo;
            ImageView btnIpInfo = root.findViewById(id);
            if (btnIpInfo == null) break bind;
            id = R.id.btnPortScanner;
            ImageView btnPortScanner = root.findViewById(id);
            if (btnPortScanner == null) break bind;
            id = R.id.btnRouterAdmin;
            ImageView btnRouterAdmin = root.findViewById(id);
            if (btnRouterAdmin == null) break bind;
            id = R.id.btnRouterPass;
            ImageView btnRouterPass = root.findViewById(id);
            if (btnRouterPass == null) break bind;
            id = R.id.btnSpeed;
            ImageView btnSpeed = root.findViewById(id);
            if (btnSpeed == null) break bind;
            id = R.id.btnVpn;
            ImageView btnVpn = root.findViewById(id);
            if (btnVpn == null) break bind;
            id = R.id.btnWifiInfo;
            ImageView btnWifiInfo = root.findViewById(id);
            if (btnWifiInfo == null) break bind;
            id = R.id.btnWifiList;
            ImageView btnWifiList = root.findViewById(id);
            if (btnWifiList == null) break bind;
            id = R.id.btnWifiSignal;
            ImageView btnWifiSignal = root.findViewById(id);
            if (btnWifiSignal == null) break bind;
            id = R.id.btnWifiUser;
            ImageView btnWifiUser = root.findViewById(id);
            if (btnWifiUser == null) break bind;
            id = R.id.eight;
            LinearLayout eight = root.findViewById(id);
            if (eight == null) break bind;
            id = R.id.fifth;
            LinearLayout fifth = root.findViewById(id);
            if (fifth == null) break bind;
            id = R.id.first;
            LinearLayout first = root.findViewById(id);
            if (first == null) break bind;
            id = R.id.flNativeAds;
            FrameLayout nativeAdsFrame = root.findViewById(id);
            if (nativeAdsFrame == null) break bind;
            id = R.id.fourth;
            LinearLayout fourth = root.findViewById(id);
            if (fourth == null) break bind;
            id = R.id.imgMainBack;
            ImageView imgMainBack = root.findViewById(id);
            if (imgMainBack == null) break bind;
            id = R.id.informa;
            LinearLayout informa = root.findViewById(id);
            if (informa == null) break bind;
            id = R.id.second;
            LinearLayout second = root.findViewById(id);
            if (second == null) break bind;
            id = R.id.setting;
            ImageView setting = root.findViewById(id);
            if (setting == null) break bind;
            id = R.id.seventh;
            LinearLayout seventh = root.findViewById(id);
            if (seventh == null) break bind;
            id = R.id.shimmerEffect;
            ShimmerFrameLayout shimmerEffect = root.findViewById(id);
            if (shimmerEffect == null) break bind;
            id = R.id.shimmer_native;
            View shimmerNative = root.findViewById(id);
            if (shimmerNative == null) break bind;
            // The shimmer_native view is wrapped in its own NativeAdBinding, which becomes a
            // nested binding inside ActivityMainBinding.
            NativeAdBinding shimmerNativeBinding = NativeAdBinding.bind(shimmerNative);
            id = R.id.sixth;
            LinearLayout sixth = root.findViewById(id);
            if (sixth == null) break bind;
            id = R.id.third;
            LinearLayout third = root.findViewById(id);
            if (third == null) break bind;
            id = R.id.titleDns;
            ImageView titleDns = root.findViewById(id);
            if (titleDns == null) break bind;
            id = R.id.titleIp;
            ImageView titleIp = root.findViewById(id);
            if (titleIp == null) break bind;
            id = R.id.titleNetpr;
            ImageView titleNetpr = root.findViewById(id);
            if (titleNetpr == null) break bind;
            id = R.id.titleRouter;
            ImageView titleRouter = root.findViewById(id);
            if (titleRouter == null) break bind;
            id = R.id.titleWifi;
            ImageView titleWifi = root.findViewById(id);
            if (titleWifi == null) break bind;
            id = R.id.topBar;
            ConstraintLayout topBar = root.findViewById(id);
            if (topBar == null) break bind;
            id = R.id.tvHeader;
            TextView tvHeader = root.findViewById(id);
            if (tvHeader == null) break bind;
            // The root is cast to RelativeLayout, so a layout whose top element is another type
            // fails here with ClassCastException.
            binding = new ActivityMainBinding((RelativeLayout) root, adAdvertiser, adAttribution, adBody,
                    adCallToAction, adHeadline, adIcon, adMedia, adStars, nativeAdView,
                    adLayout, btnDns, btnHostConverter, btnIPCalculator, btnIPTool,
                    btnIpInfo, btnPortScanner, btnRouterAdmin, btnRouterPass, btnSpeed,
                    btnVpn, btnWifiInfo, btnWifiList, btnWifiSignal, btnWifiUser,
                    eight, fifth, first, nativeAdsFrame,
                    fourth, imgMainBack, informa, second,
                    setting, seventh, shimmerEffect, shimmerNativeBinding, sixth,
                    third, titleDns, titleIp, titleNetpr,
                    titleRouter, titleWifi, topBar, tvHeader);
        }
        // For example, if btnVpn were absent, the block breaks with id equal to R.id.btnVpn, and
        // the message ends with that resource's full name in the form package:id/btnVpn.
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        viewBinding = binding;
        setContentView(root);
        context = this;
        // The shimmer placeholder runs only while a connection exists. Offline, it is hidden,
        // since no ad can load.
        if (isNetworkConnected(MainActivity.this)) {
            viewBinding.shimmerEffect.startShimmer();
            viewBinding.shimmerEffect.setVisibility(View.VISIBLE);
        } else {
            viewBinding.shimmerEffect.stopShimmer();
            viewBinding.shimmerEffect.setVisibility(View.GONE);
        }
        // INVISIBLE keeps the frame's space in the layout. In this method only the preloaded-ad
        // branch makes it visible.
        flNativeAds = findViewById(R.id.flNativeAds);
        flNativeAds.setVisibility(View.INVISIBLE);
        // Color.parseColor throws on a malformed string and fails on null. If either call in the
        // try fails, both backgrounds are set from the resource colors, so a first call that
        // succeeded is overwritten.
        try {
            flNativeAds.setBackgroundColor(
                    Color.parseColor(AppColors.nativeBgColor)
            );
            findViewById(R.id.ad_attribution).setBackgroundColor(
                    Color.parseColor(AppColors.nativeBtnColor)
            );
        } catch (Exception e) {
            flNativeAds.setBackgroundColor(
                    getResources().getColor(R.color.nativeBgColor)
            );
            findViewById(R.id.ad_attribution).setBackgroundColor(
                    getResources().getColor(R.color.nativeBtnColor)
            );
        }
        // Registering the asset views lets the NativeAdView attribute clicks and impressions to
        // them. populateNativeAd later casts these same views, so this must happen first.
        adView = findViewById(R.id.ad_view);
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        // A native ad cached by SplashActivity is shown at once, with the shimmer stopped. Without
        // one, a new ad is requested and handled by the listener objects.
        if (SplashActivity.preloadNativeAd != null) {
            viewBinding.shimmerEffect.stopShimmer();
            viewBinding.shimmerEffect.setVisibility(View.GONE);
            flNativeAds.setVisibility(View.VISIBLE);
            populateNativeAd( SplashActivity.preloadNativeAd,adView);
        } else {
            // Video in the native ad starts with sound, because startMuted is false.
            NativeAdOptions adOptions = AdOptionsBuilder.buildOptions(

                    new VideoOptions.Builder()
                            .setStartMuted(false)
                            .build()
            );

            // Uses SplashActivity.nativeIdMain as the ad unit. The error listener and the loaded
            // listener both receive this activity so they can update its views.
            adLoader = new AdLoader.Builder(this,SplashActivity.nativeIdMain)
                    .withAdListener(new MainAdErrorListener(MainActivity.this))
                    .withNativeAdOptions(adOptions)
                    .forNativeAd(new MainNativeAdLoadedListener(MainActivity.this))
                    .build();

            // The ad request comes from ConsentManager rather than a plain AdRequest builder.
            adLoader.loadAd(  ConsentManager.buildAdRequest(this));

        }
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        Date d = new Date();
        // Formats today's date as a four-digit year, two-digit month and two-digit day, separated
        // by hyphens.
        currentDate = DateFormat.format("yyyy-MM-dd", d).toString();
        // Defaults to false when "isFirst" has never been written. That default allows the VPN
        // dialog below.
        autoConnect = prefs.getBoolean("isFirst", false);
        AppHelper.logEvent(MainActivity.this, "MainScreenAct");
        PERMISSIONS = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE};
        // Before Android M, permissions are granted at install time, so the loop is skipped and
        // hasPermissions stays true. context was set at setContentView time, so the null check
        // passes.
        boolean hasPermissions = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && this.context != null) {
            for (String permission : this.PERMISSIONS) {
                if (ContextCompat.checkSelfPermission(this.context, permission) != PackageManager.PERMISSION_GRANTED) {
                    hasPermissions = false;
                    break;
                }
            }
        }
        // The location settings screen opens only when every listed permission is already granted
        // and the "gps" provider is switched off.
        if (hasPermissions) {
            if (!((LocationManager) getSystemService(LOCATION_SERVICE)).isProviderEnabled("gps")) {
                startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
            }
        }
        // The request is issued whether or not the permissions are already held. Its answer
        // arrives in onRequestPermissionsResult under code 111.
        ActivityCompat.requestPermissions((Activity) context, PERMISSIONS, 111);
        if (SplashActivity.inSecondaryCountry) {
            // The dialog needs a network connection, "isFirst" still false, and isNetworkConnected()
            // of the VPN screen returning false. Otherwise the toggle below may run directly.
            if (isNetworkConnected(this) && !autoConnect && !org.fenvevel.android.client.MainActivity.isNetworkConnected()) {
                // Neither an outside touch nor the back key can cancel this dialog. It stays until
                // one of its click listeners acts.
                VpnDialog = new Dialog(this);
                VpnDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                VpnDialog.setContentView(R.layout.dialog_vpn_connect);
                VpnDialog.setCanceledOnTouchOutside(false);
                VpnDialog.setCancelable(false);
                // These views come from the dialog's own layout. This tvHeader is a local variable
                // separate from the activity binding's header.
                ImageView tvHeader = VpnDialog.findViewById(R.id.tvHeader);
                ImageView btnConnect = VpnDialog.findViewById(R.id.btnConnect);
                ImageView close = VpnDialog.findViewById(R.id.imgClose);
                ConstraintLayout vpnDataHolder = VpnDialog.findViewById(R.id.vpnDataHolder);
                ImageView vpnLogo = VpnDialog.findViewById(R.id.vpnLogo);
                ConstraintLayout dataHolder = VpnDialog.findViewById(R.id.mainDataHolder);


                // requireNonNull makes a dialog layout without btnConnect or imgClose fail here.
                // The other dialog views are passed to the sizing calls unchecked.
                Objects.requireNonNull(btnConnect).setOnClickListener(new VpnConnectClickListener(MainActivity.this));
                Objects.requireNonNull(close).setOnClickListener(new VpnDialogDismissClickListener(MainActivity.this));

                // loadScreenSize runs before the setViewSize calls, and the same order is kept for
                // the main screen further down.
                AppHelper.loadScreenSize(context);
                AppHelper.setViewSize(dataHolder, 1080, 1920);
                AppHelper.setViewSize(btnConnect, 724, 116);
                AppHelper.setViewSize(vpnDataHolder, 898, 613);
                AppHelper.setViewSize(vpnLogo, 234, 261);
                AppHelper.setViewSize(close, 40, 40);
                AppHelper.setViewSize(tvHeader, 807, 188);


                VpnDialog.show();
            } else if (!org.fenvevel.android.client.MainActivity.isNetworkConnected() && isNetworkConnected(this)) {
                boolean canToggle = true;
                // The connectivity check is repeated here. It can only fail if the network dropped
                // after the outer test, and in that case a toast replaces the toggle.
                if (connectionState.equals("Connected")) {
                    waitMessage = "Please Wait";
                } else if (!(((ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null && ((ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo().isConnected())) {
                    Toast.makeText(context, "Check your internet connection.", Toast.LENGTH_SHORT).show();
                    canToggle = false;
                }
                // Unlike startVpnToggle, this path does not write "isFirst". It shows waitMessage,
                // and a DismissProgressRunnable posted for 3000 ms handles the dismissal.
                if (canToggle) {
                    org.fenvevel.android.client.MainActivity.webView.loadUrl("javascript:customConnectionToggle()");
                    progressDialog.setMessage(waitMessage);
                    progressDialog.show();
                    new Handler().postDelayed(new DismissProgressRunnable(this), 3000);
                }
            }
        }
        // SplashActivity's static flags choose whether each button and its section title are
        // shown. GONE removes them from the layout entirely.
        if (SplashActivity.showNetButton) {
            viewBinding.connectionButton.setVisibility(View.VISIBLE);
            viewBinding.connectionTitle.setVisibility(View.VISIBLE);
        } else {
            viewBinding.connectionButton.setVisibility(View.GONE);
            viewBinding.connectionTitle.setVisibility(View.GONE);
        }
        if (SplashActivity.showVButton) {
            viewBinding.netOptimizerButton.setVisibility(View.VISIBLE);
            viewBinding.dnsTitle.setVisibility(View.VISIBLE);
        } else {
            viewBinding.netOptimizerButton.setVisibility(View.GONE);
            viewBinding.dnsTitle.setVisibility(View.GONE);
        }


        // Screen size is loaded again before the scaled sizing. Buttons of the same kind share one
        // width and height pair, so they stay uniform.
        AppHelper.loadScreenSize(MainActivity.this);
        AppHelper.setViewSizeScaled(viewBinding.wifiInfoButton, 905, 280, true);
        AppHelper.setViewSizeScaled(viewBinding.speedButton, 445, 352, true);
        AppHelper.setViewSizeScaled(viewBinding.wifiNetworksButton, 445, 352, true);
        AppHelper.setViewSizeScaled(viewBinding.routerAdminButton, 445, 352, true);
        AppHelper.setViewSizeScaled(viewBinding.routerPassButton, 445, 352, true);
        AppHelper.setViewSizeScaled(viewBinding.channelGraphButton, 445, 352, true);
        AppHelper.setViewSizeScaled(viewBinding.wifiUserButton, 445, 352, true);
        AppHelper.setViewSizeScaled(viewBinding.ipInfoButton, 445, 352, true);
        AppHelper.setViewSizeScaled(viewBinding.pingTraceButton, 445, 352, true);
        AppHelper.setViewSizeScaled(viewBinding.connectionButton, 905, 280, true);
        AppHelper.setViewSizeScaled(viewBinding.netOptimizerButton, 905, 280, true);
        AppHelper.setViewSizeScaled(viewBinding.portScanButton, 905, 280, true);
        AppHelper.setViewSizeScaled(viewBinding.ipConverterButton, 445, 352, true);
        AppHelper.setViewSizeScaled(viewBinding.ipCalculatorButton, 445, 352, true);
        AppHelper.setViewSizeScaled(viewBinding.backButton, 90, 90, true);
        AppHelper.setViewSizeScaled(viewBinding.settingsButton, 90, 90, true);
        AppHelper.setViewSizeScaled(viewBinding.topBar, 1080, 150, true);
        AppHelper.setViewSizeScaled(viewBinding.ipTitle, 587, 125, true);
        AppHelper.setViewSizeScaled(viewBinding.routerTitle, 587, 125, true);
        AppHelper.setViewSizeScaled(viewBinding.wifiTitle, 587, 125, true);
        AppHelper.setViewSizeScaled(viewBinding.dnsTitle, 587, 125, true);
        AppHelper.setViewSizeScaled(viewBinding.connectionTitle, 587, 125, true);
        viewBinding.headerText.setText("Wifi Connection");

        viewBinding.backButton.setOnClickListener(new MainBackListener(this));
        // The optimizer button is the only one handled inline. Every path through it ends,
        // immediately or in an ad callback, by starting NetOptimizerActivity with
        // FLAG_ACTIVITY_SINGLE_TOP.
        viewBinding.netOptimizerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In mode "0", clickCount is 0 at each click unless resetPending is set. So every
                // click takes the ad path, except the one click after resetPending, which starts
                // at 1 and skips it. In other modes the count runs 0, 1, 2 and so on, so clicks
                // with an even count take the ad path.
                if (clickMode.equalsIgnoreCase("0")) {
                    if (resetPending) {
                        clickCount = 1;
                        resetPending = false;
                    } else {
                        clickCount = 0;
                    }
                }
                // An interstitial is offered only on every other click.
                if (clickCount % 2 == 0) {
                    try {
                        // Uses the interstitial cached in AppHelper unless fullscreenMain equals
                        // "11". skipAppOpenAd stays true while the interstitial is on screen.
                        if (AppHelper.interstitialAd != null && !SplashActivity.fullscreenMain.equalsIgnoreCase("11")) {
                            MyApplication.skipAppOpenAd = true;
                            AppHelper.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    MyApplication.skipAppOpenAd = false;
                                    AppHelper.adsShownInWindow++;

                                    AppHelper.loadInterstitialAd(getApplicationContext());
                                    startActivity(new Intent(MainActivity.this, NetOptimizerActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));


                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                    MyApplication.skipAppOpenAd = false;
                                    AppHelper.loadInterstitialAd(getApplicationContext());
                                    startActivity(new Intent(MainActivity.this, NetOptimizerActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));


                                }

                                @Override
                                public void onAdShowedFullScreenContent() {

                                    AppHelper.interstitialAd = null;

                                }
                            });


                            // Pacing rule: inside the adIntervalMillis window after
                            // adWindowStart, an ad is shown only while adsShownInWindow, which
                            // counts dismissals, is below maxAdsPerWindow. With a limit of 2,
                            // the first show of a window leaves the count at 1 when dismissed, the
                            // second at 2, and a third click in the same window skips the ad.
                            if (SystemClock.elapsedRealtime() - AppHelper.adWindowStart < AppHelper.adIntervalMillis) {
                                if (AppHelper.adsShownInWindow < AppHelper.maxAdsPerWindow)
                                    AppHelper.interstitialAd.show(MainActivity.this);
                                else {
                                    MyApplication.skipAppOpenAd = false;
                                    AppHelper.loadInterstitialAd(getApplicationContext());
                                    startActivity(new Intent(MainActivity.this, NetOptimizerActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                                }
                            } else {
                                // The window has expired, so the count is reset and a new window
                                // starts now. For example, a click arriving after adIntervalMillis
                                // has elapsed since adWindowStart always shows the ad.
                                AppHelper.adsShownInWindow = 0;
                                AppHelper.adWindowStart = SystemClock.elapsedRealtime();
                                AppHelper.interstitialAd.show(MainActivity.this);
                            }
                        } else if (!SplashActivity.fullscreenMain.equalsIgnoreCase("11") && SplashActivity.adsLoadingFlag.equalsIgnoreCase("1")) {
                            ProgressDialog dialog = new ProgressDialog(MainActivity.this);
                            dialog.setCancelable(false);
                            dialog.setMessage("Please Wait...");
                            // The wait dialog appears only when the pacing rule would allow a
                            // show. Otherwise the load runs silently and ends in navigation.
                            if (SystemClock.elapsedRealtime() - AppHelper.adWindowStart < AppHelper.adIntervalMillis) {
                                if (AppHelper.adsShownInWindow < AppHelper.maxAdsPerWindow)
                                    dialog.show();
                            } else {
                                dialog.show();
                            }

                            // fullscreenMain doubles as the interstitial ad unit ID for this
                            // on-demand load.
                            InterstitialAd.load(MainActivity.this, SplashActivity.fullscreenMain,  ConsentManager.buildAdRequest(MainActivity.this), new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                                    if (dialog.isShowing())
                                        dialog.dismiss();
                                    AppHelper.loadInterstitialAd(getApplicationContext());
                                    startActivity(new Intent(MainActivity.this, NetOptimizerActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));


                                }

                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                    // The freshly loaded ad gets NetOptimizerAdCallback instead of
                                    // the inline callback used for the cached ad.
                                    interstitialAd.setFullScreenContentCallback(new NetOptimizerAdCallback(new MainAdOwner(MainActivity.this)));

                                    MyApplication.skipAppOpenAd = true;
                                    // The pacing check is repeated because time may have passed
                                    // during the load. The window may have expired meanwhile, or
                                    // other shows may have filled it.
                                    if (SystemClock.elapsedRealtime() - AppHelper.adWindowStart < AppHelper.adIntervalMillis) {
                                        if (AppHelper.adsShownInWindow < AppHelper.maxAdsPerWindow)
                                            interstitialAd.show(MainActivity.this);
                                        else {
                                            MyApplication.skipAppOpenAd = false;
                                            AppHelper.loadInterstitialAd(getApplicationContext());
                                            startActivity(new Intent(MainActivity.this, NetOptimizerActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                                        }
                                    } else {
                                        AppHelper.adsShownInWindow = 0;
                                        AppHelper.adWindowStart = SystemClock.elapsedRealtime();
                                        interstitialAd.show(MainActivity.this);
                                    }
                                    // The wait dialog is closed after the show call on both
                                    // outcomes, and on the over-limit branch after navigation has
                                    // started.
                                    if (dialog.isShowing())
                                        dialog.dismiss();

                                }
                            });


                        } else {
                            // Reached when neither ad path applies. An ad is requested for later,
                            // and navigation happens without any ad.
                            AppHelper.loadInterstitialAd(getApplicationContext());
                            startActivity(new Intent(MainActivity.this, NetOptimizerActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                        }
                    } catch (Exception e) {
                        AppHelper.loadInterstitialAd(getApplicationContext());
                        startActivity(new Intent(MainActivity.this, NetOptimizerActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));


                    }


                } else {

                    // Clicks with an odd count skip both the ad and the reload.
                    startActivity(new Intent(MainActivity.this, NetOptimizerActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));


                }
                // The count is incremented right away, even on ad paths where navigation happens
                // later in a callback.
                clickCount = clickCount + 1;
            }
        });
        // The remaining buttons delegate to listener classes constructed with this activity.
        viewBinding.connectionButton.setOnClickListener(new ConnectionClickListener(MainActivity.this));
        viewBinding.settingsButton.setOnClickListener(new MainSettingsClickListener(MainActivity.this));
        viewBinding.wifiInfoButton.setOnClickListener(new WifiInfoClickListener(MainActivity.this));
        viewBinding.speedButton.setOnClickListener(new SpeedTestClickListener(MainActivity.this));
        viewBinding.wifiNetworksButton.setOnClickListener(new WifiNetworksClickListener(MainActivity.this));
        viewBinding.routerAdminButton.setOnClickListener(new RouterAdminClickListener(MainActivity.this));
        viewBinding.routerPassButton.setOnClickListener(new RouterPasswordClickListener(MainActivity.this));
        viewBinding.channelGraphButton.setOnClickListener(new ChannelGraphClickListener(MainActivity.this));
        viewBinding.wifiUserButton.setOnClickListener(new MainWifiUserClickListener(MainActivity.this));
        viewBinding.pingTraceButton.setOnClickListener(new PingTraceClickListener(MainActivity.this));
        viewBinding.portScanButton.setOnClickListener(new MainPortScanClickListener(MainActivity.this));
        viewBinding.ipConverterButton.setOnClickListener(new MainIpConverterClickListener(MainActivity.this));
        viewBinding.ipCalculatorButton.setOnClickListener(new MainIpCalculatorClickListener(MainActivity.this));
        viewBinding.ipInfoButton.setOnClickListener(new MainIpInfoClickListener(MainActivity.this));
    }

    /**
     * Expects adView to have its asset views registered, as onCreate does. Headline, body and call
     * to action are set unconditionally, while icon, rating and advertiser are checked first.
     * setNativeAd comes last, after every asset is filled.
     */
    public final void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {
        // The video callback only forwards onVideoEnd to the superclass, so playback end has no
        // visible effect.
        nativeAd.getMediaContent().getVideoController().setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // All three colors are applied inside one try block. If either parse fails, all three fall
        // back to the resource colors, including any already set.
        try {
            ((TextView) adView.getHeadlineView())
                    .setTextColor(Color.parseColor(AppColors.nativeTextColor));
            ((TextView) adView.getBodyView())
                    .setTextColor(Color.parseColor(AppColors.nativeTextColor));
            adView.getCallToActionView().setBackgroundColor(
                    Color.parseColor(AppColors.nativeBtnColor)
            );
        } catch (Exception e) {
            ((TextView) adView.getHeadlineView())
                    .setTextColor(getResources().getColor(R.color.nativeTextColor));
            ((TextView) adView.getBodyView())
                    .setTextColor(getResources().getColor(R.color.nativeTextColor));
            adView.getCallToActionView().setBackgroundColor(
                    getResources().getColor(R.color.nativeBtnColor)
            );
        }


        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        NativeAd.Image icon = nativeAd.getIcon();

        // A missing icon leaves the icon view INVISIBLE, so it keeps its space. A missing
        // advertiser uses GONE, which collapses that view instead.
        if (icon == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // The rating is a Double that may be absent. When present, it is converted to float for
        // the RatingBar.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());

            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called after the asset views are filled, so the view is registered with the ad in its
        // final state.
        adView.setNativeAd(nativeAd);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
