package app.network.tools;

/**
 * Receives the traffic rates NetworkMonitor measures, on the monitor's own thread.
 */
public interface Marker {
    void onRates(String upRate, String downRate);
}
