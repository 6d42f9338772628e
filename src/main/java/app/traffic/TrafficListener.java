package app.traffic;

/**
 * Listens for the traffic
 */
public interface TrafficListener {
}
