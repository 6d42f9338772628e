package app.outline.connection.ui;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import org.fenvevel.ConnectionActivity$AdTask$AdCallback;
import org.fenvevel.android.client.ConnectionDetailActivity;

/**
 * {@link FullScreenContentCallback} callback for ad dismiss.
 */
public class AdDismissCallback extends FullScreenContentCallback {

  public final ConnectionActivity$AdTask$AdCallback owner;

  public AdDismissCallback(ConnectionActivity$AdTask$AdCallback owner) {
    this.owner = owner;
  }

  /**
   * Called when fullscreen content is dismissed.
   */
  @Override
  public void onAdDismissedFullScreenContent() {
    // Dismissal and failure to show take the same path: close the ad, then continue to
    // ConnectionDetailActivity.
    AdHelper.onAdClosed(owner.this$1.this$0.getApplicationContext());
    owner.this$1.this$0.adHandler.removeCallbacksAndMessages(null);
    // adHandler is nulled right after its callbacks are removed, so each path expects to run once
    // per activity.
    owner.this$1.this$0.adHandler = null;
    owner.this$1.this$0.startActivity(new Intent(owner.this$1.this$0,ConnectionDetailActivity.class));
    // finish() removes this activity, so back from the detail screen does not return here.
    owner.this$1.this$0.finish();
  }

  /**
   * Called when ad fails to show.
   */
  @Override
  public void onAdFailedToShowFullScreenContent(AdError adError) {
    AdHelper.onAdClosed(owner.this$1.this$0.getApplicationContext());
    owner.this$1.this$0.adHandler.removeCallbacksAndMessages(null);
    owner.this$1.this$0.adHandler = null;
    owner.this$1.this$0.startActivity(new Intent(owner.this$1.this$0,ConnectionDetailActivity.class));
    owner.this$1.this$0.finish();
  }


  /**
   * Called when fullscreen content is shown.
   */
  @Override
  public void onAdShowedFullScreenContent() {
  }
}
