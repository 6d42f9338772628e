/*
 * Video lifecycle callback attached to native ads; when a video ends, it only defers to the base
 * implementation.
 */
package app.outline.connection.ui;

import com.google.android.gms.ads.VideoController;

import org.fenvevel.ConnectionActivity;

public class VideoEndCallback extends VideoController.VideoLifecycleCallbacks {

  public VideoEndCallback(ConnectionActivity activity) {

  }

  @Override
  public void onVideoEnd() {
    super.onVideoEnd();
  }

}
