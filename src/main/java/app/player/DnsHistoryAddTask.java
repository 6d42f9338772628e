package app.player;

import android.content.Context;

import java.util.List;

import app.music.player.network.data.prefs.DnsSettingsStore;
import app.music.player.network.model.DnsServer;
import app.music.player.network.util.HistoryStorage;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;

/**
 * Appends the selected DNS server, with the times it was put in use and left (serverStartTime,
 * serverEndTime), to the history and saves it.
 */
public final class DnsHistoryAddTask implements Runnable {
    public final Context context;

    public DnsHistoryAddTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        // A non-numeric index throws NumberFormatException. An out-of-range index throws from get.
        int position = Integer.parseInt(DnsSettingsStore.getActiveIndex());
        List<DnsServer> dnsList = MyApplication.dnsServers;
        String serverIp = dnsList.get(position).dns1;
        String name = dnsList.get(position).name;
        MyApplication.dnsHistory.add(new DnsServer(serverIp, name, MyApplication.serverStartTime, MyApplication.serverEndTime));
        HistoryStorage.save(MyApplication.dnsHistory, context);
    }
}
