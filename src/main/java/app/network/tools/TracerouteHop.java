package app.network.tools;

/**
 * One hop of a route: who answered (hostname, ip), its round trip in ms ("*" when unknown) and
 * whether it answered at all.
 */
public class TracerouteHop {
    public String hostname;
    public String ip;
    public String milliseconds;
    public boolean reachable;
}
