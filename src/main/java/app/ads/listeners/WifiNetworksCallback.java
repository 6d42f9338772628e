package app.ads.listeners;

import app.wifi.model.WifiScanManager;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityWifiNetworks;

/**
 * Scan listener holding the Wi-Fi networks screen. It overrides no callback.
 */
public final class WifiNetworksCallback implements WifiScanManager.WifiScanListener {
    public final ActivityWifiNetworks activity;

    public WifiNetworksCallback(ActivityWifiNetworks activity) {
        this.activity = activity;
    }

}
