/*
 * Video lifecycle callback for the start screen's native ad. It ignores the StartActivity argument
 * and, on video end, only runs the superclass behaviour.
 */
package app.ads.listeners;

import com.google.android.gms.ads.VideoController;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.StartActivity;

public class VideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {

    public VideoLifecycleListener(StartActivity startActivity) {
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
