package app.player;

import android.content.Context;

import java.util.List;

import app.wifi.core.dns.data.source.DnsEntry;
import app.wifi.core.dns.data.source.DnsSettingsStore;
import app.wifi.core.dns.entity.DnsServer;
import app.wifi.core.dns.storage.HistoryStorage;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;

/**
 * Appends the selected default DNS server, with the last ping value and time, to the history and
 * saves it.
 */
public final class PlaylistAddTask implements Runnable {
    public final Context context;

    public PlaylistAddTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        Context context = this.context;
        MyApplication application = MyApplication.instance;
        String selectedIndex = DnsSettingsStore.getSelectedDnsIndex();
        // A non-numeric index throws NumberFormatException. An out-of-range index throws from get.
        int position = Integer.parseInt(selectedIndex);
        List<DnsEntry> dnsList = MyApplication.defaultDnsList;
        String serverIp = dnsList.get(position).serverIP;
        String name = dnsList.get(position).name;
        MyApplication.dnsHistory.add(new DnsServer(serverIp, name, MyApplication.lastPingValue, MyApplication.lastPingTime));
        HistoryStorage.saveHistory(MyApplication.dnsHistory, context);
    }
}
