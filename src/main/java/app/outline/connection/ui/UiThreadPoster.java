package app.outline.connection.ui;

import org.fenvevel.ConnectionActivity$ResetTask;

/**
 * Simple Runnable that posts to main thread.
 */
public final class UiThreadPoster implements Runnable {
  public final ConnectionActivity$ResetTask owner;

  public UiThreadPoster(ConnectionActivity$ResetTask owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    // Hops to the activity's UI thread, because the reset below calls into the WebView.
    owner.this$0.runOnUiThread(WebViewResetRunnable.instance);
  }
}
