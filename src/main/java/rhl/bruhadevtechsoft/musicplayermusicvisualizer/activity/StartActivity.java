/*
 * Runs the start screen of the app. onCreate inflates the layout, checks that each required view
 * is present, wraps the views in a binding, colours and wires a native ad view, starts a native ad
 * load and scales the logo, text and start button. The start button's click listener is given this
 * activity, and onRequestPermissionsResult handles request code 111. On a grant it alternates
 * between trying a full-screen ad and opening OptionActivity directly. It caps ads per time
 * interval using the static permissionRequestCount and a counter and timestamp held on AppHelper.
 */
package rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import compat.app.base.BaseActivity;

import app.outline.connection.ui.AppColors;

import app.ads.listeners.LocationPermissionListener;
import app.ads.listeners.OptionAdCallback;
import app.ads.listeners.StartNativeAdLoadedListener;
import app.ads.listeners.StartAdErrorListener;
import app.databinding.ActivityStartBinding;

import app.consent.ConsentManager;
import app.network.tools.AppHelper;
import app.common.util.AdOptionsBuilder;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;

public class StartActivity extends BaseActivity {
    /**
     * Set to this activity in onCreate; the permission-denied toast uses it.
     */
    public Context context;
    /**
     * Compared case-insensitively with "0" in onRequestPermissionsResult; any other value leaves
     * the alternating pattern of ad and no-ad grants in place.
     */
    public static String adFlag="1";
    public static String showAds = "1";
    /**
     * Looked up again by ID after setContentView, so btnStart is the same view the binding holds
     * as its start button.
     */
    public ImageView startlogo,starttext,btnStart;
    /**
     * Set in onCreate to the coarse and fine location, Wi-Fi change and network state permissions.
     */
    public String[] permissions;
    public AdLoader adLoader;
    public NativeAdView adView;
    public FrameLayout nativeAdLayout;
    public long lastClickTime = 0L;

    @Override
    public void onBackPressed() {
        permissionRequestCount = 0;

        startActivity(new Intent(this, ActivityExitActivity.class));

    }

    /**
     * Static, so the count outlives any one instance of this activity; it is reset in
     * onBackPressed and, when adFlag is "0", before each grant.
     */
    public static int permissionRequestCount;
    public ActivityStartBinding binding;

    /**
     * Hands this screen to OptionAdCallback for the on-demand start interstitial.
     */
    public static final class StartAdOwner {
        /**
         * Kept so the callback set on an on-demand interstitial can reach the activity that
         * started the load.
         */
        public final StartActivity activity;

        public StartAdOwner(StartActivity activity) {
            this.activity = activity;
        }
    }

    // Builds the error thrown when a view required by the layout is absent
    private static NullPointerException missingView(View rootView, int id) {
        // getResourceName turns the numeric ID into its full resource name for the message.
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before setContentView so the screen opens without the status bar.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Inflated with no parent. The cast to RelativeLayout further down requires the layout's
        // root to be a RelativeLayout, or it throws ClassCastException.
        View rootView = getLayoutInflater().inflate(R.layout.activity_start, null, false);
        // Each lookup fails fast through missingView, so a layout lacking one of these IDs crashes
        // here with the resource name rather than later with a bare null reference.
        TextView adAdvertiser = rootView.findViewById(R.id.ad_advertiser);
        if (adAdvertiser == null) throw missingView(rootView, R.id.ad_advertiser);
        TextView adAttribution = rootView.findViewById(R.id.ad_attribution);
        if (adAttribution == null) throw missingView(rootView, R.id.ad_attribution);
        TextView adBody = rootView.findViewById(R.id.ad_body);
        if (adBody == null) throw missingView(rootView, R.id.ad_body);
        AppCompatButton adCallToAction = rootView.findViewById(R.id.ad_call_to_action);
        if (adCallToAction == null) throw missingView(rootView, R.id.ad_call_to_action);
        TextView adHeadline = rootView.findViewById(R.id.ad_headline);
        if (adHeadline == null) throw missingView(rootView, R.id.ad_headline);
        ImageView adIcon = rootView.findViewById(R.id.ad_icon);
        if (adIcon == null) throw missingView(rootView, R.id.ad_icon);
        RatingBar adStars = rootView.findViewById(R.id.ad_stars);
        if (adStars == null) throw missingView(rootView, R.id.ad_stars);
        NativeAdView adNativeView = rootView.findViewById(R.id.ad_view);
        if (adNativeView == null) throw missingView(rootView, R.id.ad_view);
        ImageView startButton = rootView.findViewById(R.id.btnStart);
        if (startButton == null) throw missingView(rootView, R.id.btnStart);
        FrameLayout flNativeAds = rootView.findViewById(R.id.flNativeAds);
        if (flNativeAds == null) throw missingView(rootView, R.id.flNativeAds);
        ImageView startLogoView = rootView.findViewById(R.id.startlogo);
        if (startLogoView == null) throw missingView(rootView, R.id.startlogo);
        ImageView startTextView = rootView.findViewById(R.id.starttext);
        if (startTextView == null) throw missingView(rootView, R.id.starttext);

        RelativeLayout root = (RelativeLayout) rootView;
        // Built directly from the views found above, which is why every one of them has to be
        // non-null first.
        binding = new ActivityStartBinding(root, adAdvertiser, adAttribution, adBody, adCallToAction, adHeadline,
                adIcon, adStars, adNativeView, startButton, flNativeAds, startLogoView, startTextView);
        setContentView(root);
        context = StartActivity.this;
        nativeAdLayout = findViewById(R.id.flNativeAds);
        // Starts hidden; nothing in this class makes it visible again.
        nativeAdLayout.setVisibility(View.GONE);
        // Color.parseColor throws a RuntimeException on a malformed or null colour string. Both
        // catch blocks fall back to the colours defined in resources.
        try{
            nativeAdLayout.setBackgroundColor(Color.parseColor(AppColors.nativeBgColor));
            findViewById(R.id.ad_attribution).setBackgroundColor(Color.parseColor(AppColors.nativeBtnColor));
        }catch (RuntimeException re){
            nativeAdLayout.setBackgroundColor(getResources().getColor(R.color.nativeBgColor));
            findViewById(R.id.ad_attribution).setBackgroundColor(getResources().getColor(R.color.nativeBtnColor));
        }catch (Exception e){
            nativeAdLayout.setBackgroundColor(getResources().getColor(R.color.nativeBgColor));
            findViewById(R.id.ad_attribution).setBackgroundColor(getResources().getColor(R.color.nativeBtnColor));
        }

        adView = findViewById(R.id.ad_view);


        // Registers each child view with the native ad view so the ad library can fill it in and
        // track clicks on it.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // Video in the native ad starts with sound on.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(false)
                .build();

        NativeAdOptions adOptions = AdOptionsBuilder.buildOptions(videoOptions);
        // The ad unit ID comes from SplashActivity. Load errors go to StartAdErrorListener and
        // loaded ads go to StartNativeAdLoadedListener; both are handed this activity.
        adLoader = new AdLoader.Builder(this, SplashActivity.nativeIdStart)
                .withAdListener(new StartAdErrorListener(this))
                .withNativeAdOptions(adOptions)
                .forNativeAd(new StartNativeAdLoadedListener(this))
                .build();

        // The request is built by ConsentManager, so the native load and both interstitial paths
        // below use the same request construction.
        adLoader.loadAd(ConsentManager.buildAdRequest(this));

        permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE};


        startlogo= findViewById(R.id.startlogo);
        starttext = findViewById(R.id.starttext);
        btnStart = findViewById(R.id.btnStart);

        // Runs before the three resize calls, which are given fixed design sizes: 1032×913 for the
        // logo, 870×273 for the text and 620×297 for the button.
        AppHelper.loadScreenSize(this);
        AppHelper.setViewSizeScaled(startlogo, 1032, 913, true);
        AppHelper.setViewSizeScaled(starttext, 870, 273, true);
        AppHelper.setViewSizeScaled(btnStart, 620, 297, true);
        // The start button is the only entry point this class wires up; the permission results it
        // leads to arrive in onRequestPermissionsResult.
        binding.startButton.setOnClickListener(new LocationPermissionListener(this));

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] requestedPermissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, requestedPermissions, grantResults);
        // Only results for request code 111 are handled. Only the first entry of grantResults is checked,
        // so granting just the first requested permission is enough.
        if (requestCode == 111) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // With adFlag "0", permissionRequestCount is pinned to 0 before the check, so every
                // grant takes the ad path.
                if (adFlag.equalsIgnoreCase("0")) {
                    permissionRequestCount = 0;
                }

                // Even counts take the ad path and odd counts go straight on. The count is raised
                // after either path, so grants alternate: 0 ad, 1 none, 2 ad.
                if (permissionRequestCount % 2 == 0) {
                    try{
                        // The cached interstitial is used only when one is held and
                        // fullscreenStart is not "11". With "11", both ad branches are skipped and
                        // the final else simply reloads and moves on.
                        if(AppHelper.interstitialAd !=null && !SplashActivity.fullscreenStart.equalsIgnoreCase("11")){
                            // Set while a full-screen ad is up and cleared on dismissal, on
                            // failure to show, or when the cap sends the user straight on.
                            MyApplication.skipAppOpenAd = true;
                            // The callback is attached before any show call, so dismissal or
                            // failure always leads on to OptionActivity.
                            AppHelper.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    MyApplication.skipAppOpenAd = false;
                                    // Counts dismissals since the last reset; the interval checks
                                    // compare it with maxAdsPerWindow.
                                    AppHelper.adsShownInWindow += 1;
                                    AppHelper.loadInterstitialAd(getApplicationContext());
                                    startActivity(new Intent(StartActivity.this, OptionActivity.class));

                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    MyApplication.skipAppOpenAd = false;
                                    AppHelper.loadInterstitialAd(getApplicationContext());
                                    startActivity(new Intent(StartActivity.this, OptionActivity.class));
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Clears the shared cache as soon as the ad appears, so a
                                    // later grant cannot reuse an ad that has already been shown.
                                    // The dismissal callback then loads a fresh one.
                                    AppHelper.interstitialAd = null;
                                }
                            });
                            // Inside the interval, an ad is shown only while the dismissal counter
                            // is below maxAdsPerWindow. Outside it, the counter and the
                            // timestamp restart and the ad is shown.
                            if ((SystemClock.elapsedRealtime() - AppHelper.adWindowStart) < AppHelper.adIntervalMillis) {

                                if (AppHelper.adsShownInWindow < AppHelper.maxAdsPerWindow) {

                                    // The counter is not raised here but in
                                    // onAdDismissedFullScreenContent, so an ad that fails to show
                                    // does not count toward the cap.
                                    AppHelper.interstitialAd.show(StartActivity.this);

                                } else {

                                    MyApplication.skipAppOpenAd = false;
                                    AppHelper.loadInterstitialAd(getApplicationContext());
                                    startActivity(new Intent(StartActivity.this, OptionActivity.class));

                                }

                            }
                            else {
                                AppHelper.adsShownInWindow = 0; // Reset the counter
                                AppHelper.adWindowStart = SystemClock.elapsedRealtime(); // Update the last ad shown time
                                AppHelper.interstitialAd.show(StartActivity.this);

                            }

                        }   else if (!(SplashActivity.fullscreenStart.equalsIgnoreCase("11")) && SplashActivity.adsLoadingFlag.equalsIgnoreCase("1")) {
                            final ProgressDialog progressDialog = new ProgressDialog(StartActivity.this);
                            progressDialog.setCancelable(false);
                            progressDialog.setMessage("Please Wait...");
                            // The dialog is shown only when the cap would allow the ad. The load
                            // below starts either way, so when the cap is reached the user waits
                            // without a dialog until loading finishes or fails.
                            if ((SystemClock.elapsedRealtime() - AppHelper.adWindowStart) < AppHelper.adIntervalMillis) {

                                if (AppHelper.adsShownInWindow < AppHelper.maxAdsPerWindow) {

                                    progressDialog.show();

                                }
                            }
                            else {

                                progressDialog.show();

                            }

                            // fullscreenStart doubles as the ad unit ID here and as the "11"
                            // switch above.
                            InterstitialAd.load(StartActivity.this, SplashActivity.fullscreenStart, ConsentManager.buildAdRequest(StartActivity.this), new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(InterstitialAd interstitialAd) {
                                    // Dismissal handling for this freshly loaded ad is delegated
                                    // to OptionAdCallback through StartAdOwner rather than set
                                    // inline as for the cached ad.
                                    interstitialAd.setFullScreenContentCallback(new OptionAdCallback(new StartAdOwner(StartActivity.this)));
                                    MyApplication.skipAppOpenAd = true;

                                    // The interval and cap are checked again because time has
                                    // passed while the ad was loading.
                                    if ((SystemClock.elapsedRealtime() - AppHelper.adWindowStart) < AppHelper.adIntervalMillis) {

                                        if (AppHelper.adsShownInWindow < AppHelper.maxAdsPerWindow) {

                                            interstitialAd.show(StartActivity.this);

                                        } else {

                                            MyApplication.skipAppOpenAd = false;
                                            AppHelper.loadInterstitialAd(getApplicationContext());
                                            startActivity(new Intent(StartActivity.this, OptionActivity.class));

                                        }

                                    }
                                    else {
                                        AppHelper.adsShownInWindow = 0; // Reset the counter
                                        AppHelper.adWindowStart = SystemClock.elapsedRealtime(); // Update the last ad shown time
                                        interstitialAd.show(StartActivity.this);

                                    }
                                    // Closed after show is called, so the dialog does not stay
                                    // behind a full-screen ad.
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }

                                }
                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {

                                    // On failure the dialog is closed and the user moves on, and a
                                    // reload of the shared interstitial is started for later
                                    // grants.
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                    AppHelper.loadInterstitialAd(getApplicationContext());
                                    startActivity(new Intent(StartActivity.this, OptionActivity.class));

                                }
                            });
                        } else {

                            // Reached when fullscreenStart is "11", or when no ad is cached and
                            // adsLoadingFlag is not "1".
                            AppHelper.loadInterstitialAd(getApplicationContext());
                            startActivity(new Intent(StartActivity.this, OptionActivity.class));
                        }
                    }catch (Exception e){
                        AppHelper.loadInterstitialAd(getApplicationContext());
                        startActivity(new Intent(this, OptionActivity.class));
                    }

                } else {
                    // Odd counts open OptionActivity without starting an interstitial reload.
                    startActivity(new Intent(this, OptionActivity.class));
                }
                // Reached after every granted path, including the catch branch, so the parity
                // flips once per grant.
                permissionRequestCount++;
            } else {
                // A denial leaves permissionRequestCount unchanged, so the next grant keeps the
                // same ad or no-ad choice.
                Toast.makeText(context, "PERMISSIONS Denied", Toast.LENGTH_LONG).show();
            }
        }
    }

}
