/*
 * Click listener that sends a view tap to the given ConnectionActivity's back-press handling, so
 * the button acts like the system back key.
 */
package app.outline.connection.ui;

import android.view.View;

import org.fenvevel.ConnectionActivity;

/**
 * Back button click listener.
 */
public final class BackClickListener implements View.OnClickListener {
  public final ConnectionActivity activity;

  public BackClickListener(ConnectionActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.onBackPressed();
  }
}
