/*
 * Self-rescheduling UI refresher that runs every 500 ms on the activity's statusHandler. Each pass
 * enforces the connect timeout and clears the pending-change flag once status differs from
 * previousStatus. It then redraws the screen from ConnectionActivity.isConnected(): server host,
 * label, IP, country, city and flag when connected, or placeholders and the idle view when not.
 * Exceptions are printed and swallowed, and status is finally reset from isConnected().
 */
package app.outline.connection.ui;

import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import org.fenvevel.ConnectionActivity;
import org.fenvevel.android.client.R;

/**
 * Periodic status update runnable.
 */
public class StatusUpdateRunnable implements Runnable {

  public final ConnectionActivity activity;

  public StatusUpdateRunnable(ConnectionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    try {
      if (ConnectionActivity.status.equals("Connected")) {
        ConnectionActivity.statusMessage = ConnectionActivity.status;
      } else if (ConnectionActivity.status.equals("Disconnected")) {
        activity.binding.ipText.setText("");
      }

      // Reposting before the later steps that can throw keeps the 500 ms loop running even when
      // one of those steps fails.
      activity.statusHandler.postDelayed(this, 500);
      // The timeout applies only while connectStartTime is set. For example, with a start at 10000
      // ms and connectTimeout 15000, a pass at 25001 ms with a pending change shows the toast
      // once, because both the start time and the flag are then cleared.
      if (activity.timeoutEnabled && ConnectionActivity.connectStartTime != 0L) {
        long elapsed = System.currentTimeMillis() - ConnectionActivity.connectStartTime;
        if (elapsed > activity.connectTimeout && activity.stateChangePending) {
          ConnectionActivity.connectStartTime = 0L;
          activity.stateChangePending = false;
          Toast.makeText(ConnectionActivity.appContext, "Connection Timeout! :-(", 0).show();
        }
      }
      if (activity.stateChangePending) {
        // A pending change completes when status moves away from the snapshot taken when the
        // action began, for example from Disconnected to Connected. Only then is
        // AppColors.onStateChanged called.
        if (!ConnectionActivity.previousStatus.equals(ConnectionActivity.status)) {
          activity.stateChangePending = false;
          if (ConnectionActivity.status.equals("Connected")) {
            activity.binding.statusText.setText(ConnectionActivity.status);
          }
          AppColors.onStateChanged(ConnectionActivity.appContext);
        }
      }

      if (ConnectionActivity.isConnected()) {
        activity.binding.connectButton.setImageResource(R.drawable.stop_button);
        ConnectionActivity.status = "Connected";
        activity.binding.statusText.setText("Connected");
        activity.serverHost = ServerKeys.getAccessKey().substring(0, ServerKeys.getAccessKey().lastIndexOf(":") + 1);
        activity.serverHost = activity.serverHost.substring(activity.serverHost.lastIndexOf("@") + 1);
        activity.serverHost = activity.serverHost.replace(":", "");
        ServerKeys.setServerLabel(ServerKeys.getAccessKey()
            .substring(0, ServerKeys.getAccessKey().lastIndexOf(""))
            .split("\\$")[0]);
        // full_key must be stored, or substring on null throws and the catch skips the rest of
        // this pass. The IP text shows the first colon-separated piece after the last @.
        String fullKey = ServerKeys.prefs.getString("full_key", null);
        String[] parts = fullKey.substring(fullKey.lastIndexOf("@") + 1)
            .trim()
            .split(":");
        for (int i = 0; i < parts.length; i++) {
          activity.binding.ipText.setText("" + parts[0]);
        }
        activity.binding.serverNameText.setText(ServerKeys.getSelectedCountry());
        activity.binding.placeText.setText(ServerKeys.getSelectedCity());
        Glide.with(ConnectionActivity.appContext)
            .load(ServerKeys.prefs.getString("country_flag", null))
            .into(activity.binding.flagImage);
        if (!activity.binding.connectingAnimation.isAnimating()) {
          activity.binding.idleView.setVisibility(View.GONE);
          activity.binding.connectingAnimation.setVisibility(View.VISIBLE);
          activity.binding.connectingAnimation.playAnimation();
        }
      } else {
        // Each disconnected pass restores the placeholder texts and earth icon and swaps the
        // connecting animation back to the idle view.
        ConnectionActivity.status = "Disconnected";
        activity.binding.connectButton.setImageResource(R.drawable.start_button);
        activity.binding.statusText.setText("Disconnected");
        activity.binding.ipText.setText("");
        activity.binding.serverNameText.setText("Auto select server");
        activity.binding.placeText.setText("Random Place");
        ServerKeys.setServerLabel("Auto select Server");
        Glide.with(ConnectionActivity.appContext)
            .load(R.drawable.earth_icon)
            .into(activity.binding.flagImage);
        // Stop the connecting animation
        activity.binding.connectingAnimation.cancelAnimation();
        activity.binding.connectingAnimation.setVisibility(View.INVISIBLE);
        activity.binding.idleView.setVisibility(View.VISIBLE);
      }
      activity.binding.statusText.setText(ConnectionActivity.status);
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Set outside the try so status matches isConnected() even when the pass above failed partway.
    ConnectionActivity.status = ConnectionActivity.isConnected() ? "Connected" : "Disconnected";
  }

}
