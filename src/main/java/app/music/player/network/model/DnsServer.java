package app.music.player.network.model;

/**
 * A DNS server: its name and two addresses. As a history entry it also holds the times it was put
 * in use and left.
 */
public class DnsServer {
    public String name;
    public String dns1;
    public String dns2;
    public String startTime;
    public String endTime;

    public DnsServer(String name, String dns1, String dns2) {
        this.name = name;
        this.dns1 = dns1;
        this.dns2 = dns2;
    }

    /** A history entry: the server's primary address and name with its start and end times. */
    public DnsServer(String dns1, String name, String startTime, String endTime) {
        this.dns1 = dns1;
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
