/*
 * Copies a loaded native ad's headline, body and call-to-action text into the views that
 * WebActivity.nativeAdView holds, binds the ad to that view, then reveals the container.
 */
package app.player.core.ads;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.notification.WebActivity;

/**
 * Fills the web notification screen's native ad view and shows its container.
 */
public class NativeAdCallback implements NativeAd.OnNativeAdLoadedListener {
    public final WebActivity activity;

    public NativeAdCallback(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The headline and body views must be TextViews and the call-to-action view a Button, or
        // the casts below throw.
        NativeAdView adView = activity.nativeAdView;
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // The ad is bound after its text is set and before the container is shown, so the view
        // only becomes visible once it is bound.
        adView.setNativeAd(nativeAd);
        activity.nativeAdContainer.setVisibility(View.VISIBLE);
    }
}
