package app.player.core.data.scan;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import app.analyzer.wifi.scanner.ScanParams;
import app.player.core.data.settings.AppSettings;

/**
 * Scans on its handler while a listener is registered, again after each scan interval of the
 * settings, and hands the results to the listeners.
 */
public final class NetworkScanner implements Runnable {
    /** Receives each scan's results on the handler's thread. */
    public interface Listener {
        void update(List<ScanResult> results);
    }

    public final WifiManager wifiManager;
    public final Handler handler;
    public final AppSettings settings;
    public final ScanParams scanParams;
    public final List<Listener> listeners = new ArrayList<>();
    public List<ScanResult> results = new ArrayList<>();

    public NetworkScanner(WifiManager wifiManager, Handler handler, AppSettings settings, ScanParams scanParams) {
        this.wifiManager = wifiManager;
        this.handler = handler;
        this.settings = settings;
        this.scanParams = scanParams;
    }

    public void register(Listener listener) {
        listeners.add(listener);
        refresh();
    }

    public void unregister(Listener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) handler.removeCallbacks(this);
    }

    /** Scans at once and starts the interval again. */
    public void refresh() {
        handler.removeCallbacks(this);
        run();
    }

    @Override
    public void run() {
        wifiManager.startScan();
        List<ScanResult> found = wifiManager.getScanResults();
        results = found == null ? new ArrayList<ScanResult>() : found;
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.update(results);
        }
        if (!listeners.isEmpty()) handler.postDelayed(this, settings.getScanInterval() * 1000L);
    }
}
