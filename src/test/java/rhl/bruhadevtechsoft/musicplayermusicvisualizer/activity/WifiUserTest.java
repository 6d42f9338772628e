/*
 * Runs the screen that lists devices on the Wi-Fi subnet against real sockets. Two server sockets
 * on loopback addresses play the devices and a LanNameServer names one of them, and system
 * properties give the scan their port numbers. The tests wait on real threads, because discovery
 * runs off the main thread, and check the listed rows, a refresh after one device is gone, that a
 * resume does not duplicate rows, and the connect dialog when Wi-Fi is off.
 */
package rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.ads.listeners.AppServices;
import app.wifi.list.DeviceListAdapter;
import app.player.core.data.settings.AppSettings;
import local.LanNameServer;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.Host;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;

@RunWith(RobolectricTestRunner.class)
public class WifiUserTest {
    /**
     * The sockets that play devices on the network; each one open when the scan runs should end up
     * as a row, and all are closed in tearDown.
     */
    private final List<ServerSocket> devices = new ArrayList<>();
    private LanNameServer names;

    /** Two devices on this machine's loopback range, listening on one port; a name server naming one. */
    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port; 50 is the connection backlog.
        ServerSocket first = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.5"));
        devices.add(first);
        // The second device reuses the first one's port on another loopback address, so a single
        // scan port covers both.
        devices.add(new ServerSocket(first.getLocalPort(), 50, InetAddress.getByName("127.0.0.9")));
        names = new LanNameServer(Map.of("127.0.0.5", "printer.lan"));
        System.setProperty("lan.scan.ports", String.valueOf(first.getLocalPort()));
        System.setProperty("lan.scan.dns.port", String.valueOf(names.getPort()));
        // Gives the shared AppServices a fresh settings object for each test.
        AppServices.INSTANCE.setSettings(new AppSettings());
    }

    @After
    public void tearDown() throws Exception {
        for (ServerSocket s : devices) s.close();
        names.stop();
        System.clearProperty("lan.scan.ports");
        System.clearProperty("lan.scan.dns.port");
    }

    /**
     * Polls for up to 300 rounds of 50 ms real sleep plus 50 ms of looper time. On timeout it
     * returns quietly and leaves the following assertion to fail.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * Collects the list's rows as the strings its adapter holds, in adapter order.
     */
    private static List<String> listed(ActivityWifiUser screen) {
        ListView list = screen.findViewById(R.id.listview);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) rows.add((String) list.getAdapter().getItem(i));
        return rows;
    }

    @Test
    public void listsTheDevicesOnTheWifiSubnetAndRescansOnRefresh() throws Exception {
        Host.wifiConnected();
        ActivityWifiUser screen = Robolectric.buildActivity(ActivityWifiUser.class).setup().get();
        // Router and Wi-Fi name come from the Host connection and are there right after setup().
        assertEquals("127.0.0.1", ((TextView) screen.findViewById(R.id.tvRouter1)).getText().toString());
        assertEquals("\"HomeNet\"", ((TextView) screen.findViewById(R.id.tvWifiName1)).getText().toString());
        View progress = screen.findViewById(R.id.pbConnectedDevice);
        // The progress bar is hidden once the scan finishes, so it serves as the signal that the
        // list is ready.
        waitFor(() -> progress.getVisibility() == View.GONE);
        List<String> expected = List.of(
                "Device Name: printer.lan\nIp Address: 127.0.0.5\nMAC Address: Unknown\nVendor Name: Unknown",
                "Device Name: Unknown\nIp Address: 127.0.0.9\nMAC Address: Unknown\nVendor Name: Unknown");
        assertEquals(expected, listed(screen));
        assertEquals("127.0.0.9", screen.deviceList.get(1).ipAddress);

        // Closing the second socket means the rescan should find only the named device.
        devices.remove(1).close();
        // A finished scan installs a new adapter, so comparing against this one shows when the
        // refresh is done.
        DeviceListAdapter before = screen.deviceAdapter;
        screen.findViewById(R.id.imgRefresh).performClick();
        waitFor(() -> screen.deviceAdapter != before);
        assertEquals(expected.subList(0, 1), listed(screen));
        assertEquals(1, screen.deviceAdapter.getItemCount());
    }

    @Test
    public void aResumeRescansWithoutRepeatingTheDevices() throws Exception {
        Host.wifiConnected();
        ActivityController<ActivityWifiUser> controller = Robolectric.buildActivity(ActivityWifiUser.class).setup();
        ActivityWifiUser screen = controller.get();
        // The first scan counts as finished once an adapter exists.
        waitFor(() -> screen.deviceAdapter != null);
        DeviceListAdapter before = screen.deviceAdapter;
        controller.pause().resume();
        waitFor(() -> screen.deviceAdapter != before);
        // Two rows, not four: the rescan replaces the earlier results instead of appending to
        // them.
        assertEquals(2, listed(screen).size());
        assertEquals(2, screen.deviceAdapter.getItemCount());
    }

    @Test
    public void withoutWifiOffersTheConnectDialog() {
        Host.wifiOff();
        ActivityWifiUser screen = Robolectric.buildActivity(ActivityWifiUser.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.imgClose).performClick();
        assertTrue(screen.isFinishing());
    }
}
