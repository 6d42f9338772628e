package app.network.tools;

/**
 * Receives the traffic rates NetworkMonitor measures, on the monitor's own thread.
 */
public interface TrafficRateListener {
    void onRates(String upRate, String downRate);
}
