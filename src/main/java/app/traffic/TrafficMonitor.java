/*
 * Polls byte counters from TrafficStats once per second on its own HandlerThread and turns the
 * change since the last sample into send and receive rates. The formatted rates are posted to the
 * UI thread of the detail screen. The constructor only starts the thread; sampling begins when a
 * message with what 1 reaches the handler, and each handled message schedules the next one. The
 * listener, when set, must be a ConnectionDetailActivity.TrafficUpdateListener.
 */
package app.traffic;

import android.net.TrafficStats;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import app.ui.callbacks.SetTextRunnable;

import util.text.format.Formats;

import org.fenvevel.android.client.ConnectionDetailActivity;

public class TrafficMonitor {
    public enum NetworkType {
        /**
         * Cellular networks
         */
        MOBILE,
        /**
         * All networks
         */
        ALL,
    }
    public TrafficListener listener; // Where we report the results
    public NetworkType networkType;
    public final int POLL_FREQUENCY_MS = 1000; // 1s poll frequency

    /**
     * last values from TrafficStats
     */
    public long lastTxBytes = -1;
    /**
     * -1 marks that no sample has been taken yet, which makes the first call report rates of 0.
     */
    public long lastRxBytes = -1;
    public long lastSampleTime; // SystemClock.elapsedRealTime of last sample

    public TrafficMonitor(NetworkType networkType) {
        this.networkType = networkType;

        // Setup our worker Handler/HandlerThread
        HandlerThread parseThread = new HandlerThread("ParseThread");
        // The thread is started before getLooper, which returns null for a thread that is not
        // running.
        parseThread.start();

        handler = new UpdateHandler(parseThread.getLooper());
    }

    public class UpdateHandler extends Handler {
        private static final int UPDATE_TRAFFIC = 1;

        public UpdateHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_TRAFFIC: {
                    updateTraffic();
                    sendEmptyMessageDelayed(UPDATE_TRAFFIC, POLL_FREQUENCY_MS);
                    break;
                }
                default: {
                    // Any other what value is thrown on the worker thread.
                    throw new IllegalArgumentException("Unknown what=" + msg.what);
                }
            }
        }
    }
    public UpdateHandler handler;

    public final void updateTraffic() {
        long currentTxBytes = networkType == NetworkType.MOBILE ? TrafficStats.getMobileTxBytes() :
                TrafficStats.getTotalTxBytes();
        // Scaled by 1024; the rates below divide by elapsed milliseconds
        currentTxBytes = currentTxBytes * 1024;
        long currentRxBytes = networkType == NetworkType.MOBILE ? TrafficStats.getMobileRxBytes() :
                TrafficStats.getTotalRxBytes();
        // Scaled by 1024; the rates below divide by elapsed milliseconds
        currentRxBytes = currentRxBytes * 1024;

        long txBytes = currentTxBytes - lastTxBytes;
        long rxBytes = currentRxBytes - lastRxBytes;

        // multi-sync manipulations
        synchronized (this) {
            long currentTime = SystemClock.elapsedRealtime();

            // Example: 2 bytes more than last time gives 2048 after scaling; over 1000 ms that is
            // a rate of 2.048, which is passed to formatRate.
            double txRate = lastTxBytes >= 0 ? (txBytes * 1.0) / (currentTime - lastSampleTime) : 0;
            double rxRate = lastRxBytes >= 0 ? (rxBytes * 1.0) / (currentTime - lastSampleTime) : 0;

            lastSampleTime = currentTime;

            if (listener != null) {
                // Any other TrafficListener implementation fails this cast with
                // ClassCastException.
                ConnectionDetailActivity.TrafficUpdateListener detailListener =
                        (ConnectionDetailActivity.TrafficUpdateListener) listener;
                String txText = Formats.formatRate(txRate, false);
                String rxText = Formats.formatRate(rxRate, false);
                // The text runnable goes through runOnUiThread because views may only be changed
                // on the UI thread.
                detailListener.activity.runOnUiThread(new SetTextRunnable(detailListener, txText, rxText));
            }
        }
        // Kept as the base for the next call's differences.
        lastRxBytes = currentRxBytes;
        lastTxBytes = currentTxBytes;
    }

}
