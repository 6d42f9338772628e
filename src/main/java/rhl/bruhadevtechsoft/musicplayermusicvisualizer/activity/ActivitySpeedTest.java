/*
 * Builds a network speed-test screen that also shows a native ad. onCreate inflates the layout,
 * looks up every required view in a fixed order, and packs them into an ActivitySpeedTestBinding.
 * It then sets up the header, shows or hides a shimmer placeholder depending on connectivity, and
 * registers the native ad's asset views. Next it either shows the ad preloaded by SplashActivity
 * through populateNativeAd or starts an AdLoader request. Last it sizes the panels and buttons,
 * starts a SpeedTestServers task and attaches the start and stop click listeners. onResume starts
 * a fresh SpeedTestServers each time, and speedToAngle converts a speed reading into a meter
 * value.
 */
package rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import compat.app.base.BaseActivity;

import app.outline.connection.ui.AppColors;

import app.ads.listeners.SpeedTestAdErrorListener;
import app.ads.listeners.SpeedTestNativeAdLoadedListener;
import app.ads.listeners.SpeedTestBackClickListener;
import app.ads.listeners.SpeedTestStartClickListener;
import app.ads.listeners.SpeedTestNoOpClickListener;
import app.databinding.HeaderBinding;
import app.databinding.NativeAdBinding;
import app.databinding.ActivitySpeedTestBinding;
import app.network.tools.AppHelper;
import app.network.tools.DownloadTester;
import app.network.tools.SpeedTestServers;
import app.network.tools.UploadTester;
import app.consent.ConsentManager;

import java.text.DecimalFormat;
import java.util.HashSet;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;

/**
 * Speed-test screen that also shows a native ad. The layout is bound by hand into
 * ActivitySpeedTestBinding, and onCreate fails with a NullPointerException naming the first required view
 * the layout lacks.
 */
public class ActivitySpeedTest extends BaseActivity {
    /**
     * Static, so one value is shared by every instance of this activity and outlives any single
     * instance while the process lives. Nothing in this class resets it to 0 when the screen is
     * created again.
     */
    public static int chartIndex = 0;
    /**
     * Also static and shared the same way. Java starts it at 0, and no method of this class
     * assigns it.
     */
    public static int maxSpeedSample;
    /**
     * Assigned only on the path where SplashActivity has no preloaded ad, so it stays null when
     * the preloaded ad is shown. Keeping it in a field holds a reference to the loader after
     * onCreate returns, while its request is still pending.
     */
    public AdLoader adLoader;

    /**
     * Null until onCreate has found every required view. It is assigned once per onCreate, just
     * before setContentView, and every later use of binding in onCreate depends on that
     * assignment.
     */
    public ActivitySpeedTestBinding binding;
    /**
     * Refers to the same view as binding.flNativeAds. It is fetched again through the activity's
     * findViewById, which only finds it once setContentView has run.
     */
    public FrameLayout adContainer;
    /**
     * Refers to the same view as binding.adView. onCreate registers its headline, body,
     * call-to-action, icon, rating, advertiser and media views, and populateNativeAd reads those
     * registrations back through the matching getters.
     */
    public NativeAdView nativeAdView;
    /**
     * Replaced by a newly created and started SpeedTestServers in onCreate and again in every
     * onResume. The field holds the most recently created instance.
     */
    public SpeedTestServers speedTestTask = null;
    public DownloadTester downloadTester;
    /**
     * Created empty in onCreate, so each new instance of the screen starts with no entries. As a
     * HashSet it keeps a host string only once, however often it is added.
     */
    public HashSet<String> visitedHosts;
    /**
     * Starts false. Neither onCreate nor onResume changes it.
     */
    public boolean testStarted = false;
    public UploadTester uploadTester;

    /**
     * Precondition: adView must already have its asset views registered, as onCreate does before
     * calling this. Otherwise getHeadlineView and the other getters return null and the casts or
     * setText calls throw. The registered views must also match the casts: TextView for headline,
     * body and advertiser, Button for call-to-action (AppCompatButton qualifies), ImageView for
     * the icon and RatingBar for the stars. onCreate calls this with
     * SplashActivity.preloadNativeAd.
     */
    public final void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {
        // The video controller comes from the ad's media content, and the lifecycle callbacks are
        // attached before any asset is filled in.
        VideoController vc = nativeAd.getMediaContent().getVideoController();
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // All three colours come from one source. Suppose AppColors.nativeTextColor parses but
        // nativeBtnColor does not. The headline and body get the parsed colour, the button parse
        // then throws, and the catch overwrites all three with the R.color resources.
        // Color.parseColor throws IllegalArgumentException, which is a RuntimeException, for a
        // string it cannot read.
        try {
            ((TextView) adView.getHeadlineView()).setTextColor(Color.parseColor(AppColors.nativeTextColor));
            ((TextView) adView.getBodyView()).setTextColor(Color.parseColor(AppColors.nativeTextColor));
            adView.getCallToActionView().setBackgroundColor(Color.parseColor(AppColors.nativeBtnColor));
        } catch (RuntimeException e) {
            ((TextView) adView.getHeadlineView()).setTextColor(getResources().getColor(R.color.nativeTextColor));
            ((TextView) adView.getBodyView()).setTextColor(getResources().getColor(R.color.nativeTextColor));
            adView.getCallToActionView().setBackgroundColor(getResources().getColor(R.color.nativeBtnColor));
        } catch (Exception e) {
            ((TextView) adView.getHeadlineView()).setTextColor(getResources().getColor(R.color.nativeTextColor));
            ((TextView) adView.getBodyView()).setTextColor(getResources().getColor(R.color.nativeTextColor));
            adView.getCallToActionView().setBackgroundColor(getResources().getColor(R.color.nativeBtnColor));
        }
        // The icon is read once into a local, so the null check and the getDrawable call use the
        // same object.
        NativeAd.Image icon = nativeAd.getIcon();
        // A missing icon is made INVISIBLE, which keeps the icon's space in the layout.
        if (icon == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // A missing rating also keeps an invisible placeholder rather than collapsing its space.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        // The advertiser line uses GONE instead, so its space collapses when there is no
        // advertiser.
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Called after every asset view has been filled. This hands the ad object to the
        // NativeAdView that holds the registered asset views.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Flow: inflate, look up required views in order, build the binding, then setContentView.
     * After that come header setup, connectivity-dependent shimmer, native ad registration and
     * display or request, sizing, task start and button listeners. The method either returns
     * normally after all of that or throws a NullPointerException before setContentView, so a
     * failed lookup leaves no content set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the subclass to call through to super.onCreate and throws if it does
        // not. Calling it first also lets BaseActivity finish its own setup before this screen
        // changes the window or content.
        super.onCreate(savedInstanceState);
        // FLAG_FULLSCREEN is passed as both the flag and the mask, so this screen hides the status
        // bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Inflated with no parent and attachToRoot false. The tree is detached until
        // setContentView, but findViewById on the returned root still searches its whole subtree,
        // which the lookups below rely on.
        View view = getLayoutInflater().inflate(R.layout.activity_speed_test, null, false);
        // missingId always holds the ID of the view currently being looked up. Keep each assignment in
        // front of its findViewById so the failure message at the end names the right view.
        int missingId = R.id.activity_main;
        // View.findViewById also checks the view it is called on. So if the layout's root itself
        // carries the activity_main ID, this local is the root view and the binding receives the
        // same object twice.
        RelativeLayout relativeLayout = view.findViewById(R.id.activity_main);
        if (relativeLayout != null) {
            missingId = R.id.ad_advertiser;
            TextView adAdvertiser = view.findViewById(R.id.ad_advertiser);
            if (adAdvertiser != null) {
                missingId = R.id.ad_attribution;
                TextView adAttribution = view.findViewById(R.id.ad_attribution);
                if (adAttribution != null) {
                    missingId = R.id.ad_body;
                    TextView adBody = view.findViewById(R.id.ad_body);
                    if (adBody != null) {
                        missingId = R.id.ad_call_to_action;
                        AppCompatButton adCallToAction = view.findViewById(R.id.ad_call_to_action);
                        if (adCallToAction != null) {
                            missingId = R.id.ad_headline;
                            TextView adHeadline = view.findViewById(R.id.ad_headline);
                            if (adHeadline != null) {
                                missingId = R.id.ad_icon;
                                ImageView adIcon = view.findViewById(R.id.ad_icon);
                                if (adIcon != null) {
                                    missingId = R.id.ad_media;
                                    MediaView adMedia = view.findViewById(R.id.ad_media);
                                    if (adMedia != null) {
                                        missingId = R.id.ad_stars;
                                        RatingBar adStars = view.findViewById(R.id.ad_stars);
                                        if (adStars != null) {
                                            missingId = R.id.ad_view;
                                            NativeAdView adView = view.findViewById(R.id.ad_view);
                                            if (adView != null) {
                                                missingId = R.id.adlayout;
                                                LinearLayout adLayout = view.findViewById(R.id.adlayout);
                                                if (adLayout != null) {
                                                    missingId = R.id.barImageView;
                                                    ImageView barImageView = view.findViewById(R.id.barImageView);
                                                    if (barImageView != null) {
                                                        missingId = R.id.chartDownload;
                                                        LinearLayout chartDownload = view.findViewById(R.id.chartDownload);
                                                        if (chartDownload != null) {
                                                            missingId = R.id.chartPing;
                                                            LinearLayout chartPing = view.findViewById(R.id.chartPing);
                                                            if (chartPing != null) {
                                                                missingId = R.id.chartUpload;
                                                                LinearLayout chartUpload = view.findViewById(R.id.chartUpload);
                                                                if (chartUpload != null) {
                                                                    missingId = R.id.downloadTextView;
                                                                    TextView downloadTextView = view.findViewById(R.id.downloadTextView);
                                                                    if (downloadTextView != null) {
                                                                        missingId = R.id.first;
                                                                        RelativeLayout first = view.findViewById(R.id.first);
                                                                        if (first != null) {
                                                                            missingId = R.id.flNativeAds;
                                                                            FrameLayout flNativeAds = view.findViewById(R.id.flNativeAds);
                                                                            if (flNativeAds != null) {
                                                                                missingId = R.id.imgMeter;
                                                                                ImageView imgMeter = view.findViewById(R.id.imgMeter);
                                                                                if (imgMeter != null) {
                                                                                    missingId = R.id.pingTextView;
                                                                                    TextView pingTextView = view.findViewById(R.id.pingTextView);
                                                                                    if (pingTextView != null) {
                                                                                        missingId = R.id.second;
                                                                                        RelativeLayout second = view.findViewById(R.id.second);
                                                                                        if (second != null) {
                                                                                            missingId = R.id.shimmerEffect;
                                                                                            ShimmerFrameLayout shimmerLayout = view.findViewById(R.id.shimmerEffect);
                                                                                            if (shimmerLayout != null) {
                                                                                                missingId = R.id.shimmer_native;
                                                                                                View shimmerNative = view.findViewById(R.id.shimmer_native);
                                                                                                if (shimmerNative != null) {
                                                                                                    // shimmer_native is an included layout, so its own
                                                                                                    // children are resolved by NativeAdBinding.bind
                                                                                                    // rather than by lookups in this method.
                                                                                                    NativeAdBinding nativeAdShimmer = NativeAdBinding.bind(shimmerNative);
                                                                                                    missingId = R.id.speedHeader;
                                                                                                    View speedHeader = view.findViewById(R.id.speedHeader);
                                                                                                    if (speedHeader != null) {
                                                                                                        // The included header is bound the same way. Its
                                                                                                        // backButton and headerText are the fields used once
                                                                                                        // the content is set.
                                                                                                        HeaderBinding header = HeaderBinding.bind(speedHeader);
                                                                                                        missingId = R.id.startButton;
                                                                                                        ImageView startButton = view.findViewById(R.id.startButton);
                                                                                                        if (startButton != null) {
                                                                                                            missingId = R.id.stopbutton;
                                                                                                            ImageView stopButton = view.findViewById(R.id.stopbutton);
                                                                                                            if (stopButton != null) {
                                                                                                                missingId = R.id.third;
                                                                                                                RelativeLayout third = view.findViewById(R.id.third);
                                                                                                                if (third != null) {
                                                                                                                    missingId = R.id.tvDownload;
                                                                                                                    ImageView tvDownload = view.findViewById(R.id.tvDownload);
                                                                                                                    if (tvDownload != null) {
                                                                                                                        missingId = R.id.tvNotification;
                                                                                                                        TextView tvNotification = view.findViewById(R.id.tvNotification);
                                                                                                                        if (tvNotification != null) {
                                                                                                                            missingId = R.id.tvPing;
                                                                                                                            ImageView tvPing = view.findViewById(R.id.tvPing);
                                                                                                                            if (tvPing != null) {
                                                                                                                                missingId = R.id.tvUpload;
                                                                                                                                ImageView tvUpload = view.findViewById(R.id.tvUpload);
                                                                                                                                if (tvUpload != null) {
                                                                                                                                    missingId = R.id.uploadTextView;
                                                                                                                                    TextView uploadTextView = view.findViewById(R.id.uploadTextView);
                                                                                                                                    if (uploadTextView != null) {
                                                                                                                                        // The arguments must follow the ActivitySpeedTestBinding
                                                                                                                                        // constructor's parameter order exactly. Many
                                                                                                                                        // neighbours share a type (several TextViews,
                                                                                                                                        // ImageViews, LinearLayouts and RelativeLayouts), so
                                                                                                                                        // swapping two of them still compiles and only shows
                                                                                                                                        // up at runtime as the wrong view being updated. The
                                                                                                                                        // root view is cast to RelativeLayout, so the
                                                                                                                                        // layout's top element must be one or this line
                                                                                                                                        // throws a ClassCastException.
                                                                                                                                        this.binding = new ActivitySpeedTestBinding((RelativeLayout) view, relativeLayout, adAdvertiser, adAttribution, adBody, adCallToAction, adHeadline, adIcon, adMedia, adStars, adView, adLayout, barImageView, chartDownload, chartPing, chartUpload, downloadTextView, first, flNativeAds, imgMeter, pingTextView, second, shimmerLayout, nativeAdShimmer, header, startButton, stopButton, third, tvDownload, tvNotification, tvPing, tvUpload, uploadTextView);
                                                                                                                                        setContentView(view);
                                                                                                                                        AppHelper.logEvent(this, "WifiSpeedAct");
                                                                                                                                        // The back button and the meter image are passed to
                                                                                                                                        // the same AppHelper sizing helper as the panels and
                                                                                                                                        // buttons further down, each with its own pair of
                                                                                                                                        // numbers.
                                                                                                                                        AppHelper.setViewSizeScaled(this.binding.header.backButton, 90, 90, true);
                                                                                                                                        AppHelper.setViewSizeScaled(this.binding.imgMeter, 666, 663, true);
                                                                                                                                        this.binding.header.headerText.setText("Network Speed Test");
                                                                                                                                        // The listener is given the activity, so whatever
                                                                                                                                        // the back button does is carried out by
                                                                                                                                        // SpeedTestBackClickListener with this instance.
                                                                                                                                        this.binding.header.backButton.setOnClickListener(new SpeedTestBackClickListener(this));
                                                                                                                                        // A null NetworkInfo
                                                                                                                                        // means there is no active network. The shimmer
                                                                                                                                        // placeholder is shown only when a network is
                                                                                                                                        // connected and is hidden otherwise.
                                                                                                                                        NetworkInfo networkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                                                                                                                                        // Two cases give false: no active network at all,
                                                                                                                                        // where networkInfo is null and the && stops before
                                                                                                                                        // isConnected is called, and a network that exists
                                                                                                                                        // but is not connected.
                                                                                                                                        boolean isConnected = networkInfo != null && networkInfo.isConnected();
                                                                                                                                        if (isConnected) {
                                                                                                                                            // With a connection the placeholder animates and is
                                                                                                                                            // visible. The preloaded-ad branch below stops it
                                                                                                                                            // again when an ad is already at hand.
                                                                                                                                            binding.shimmerLayout.startShimmer();
                                                                                                                                            binding.shimmerLayout.setVisibility(View.VISIBLE);
                                                                                                                                        } else {
                                                                                                                                            // Without a connection the animation is stopped and
                                                                                                                                            // the placeholder is removed from layout entirely,
                                                                                                                                            // because GONE also collapses its space.
                                                                                                                                            binding.shimmerLayout.stopShimmer();
                                                                                                                                            binding.shimmerLayout.setVisibility(View.GONE);
                                                                                                                                        }
                                                                                                                                        // This finds the same FrameLayout the binding holds
                                                                                                                                        // as flNativeAds.
                                                                                                                                        adContainer = findViewById(R.id.flNativeAds);
                                                                                                                                        // Hidden first, so the only place in this method
                                                                                                                                        // that shows it is the preloaded-ad branch. When a
                                                                                                                                        // fresh request is made instead, the container stays
                                                                                                                                        // GONE when onCreate returns.
                                                                                                                                        adContainer.setVisibility(View.GONE);
                                                                                                                                        try {
                                                                                                                                            // Same fallback pattern as in populateNativeAd. If
                                                                                                                                            // the background colour parses but the button colour
                                                                                                                                            // throws, the catch resets both the container and
                                                                                                                                            // the attribution label to the R.color resources, so
                                                                                                                                            // the two never mix sources.
                                                                                                                                            adContainer.setBackgroundColor(Color.parseColor(AppColors.nativeBgColor));
                                                                                                                                            findViewById(R.id.ad_attribution).setBackgroundColor(Color.parseColor(AppColors.nativeBtnColor));
                                                                                                                                        } catch (RuntimeException e) {
                                                                                                                                            adContainer.setBackgroundColor(getResources().getColor(R.color.nativeBgColor));
                                                                                                                                            findViewById(R.id.ad_attribution).setBackgroundColor(getResources().getColor(R.color.nativeBtnColor));
                                                                                                                                        } catch (Exception e) {
                                                                                                                                            adContainer.setBackgroundColor(getResources().getColor(R.color.nativeBgColor));
                                                                                                                                            findViewById(R.id.ad_attribution).setBackgroundColor(getResources().getColor(R.color.nativeBtnColor));
                                                                                                                                        }

                                                                                                                                        // This is the NativeAdView whose asset views are
                                                                                                                                        // registered next. It must be the same view passed
                                                                                                                                        // to populateNativeAd, since the getters read back
                                                                                                                                        // these registrations.
                                                                                                                                        nativeAdView = findViewById(R.id.ad_view);
                                                                                                                                        // Each asset view is found inside nativeAdView's own
                                                                                                                                        // subtree, so the IDs must sit under ad_view in the
                                                                                                                                        // layout. The lookups at the top of onCreate
                                                                                                                                        // searched the whole tree and do not guarantee that.
                                                                                                                                        nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
                                                                                                                                        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
                                                                                                                                        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
                                                                                                                                        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
                                                                                                                                        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_icon));
                                                                                                                                        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
                                                                                                                                        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));

                                                                                                                                        // Reuse the native ad preloaded on the splash screen, else load a new one
                                                                                                                                        if (SplashActivity.preloadNativeAd != null) {
                                                                                                                                            // The shimmer may have been started by the
                                                                                                                                            // connectivity check above. Stopping and hiding it
                                                                                                                                            // here lets the real ad replace the placeholder in
                                                                                                                                            // the same pass.
                                                                                                                                            binding.shimmerLayout.stopShimmer();
                                                                                                                                            binding.shimmerLayout.setVisibility(View.GONE);
                                                                                                                                            // The container is made visible before
                                                                                                                                            // populateNativeAd fills it. Both happen within
                                                                                                                                            // onCreate, so the ad appears together with the rest
                                                                                                                                            // of the screen.
                                                                                                                                            adContainer.setVisibility(View.VISIBLE);
                                                                                                                                            populateNativeAd(SplashActivity.preloadNativeAd, nativeAdView);
                                                                                                                                        } else {
                                                                                                                                            // setStartMuted(false) asks for video ads to begin
                                                                                                                                            // with sound. These options are attached to the
                                                                                                                                            // loader built below.
                                                                                                                                            NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(false).build()).build();
                                                                                                                                            // The ad unit ID comes from
                                                                                                                                            // SplashActivity.nativeIdSpeedTest. A loaded ad is
                                                                                                                                            // handed to SpeedTestNativeAdLoadedListener, and load events
                                                                                                                                            // go to SpeedTestAdErrorListener.
                                                                                                                                            adLoader = new AdLoader.Builder(this, SplashActivity.nativeIdSpeedTest).withAdListener(new SpeedTestAdErrorListener(this)).withNativeAdOptions(nativeAdOptions).forNativeAd(new SpeedTestNativeAdLoadedListener(this)).build();
                                                                                                                                            // The request runs asynchronously, and its results
                                                                                                                                            // reach the two listeners after onCreate has
                                                                                                                                            // returned. The AdRequest comes from ConsentManager
                                                                                                                                            // rather than being built here.
                                                                                                                                            adLoader.loadAd(ConsentManager.buildAdRequest(this));
                                                                                                                                        }

                                                                                                                                        // All three panels get identical arguments, so they
                                                                                                                                        // are sized alike.
                                                                                                                                        AppHelper.setViewSizeScaled(binding.first, 325, 300, true);
                                                                                                                                        AppHelper.setViewSizeScaled(binding.second, 325, 300, true);
                                                                                                                                        AppHelper.setViewSizeScaled(binding.third, 325, 300, true);

                                                                                                                                        // The three icon views share one set of arguments as
                                                                                                                                        // well.
                                                                                                                                        AppHelper.setViewSizeScaled(binding.tvUpload, 118, 118, true);
                                                                                                                                        AppHelper.setViewSizeScaled(binding.tvDownload, 118,  118, true);
                                                                                                                                        AppHelper.setViewSizeScaled(binding.tvPing, 118, 118, true);

                                                                                                                                        // "#.##" prints at most two fraction digits and
                                                                                                                                        // drops trailing zeros. For example, 3.5 prints as
                                                                                                                                        // "3.5", 7.0 as "7" and 2.4567 as "2.46". The
                                                                                                                                        // formatter is passed to the start button's
                                                                                                                                        // listener, so its output follows this pattern.
                                                                                                                                        DecimalFormat df = new DecimalFormat("#.##");

                                                                                                                                        // A new empty set for each creation of the screen.
                                                                                                                                        visitedHosts = new HashSet<>();
                                                                                                                                        // This task is created and started here, and
                                                                                                                                        // onResume creates and starts another. The field
                                                                                                                                        // keeps only the newest one.
                                                                                                                                        speedTestTask = new SpeedTestServers();
                                                                                                                                        speedTestTask.start();

                                                                                                                                        // Both buttons get the same arguments, so they are
                                                                                                                                        // sized alike.
                                                                                                                                        AppHelper.setViewSizeScaled(binding.startButton, 400, 140, true);
                                                                                                                                        AppHelper.setViewSizeScaled(binding.stopButton, 400, 140, true);


                                                                                                                                        // The stop button gets the single shared
                                                                                                                                        // SpeedTestNoOpClickListener.instance rather than an
                                                                                                                                        // object created for this activity.
                                                                                                                                        binding.stopButton.setOnClickListener(SpeedTestNoOpClickListener.instance);

                                                                                                                                        // The start listener receives the activity and the
                                                                                                                                        // "#.##" formatter, so it can reach the public
                                                                                                                                        // fields above and format its figures with that
                                                                                                                                        // pattern.
                                                                                                                                        binding.startButton.setOnClickListener(new SpeedTestStartClickListener(this, df));
                                                                                                                                        // Returning here is what keeps the success path away
                                                                                                                                        // from the NullPointerException thrown after the
                                                                                                                                        // nested checks unwind.
                                                                                                                                        return;
                                                                                                                                    }
                                                                                                                                    missingId = R.id.uploadTextView;
                                                                                                                                } else {
                                                                                                                                    missingId = R.id.tvUpload;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                missingId = R.id.tvPing;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            missingId = R.id.tvNotification;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        missingId = R.id.tvDownload;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    missingId = R.id.third;
                                                                                                                }
                                                                                                            } else {
                                                                                                                missingId = R.id.stopbutton;
                                                                                                            }
                                                                                                        } else {
                                                                                                            missingId = R.id.startButton;
                                                                                                        }
                                                                                                    } else {
                                                                                                        missingId = R.id.speedHeader;
                                                                                                    }
                                                                                                } else {
                                                                                                    missingId = R.id.shimmer_native;
                                                                                                }
                                                                                            } else {
                                                                                                missingId = R.id.shimmerEffect;
                                                                                            }
                                                                                        } else {
                                                                                            missingId = R.id.second;
                                                                                        }
                                                                                    } else {
                                                                                        missingId = R.id.pingTextView;
                                                                                    }
                                                                                } else {
                                                                                    missingId = R.id.imgMeter;
                                                                                }
                                                                            } else {
                                                                                missingId = R.id.flNativeAds;
                                                                            }
                                                                        } else {
                                                                            missingId = R.id.first;
                                                                        }
                                                                    } else {
                                                                        missingId = R.id.downloadTextView;
                                                                    }
                                                                } else {
                                                                    missingId = R.id.chartUpload;
                                                                }
                                                            } else {
                                                                missingId = R.id.chartPing;
                                                            }
                                                        } else {
                                                            missingId = R.id.chartDownload;
                                                        }
                                                    } else {
                                                        missingId = R.id.barImageView;
                                                    }
                                                } else {
                                                    missingId = R.id.adlayout;
                                                }
                                            } else {
                                                missingId = R.id.ad_view;
                                            }
                                        } else {
                                            missingId = R.id.ad_stars;
                                        }
                                    } else {
                                        missingId = R.id.ad_media;
                                    }
                                } else {
                                    missingId = R.id.ad_icon;
                                }
                            } else {
                                missingId = R.id.ad_headline;
                            }
                        } else {
                            missingId = R.id.ad_call_to_action;
                        }
                    } else {
                        missingId = R.id.ad_body;
                    }
                } else {
                    missingId = R.id.ad_attribution;
                }
            } else {
                missingId = R.id.ad_advertiser;
            }
        }
        // Reached only when a lookup above returned null, because the success path returns before
        // the branches unwind. At that point missingId holds the ID of the first missing view, since each
        // branch sets missingId before its lookup, so the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Android calls onResume after onCreate and again each time the screen comes back to the
     * foreground. So a first launch runs the SpeedTestServers setup twice, once in each method.
     */
    @Override
    public void onResume() {
        // As with onCreate, Android requires the call through to super.onResume.
        super.onResume();
        // A new object is created instead of calling start again on the old one, and the field
        // then points at it.
        speedTestTask = new SpeedTestServers();
        speedTestTask.start();
    }

    // Piecewise mapping of a speed value onto the meter scale; values above 100 stay at the top, 240
    public int speedToAngle(double speed) {
        // Each band is linear and the cast truncates toward zero. For example, 0.5 gives 15, 5
        // gives 60, 20 gives 120, 40 gives 165, 75 gives 210, and 100 and above give the largest
        // result, 240. The bands meet at 10, 30 and 50, but the first two do not: 1 gives 30 while
        // 1.01 gives 36. Negative input stays in the first band and yields a negative result. NaN
        // fails every comparison and yields 0.
        if (speed <= 1) {
            // Only this first band multiplies by 30. For example, 0.25 gives 7.5, which truncates
            // to 7, and 1 exactly gives 30.
            return (int) (speed * 30);
        } else if (speed <= 10) {
            // The cast applies to speed times 6 before 30 is added. For example, 2.5 gives 15 plus
            // 30, which is 45, and 9.99 gives 59.94, truncated to 59, plus 30, which is 89.
            return (int) ((speed * 6)) + 30;
        } else if (speed <= 30) {
            // Only the part above 10 is scaled, by 3. For example, 12.5 gives 7.5, truncated to 7,
            // plus 90, which is 97.
            return (int) ((speed - 10) * 3) + 90;
        } else if (speed <= 50) {
            // The part above 30 is scaled by 1.5. For example, 45 gives 22.5, truncated to 22,
            // plus 150, which is 172.
            return (int) ((speed - 30) * 1.5) + 150;
        } else if (speed <= 100) {
            // The part above 50 is scaled by 1.2. For example, 51 gives 1.2, truncated to 1, plus
            // 180, which is 181.
            return (int) ((speed - 50) * 1.2) + 180;
        }
        // Only speeds above 100 and NaN fall through to here. Positive infinity is above 100, so
        // it also gives 240.
        return speed > 100 ? 240 : 0;
    }
}
