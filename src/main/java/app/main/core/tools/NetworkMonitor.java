package app.main.core.tools;

import android.net.TrafficStats;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;

import app.network.tools.TrafficRateListener;

import util.text.format.Formats;

/**
 * Polls TrafficStats once a second on its own HandlerThread, while message 1 is posted, and hands
 * the send and receive rates to the listener.
 */
public class NetworkMonitor {
    public enum Mode {
        /** All networks. */
        ALL
    }

    public final Mode mode;
    public final HandlerThread thread = new HandlerThread("NetworkMonitor");
    public final Handler handler;
    public TrafficRateListener listener;
    public long lastTxBytes = -1;
    public long lastRxBytes = -1;
    /** SystemClock.elapsedRealtime of the last sample. */
    public long startedAt;

    public NetworkMonitor(Mode mode) {
        this.mode = mode;
        thread.start();
        handler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                update();
                sendEmptyMessageDelayed(1, 1000);
            }
        };
    }

    /** Takes one sample; the first one after a reset only sets the counters. */
    public void update() {
        long tx = TrafficStats.getTotalTxBytes();
        long rx = TrafficStats.getTotalRxBytes();
        long now = SystemClock.elapsedRealtime();
        // Bytes per second since the last sample; 0 while a count is unknown (-1).
        double txRate = lastTxBytes >= 0 && tx >= 0 && now > startedAt ? (tx - lastTxBytes) * 1000.0 / (now - startedAt) : 0;
        double rxRate = lastRxBytes >= 0 && rx >= 0 && now > startedAt ? (rx - lastRxBytes) * 1000.0 / (now - startedAt) : 0;
        startedAt = now;
        lastTxBytes = tx;
        lastRxBytes = rx;
        TrafficRateListener target = listener;
        if (target != null) {
            target.onRates(Formats.formatRate(txRate, false), Formats.formatRate(rxRate, false));
        }
    }

    /** Ends the poll thread. */
    public void reset() {
        thread.quitSafely();
    }
}
