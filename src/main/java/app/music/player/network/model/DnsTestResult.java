package app.music.player.network.model;

/**
 * A server of the DNS server list with its measured latency in ms (0 until measured).
 */
public class DnsTestResult {
    public DnsServer server;
    public long latency;

    public DnsTestResult(DnsServer server) {
        this.server = server;
    }
}
