/*
 * Polls once per second, on the thread that first calls startWatchdog, for MainActivity no longer
 * being started. When that happens and the notification screen is closed, it asks MainActivity's
 * web view to run customDisconnect if the network is up. It then clears all pending posts, which
 * ends the polling.
 */
package app.outline.connection.ui;

import android.os.Handler;

import org.fenvevel.android.client.MainActivity;

public class DisconnectWatchdog {

  public static Handler disconnectHandler;

  public static void startWatchdog() {
    // The null check means repeated calls create one handler and one loop.
    if (disconnectHandler == null) {
      disconnectHandler = new Handler();
      disconnectHandler.postDelayed(new Runnable() {
        @Override
        public void run() {
          // Reposting before the checks keeps the loop alive; the removeCallbacksAndMessages call
          // below cancels this repost once the stop condition holds.
          disconnectHandler.postDelayed(this, 1000);
          if (!MainActivity.started) {
            boolean notificationScreenClosed = !AppColors.notificationScreenOpen;
            if (notificationScreenClosed) {
              if (MainActivity.isNetworkConnected() && MainActivity.webView != null) {
                MainActivity.webView.loadUrl("javascript:customDisconnect()");
              }
              disconnectHandler.removeCallbacksAndMessages(null);
            }
          }
        }
      }, 1000);
    }
  }
}
