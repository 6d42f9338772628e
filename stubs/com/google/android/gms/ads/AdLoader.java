// Stand-in for AdMob (Google Mobile Ads SDK): loads native ads. A load reports no fill unless AdFill.fill is
// set; then the listener gets a native ad with the texts AdFill holds.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final Builder builder;
    private boolean loading;

    AdLoader(Builder builder) {
        this.builder = builder;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadAd(AdRequest adRequest) {
        loading = true;
        final boolean fill = AdFill.fill;
        AdFill.post(() -> {
            loading = false;
            if (fill) {
                if (builder.nativeListener != null) {
                    builder.nativeListener.onNativeAdLoaded(NativeAd.fromFill());
                }
                if (builder.adListener != null) {
                    builder.adListener.onAdLoaded();
                }
            } else if (builder.adListener != null) {
                builder.adListener.onAdFailedToLoad(AdFill.noFill());
            }
        });
    }

    public static class Builder {
        NativeAd.OnNativeAdLoadedListener nativeListener;
        AdListener adListener;

        /**
         * The context and ad unit id are ignored here, while the SDK loads an ad for that unit.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        /**
         * The options are dropped, whereas the SDK applies them to the load.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
