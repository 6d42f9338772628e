package app.ads.listeners;

import app.wifi.model.WifiScanManager;

/**
 * Holds no state, so the single INSTANCE can be shared wherever this listener is needed.
 */
public final class ListenerSingleton implements WifiScanManager.WifiScanListener {
    public static final ListenerSingleton INSTANCE = new ListenerSingleton();
}
