// Stand-in for AdMob (Google Mobile Ads SDK): video options of a native ad (the stand-in's ads have no video).
package com.google.android.gms.ads;

public final class VideoOptions {
    public static final class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
