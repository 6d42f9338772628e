/*
 * Sends a tap on the IP-to-host converter's back view to the activity's onBackPressed, so it gets
 * the same handling as the system back key.
 */
package app.ads.listeners;

import android.view.View;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityIPToHostConverter;

// Click listener for the IP-to-Host converter screen back navigation.

public final class IpToHostBackListener implements View.OnClickListener {
  public final ActivityIPToHostConverter hostConverter;

  public IpToHostBackListener(ActivityIPToHostConverter hostConverter) {
    this.hostConverter = hostConverter;
  }

  @Override
  public final void onClick(View v) {
    this.hostConverter.onBackPressed();
  }
}
