package app.base.core.dns.data.item;

import app.music.player.network.model.DnsServer;

/**
 * A custom DNS server in MyApplication.dnsServers; id is its row in the custom DNS table.
 */
public class DnsServerItem extends DnsServer {
    public long id;

    public DnsServerItem(String name, String dns1, String dns2, String note, int labelRes, long id) {
        super(name, dns1, dns2);
        this.id = id;
    }
}
