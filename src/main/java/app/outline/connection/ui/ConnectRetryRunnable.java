/*
 * Retry step that hands a DelayedConnectRunnable to the UI thread on each run. Once the shared
 * attempts counter exceeds 5, it shuts down the shared retry executor. The one-element arrays are
 * counters shared by reference with the other retry runnables.
 */
package app.outline.connection.ui;

import org.fenvevel.ConnectionActivity;

/**
 * Retry connect runnable.
 */
public final class ConnectRetryRunnable implements Runnable {
  public final ConnectionActivity activity;
  public final int[] timeoutMs;
  public final int[] attempts;

  public ConnectRetryRunnable(ConnectionActivity activity, int[] timeoutMs, int[] attempts) {
    this.activity = activity;
    this.timeoutMs = timeoutMs;
    this.attempts = attempts;
  }

  @Override
  public final void run() {
    activity.runOnUiThread(new DelayedConnectRunnable(activity, timeoutMs, attempts));
    if (attempts[0] > 5) {
      ConnectionActivity.retryExecutor.shutdown();
    }
  }
}
