/*
 * Appends one traceroute hop to the activity's results and redraws its list. It is wrapped as a
 * Runnable so it can be posted to the UI thread, where adapter changes belong.
 */
package app.ads.listeners;

import app.network.tools.TracerouteHop;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityPingTraceRoute;

public class AddRouteItemRunnable implements Runnable {
    public final ActivityPingTraceRoute route;
    public final TracerouteHop item;

    public AddRouteItemRunnable(ActivityPingTraceRoute route, TracerouteHop hop) {
        this.route = route;
        this.item = hop;
    }

    @Override
    public void run() {
        route.results.add(item);
        route.adapter.notifyDataSetChanged();
    }
}
