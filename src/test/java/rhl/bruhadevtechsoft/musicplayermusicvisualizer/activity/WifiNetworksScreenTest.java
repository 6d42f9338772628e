/*
 * Checks the Wi-Fi networks screen: the rows a scan produces, hiding the list when a
 * Wi-Fi-disabled broadcast arrives, a single list divider after repeated resumes, and the dialog
 * with its no-data image when there is no Wi-Fi. The last test skips the activity and binds
 * WifiNetworkAdapter rows directly, covering channel, channel width, saved or connecting status
 * and signal icon level. Before every test, location permissions are granted and location is
 * switched on.
 */
package rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiManager;

import app.wifi.list.WifiNetworkAdapter;
import app.wifi.model.WifiNetwork;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.Host;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;

@RunWith(RobolectricTestRunner.class)
public class WifiNetworksScreenTest {

    @Before
    public void allowLocation() {
        // Android only returns scan results when location permission is granted and location is
        // enabled, so both are set up before each screen is built.
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
    }

    /**
     * Reads one field of the i-th laid-out row; trim() drops any padding spaces the row text
     * carries.
     */
    private static String row(RecyclerView rv, int i, int id) {
        return ((TextView) rv.getChildAt(i).findViewById(id)).getText().toString().trim();
    }

    @Test
    public void scanFromTheScreenListsTheNetworksAndWifiOffHidesThem() {
        Host.wifiConnected();
        // The last argument is a channel-width code; Office5 uses 2, which the row shows as 80 MHz
        // further down.
        Host.scanResults(Host.scanResult("HomeNet", "02:11:22:33:44:55", "[WPA2-PSK-CCMP][ESS]", -50, 2437, 0),
                Host.scanResult("Cafe", "02:aa:00:00:00:14", "[ESS]", -80, 2484, 0),
                Host.scanResult("Office5", "02:bb:00:00:01:49", "[WPA2-PSK-CCMP][ESS]", -67, 5745, 2));
        ActivityWifiNetworks a = Robolectric.buildActivity(ActivityWifiNetworks.class).setup().get();
        // The screen starts a scan in setup() and reports that it started with this toast.
        assertEquals("Start scan successful", ShadowToast.getTextOfLatestToast());
        RecyclerView rv = a.findViewById(R.id.rvWifiList);
        assertEquals(View.VISIBLE, rv.getVisibility());
        // A RecyclerView creates no child views until it is measured and laid out; 4000 px is tall
        // enough for all three rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        assertEquals(3, rv.getChildCount());
        assertEquals("HomeNet", row(rv, 0, R.id.ssidName));
        // HomeNet is the network Host reports as connected, so its row is marked Connected.
        assertEquals("Connected", row(rv, 0, R.id.tvStatus));
        assertEquals("02:11:22:33:44:55", row(rv, 0, R.id.tvBSsid));
        assertEquals("2437 MHz", row(rv, 0, R.id.tvFreq));
        // 2437 MHz gives (2437 - 2407) / 5 = 6.
        assertEquals("6", row(rv, 0, R.id.tvCh));
        assertEquals("[WPA2-PSK-CCMP][ESS]", row(rv, 0, R.id.tvCap));
        assertEquals("-50 dBm", row(rv, 0, R.id.tvRSSI));
        assertEquals("14", row(rv, 1, R.id.tvCh));
        assertEquals("149", row(rv, 2, R.id.tvCh));
        assertEquals("80 MHz", row(rv, 2, R.id.tvchaWidth));

        // The screen is expected to react to the platform's Wi-Fi state broadcast;
        // WIFI_STATE_DISABLED should hide the list.
        a.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED));
        // The broadcast is delivered on the main looper, so that looper has to be idled before the
        // visibility is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.GONE, rv.getVisibility());
    }

    @Test
    public void resumingAgainKeepsOneDivider() {
        Host.wifiConnected();
        ActivityController<ActivityWifiNetworks> c = Robolectric.buildActivity(ActivityWifiNetworks.class).setup();
        // Two extra pause and resume rounds must not add more dividers to the list.
        c.pause().resume().pause().resume();
        assertEquals(1, ((RecyclerView) c.get().findViewById(R.id.rvWifiList)).getItemDecorationCount());
    }

    @Test
    public void notConnectedShowsTheDialogAndTheNoDataImage() {
        Host.wifiOff();
        ActivityWifiNetworks a = Robolectric.buildActivity(ActivityWifiNetworks.class).setup().get();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Without Wi-Fi the no-data image shows along with the dialog.
        assertEquals(View.VISIBLE, a.findViewById(R.id.nodata).getVisibility());
        ShadowDialog.getLatestDialog().findViewById(R.id.imgClose).performClick();
        assertTrue(a.isFinishing());
    }

    /** Channel, width, status and signal-level rules of one row. */
    @Test
    public void rowRules() {
        // Rows are bound straight through the adapter, so no activity or scan is involved.
        Context context = RuntimeEnvironment.getApplication();
        WifiNetworkAdapter adapter = new WifiNetworkAdapter(context);
        // Each case is {frequency MHz, channel width code, level dBm}; the three arrays below hold
        // the expected texts, in the same order.
        int[][] cases = {{2412, 0, -100}, {2472, 1, -85}, {5180, 3, -75}, {5825, 4, -65}, {5500, 5, -55}, {5200, 9, -30}};
        String[] channels = {"1", "13", "36", "165", "100", "40"};
        // Codes 0 to 5 follow the platform ScanResult channel-width constants; the unknown code 9
        // is expected to fall back to 20 MHz.
        String[] widths = {"20 MHz", "40 MHz", "160 MHz", "80 MHz + 80 MHz", "320 MHz", "20 MHz"};
        // Row 1 has a disabled saved config and shows nothing, row 2 an enabled config and shows
        // Saved, and row 3 is current with connection state 3.
        String[] status = {"", "", "Saved", "Getting IP address...", "", ""};
        for (int[] c : cases) {
            WifiNetwork n = new WifiNetwork();
            n.ssid = "n" + c[0];
            n.frequency = c[0];
            n.channelWidthCode = c[1];
            n.level = c[2];
            adapter.networks.add(n);
        }
        WifiConfiguration disabled = new WifiConfiguration();
        disabled.status = WifiConfiguration.Status.DISABLED;
        adapter.networks.get(1).config = disabled;
        adapter.networks.get(2).config = new WifiConfiguration();
        adapter.networks.get(2).config.status = WifiConfiguration.Status.ENABLED;
        adapter.networks.get(3).current = true;
        adapter.networks.get(3).connectionState = 3;
        // The host reports every signal at half strength: level 2 of 0 to 4.
        ShadowWifiManager.setSignalLevelInPercent(0.5f);
        // onCreateViewHolder inflates each row into this parent, and the parent never needs to be
        // on screen.
        FrameLayout parent = new FrameLayout(context);
        for (int i = 0; i < cases.length; i++) {
            WifiNetworkAdapter.WifiViewHolder h = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(h, i);
            assertEquals(channels[i], h.binding.tvCh.getText().toString().trim());
            assertEquals(widths[i], h.binding.tvchaWidth.getText().toString());
            // Since the shadow fixes the signal at half strength, every row reaches level 2
            // whatever its dBm value.
            assertEquals(2, h.binding.wifiLogo.getDrawable().getLevel());
            assertEquals(status[i], h.binding.tvStatus.getText().toString());
        }
    }
}
