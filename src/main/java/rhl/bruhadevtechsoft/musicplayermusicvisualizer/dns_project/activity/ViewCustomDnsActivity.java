/*
 * Lists the custom DNS entries kept in MyApplication.customDnsDao through a DnsAdapter, and adds,
 * edits or deletes them. The list is rebuilt on every resume, so entries saved in
 * CustomDnsAddActivity appear on return. customs and items are kept in the same order, which lets
 * onItemAction map an adapter position back to its stored entry. A delete also removes the
 * matching server from MyApplication.dnsServers and keeps the stored active index on the server
 * that was selected.
 */
package rhl.bruhadevtechsoft.musicplayermusicvisualizer.dns_project.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.base.core.dns.data.item.DnsServerItem;
import app.base.core.dns.model.CustomDns;
import app.music.player.network.data.prefs.DnsSettingsStore;
import app.music.player.network.model.DnsServer;
import app.network.adapter.DnsAdapter;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.SplashActivity;

/**
 * The custom DNS servers, each with edit and delete, and a button to add one.
 */
public class ViewCustomDnsActivity extends AppCompatActivity implements DnsAdapter.ActionListener {
    public static String showAds = "1";
    public static String onlineFlag = "1";

    /**
     * Parallel to items: index i here is the stored entry shown at adapter position i.
     */
    public ArrayList<CustomDns> customs = new ArrayList<>();
    public ArrayList<DnsServer> items = new ArrayList<>();
    public DnsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_custom_dns);
        findViewById(R.id.btnBack).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.btnAdd).setOnClickListener(v -> startActivity(new Intent(this, CustomDnsAddActivity.class)));
        // The adapter is given this same items list, so reload must refill it in place rather than
        // assign a new list.
        adapter = new DnsAdapter(this, items, this);
        RecyclerView list = findViewById(R.id.rvCustomDns);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        DnsAds.banner(this, showAds, SplashActivity.bannerViewCustom);
    }

    @Override
    protected void onResume() {
        super.onResume();
        reload();
    }

    /**
     * Reads all entries again from the DAO and converts each into a DnsServer row. Clearing first
     * avoids duplicates when the screen resumes more than once.
     */
    public void reload() {
        customs = MyApplication.customDnsDao.getAll();
        items.clear();
        for (CustomDns dns : customs) {
            items.add(new DnsServer(dns.name, dns.address, dns.address2));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Any action other than "EDIT" is handled as a delete. position must still match customs,
     * which holds because every change ends in reload.
     */
    public void onItemAction(int position, DnsServer item, String action) {
        CustomDns dns = customs.get(position);
        if ("EDIT".equals(action)) {
            startActivity(new Intent(this, CustomDnsAddActivity.class).putExtra("id", dns.id)
                    .putExtra("name", dns.name).putExtra("dns1", dns.address).putExtra("dns2", dns.address2));
            return;
        }
        MyApplication.customDnsDao.delete(dns.id);
        // Walks backwards so that remove(row) cannot shift rows not yet checked. For servers
        // [A,B,C,D] with active 3 (D), deleting B at row 1 takes the row < active branch, and
        // active becomes 2, which is still D.
        for (int row = MyApplication.dnsServers.size() - 1; row >= 0; row--) {
            DnsServer server = MyApplication.dnsServers.get(row);
            if (server instanceof DnsServerItem && ((DnsServerItem) server).id == dns.id) {
                // Keep the active index on the same server; a deleted active server ends its use.
                int active = Integer.parseInt(DnsSettingsStore.getActiveIndex());
                // Deleting the selected server prepares a switch, clears the start time and falls
                // back to index 0.
                if (row == active) {
                    MyApplication.prepareServerSwitch(this);
                    MyApplication.serverStartTime = null;
                    DnsSettingsStore.setActiveIndex(0);
                } else if (row < active) {
                    DnsSettingsStore.setActiveIndex(active - 1);
                }
                MyApplication.dnsServers.remove(row);
            }
        }
        // Reloads from the DAO so the list and the position mapping match the store again.
        reload();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; whether and how the screen closes is left to
        // DnsAds.leave with this screen's flags and slot.
        DnsAds.leave(this, showAds, onlineFlag, SplashActivity.fullscreenViewDnsBack);
    }
}
