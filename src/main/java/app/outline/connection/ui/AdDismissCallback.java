/*
 * Handles the end of a full-screen ad shown after connecting. Whether the ad is dismissed or fails
 * to show, both callbacks run the same teardown: report the close to AdHelper, clear and drop the
 * activity's ad handler, open ConnectionDetailActivity and finish the current activity. The
 * activity is reached through owner.task.activity, so that chain must be set before either
 * callback fires.
 */
package app.outline.connection.ui;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import org.fenvevel.PostConnectAdLoadCallback;
import org.fenvevel.android.client.ConnectionDetailActivity;

/**
 * {@link FullScreenContentCallback} callback for ad dismiss.
 */
public class AdDismissCallback extends FullScreenContentCallback {

  public final PostConnectAdLoadCallback owner;

  public AdDismissCallback(PostConnectAdLoadCallback owner) {
    this.owner = owner;
  }

  /**
   * Called when fullscreen content is dismissed.
   */
  @Override
  public void onAdDismissedFullScreenContent() {
    AdHelper.onAdClosed(owner.task.activity.getApplicationContext());
    // Pending posts are cleared before the handler is dropped so no queued ad work runs after the
    // activity finishes. The handler must be non-null here.
    owner.task.activity.adHandler.removeCallbacksAndMessages(null);
    owner.task.activity.adHandler = null;
    owner.task.activity.startActivity(new Intent(owner.task.activity,ConnectionDetailActivity.class));
    owner.task.activity.finish();
  }

  /**
   * Called when ad fails to show.
   */
  @Override
  public void onAdFailedToShowFullScreenContent(AdError adError) {
    AdHelper.onAdClosed(owner.task.activity.getApplicationContext());
    owner.task.activity.adHandler.removeCallbacksAndMessages(null);
    owner.task.activity.adHandler = null;
    owner.task.activity.startActivity(new Intent(owner.task.activity,ConnectionDetailActivity.class));
    owner.task.activity.finish();
  }


  /**
   * Called when fullscreen content is shown.
   */
  @Override
  public void onAdShowedFullScreenContent() {
  }
}
