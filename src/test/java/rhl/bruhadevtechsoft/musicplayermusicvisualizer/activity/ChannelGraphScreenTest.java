/*
 * Checks the channel graph screen against a fixed Wi-Fi state: the connection rows, the chart
 * datasets built from the scan, and the scan timer that follows the "scan_interval" preference.
 * setUp grants the permissions, connects to HomeNet and sets five scan results before each test
 * builds the activity, so the screen reads them during setup.
 */
package rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.net.wifi.ScanResult;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ads.listeners.AppServices;
import app.analyzer.wifi.graph.ChannelFragment;
import lib.chart.ChartView;
import lib.chart.model.ChartDataSet;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.Host;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;

@RunWith(RobolectricTestRunner.class)
public class ChannelGraphScreenTest {

    @Before
    public void setUp() {
        // Granted before the activity exists, so the screen starts without asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE);
        Host.wifiConnected("HomeNet", "02:11:22:33:44:55", "127.0.0.2", "127.0.0.1", "127.0.0.1", -48, 2437, 72);
        ScanResult wide = Host.scanResult("Wide", "02:00:00:00:00:06", "[ESS]", -70, 2437, 1);
        // The test expects this network drawn from 2427 to 2467, which is this center of 2447 plus
        // or minus 20.
        wide.centerFreq0 = 2447;
        // Four networks in the 2.4 GHz band and one at 5745 MHz; only the 2.4 GHz ones appear in
        // the expected chart, the band of the 2437 MHz connection.
        Host.scanResults(Host.scanResult("One", "02:00:00:00:00:01", "[ESS]", -60, 2412, 0),
                Host.scanResult("HomeNet", "02:11:22:33:44:55", "[WPA2][ESS]", -48, 2437, 0), wide,
                Host.scanResult("Eleven", "02:00:00:00:00:11", "[ESS]", -80, 2462, 0),
                Host.scanResult("Five", "02:00:00:00:01:49", "[ESS]", -55, 5745, 0));
    }

    private static String text(ActivityChannelGraph a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheConnectionAndGraphsTheNetworksOfItsBand() {
        ActivityChannelGraph a = Robolectric.buildActivity(ActivityChannelGraph.class).setup().get();
        assertEquals("Wifi Signal", text(a, R.id.tvHeader));
        assertEquals("02:11:22:33:44:55", text(a, R.id.tvBSsid));
        assertEquals("\"HomeNet\"", text(a, R.id.tvSsid));
        assertEquals("-48 dBm", text(a, R.id.tvRSSI));
        assertEquals("2437 MHz", text(a, R.id.tvFrequency));
        // 2437 MHz is channel 6 of the 2.4 GHz band, counting from channel 1 at 2412 in steps of 5
        // MHz.
        assertEquals("6", text(a, R.id.tvChannel));
        ChannelFragment graph = (ChannelFragment) a.getSupportFragmentManager().findFragmentById(R.id.frameChannelGraph);
        assertTrue(graph.frame.getChildAt(0) instanceof ChartView);
        assertTrue(((FrameLayout) a.findViewById(R.id.frameChannelGraph)).getChildCount() > 0);
        List<String> drawn = new ArrayList<>();
        for (ChartDataSet set : graph.data.dataSets) {
            // Each dataset is summed up as its label, first and last x, and the y of its second
            // point, which holds the network's level in the expected values.
            drawn.add(set.label + " " + (int) set.values.get(0)[0] + "-" + (int) set.values.get(set.values.size() - 1)[0]
                    + " " + (int) set.values.get(1)[1]);
        }
        // A plain network spans its frequency plus or minus 10, so One at 2412 gives 2402-2422 at
        // -60; the first dataset is the channel axis from channel 1 to 11 at -100.
        assertEquals("[Channels 1-11 2402-2472 -100, One 2402-2422 -60, HomeNet 2427-2447 -48, Wide 2427-2467 -70, Eleven 2452-2472 -80]",
                drawn.toString());
    }

    @Test
    public void scansAtTheSettingsIntervalAndAChangedIntervalReachesTheScanner() {
        Robolectric.buildActivity(ActivityChannelGraph.class).setup();
        final int[] scans = {0};
        // Registering delivers the current results at once, so the count is 1 before any time
        // passes.
        AppServices.INSTANCE.getScanner().register(results -> scans[0]++);
        assertEquals(1, scans[0]);
        // Five seconds bring the second scan, the interval in force before the preference changes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(2, scans[0]);
        // commit() writes synchronously, and the new value triggers a scan right away, as the
        // count of 3 shows.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("scan_interval", 10).commit();
        assertEquals(3, scans[0]);
        // With the interval at 10 seconds, 9 seconds bring no scan and the tenth brings the
        // fourth.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals(3, scans[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(4, scans[0]);
    }
}
