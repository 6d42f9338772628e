package org.fenvevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;

import org.fenvevel.android.client.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.outline.connection.ui.ServerKeys;

@RunWith(RobolectricTestRunner.class)
public class HiddenHostTest {

    private static SharedPreferences bdc() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("bdcPref", Context.MODE_PRIVATE);
    }

    @Test
    public void loadsKeysConnectsAndHandsBackToSplash() throws Exception {
        VpnFixture.reset(VpnFixture.twoServers());
        MainActivity host = VpnFixture.startHost(true);

        System.out.println("DBG state=" + MainActivity.connectionState + " prev=" + MainActivity.previousState + " toggle=" + MainActivity.lastToggleTime + " launch=" + MainActivity.launchCode + " up=" + org.fenvevel.vpn.TunnelDevice.isUp() + " fin=" + bdc().getString("isFromVpnFinish", null) + " vpnintent=" + android.net.VpnService.prepare(host) + " started=" + shadowOf(host).getNextStartedActivityForResult());
        assertEquals(3, MainActivity.serverList.size());
        assertEquals("Auto select Server", MainActivity.serverList.get(0));
        assertTrue(MainActivity.launchCode.equals(VpnFixture.KEY1) || MainActivity.launchCode.equals(VpnFixture.KEY2));
        // The chosen key went to the page and the toggle brought the tunnel up: the system reports a VPN.
        assertTrue(MainActivity.isNetworkConnected());
        assertEquals(MainActivity.launchCode, ServerKeys.getAccessKey());
        assertTrue(MainActivity.launchCode.contains(ServerKeys.prefs.getString("select_ip", "-")));
        // The status poll saw the flip, counted today's connection and brought the splash back.
        assertEquals("1", ServerKeys.getConnectionCount());
        assertEquals("1", bdc().getString("isFromVpnFinish", null));
        assertEquals("rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.SplashActivity",
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutNeedConnectOnlyHandsTheKey() throws Exception {
        VpnFixture.reset(VpnFixture.twoServers());
        MainActivity host = VpnFixture.startHost(false);

        assertFalse(MainActivity.isNetworkConnected());
        assertEquals("1", bdc().getString("isFromVpnFinish", null));
        // The page holds the key: a toggle from elsewhere (home screen) now connects.
        MainActivity.webView.loadUrl("javascript:customConnectionToggle()");
        assertTrue(MainActivity.isNetworkConnected());
    }

    @Test
    public void firestoreDownStillHandsBack() throws Exception {
        VpnFixture.reset(null);
        MainActivity host = VpnFixture.startHost(true);

        assertTrue(MainActivity.serverList.isEmpty());
        assertFalse(MainActivity.isNetworkConnected());
        assertEquals("1", bdc().getString("isFromVpnFinish", null));
    }
}
