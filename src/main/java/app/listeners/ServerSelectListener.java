package app.listeners;

/**
 * Receives the server entry tapped in the server list.
 */
public interface ServerSelectListener {
    void onServerSelected(String server);
}
