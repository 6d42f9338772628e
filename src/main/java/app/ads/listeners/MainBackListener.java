/*
 * Routes a tap on the main screen's back view to MainActivity.onBackPressed, giving it the same
 * handling as the system back key.
 */
package app.ads.listeners;

import android.view.View;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.MainActivity;

// Click listener for the main screen back navigation.

public final class MainBackListener implements View.OnClickListener {
  public final MainActivity mainActivity;

  public MainBackListener(MainActivity mainActivity) {
    this.mainActivity = mainActivity;
  }

  @Override
  public final void onClick(View v) {
    this.mainActivity.onBackPressed();
  }
}
