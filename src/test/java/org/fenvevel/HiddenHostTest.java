/*
 * Tests MainActivity as the hidden host that the splash starts. In every case shown, it must leave
 * "isFromVpnFinish" = "1" in bdcPref: after connecting, after only handing over the key, when no
 * Firestore file exists, when started without extras, and when no VPN network is reported. Each
 * test resets through VpnFixture, and Host.vpnTunnel makes the shadow connectivity service report
 * TYPE_VPN as connected exactly while TunnelDevice is up. startHost already settles 6000 ms, so
 * assertions right after it see the settled state.
 */
package org.fenvevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import org.fenvevel.android.client.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowVpnService;

import app.outline.connection.ui.ServerKeys;

@RunWith(RobolectricTestRunner.class)
public class HiddenHostTest {

    /**
     * Read from the application each time, so every check sees the latest commit.
     */
    private static SharedPreferences bdc() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("bdcPref", Context.MODE_PRIVATE);
    }

    @Test
    public void loadsKeysConnectsAndHandsBackToSplash() throws Exception {
        VpnFixture.reset(VpnFixture.twoServers());
        // Set after reset, this overrides the null prepare result that Host.vpnTunnel gave. The
        // host must therefore ask for VPN consent before it can connect.
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.CONSENT"));
        MainActivity host = VpnFixture.startHost(true);
        // The system asked for VPN consent; the user allows it.
        ShadowActivity.IntentForResult consent = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(1, consent.requestCode);
        shadowOf(host).receiveResult(consent.intent, Activity.RESULT_OK, null);
        VpnFixture.settle(1500);

        // The "Auto select Server" entry plus the two servers in twoServers().
        assertEquals(3, MainActivity.serverList.size());
        assertEquals("Auto select Server", MainActivity.serverList.get(0));
        assertTrue(MainActivity.launchCode.equals(VpnFixture.KEY1) || MainActivity.launchCode.equals(VpnFixture.KEY2));
        // The chosen key went to the page and the toggle brought the tunnel up: the system reports a VPN.
        assertTrue(MainActivity.isNetworkConnected());
        assertEquals(MainActivity.launchCode, ServerKeys.getAccessKey());
        assertTrue(MainActivity.launchCode.contains(ServerKeys.prefs.getString("select_ip", "-")));
        // The status poll saw the flip, counted today's connection and brought the splash back (startActivityIfNeeded, which
        // Robolectric does not record: the flag the splash reads on resume is what shows it).
        assertEquals("1", ServerKeys.getConnectionCount());
        assertEquals("1", bdc().getString("isFromVpnFinish", null));
    }

    @Test
    public void withoutNeedConnectOnlyHandsTheKey() throws Exception {
        VpnFixture.reset(VpnFixture.twoServers());
        VpnFixture.startHost(false);

        assertFalse(MainActivity.isNetworkConnected());
        assertEquals("1", bdc().getString("isFromVpnFinish", null));
        // The page holds the key: a toggle from elsewhere (home screen) now connects.
        MainActivity.webView.loadUrl("javascript:customConnectionToggle()");
        assertTrue(MainActivity.isNetworkConnected());
    }

    @Test
    public void firestoreDownStillHandsBack() throws Exception {
        // A null document clears the firestore.file property, so the host has no server data to
        // load.
        VpnFixture.reset(null);
        VpnFixture.startHost(true);

        assertTrue(MainActivity.serverList.isEmpty());
        assertFalse(MainActivity.isNetworkConnected());
        assertEquals("1", bdc().getString("isFromVpnFinish", null));
    }

    @Test
    public void startedWithoutExtrasOrFromStillHandsBack() throws Exception {
        // Three starts, none carrying "from": no extras, needconnect false, and needconnect true.
        Intent[] starts = {new Intent(), new Intent().putExtra("needconnect", false), new Intent().putExtra("needconnect", true)};
        for (Intent in : starts) {
            VpnFixture.reset(VpnFixture.twoServers());
            // The flag is removed before each start, so each start must write it again for the
            // assertion to pass.
            bdc().edit().remove("isFromVpnFinish").commit();
            in.setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
            ActivityController<MainActivity> host = Robolectric.buildActivity(MainActivity.class, in).setup();
            VpnFixture.settle(7000);
            // The message shows the extras of the failing start; for the first intent it reads
            // "null".
            assertEquals(in.getExtras() + "", "1", bdc().getString("isFromVpnFinish", null));
            // Destroying the host before the next iteration keeps two hosts from running at once.
            host.destroy();
        }
    }

    @Test
    public void noVpnNetworkAtAllReadsAsDown() throws Exception {
        VpnFixture.reset(VpnFixture.twoServers());
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Runs after reset's Host.vpnTunnel and before the host starts, so the host finds no
        // TYPE_VPN info at all instead of a disconnected one.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_VPN, null);
        VpnFixture.startHost(false);

        assertFalse(MainActivity.isNetworkConnected());
        assertEquals("1", bdc().getString("isFromVpnFinish", null));
    }
}
