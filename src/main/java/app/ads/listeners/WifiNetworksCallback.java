package app.ads.listeners;

import java.util.List;

import app.wifi.model.WifiNetwork;
import app.wifi.model.WifiScanManager;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityWifiNetworks;

/**
 * Scan listener holding the Wi-Fi networks screen. It puts each scan's rows into the screen's
 * adapter.
 */
public final class WifiNetworksCallback implements WifiScanManager.WifiScanListener {
    public final ActivityWifiNetworks activity;

    public WifiNetworksCallback(ActivityWifiNetworks activity) {
        this.activity = activity;
    }

    @Override
    public void onScanResults(List<WifiNetwork> networks, boolean updated) {
        activity.adapter.networks.clear();
        activity.adapter.networks.addAll(networks);
        activity.adapter.notifyDataSetChanged();
    }

}
