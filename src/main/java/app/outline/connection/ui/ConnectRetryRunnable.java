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
    ConnectionActivity a = activity;
    int[] t = timeoutMs;
    int[] tries = attempts;
    // The connect steps update views, so they go through the UI thread.
    a.runOnUiThread(new DelayedConnectRunnable(a, t, tries));
    // The count is read before this run's ConnectRunnable increments it; past five, no new retry
    // tasks are accepted.
    if (tries[0] > 5) {
      ConnectionActivity.retryExecutor.shutdown();
    }
  }
}
