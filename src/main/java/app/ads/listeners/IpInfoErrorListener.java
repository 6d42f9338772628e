package app.ads.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityIPInfo;

/**
 * The activity argument is accepted but not stored; a failed geo lookup leaves the rows as they are.
 */
public class IpInfoErrorListener implements Response.ErrorListener {
    public IpInfoErrorListener(ActivityIPInfo info) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
