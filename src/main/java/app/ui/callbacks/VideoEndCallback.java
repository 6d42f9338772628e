/*
 * Video lifecycle callback set on native ad videos; at video end it only calls the base method,
 * and the activity given to the constructor is not kept.
 */
package app.ui.callbacks;

import com.google.android.gms.ads.VideoController;

import org.fenvevel.android.client.ConnectionDetailActivity;

public class VideoEndCallback extends VideoController.VideoLifecycleCallbacks {
    public VideoEndCallback(ConnectionDetailActivity activity) {
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
