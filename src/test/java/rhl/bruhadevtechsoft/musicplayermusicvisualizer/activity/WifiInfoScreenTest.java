/*
 * Checks the Wi-Fi info screen against a host connection set up by Host: the rows it fills from
 * that connection, the up and down rates posted later by a sampling thread, the dialog shown when
 * there is no Wi-Fi and what its buttons start or finish, the refresh after a result comes back,
 * and the frequency-to-channel conversion. Each test builds its own activity with Robolectric, so
 * the only state shared between tests is whatever Host holds.
 */
package rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.Host;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;

@RunWith(RobolectricTestRunner.class)
public class WifiInfoScreenTest {

    /**
     * Reads the text of one row of the screen by view id. It casts to TextView, so a wrong id
     * fails with a cast or null error rather than an assertion.
     */
    private static String text(ActivityWifiInfo a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void connectedShowsTheConnectionAndTheTrafficRates() throws Exception {
        // The arguments below come back in the rows: the SSID shows in quotes, RSSI as dBm, 2484
        // as MHz and 54 as Mbps.
        Host.wifiConnected("HomeNet", "02:11:22:33:44:55", "127.0.0.2", "127.0.0.1", "127.0.0.3", -61, 2484, 54);
        ActivityController<ActivityWifiInfo> c = Robolectric.buildActivity(ActivityWifiInfo.class).setup();
        ActivityWifiInfo a = c.get();
        assertEquals("Wifi Info", text(a, R.id.tvHeader));
        assertEquals("\"HomeNet\"", text(a, R.id.tvSsid));
        assertEquals("02:11:22:33:44:55", text(a, R.id.tvBSsid));
        assertEquals("-61 dBm", text(a, R.id.tvRSSI));
        assertEquals("2484 MHz", text(a, R.id.tvFrequency));
        // 2484 MHz is the one 2.4 GHz frequency outside the 5 MHz step, so it is checked as
        // channel 14 here.
        assertEquals("14", text(a, R.id.tvChannel));
        assertEquals("54 Mbps", text(a, R.id.tvLinkSpeed));
        // The MAC row expects this fixed value, not the BSSID passed to Host.
        assertEquals("02:00:00:00:00:00", text(a, R.id.tvMac));
        assertEquals("255.255.255.0", text(a, R.id.tvSubnetMask));
        assertEquals("127.0.0.3", text(a, R.id.tvDNS1));
        assertEquals("127.0.0.1", text(a, R.id.tvDNS2));
        assertEquals("127.0.0.1", text(a, R.id.tvNGateway));
        assertEquals("127.0.0.1", text(a, R.id.tvDHCP));
        assertEquals("86400 s", text(a, R.id.tvLease));
        // The monitor samples once a second (of the host's clock) on its own thread and posts the
        // rates to the rows.
        for (int i = 0; i < 30 && text(a, R.id.tvUpLinkSpeed).isEmpty(); i++) {
            // Advancing the main looper by 500 ms of fake time fires whatever the screen has
            // scheduled on it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // A real sleep gives the sampling thread time to run, because idling the looper alone
            // does not run other threads.
            Thread.sleep(100);
            // Runs the rate updates the thread has posted in the meantime; the loop gives up after
            // 30 rounds, and the asserts below then report the failure.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The message argument is the row text itself, so a failure shows what the row actually
        // held.
        assertTrue(text(a, R.id.tvUpLinkSpeed), text(a, R.id.tvUpLinkSpeed).endsWith("B/s"));
        assertTrue(text(a, R.id.tvDownLinkSpeed).endsWith("B/s"));
        // Takes the activity through pause, stop and destroy before the test ends, because this
        // test started the rate sampling.
        c.pause().stop().destroy();
    }

    @Test
    public void notConnectedShowsTheDialogWhoseButtonsOpenThePickerOrLeave() {
        // With Wi-Fi off, setup() shows the connect dialog instead of filling the rows.
        Host.wifiOff();
        ActivityWifiInfo a = Robolectric.buildActivity(ActivityWifiInfo.class).setup().get();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.btnWifi).performClick();
        // The Wi-Fi button must start the platform network picker, identified by its intent
        // action.
        assertEquals("android.net.wifi.PICK_WIFI_NETWORK", shadowOf(a).getNextStartedActivity().getAction());
        // After that button the dialog is gone but the screen stays open.
        assertTrue(!d.isShowing() && !a.isFinishing());

        // A second, fresh screen is needed because the first one's dialog has already been
        // dismissed.
        ActivityWifiInfo b = Robolectric.buildActivity(ActivityWifiInfo.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.imgClose).performClick();
        assertTrue(b.isFinishing());
    }

    @Test
    public void aResultOfTheScreenOpenedWithoutWifiShowsTheConnectionMadeMeanwhile() {
        Host.wifiOff();
        ActivityWifiInfo a = Robolectric.buildActivity(ActivityWifiInfo.class).setup().get();
        Host.wifiConnected();
        // Delivers the result directly, as if the picker had returned; by then Host reports a
        // connection, so the rows fill.
        a.onActivityResult(111, Activity.RESULT_OK, null);
        assertEquals("\"HomeNet\"", text(a, R.id.tvSsid));
    }

    @Test
    public void channelFromFrequencyCoversBothBandsAndChannel14() {
        // The expected values fit (f - 2407) / 5 on 2.4 GHz, e.g. (2412 - 2407) / 5 = 1 and (2472
        // - 2407) / 5 = 13.
        assertEquals(1, ActivityWifiInfo.channelFromFrequency(2412));
        assertEquals(13, ActivityWifiInfo.channelFromFrequency(2472));
        assertEquals(14, ActivityWifiInfo.channelFromFrequency(2484));
        // On 5 GHz they fit (f - 5000) / 5, e.g. (5180 - 5000) / 5 = 36 and (5825 - 5000) / 5 =
        // 165.
        assertEquals(36, ActivityWifiInfo.channelFromFrequency(5180));
        assertEquals(149, ActivityWifiInfo.channelFromFrequency(5745));
        assertEquals(165, ActivityWifiInfo.channelFromFrequency(5825));
        // 5955 MHz lies beyond the ranges above and must come back as -1.
        assertEquals(-1, ActivityWifiInfo.channelFromFrequency(5955));
    }
}
