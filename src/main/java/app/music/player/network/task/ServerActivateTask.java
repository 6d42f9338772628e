package app.music.player.network.task;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.music.player.network.data.prefs.DnsSettingsStore;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.dns_project.activity.DnsServerListActivity;

/**
 * Makes the server at position the one in use: stores its index and start time and marks its row
 * "Active".
 */
public final class ServerActivateTask implements Runnable {
    public final DnsServerListActivity activity;
    public final int position;

    public ServerActivateTask(DnsServerListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        DnsSettingsStore.setActiveIndex(position);
        MyApplication.serverStartTime = new SimpleDateFormat("dd MMM yyyy HH:mm:ss", Locale.US).format(new Date());
        activity.adapter.activeIndex = position;
        activity.adapter.notifyDataSetChanged();
    }
}
