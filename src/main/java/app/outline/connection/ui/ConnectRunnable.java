/*
 * Performs one connection attempt on the UI thread. It refreshes state, resets status to
 * Disconnected with a Connecting message, asks the web view to run customConnect, flags a pending
 * change and starts the connection. It then adds 1000 ms to the shared timeout, counts the attempt
 * and shuts down the retry executor.
 */
package app.outline.connection.ui;

import org.fenvevel.ConnectionActivity;

/**
 * Main connect sequence runnable.
 */
public final class ConnectRunnable implements Runnable {
  public final ConnectionActivity activity;
  public final int[] timeoutMs;
  public final int[] attempts;

  public ConnectRunnable(ConnectionActivity activity, int[] timeoutMs, int[] attempts) {
    this.activity = activity;
    this.timeoutMs = timeoutMs;
    this.attempts = attempts;
  }

  @Override
  public final void run() {
    activity.updateState();
    ConnectionActivity.status = "Disconnected";
    ConnectionActivity.statusMessage = "Connecting.....";
    activity.binding.statusText.setText("Connecting.....");
    // Snapshotting status right after setting it to Disconnected gives StatusUpdateRunnable a
    // baseline. The pending flag clears once status becomes something else, such as Connected.
    ConnectionActivity.previousStatus = ConnectionActivity.status;
    ConnectionActivity.webView.loadUrl("javascript:customConnect()");
    activity.stateChangePending = true;
    activity.startConnection();
    // These arrays are shared with ConnectRetryRunnable, so its check sees the increments;
    // starting at 0, the count exceeds 5 after six attempts.
    timeoutMs[0] = timeoutMs[0] + 1000;
    attempts[0]++;
    ConnectionActivity.retryExecutor.shutdown();
  }
}
