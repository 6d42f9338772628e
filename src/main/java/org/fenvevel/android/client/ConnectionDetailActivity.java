/*
 * Builds the connection report screen. onCreate binds the speed texts, wires back, inflates and
 * registers a native ad view, and loads a native ad unless its unit is "11". It then starts a
 * TrafficMonitor over all network types, with a TrafficUpdateListener pointing back at this
 * activity. The monitor is started by an empty message with what 1 sent to its handler, and
 * onDestroy clears that handler and quits its looper.
 */
package org.fenvevel.android.client;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.consent.ConsentManager;
import app.outline.connection.ui.AppColors;
import app.traffic.TrafficListener;
import app.traffic.TrafficMonitor;
import app.ui.callbacks.AdFailureListener;
import app.ui.callbacks.ConnectionBackClickListener;
import app.ui.callbacks.NativeAdLoadedListener;

/**
 * Connection report shown after a connect: upload and download rates each second, a native ad, back.
 */
public class ConnectionDetailActivity extends AppCompatActivity {
    public Binding binding;
    public AdLoader adLoader;
    public FrameLayout adContainer;
    public NativeAdView nativeAdView;
    public TrafficMonitor trafficMonitor;

    /** The views of activity_connection_detail the report's callbacks use. */
    public static class Binding {
        public final TextView uploadSpeedText, downloadSpeedText;
        public final ShimmerFrameLayout loadingView;

        Binding(AppCompatActivity a) {
            uploadSpeedText = a.findViewById(R.id.txtUploadSpeed);
            downloadSpeedText = a.findViewById(R.id.txtDownloadSpeed);
            loadingView = a.findViewById(R.id.shimmerEffect);
        }
    }

    /** Receives TrafficMonitor's rates for this screen. */
    public static class TrafficUpdateListener implements TrafficListener {
        public final ConnectionDetailActivity activity;

        public TrafficUpdateListener(ConnectionDetailActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connection_detail);
        // Must come after setContentView, because Binding finds its views in the inflated layout.
        binding = new Binding(this);
        findViewById(R.id.imgBack).setOnClickListener(new ConnectionBackClickListener(this));
        adContainer = findViewById(R.id.flNativeAds);
        // Passing the container supplies layout parameters, while false leaves the adding to the
        // explicit addView below.
        nativeAdView = (NativeAdView) getLayoutInflater().inflate(R.layout.main_custome_layout, adContainer, false);
        // Each asset view is registered with the NativeAdView so the ads SDK knows which view
        // shows which part of the ad.
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_icon));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
        adContainer.addView(nativeAdView);
        // A unit of "11" means no request is made; the shimmer placeholder is hidden, and the
        // empty ad view stays.
        if ("11".equals(AppColors.nativeConnectionReport)) {
            binding.loadingView.setVisibility(View.GONE);
        } else {
            adLoader = new AdLoader.Builder(this, AppColors.nativeConnectionReport)
                    .forNativeAd(new NativeAdLoadedListener(this))
                    .withAdListener(new AdFailureListener(this))
                    .build();
            // The request is built through ConsentManager, as on the dashboard.
            adLoader.loadAd(ConsentManager.buildAdRequest(this));
        }
        trafficMonitor = new TrafficMonitor(TrafficMonitor.NetworkType.ALL);
        // The listener is set before the first message is sent, so the first update already has a
        // receiver.
        trafficMonitor.listener = new TrafficUpdateListener(this);
        trafficMonitor.handler.sendEmptyMessage(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending messages are dropped first, so no queued update reaches the destroyed screen;
        // quitSafely then ends the looper once already-due messages are done.
        trafficMonitor.handler.removeCallbacksAndMessages(null);
        trafficMonitor.handler.getLooper().quitSafely();
    }
}
