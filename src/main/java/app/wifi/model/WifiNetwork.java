package app.wifi.model;

import android.net.wifi.WifiConfiguration;

/**
 * One access point of a Wi-Fi scan, as the network list shows it.
 */
public final class WifiNetwork {
  public String ssid;
  public String bssid;
  public String capabilities;
  /** Signal in dBm. */
  public int level;
  /** Centre frequency in MHz. */
  public int frequency;
  /** ScanResult.CHANNEL_WIDTH_* (0 to 5). */
  public int channelWidthCode;
  /** Connection stage of the current network, 0 to 6 as the list labels them; -1 otherwise. */
  public int connectionState = -1;
  /** The saved configuration with this SSID, or null. */
  public WifiConfiguration config;
  /** Whether this is the access point the device is connected to. */
  public boolean current;

  public boolean isCurrent() {
    return current;
  }

  public boolean isSaved() {
    return config != null;
  }
}
