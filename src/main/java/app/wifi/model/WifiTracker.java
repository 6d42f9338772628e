package app.wifi.model;

import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.List;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityWifiNetworks;

/**
 * Wi-Fi state for WifiStateReceiver: keeps the access points of the host screen's scan manager and
 * hands them to that manager's results listener. Nothing registers the receiver today.
 */
public final class WifiTracker {
  public final Object stateListenersLock = new Object();
  public final Object scanResultsLock = new Object();
  public final Object disabledListenersLock = new Object();
  public final Object enabledListenersLock = new Object();
  public final Object networkInfoLock = new Object();
  public final Object connectionListenersLock = new Object();
  /** The screen whose scan manager this tracker follows, or null. */
  public ActivityWifiNetworks host;
  public final WifiManager wifiManager;
  public final List<WifiNetwork> scanResults = new ArrayList<>();
  public NetworkInfo networkInfo;

  public WifiTracker(WifiManager wifiManager, ActivityWifiNetworks host) {
    this.wifiManager = wifiManager;
    this.host = host;
  }

  /** Re-reads the access points from the host's scan manager. */
  public void updateAccessPoints(boolean updated) {
    if (host == null || host.wifiScanHelper == null) return;
    host.wifiScanHelper.readResults();
    synchronized (scanResultsLock) {
      scanResults.clear();
      scanResults.addAll(host.wifiScanHelper.lastResults);
      notifyScanResultsChanged(scanResults.size());
    }
  }

  /** Hands the kept access points to the host's results listener. */
  public void notifyScanResultsChanged(int count) {
    if (host == null || host.wifiScanHelper == null || host.wifiScanHelper.resultsListener == null) return;
    host.wifiScanHelper.resultsListener.onScanResults(new ArrayList<>(scanResults), count > 0);
  }

  /** The receiver's listener: it only points at its tracker. */
  public static final class ReceiverCallback implements WifiStateReceiver.WifiStateListener {
    public final WifiTracker tracker;

    public ReceiverCallback(WifiTracker tracker) {
      this.tracker = tracker;
    }
  }
}
