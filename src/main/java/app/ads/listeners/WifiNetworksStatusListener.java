package app.ads.listeners;

import app.wifi.model.WifiScanManager;

/**
 * Holds no state, so the single INSTANCE can be shared wherever this listener is needed.
 */
public final class WifiNetworksStatusListener implements WifiScanManager.WifiScanListener {
    public static final WifiNetworksStatusListener INSTANCE = new WifiNetworksStatusListener();
}
