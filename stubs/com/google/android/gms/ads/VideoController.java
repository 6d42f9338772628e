// Stand-in for AdMob (Google Mobile Ads SDK): the video controller of a native ad's media (the stand-in's ads have no video,
// so no lifecycle callback is ever made).
package com.google.android.gms.ads;

public final class VideoController {
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
