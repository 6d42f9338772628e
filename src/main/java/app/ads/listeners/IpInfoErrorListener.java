package app.ads.listeners;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityIPInfo;

/**
 * The activity argument is accepted but not stored.
 */
public class IpInfoErrorListener implements e.c.b.q_2.a {
    public IpInfoErrorListener(ActivityIPInfo info) {
    }
}
