package app.ads.listeners;

import org.json.JSONObject;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityIPInfo;

/**
 * Declares only the activity reference it keeps.
 */
public class IpInfoResponseListener implements e.c.b.q_2.b<JSONObject> {
    public final ActivityIPInfo info;

    public IpInfoResponseListener(ActivityIPInfo info) {
        this.info = info;
    }
}
