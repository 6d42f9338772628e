package rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.network.tools.TracerouteHop;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;

/** Ping/traceroute with the system's ping, to this machine only. */
@RunWith(RobolectricTestRunner.class)
public class PingTraceRouteTest {

    @Test
    public void aRouteToLoopbackListsItsOneHop() throws Exception {
        ActivityPingTraceRoute activity = Robolectric.buildActivity(ActivityPingTraceRoute.class).setup().get();
        activity.binding.hostInput.setText("127.0.0.1");
        activity.binding.buttonLaunch.performClick();
        assertEquals(View.VISIBLE, activity.binding.progressBarPing.getVisibility());
        // await sleeps 50 ms and idles the main looper each round until the bar is gone.
        SpeedTestScreenTest.await(() -> activity.binding.progressBarPing.getVisibility() == View.GONE, 30);
        assertEquals(View.GONE, activity.binding.progressBarPing.getVisibility());
        // Loopback gives exactly one hop, and that hop is reachable.
        assertEquals(1, activity.results.size());
        TracerouteHop hop = activity.results.get(0);
        assertEquals("127.0.0.1", hop.ip);
        assertTrue(hop.reachable);

        // The row is built straight from the adapter with no recycled view: hops are numbered from
        // 0, the address column reads "hostname (ip)", the time is digits followed by "ms", and a
        // reachable hop gets the check icon.
        View row = activity.adapter.getView(0, null, activity.binding.listViewTraceroute);
        assertEquals("0", ((TextView) row.findViewById(R.id.textViewNumber)).getText().toString());
        assertEquals(hop.hostname + " (127.0.0.1)", ((TextView) row.findViewById(R.id.textViewIp)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.textViewTime)).getText().toString().matches("[0-9.]+ms"));
        assertEquals(R.drawable.check, shadowOf(((ImageView) row.findViewById(R.id.imageViewStatusPing)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void anEmptyHostOnlyAsksForOne() {
        ActivityPingTraceRoute activity = Robolectric.buildActivity(ActivityPingTraceRoute.class).setup().get();
        // With no host typed, the launch only shows the no_text toast: the progress bar never
        // appears and nothing is traced.
        activity.binding.buttonLaunch.performClick();
        assertEquals(activity.getString(R.string.no_text), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.binding.progressBarPing.getVisibility());
        assertTrue(activity.results.isEmpty());
    }
}
