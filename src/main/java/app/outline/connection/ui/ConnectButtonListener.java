/*
 * Handles the connect/disconnect button on ConnectionActivity. A click marks the user as having
 * acted, stops the shared retry executor, and ignores taps within one second of the last accepted
 * tap. If today's stored connection count has reached AppColors.lockLimit, it shows a toast and
 * reports the limit. Otherwise it asks VpnService for permission. Once permission is granted, it
 * either starts a disconnect (web view script plus DisconnectionActivity) or starts a connection
 * with the connecting animation.
 */
package app.outline.connection.ui;

import android.content.Intent;
import android.net.VpnService;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import org.fenvevel.ConnectionActivity;
import org.fenvevel.android.client.DisconnectionActivity;

public final class ConnectButtonListener implements View.OnClickListener {
  public final ConnectionActivity activity;

  public ConnectButtonListener(ConnectionActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    ConnectionActivity a = activity;
    a.userClicked = true;
    // Cancels queued automatic retries so they cannot run alongside the manual action. This and
    // userClicked happen before the debounce, so even an ignored tap cancels them.
    ConnectionActivity.retryExecutor.shutdownNow();
    long now = SystemClock.elapsedRealtime();
    // lastClickTime changes only on accepted taps. With lastClickTime at 5000 ms, a tap at 5600
    // returns here and a tap at 6000 is accepted.
    if (now - a.lastClickTime < 1000L) return;
    a.lastClickTime = SystemClock.elapsedRealtime();

    boolean permissionGranted = false;
    // Usage is checked only when the stored date is today; getConnectionCount must parse as a double or
    // this throws NumberFormatException.
    if (ServerKeys.getLastConnectDate().equals(a.limitKey)
        && Double.parseDouble(ServerKeys.getConnectionCount()) >= AppColors.lockLimit) {
      Toast.makeText(ConnectionActivity.appContext, "Limit Exceeded\n Can't Connect", 0).show();
      AppColors.onLimitExceeded();
    } else {
      Intent intent = VpnService.prepare(ConnectionActivity.appContext);
      if (intent != null) {
        // The system permission dialog is launched with request code 1, and this click ends
        // without connecting or disconnecting.
        a.startActivityForResult(intent, 1);
        permissionGranted = false;
      } else {
        permissionGranted = true;
      }
      if (permissionGranted) {
        if (ConnectionActivity.isConnected()) {
          ConnectionActivity.connectStartTime = 0L;
          ConnectionActivity.statusMessage = "Disconnecting.....";
          // Together with stateChangePending, the previousStatus snapshot lets
          // StatusUpdateRunnable notice when status later differs and then clear the pending flag.
          ConnectionActivity.previousStatus = ConnectionActivity.status;
          a.showStatus("Disconnecting.....");
          ConnectionActivity.webView.loadUrl("javascript:customDisconnect()");
          a.stateChangePending = true;
          a.startActivity(new Intent(a.getApplicationContext(), DisconnectionActivity.class));
        } else {
          ConnectionActivity.statusMessage = "Connecting.....";
          a.binding.idleView.setVisibility(View.GONE);
          a.binding.connectingAnimation.setVisibility(View.VISIBLE);
          a.binding.connectingAnimation.playAnimation();
          ConnectionActivity.previousStatus = ConnectionActivity.status;
          a.stateChangePending = true;
          a.startConnection();
        }
      }
    }
  }
}
