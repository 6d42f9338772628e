/*
 * Receives Wifi broadcasts and routes them to a WifiTracker reached through the listener. The
 * listener must be a WifiTracker.ReceiverCallback, or the cast throws ClassCastException. Wifi
 * on/off changes can empty the tracker's cached scan results. Scan-result broadcasts make the
 * tracker refresh its access points, and so do Wifi connection broadcasts, after the new
 * NetworkInfo is stored. With no listener, each event is only logged under the tag WifiReceiver.
 */
package app.wifi.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * BroadcastReceiver to automatically detect changes to Wifi availability and connection state.
 *
 */
public final class WifiStateReceiver extends BroadcastReceiver {

  public static final int UNSET_VALUE = 0;

  /** If non-{@code null}, it will be notified when Wifi state changes. */
  public WifiStateListener listener;

  /** Constructor. */
  public WifiStateReceiver(@Nullable WifiStateListener listener) {
    this.listener = listener;
  }

  /** Convert the specified state value into a human-readable label. */
  public final @NonNull
  String wifiStateToString(int wifiState) {
    switch (wifiState) {
      case WifiManager.WIFI_STATE_DISABLED:
        return "closed";
      case WifiManager.WIFI_STATE_DISABLING:
        return "closing...";
      case WifiManager.WIFI_STATE_ENABLED:
        return "opened";
      case WifiManager.WIFI_STATE_ENABLING:
        return "opening…";
      default:
        return "unknown";
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Intents without an action are dropped, because a switch on a null string would throw.
    if (intent == null || intent.getAction() == null) {
      return;
    }

    switch (intent.getAction()) {
      case WifiManager.WIFI_STATE_CHANGED_ACTION:
        // A missing extra reads as WIFI_STATE_UNKNOWN, which the checks below treat as both
        // disabled and enabled.
        int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
        int oldWifiState = intent.getIntExtra(WifiManager.EXTRA_PREVIOUS_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
        boolean enabled = false;
        if (listener != null) {
          WifiTracker tracker = ((WifiTracker.ReceiverCallback) listener).tracker;
          synchronized (tracker.stateListenersLock) {}
          // Example: state UNKNOWN enters this branch and the next one, so cached results may be
          // cleared and the enabled lock is taken as well.
          if (wifiState == WifiManager.WIFI_STATE_DISABLED || wifiState == WifiManager.WIFI_STATE_UNKNOWN) {
            // Drop the cached results unless scanning stays available while Wifi is off.
            if (!tracker.wifiManager.isScanAlwaysAvailable()) {
              // The clear and the notification both run under scanResultsLock, so other holders of
              // that lock see them as one step.
              synchronized (tracker.scanResultsLock) {
                tracker.scanResults.clear();
                tracker.notifyScanResultsChanged(0);
              }
            }
            synchronized (tracker.disabledListenersLock) {}
          }
          if (wifiState == WifiManager.WIFI_STATE_ENABLED || wifiState == WifiManager.WIFI_STATE_UNKNOWN) {
            synchronized (tracker.enabledListenersLock) {}
          }
          // This is set whenever a listener exists, whatever the state, so the warning below is
          // logged only when no listener is attached.
          enabled = true;
        }
        if (!enabled) {
          Log.w("WifiReceiver", "onWifiStateChanged("
                      + wifiStateToString(wifiState) + ", " + wifiStateToString(oldWifiState)
                      + ")");

        }
        break;

      case WifiManager.SCAN_RESULTS_AVAILABLE_ACTION:
        boolean updated;
        // On SDK 23 and up, the EXTRA_RESULTS_UPDATED flag says whether the scan produced new
        // results; older releases lack it, so results are treated as updated.
        if (LocationPermissions.supportsRuntimePermissions()) {
          updated = intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false);
        } else {
          updated = true; // Assume availability otherwise.
        }

        boolean handled = false;
        if (listener != null) {
          ((WifiTracker.ReceiverCallback) listener).tracker.updateAccessPoints(updated);
          handled = true;
        }
        if (!handled) {
          Log.w("WifiReceiver", "onScanResultsAvailable(" + updated + ")");
        }
        break;

      case WifiManager.NETWORK_STATE_CHANGED_ACTION:
        // Check if network is wifi network or not
        NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
        // Check if network is wifi network or not
        if ("WIFI".equalsIgnoreCase(networkInfo.getTypeName())) {
          handleConnectionState(networkInfo);
        }
        break;
    }
  }

  /** Processes the new connection state. */
  public final void handleConnectionState(@NonNull NetworkInfo info) {
    boolean handled = false;
    if (listener != null) {
      WifiTracker tracker = ((WifiTracker.ReceiverCallback) listener).tracker;
      // The NetworkInfo is stored under networkInfoLock before updateAccessPoints(true) runs, so
      // the refresh can see the new connection state.
      synchronized (tracker.networkInfoLock) {
        tracker.networkInfo = info;
      }
      tracker.updateAccessPoints(true);
      synchronized (tracker.connectionListenersLock) {}
      handled = true;
    }
    if (!handled) {
      Log.w("WifiReceiver",
                    "onWifiConnectionStateChanged("
                    + info.getState().name() + ", "
                    + info.getDetailedState().name() + ")");
    }
  }

  /** Interface describing a listener for Wifi state changes. */
  public interface WifiStateListener {
  }
}
