// Stand-in for AdMob (Google Mobile Ads SDK): a native ad; the filled ones carry the texts AdFill holds.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdFill;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;

public abstract class NativeAd {

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getAdvertiser();

    public abstract Double getStarRating();

    public abstract Image getIcon();

    public abstract MediaContent getMediaContent();

    public abstract void destroy();

    public static NativeAd fromFill() {
        final String headline = AdFill.headline, body = AdFill.body, cta = AdFill.callToAction, advertiser = AdFill.advertiser;
        final VideoController controller = new VideoController();
        final MediaContent media = new MediaContent() {
            @Override
            public VideoController getVideoController() {
                return controller;
            }
        };
        return new NativeAd() {
            public String getHeadline() { return headline; }
            public String getBody() { return body; }
            public String getCallToAction() { return cta; }
            public String getAdvertiser() { return advertiser; }
            // Star rating and icon are always null here and destroy does nothing, whereas SDK ads
            // carry what the ad server sent and release their resources on destroy.
            public Double getStarRating() { return null; }
            public Image getIcon() { return null; }
            public MediaContent getMediaContent() { return media; }
            public void destroy() { }
        };
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
