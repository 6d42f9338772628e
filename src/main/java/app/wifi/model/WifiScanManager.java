/*
 * Turns the system's Wi-Fi scan results into WifiNetwork rows, marking the access point the device
 * is connected to, its connection stage, and any saved configuration with the same SSID.
 * readResults builds a fresh list and swaps it in under lock, and notifyResults copies it under
 * the same lock and passes the copy to resultsListener. The constructor's first read is not
 * followed by a notify, so a listener gets rows only from the next broadcast or from a direct
 * notifyResults call.
 */
package app.wifi.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps the latest Wi-Fi scan results as WifiNetwork rows and hands them to its results listener.
 * The system's cached results are read at once; later scans arrive through scanReceiver, which the
 * owner unregisters.
 */
public final class WifiScanManager {

  /** Connection stages in the order of the list's status codes 0 to 6. */
  public static final List<NetworkInfo.DetailedState> STATES = Arrays.asList(
          NetworkInfo.DetailedState.SCANNING, NetworkInfo.DetailedState.CONNECTING,
          NetworkInfo.DetailedState.AUTHENTICATING, NetworkInfo.DetailedState.OBTAINING_IPADDR,
          NetworkInfo.DetailedState.CONNECTED, NetworkInfo.DetailedState.SUSPENDED,
          NetworkInfo.DetailedState.DISCONNECTED);

  public Context context;
  public final WifiManager wifiManager;
  /**
   * Guards lastResults between the thread that builds rows and the one that copies them; a list is
   * never changed after it is swapped in, only replaced.
   */
  public final Object lock = new Object();
  public List<WifiNetwork> lastResults = new ArrayList<>();
  public WifiScanListener statusListener;
  public WifiScanListener resultsListener;

  public BroadcastReceiver scanReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      readResults();
      // A broadcast without EXTRA_RESULTS_UPDATED counts as updated, because the default given
      // here is true.
      notifyResults(intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, true));
    }
  };

  public WifiScanManager(Context context) {
    this.context = context;
    // The Wi-Fi service comes from the application context, while the stored context is used for
    // the connectivity lookup and the receiver registration.
    this.wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    readResults();
    context.registerReceiver(scanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
  }

  /** Builds the rows from the system's latest scan results. */
  public void readResults() {
    List<WifiNetwork> networks = new ArrayList<>();
    List<ScanResult> results = wifiManager.getScanResults();
    WifiInfo info = wifiManager.getConnectionInfo();
    NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
            .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
    List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
    // When getScanResults returns null, the loop runs over an empty list, so lastResults becomes
    // empty rather than null.
    for (ScanResult result : results == null ? new ArrayList<ScanResult>() : results) {
      WifiNetwork network = new WifiNetwork();
      network.ssid = result.SSID;
      network.bssid = result.BSSID;
      network.capabilities = result.capabilities;
      network.level = result.level;
      network.frequency = result.frequency;
      network.channelWidthCode = result.channelWidth;
      // The match is by BSSID with case ignored, so another access point with the same SSID is not
      // marked current; a null BSSID on either side leaves the row not current.
      network.current = info != null && result.BSSID != null && result.BSSID.equalsIgnoreCase(info.getBSSID());
      if (network.current && networkInfo != null) {
        // The stage's position in STATES becomes the code. A stage not in STATES, such as IDLE,
        // gives -1 through indexOf, the same value a non-current row keeps.
        network.connectionState = STATES.indexOf(networkInfo.getDetailedState());
      }
      if (configs != null) {
        for (WifiConfiguration config : configs) {
          // Every configuration is checked and the loop never breaks on a match, so when several
          // saved SSIDs match, the last one in the list is kept.
          if (config.SSID != null && LocationPermissions.stripQuotes(config.SSID).equals(result.SSID)) {
            network.config = config;
          }
        }
      }
      networks.add(network);
    }
    synchronized (lock) {
      lastResults = networks;
    }
  }

  /** Hands a copy of the latest rows to the results listener. */
  public void notifyResults(boolean updated) {
    List<WifiNetwork> networks;
    synchronized (lock) {
      // Copying under the lock lets the listener iterate without holding it, and a swap by
      // readResults during that time cannot change the list already handed out.
      networks = new ArrayList<>(lastResults);
    }
    if (resultsListener != null) {
      // The listener runs on the caller's thread; for broadcasts that is the main thread, since
      // the receiver is registered without a handler.
      resultsListener.onScanResults(networks, updated);
    }
  }

  /** Receives scan results; the default does nothing. */
  public interface WifiScanListener {
    /**
     * Because this is a default method, an implementer can leave it out; when no resultsListener
     * is set, results are still read but not passed on.
     */
    default void onScanResults(List<WifiNetwork> networks, boolean updated) {
    }
  }
}
