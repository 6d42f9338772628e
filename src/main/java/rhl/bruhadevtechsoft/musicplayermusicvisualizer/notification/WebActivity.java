/*
 * Shows content for a notification opened with "link" and "type" extras, wrapped in native and
 * interstitial ads whose unit ids come from the "bdcPref" preferences. onCreate either starts
 * MainActivity for a result, when "hasMatch" is set and the type is "3", or loads the native ad.
 * loadPage shows the link inside the WebView. Back presses pick one outcome from preference flags:
 * show a cached interstitial from AppHelper, load one on demand, or open ActivityExitActivity, and
 * in each case end on the exit screen; otherwise the task is closed.
 * AppColors.notificationScreenOpen and MyApplication.skipAppOpenAd are global flags shared with
 * the rest of the app.
 */
package rhl.bruhadevtechsoft.musicplayermusicvisualizer.notification;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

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

import app.consent.ConsentManager;
import app.network.tools.AppHelper;
import app.player.core.ads.AdLoadListener;
import app.player.core.ads.DelayedStartRunnable;
import app.player.core.ads.InterstitialShowCallback;
import app.player.core.ads.NativeAdCallback;

import app.common.util.AdOptionsBuilder;

import org.fenvevel.android.client.MainActivity;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityExitActivity;

public class WebActivity extends BaseActivity {
    /**
     * Static so that onBackPressed and its anonymous callbacks read the id loaded in onCreate; a
     * stored "11" turns off both interstitial branches there.
     */
    public static String webAdUnitId = "0";
    public NativeAdView nativeAdView;

    public AdLoader adLoader;
    public FrameLayout nativeAdContainer;
    public ProgressDialog progressDialog;
    /**
     * Replaced from preferences in onCreate before loadNativeAd builds the loader with it.
     */
    public static String nativeAdUnitId = "1";
    public RelativeLayout loadingLayout;
    public SharedPreferences prefs;
    public String linkType,linkUrl;
    public WebView webView;

    /**
     * Hides the loading overlay and loads the URL with JavaScript on. The client loads every
     * followed link itself and returns true, so navigation stays inside this WebView.
     */
    public final void loadPage(String linkUrl) {
        loadingLayout.setVisibility(View.GONE);
       webView.setWebViewClient(new WebViewClient() {
           // Created on the first resource request only; once dismissed the reference stays set,
           // so later pages in the same client show no dialog.
           public ProgressDialog loadingDialog;
           @Override
           public void onLoadResource(WebView view,String str) {
               if (loadingDialog == null) {
                   loadingDialog = new ProgressDialog(WebActivity.this);
                   loadingDialog.setMessage("Loading...");
                   loadingDialog.setCancelable(true);
                   loadingDialog.show();

               }
           }

           @Override
           public void onPageFinished(WebView view,String str) {
               // Guarded because a page can finish before any resource load has created the
               // dialog.
               if (loadingDialog != null) {
                   loadingDialog.dismiss();
               }
           }

           @Override
           public boolean shouldOverrideUrlLoading(WebView view,String str) {
               view.loadUrl(str);
               return true;
           }
       });

       webView.getSettings().setJavaScriptEnabled(true);
       webView.loadUrl(linkUrl);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        Log.e("getmetype","web ");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        Log.e("getmetype","next ");

        Intent intent = getIntent();

        // Missing extras leave linkUrl and linkType null; the "3".equalsIgnoreCase check below
        // treats a null type as a non-match.
        if (intent != null) {
            linkUrl = getIntent().getStringExtra("link");
            linkType = getIntent().getStringExtra("type");
        }

        AppColors.notificationScreenOpen = true;
        // Stays true until one of the cached interstitial's dismiss or failure callbacks in
        // onBackPressed sets it back to false.
        MyApplication.skipAppOpenAd = true;

        webView=findViewById(R.id.webView1);


        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        loadingLayout=findViewById(R.id.rl_loadingscreen);
        loadingLayout.setVisibility(View.VISIBLE);

        prefs = getSharedPreferences("bdcPref", Context.MODE_PRIVATE);

        // "11" is both the default and the value that disables interstitials in onBackPressed.
        webAdUnitId = prefs.getString("bruhaintnotiWeb","11");
        nativeAdUnitId = prefs.getString("bruhawebnotificationnat","11");
        nativeAdContainer = findViewById(R.id.flNativeAds);
        // INVISIBLE rather than GONE keeps the container's space reserved in the layout.
        nativeAdContainer.setVisibility(View.INVISIBLE);
        // In this branch no ad is loaded here; onResume loads it later, but only when
        // "isFromVpnFinish" reads "1". The result uses request code 100.
        if (prefs.getBoolean("hasMatch", false) && "3".equalsIgnoreCase(linkType)) {

            Intent vpnIntent = new Intent(WebActivity.this, MainActivity.class).putExtra("from", "other");
            startActivityForResult(vpnIntent, 100);
        } else {
            loadNativeAd();

        }

    }

    public void loadNativeAd() {
        // Configured but not shown here; DelayedStartRunnable is posted with this activity and
        // runs 3000 ms later.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        new Handler().postDelayed(new DelayedStartRunnable(this), 3000);

        // Registers each asset view with the NativeAdView so the native ad callback can fill them
        // in and clicks are tracked.
        nativeAdView = findViewById(R.id.ad_view);
        nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_icon));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
        // Native ad video starts with sound on.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(false).build();
        NativeAdOptions adOptions = AdOptionsBuilder.buildOptions(videoOptions);

        // Load events go to AdLoadListener and the loaded ad to NativeAdCallback, each given this
        // activity.
        adLoader = (new AdLoader.Builder(this, nativeAdUnitId)).withAdListener(new AdLoadListener(this)).withNativeAdOptions(adOptions).forNativeAd(new NativeAdCallback(this)).build();
        adLoader.loadAd(ConsentManager.buildAdRequest(this));
    }

    @Override
    public void onBackPressed() {
        AppColors.notificationScreenOpen = true;
        String adOnExit = prefs.getString("bruhaintonexitnotifi","0");
        // Interstitials apply only when "bruhaintonexitnotifi" is "1"; otherwise
        // "bruhaexitinnotifi" chooses between the exit screen and closing the whole task.
        if (adOnExit.equalsIgnoreCase("1")) {
            //Show interstitial onBackPressed

            try {
                // Uses the interstitial cached in AppHelper when one exists and the unit id is not
                // the disabled value.
                if(AppHelper.interstitialAd!=null && !webAdUnitId.equalsIgnoreCase("11")){
                    // Set before showing so returning from the interstitial does not trigger the
                    // app-open ad.
                    MyApplication.skipAppOpenAd = true;
                    AppHelper.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            MyApplication.skipAppOpenAd = false;
                            AppHelper.loadInterstitialAdWithId(getApplicationContext(),webAdUnitId);
                            Intent exitIntent = new Intent(WebActivity.this, ActivityExitActivity.class);
                            WebActivity.this.startActivity(exitIntent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            MyApplication.skipAppOpenAd = false;
                            AppHelper.loadInterstitialAdWithId(getApplicationContext(),webAdUnitId);
                            Intent exitIntent = new Intent(WebActivity.this, ActivityExitActivity.class);
                            WebActivity.this.startActivity(exitIntent);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // The shared cache is cleared once the ad is on screen, so it is not
                            // shown twice; a replacement is requested on dismissal or failure.
                            AppHelper.interstitialAd = null;
                        }
                    });
                    AppHelper.interstitialAd.show(this);
                }else if(!webAdUnitId.equalsIgnoreCase("11") && prefs.getString("ads_loading_flg_activity","0").equalsIgnoreCase("1")){
                    ProgressDialog waitDialog = new ProgressDialog(this);
                    waitDialog.setCancelable(false);
                    waitDialog.setMessage("Please Wait...");
                    waitDialog.show();
                    InterstitialAd.load(this, webAdUnitId, ConsentManager.buildAdRequest(this), new InterstitialAdLoadCallback() {


                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            // On load failure the user still reaches the exit screen, and an ad is
                            // prefetched for the next time.
                            if(waitDialog.isShowing()){
                                waitDialog.dismiss();
                            }
                            AppHelper.loadInterstitialAdWithId(getApplicationContext(),webAdUnitId);
                            Intent exitIntent = new Intent(WebActivity.this, ActivityExitActivity.class);
                            WebActivity.this.startActivity(exitIntent);

                        }

                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            // After the ad is shown, its dismissal is handled by
                            // InterstitialShowCallback, not by the inline exit flow above.
                            interstitialAd.setFullScreenContentCallback(new InterstitialShowCallback(WebActivity.this));
                            MyApplication.skipAppOpenAd = true;
                            interstitialAd.show(WebActivity.this);
                            if(waitDialog.isShowing()){
                                waitDialog.dismiss();
                            }

                        }
                    });
                }else {
                    // No ad to show: prefetch one for later and go straight to the exit screen.
                    AppHelper.loadInterstitialAdWithId(getApplicationContext(),webAdUnitId);
                    Intent exitIntent = new Intent(this, ActivityExitActivity.class);
                    startActivity(exitIntent);
                }
            }catch (Exception e){
                // Any exception in the ad path falls back to the same prefetch and exit screen, so
                // a failed ad still ends on ActivityExitActivity.
                AppHelper.loadInterstitialAdWithId(getApplicationContext(),webAdUnitId);
                Intent exitIntent = new Intent(this, ActivityExitActivity.class);
                startActivity(exitIntent);
            }
        } else if(prefs.getString("bruhaexitinnotifi","0").equalsIgnoreCase("1")){
            // show exit activity on back
            Intent exitIntent = new Intent(this, ActivityExitActivity.class);
            startActivity(exitIntent);
        }else {
            //close activity onback pressed
            finishAffinity();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the flag set in onCreate and onBackPressed, so it reads true only while this
        // screen exists.
        AppColors.notificationScreenOpen = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        try{
            // One-shot flag: it is written back to "0" with a synchronous commit before the ad
            // loads, so later resumes do not reload the ad.
            if(getSharedPreferences("bdcPref",MODE_PRIVATE).getString("isFromVpnFinish","0").equalsIgnoreCase("1")){
                getSharedPreferences("bdcPref",MODE_PRIVATE).edit().putString("isFromVpnFinish","0").commit();
                loadNativeAd();
            }
        }catch(Exception e){

        }
    }
}
