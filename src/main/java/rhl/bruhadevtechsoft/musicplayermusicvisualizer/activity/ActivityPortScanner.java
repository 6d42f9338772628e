package rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

import app.ads.listeners.PortScanTimer;
import app.databinding.HeaderBinding;
import app.wifi.list.PortListAdapter;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;

/**
 * Port scanner: tries a TCP connection to each port of the range typed for a host and lists the
 * open ones, in port order. PortScanTimer ends the run after SCAN_LIMIT_MS at the latest.
 */
public class ActivityPortScanner extends AppCompatActivity {
    public static final long SCAN_LIMIT_MS = 60000;
    public static final int CONNECT_TIMEOUT_MS = 300;

    public EditText hostInput;
    public EditText portFromInput;
    public EditText portToInput;
    public ProgressBar progressBar;
    public final ArrayList<String> openPorts = new ArrayList<>();
    public final ArrayList<Integer> openPortNumbers = new ArrayList<>();
    public PortListAdapter adapter;
    public PortScanTimer timer;
    public ExecutorService pool;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_port_scanner);
        HeaderBinding header = HeaderBinding.bind(findViewById(R.id.topBar));
        header.headerText.setText("Port Scanner");
        header.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
        hostInput = findViewById(R.id.edtHost);
        portFromInput = findViewById(R.id.edtPortFrom);
        portToInput = findViewById(R.id.edtPortTo);
        progressBar = findViewById(R.id.progressBarPort);
        adapter = new PortListAdapter(openPorts, this);
        RecyclerView list = findViewById(R.id.rvPorts);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        findViewById(R.id.btnStartScan).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startScan();
            }
        });
    }

    /** The port typed into input, or -1 when it is not a number from 1 to 65535. */
    private static int port(EditText input) {
        try {
            int port = Integer.parseInt(input.getText().toString().trim());
            return port >= 1 && port <= 65535 ? port : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public void startScan() {
        final String host = hostInput.getText().toString().trim();
        final int from = port(portFromInput);
        final int to = port(portToInput);
        if (host.isEmpty()) {
            Toast.makeText(this, R.string.port_scan_no_host, Toast.LENGTH_SHORT).show();
            return;
        }
        if (from < 0 || to < from) {
            Toast.makeText(this, R.string.port_scan_bad_range, Toast.LENGTH_SHORT).show();
            return;
        }
        stopScan(false);
        openPorts.clear();
        openPortNumbers.clear();
        adapter.notifyDataSetChanged();
        progressBar.setVisibility(View.VISIBLE);
        final ExecutorService scan = Executors.newFixedThreadPool(64);
        pool = scan;
        timer = new PortScanTimer(this, SCAN_LIMIT_MS, 1000);
        timer.start();
        new Thread(new Runnable() {
            public void run() {
                InetAddress address;
                try {
                    address = InetAddress.getByName(host);
                } catch (Exception e) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            if (pool == scan) {
                                stopScan(false);
                                Toast.makeText(ActivityPortScanner.this, R.string.port_scan_unknown_host, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    return;
                }
                AtomicInteger left = new AtomicInteger(to - from + 1);
                try {
                    for (int port = from; port <= to; port++) {
                        scan.execute(new PortProbe(scan, address, port, left));
                    }
                } catch (RejectedExecutionException stopped) {
                    // The scan was stopped, so no further port is tried.
                }
            }
        }).start();
    }

    /** Tries one port, then lists it in port order when it is open; the last port ends the scan. */
    public class PortProbe implements Runnable {
        private final ExecutorService scan;
        private final InetAddress address;
        private final int port;
        private final AtomicInteger left;

        PortProbe(ExecutorService scan, InetAddress address, int port, AtomicInteger left) {
            this.scan = scan;
            this.address = address;
            this.port = port;
            this.left = left;
        }

        public void run() {
            boolean open;
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(address, port), CONNECT_TIMEOUT_MS);
                open = true;
            } catch (Exception e) {
                open = false;
            }
            final boolean isOpen = open;
            runOnUiThread(new Runnable() {
                public void run() {
                    // Counted here, so the last answer ends the scan only after every other one is listed.
                    boolean last = left.decrementAndGet() == 0;
                    if (pool != scan) {
                        return;
                    }
                    if (isOpen) {
                        int i = 0;
                        while (i < openPortNumbers.size() && openPortNumbers.get(i) < port) {
                            i++;
                        }
                        openPortNumbers.add(i, port);
                        openPorts.add(i, "Port " + port + " is open");
                        adapter.notifyItemInserted(i);
                    }
                    if (last) {
                        stopScan(true);
                    }
                }
            });
        }
    }

    /** Ends the running scan, if any; when report is set, says so if no port was found open. */
    public void stopScan(boolean report) {
        if (pool == null) {
            return;
        }
        pool.shutdownNow();
        pool = null;
        timer.cancel();
        progressBar.setVisibility(View.GONE);
        if (report && openPorts.isEmpty()) {
            Toast.makeText(this, R.string.port_scan_none_open, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        stopScan(false);
        super.onDestroy();
    }
}
