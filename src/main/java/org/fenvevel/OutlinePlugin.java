package org.fenvevel;

import android.content.Context;

import org.fenvevel.vpn.TunnelDevice;

import app.status.ConnectionStatusStore;

/**
 * The VPN plugin behind the page's custom*() functions: keeps the access key the page was given,
 * starts and stops the tunnel with it, and persists the resulting status.
 */
public class OutlinePlugin {
    public enum ConnectionStatus {
        CONNECTED,
        DISCONNECTED
    }

    private final ConnectionStatusStore statusStore;
    private String accessKey;

    public OutlinePlugin(Context context) {
        statusStore = new ConnectionStatusStore(context);
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public void start() {
        if (TunnelDevice.isUp() || accessKey == null) return;
        if (TunnelDevice.open(accessKey)) statusStore.saveStatus(ConnectionStatus.CONNECTED);
    }

    public void stop() {
        TunnelDevice.close();
        statusStore.saveStatus(ConnectionStatus.DISCONNECTED);
    }

    public ConnectionStatus getStatus() {
        return TunnelDevice.isUp() ? ConnectionStatus.CONNECTED : ConnectionStatus.DISCONNECTED;
    }
}
