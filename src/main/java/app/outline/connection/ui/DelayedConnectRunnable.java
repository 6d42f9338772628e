/*
 * UI-thread step between the retry scheduler and the actual attempt. It refreshes the activity's
 * state and, only if no connection is then live, queues a ConnectRunnable with the same shared
 * counters.
 */
package app.outline.connection.ui;

import android.os.Handler;

import org.fenvevel.ConnectionActivity;

/**
 * Delayed connect runnable.
 */
public final class DelayedConnectRunnable implements Runnable {
  public final ConnectionActivity activity;
  public final int[] timeoutMs;
  public final int[] attempts;

  public DelayedConnectRunnable(ConnectionActivity activity, int[] timeoutMs, int[] attempts) {
    this.activity = activity;
    this.timeoutMs = timeoutMs;
    this.attempts = attempts;
  }

  @Override
  public final void run() {
    activity.updateState();
    if (!ConnectionActivity.isConnected()) {
      // new Handler() binds to the UI thread's looper because this runs through runOnUiThread. The
      // zero delay still defers the attempt until after this message finishes.
      new Handler().postDelayed(new ConnectRunnable(activity, timeoutMs, attempts), 0L);
    }
  }
}
