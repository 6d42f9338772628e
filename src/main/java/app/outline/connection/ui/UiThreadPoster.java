/*
 * Runnable that, from any thread, hands the shared WebViewResetRunnable to the UI thread of the
 * owning task's activity.
 */
package app.outline.connection.ui;

import org.fenvevel.AccessKeyResetTask;

/**
 * Simple Runnable that posts to main thread.
 */
public final class UiThreadPoster implements Runnable {
  public final AccessKeyResetTask owner;

  public UiThreadPoster(AccessKeyResetTask owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    owner.activity.runOnUiThread(WebViewResetRunnable.instance);
  }
}
