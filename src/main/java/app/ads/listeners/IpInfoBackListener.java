package app.ads.listeners;

import android.view.View;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityIPInfo;

// Click listener for the IP info screen back navigation.

public final class IpInfoBackListener implements View.OnClickListener {
  public final ActivityIPInfo ipInfo;

  public IpInfoBackListener(ActivityIPInfo ipInfo) {
    this.ipInfo = ipInfo;
  }

  @Override
  public final void onClick(View v) {
    // Uses the activity's own back handling, so this button acts like the system back key.
    this.ipInfo.onBackPressed();
  }
}
