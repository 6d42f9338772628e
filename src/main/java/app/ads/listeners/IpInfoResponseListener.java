package app.ads.listeners;

import com.android.volley.Response;

import org.json.JSONObject;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityIPInfo;

/**
 * Shows the place of the public IP from the geo lookup's JSON: city, region, country,
 * coordinates and time zone.
 */
public class IpInfoResponseListener implements Response.Listener<JSONObject> {
    public final ActivityIPInfo info;

    public IpInfoResponseListener(ActivityIPInfo info) {
        this.info = info;
    }

    @Override
    public void onResponse(JSONObject response) {
        info.binding.tvCity.setText(response.optString("city"));
        info.binding.tvRegion.setText(response.optString("regionName"));
        info.binding.tvCountry.setText(response.optString("country"));
        info.binding.tvCoordinate.setText(response.optString("lat") + ", " + response.optString("lon"));
        info.binding.tvTimeZone.setText(response.optString("timezone"));
    }
}
