package rhl.bruhadevtechsoft.musicplayermusicvisualizer.dns_project.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.music.player.network.model.DnsServer;
import app.network.adapter.HistoryAdapter;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.SplashActivity;

/**
 * The DNS servers used, each with its start and end time and a delete button.
 */
public class HistoryActivity extends AppCompatActivity implements HistoryAdapter.HistoryCallback {
    public static String showAds = "1";
    public static String onlineFlag = "1";

    /* The application's history itself, so a deletion here stays deleted when the next entry is saved. */
    public ArrayList<DnsServer> historyList;
    public HistoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        findViewById(R.id.btnBack).setOnClickListener(v -> onBackPressed());
        historyList = MyApplication.dnsHistory;
        adapter = new HistoryAdapter(this, historyList, this);
        RecyclerView list = findViewById(R.id.rvHistory);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        DnsAds.banner(this, showAds, SplashActivity.bannerHistory);
    }

    public void updateList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        DnsAds.leave(this, showAds, onlineFlag, SplashActivity.fullscreenDnsHistoryBack);
    }
}
