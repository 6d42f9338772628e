/*
 * Checks the IP info screen row by row against a Wi-Fi connection and two local HTTP servers, an
 * echo for the public address and a geo table. setUp starts the servers and points the three
 * ipinfo properties at them; tearDown clears the properties and stops the servers so a later test
 * cannot reach a stopped server through stale settings. Some rows are filled after setup returns,
 * so the tests poll them with SpeedTestScreenTest.await before asserting.
 */
package rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetAddress;
import java.net.ServerSocket;

import app.base.core.databinding.ActivityIpinfoBinding;
import local.GeoIpServer;
import local.PublicIpServer;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.Host;

/** IP info: every row from the Wi-Fi state, the public-IP echo and the geo table (local servers). */
@RunWith(RobolectricTestRunner.class)
public class IpInfoTest {
    private PublicIpServer echo;
    private GeoIpServer geo;

    @Before
    public void setUp() throws Exception {
        echo = new PublicIpServer();
        geo = new GeoIpServer();
        geo.put("127.0.0.1", "Springfield", "Oregon", "United States", 44.0462, -123.022, "America/Los_Angeles");
        System.setProperty("ipinfo.checkip.url", echo.url());
        System.setProperty("ipinfo.publicip.url", echo.url());
        // The check-IP and public-IP settings both go to the same echo server.
        System.setProperty("ipinfo.geo.url", geo.url());
    }

    @After
    public void tearDown() {
        System.clearProperty("ipinfo.checkip.url");
        System.clearProperty("ipinfo.publicip.url");
        System.clearProperty("ipinfo.geo.url");
        echo.stop();
        geo.stop();
    }

    @Test
    public void everyRowIsFilled() throws Exception {
        Host.wifiConnected("HomeNet", "02:11:22:33:44:55", "127.0.0.66", "127.0.0.1", "127.0.0.53", -61, 5180, 433);
        // The system names a Wi-Fi network's type "WIFI"; the host's stand-in info leaves the name empty.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // newInstance takes no type name, so the private field is written directly.
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);
        ActivityIPInfo activity = Robolectric.buildActivity(ActivityIPInfo.class).setup().get();
        ActivityIpinfoBinding b = activity.binding;
        // Polls until the public address and the host, city and local-host rows are all set, with
        // 20 as the helper's limit.
        SpeedTestScreenTest.await(() -> activity.publicIp != null && b.tvHost.length() > 0 && b.tvCity.length() > 0 && b.tvLocalHost.length() > 0, 20);
        assertEquals("127.0.0.1", activity.publicIp);
        assertEquals("127.0.0.1", b.tvIP.getText().toString());
        assertEquals("127.0.0.1", b.tvHost.getText().toString());
        // The MAC row does not show the BSSID passed in but the fixed address Android reports to
        // apps for the device MAC.
        assertEquals("02:00:00:00:00:00", b.tvMac.getText().toString());
        assertTrue(b.tvSSId.getText().toString().contains("HomeNet"));
        assertEquals("02:11:22:33:44:55", b.tvBSsid.getText().toString());
        // The lease row reads 86400 s, one day.
        assertEquals("86400 s", b.tvLease.getText().toString());
        assertEquals("-61 dBm", b.tvSignal.getText().toString());
        assertEquals("127.0.0.53", b.tvDNSOne.getText().toString());
        assertEquals("127.0.0.1", b.tvDNSTwo.getText().toString());
        assertEquals("433 Mbps", b.tvSpeed.getText().toString());
        assertEquals("255.255.255.0", b.tvMask.getText().toString());
        assertEquals("127.0.0.1", b.tvGateway.getText().toString());
        assertEquals("127.0.0.1", b.tvServerAdd.getText().toString());
        assertEquals("5180 MHz", b.tvFrequency.getText().toString());
        assertEquals("1", b.tvNetId.getText().toString());
        assertEquals("WIFI", b.tvConnectType.getText().toString());
        assertEquals("127.0.0.255", b.tvBroadcast.getText().toString());
        assertTrue(b.tvLocalHost.getText().toString().contains("/"));
        assertEquals("Springfield", b.tvCity.getText().toString());
        assertEquals("Oregon", b.tvRegion.getText().toString());
        assertEquals("United States", b.tvCountry.getText().toString());
        assertEquals("44.0462, -123.022", b.tvCoordinate.getText().toString());
        assertEquals("America/Los_Angeles", b.tvTimeZone.getText().toString());
    }

    @Test
    public void aSilentLookupHostDoesNotHoldTheScreen() throws Exception {
        // The socket accepts connections into its backlog but never answers, so a lookup sent
        // there gets no reply; try-with-resources closes it after the test.
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))) {
            System.setProperty("ipinfo.checkip.url", "http://127.0.0.1:" + silent.getLocalPort() + "/");
            Host.wifiConnected();
            long start = System.nanoTime();
            ActivityIPInfo activity = Robolectric.buildActivity(ActivityIPInfo.class).setup().get();
            // setup has to return within 10 seconds (10,000,000,000 ns) while that lookup gets no
            // answer.
            assertTrue(System.nanoTime() - start < 10_000_000_000L);
            SpeedTestScreenTest.await(() -> activity.binding.tvHost.length() > 0, 20);
            assertEquals("127.0.0.1", activity.binding.tvHost.getText().toString());
        }
    }

    @Test
    public void noActiveNetworkLeavesTheConnectionTypeEmpty() {
        Host.wifiConnected();
        // With no active network the connection-type row stays empty while Wi-Fi rows such as the
        // SSID are still filled.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ActivityIPInfo activity = Robolectric.buildActivity(ActivityIPInfo.class).setup().get();
        assertEquals("", activity.binding.tvConnectType.getText().toString());
        assertTrue(activity.binding.tvSSId.getText().toString().contains("HomeNet"));
    }
}
