// Stand-in for the VPN tunnel device (the interface Android's VpnService sets up for the plugin):
// it opens for the server an access key names (...@host:port), stays up until closed, and tells
// its watcher, which makes the system report a VPN network while it is up. It sends no traffic.
package org.fenvevel.vpn;

public final class TunnelDevice {
    public interface Watcher {
        void onTunnelChanged(boolean up, String server);
    }

    public static Watcher watcher;
    private static String server;

    private TunnelDevice() {
    }

    /** Opens the tunnel to the key's host:port; false (and down) when the key names none. */
    public static synchronized boolean open(String accessKey) {
        String hostPort = accessKey.substring(accessKey.lastIndexOf('@') + 1).split("[/?#]")[0].trim();
        int colon = hostPort.lastIndexOf(':');
        try {
            if (colon <= 0 || Integer.parseInt(hostPort.substring(colon + 1)) <= 0) return false;
        } catch (NumberFormatException e) {
            return false;
        }
        server = hostPort;
        if (watcher != null) watcher.onTunnelChanged(true, server);
        return true;
    }

    public static synchronized void close() {
        if (server == null) return;
        String was = server;
        server = null;
        if (watcher != null) watcher.onTunnelChanged(false, was);
    }

    public static synchronized boolean isUp() {
        return server != null;
    }
}
