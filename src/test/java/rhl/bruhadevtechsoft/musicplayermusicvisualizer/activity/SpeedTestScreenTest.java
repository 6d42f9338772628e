/*
 * Runs a whole speed test against a local SpeedTestServer that serves the config and a server list
 * with two entries, "Faraway" and "Nearby", and checks the chosen server, the measured speeds and
 * the charts. setUp points the two speedtest URL properties at that server, and tearDown clears
 * them and stops it. await idles the main looper while background work goes on, and the traceroute
 * test uses it as well. A second test checks that the speed meter's needle angle stops at its
 * maximum.
 */
package rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.DecimalFormat;
import java.util.function.BooleanSupplier;

import local.SpeedTestServer;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.Host;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;

/** Speed test: a whole run against the local speed-test server, and the server list's failure rule. */
@RunWith(RobolectricTestRunner.class)
public class SpeedTestScreenTest {
    private SpeedTestServer server;

    /** Idles the main looper until done holds or seconds pass. */
    static void await(BooleanSupplier done, int seconds) throws InterruptedException {
        // Rounds of 50 ms real sleep plus a looper idle; 60 seconds gives up to 1200 rounds, and
        // the loop stops as soon as done holds.
        for (int i = 0; i < seconds * 20 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A last idle runs any callback posted after the final check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void setUp() throws Exception {
        Host.wifiConnected();
        // Server with the client's coordinates; each added server has an id, a name and
        // coordinates, and "Nearby" is much closer to the client.
        server = new SpeedTestServer(48.8566, 2.3522);
        server.addServer(1, "Faraway", 40.7128, -74.0060);
        server.addServer(2, "Nearby", 48.8606, 2.3376);
        // Point the screen's config and server-list requests at the local server.
        System.setProperty("speedtest.config.url", server.url("/speedtest-config.php"));
        System.setProperty("speedtest.servers.url", server.url("/speedtest-servers-static.php"));
    }

    @After
    public void tearDown() {
        System.clearProperty("speedtest.config.url");
        System.clearProperty("speedtest.servers.url");
        server.stop();
    }

    @Test
    public void aRunPicksTheNearestServerAndShowsMeasuredSpeeds() throws Exception {
        ActivitySpeedTest activity = Robolectric.buildActivity(ActivitySpeedTest.class).setup().get();
        // The start button stays selected while the run goes on, and it is released when the run
        // ends.
        activity.binding.startButton.performClick();
        assertTrue("the start button is held while the run goes", activity.binding.startButton.isSelected());
        await(() -> !activity.binding.startButton.isSelected(), 60);
        assertFalse(activity.binding.startButton.isSelected());
        assertEquals(R.drawable.start_pressed, shadowOf(activity.binding.startButton.getDrawable()).getCreatedFromResId());

        String status = activity.binding.tvNotification.getText().toString();
        assertTrue(status, status.startsWith("Host Location: Nearby [Distance: "));
        // The chosen server is "Nearby", about 1.1 km away; the pattern allows one extra digit, as
        // in 1.1 or 1.12.
        assertTrue(status, status.matches(".*Distance: 1\\.1\\d? km]"));

        // "#.##" drops trailing zeros, so 12.50 shows as "12.5" and 12.00 as "12"; the expected
        // text uses the testers' own rounding and this same format.
        DecimalFormat df = new DecimalFormat("#.##");
        String ping = activity.binding.pingTextView.getText().toString();
        assertTrue(ping, ping.matches("[0-9.]+ ms") && Double.parseDouble(ping.replace(" ms", "")) > 0);
        assertEquals(df.format(activity.downloadTester.round(activity.downloadTester.finalSpeedMbps, 2)) + " Mbps",
                activity.binding.downloadTextView.getText().toString());
        assertEquals(df.format(activity.uploadTester.round(activity.uploadTester.finalSpeedMbps, 2)) + " Mbps",
                activity.binding.uploadTextView.getText().toString());
        assertTrue(activity.downloadTester.finalSpeedMbps > 0 && activity.uploadTester.finalSpeedMbps > 0);
        // Each chart got at least one view during the run.
        assertTrue(activity.binding.chartPing.getChildCount() > 0);
        assertTrue(activity.binding.chartDownload.getChildCount() > 0);
        assertTrue(activity.binding.chartUpload.getChildCount() > 0);
    }

    @Test
    public void aSpeedAboveTheMeterScaleHoldsTheNeedleAtItsTop() {
        ActivitySpeedTest activity = Robolectric.buildActivity(ActivitySpeedTest.class).setup().get();
        // 100 maps to the top angle of 240, and 113.74 is held there too.
        assertEquals(240, activity.speedToAngle(100));
        assertEquals(240, activity.speedToAngle(113.74));
    }
}
