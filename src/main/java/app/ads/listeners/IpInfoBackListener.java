package app.ads.listeners;

import android.view.View;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityIPInfo;

// Click listener for the IP info screen back navigation.

public final class IpInfoBackListener implements View.OnClickListener {
  public final ActivityIPInfo hostConverter;

  public IpInfoBackListener(ActivityIPInfo hostConverter) {
    this.hostConverter = hostConverter;
  }

  @Override
  public final void onClick(View v) {
    // Uses the activity's own back handling, so this button acts like the system back key.
    this.hostConverter.onBackPressed();
  }
}
