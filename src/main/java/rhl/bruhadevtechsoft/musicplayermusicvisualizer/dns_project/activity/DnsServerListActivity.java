package rhl.bruhadevtechsoft.musicplayermusicvisualizer.dns_project.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;

import app.music.player.network.model.DnsServer;
import app.music.player.network.model.DnsTestResult;
import app.network.adapter.DnsServerListAdapter;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.SplashActivity;

/**
 * The default and custom DNS servers, each with the latency of one DNS query to it and a "Use It"
 * button.
 */
public class DnsServerListActivity extends AppCompatActivity implements DnsServerListAdapter.ServerSelectListener {
    public static String showAds = "1";
    public static String onlineFlag = "1";

    /* A query for the A record of google.com, id 0x1234, recursion desired. */
    private static final byte[] QUERY = {0x12, 0x34, 1, 0, 0, 1, 0, 0, 0, 0, 0, 0,
            6, 'g', 'o', 'o', 'g', 'l', 'e', 3, 'c', 'o', 'm', 0, 0, 1, 0, 1};

    public DnsServerListAdapter adapter;
    public ArrayList<DnsTestResult> results = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dns_server_list);
        findViewById(R.id.btnBack).setOnClickListener(v -> onBackPressed());
        for (DnsServer server : MyApplication.dnsServers) {
            results.add(new DnsTestResult(server));
        }
        adapter = new DnsServerListAdapter(this, results, this);
        RecyclerView list = findViewById(R.id.rvDnsServers);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        new Thread(() -> {
            for (int i = 0; i < results.size(); i++) {
                results.get(i).latency = measureLatency(results.get(i).server.dns1);
                final int row = i;
                runOnUiThread(() -> adapter.notifyItemChanged(row));
            }
        }).start();
        DnsAds.banner(this, showAds, SplashActivity.bannerDnsServer);
    }

    /**
     * Times one DNS query to the server (setting dns.server.host / dns.server.port send it
     * elsewhere); 0 when no answer comes within 2 s.
     */
    public static long measureLatency(String address) {
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(2000);
            InetAddress host = InetAddress.getByName(System.getProperty("dns.server.host", address));
            int port = Integer.parseInt(System.getProperty("dns.server.port", "53"));
            byte[] answer = new byte[512];
            long start = System.nanoTime();
            socket.send(new DatagramPacket(QUERY, QUERY.length, host, port));
            socket.receive(new DatagramPacket(answer, answer.length));
            long elapsed = System.nanoTime() - start;
            // The answer must carry the query's id and the response bit.
            if (answer[0] != QUERY[0] || answer[1] != QUERY[1] || (answer[2] & 0x80) == 0) {
                return 0;
            }
            return (elapsed + 999_999) / 1_000_000;
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void onBackPressed() {
        DnsAds.leave(this, showAds, onlineFlag, SplashActivity.fullscreenDnsServerListBack);
    }
}
