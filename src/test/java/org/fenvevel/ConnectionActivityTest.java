/*
 * Checks the dashboard ConnectionActivity and the screens it starts: the connection report, the
 * disconnection screen and the server list. Each test starts from VpnFixture state: statics
 * cleared, two loopback servers in the Firestore file, and a host started without auto-connect.
 * VpnFixture.settle advances time by sleeping a little real time while moving the main looper, so
 * background work and posted tasks both progress. Connection state and keys live in statics and
 * ServerKeys preferences shared across activities. Because the host may pick either server,
 * expected addresses and names branch on onFirstServer().
 */
package org.fenvevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.format.DateFormat;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import org.fenvevel.android.client.ConnectionDetailActivity;
import org.fenvevel.android.client.DisconnectionActivity;
import org.fenvevel.android.client.ListActivity;
import org.fenvevel.android.client.MainActivity;
import org.fenvevel.android.client.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTrafficStats;

import java.util.Date;

import ads.cache.AdViewCache;
import app.outline.connection.ui.AppColors;
import app.outline.connection.ui.ServerKeys;

@RunWith(RobolectricTestRunner.class)
public class ConnectionActivityTest {
    /**
     * A fresh dashboard is built in each setUp; tests click its views and read its text.
     */
    private ConnectionActivity dash;

    @Before
    public void setUp() throws Exception {
        // Reset comes first, so the statics are cleared and the firestore.file property is set
        // before the host starts.
        VpnFixture.reset(VpnFixture.twoServers());
        // A limit of 3 matters to the daily-limit test, which stores a count of "3" for today and
        // expects a refusal.
        AppColors.lockLimit = 3;
        VpnFixture.startHost(false);
        dash = Robolectric.buildActivity(ConnectionActivity.class).setup().get();
        VpnFixture.settle(600);
    }

    /**
     * Throws ClassCastException if the id is not a TextView.
     */
    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private boolean onFirstServer() {
        return MainActivity.launchCode.equals(VpnFixture.KEY1);
    }

    @Test
    public void connectShowsServerThenReportWithRates() throws Exception {
        assertEquals("Disconnected", text(dash, R.id.VPN_Connection_State));
        dash.findViewById(R.id.Connect).performClick();
        VpnFixture.settle(1000);

        assertTrue(MainActivity.isNetworkConnected());
        assertEquals("Connected", text(dash, R.id.VPN_Connection_State));
        assertEquals(onFirstServer() ? "127.0.0.2" : "127.0.0.3", text(dash, R.id.Ip_Server));
        assertEquals(onFirstServer() ? "Localland" : "Otherland", text(dash, R.id.Selected_Server));
        assertEquals(onFirstServer() ? "Loopback" : "Looptown", text(dash, R.id.Selected_Server_City));

        // The post-connect interstitial gets no fill, so the report follows and the dashboard closes.
        assertTrue(dash.isFinishing());
        // getNextStartedActivity takes the recorded start off the shadow's queue, so a second call
        // would not return it again.
        Intent next = shadowOf(dash).getNextStartedActivity();
        assertEquals(ConnectionDetailActivity.class.getName(), next.getComponent().getClassName());

        // Both counters are zeroed before the report is created, so whatever it reads first is 0.
        ShadowTrafficStats.setTotalTxBytes(0);
        ShadowTrafficStats.setTotalRxBytes(0);
        ConnectionDetailActivity report = Robolectric.buildActivity(ConnectionDetailActivity.class, next).setup().get();
        VpnFixture.settle(500);
        // Raises the counters to 300 × 1024 = 307,200 bytes sent and 3 × 1024 × 1024 = 3,145,728
        // bytes received. The real sleep and the settle then let the report refresh.
        ShadowTrafficStats.setTotalTxBytes(300 * 1024);
        ShadowTrafficStats.setTotalRxBytes(3 * 1024 * 1024);
        Thread.sleep(300);
        VpnFixture.settle(1200);
        // The failure message is the displayed text itself, so a wrong unit shows in the report.
        assertTrue(text(report, R.id.txtUploadSpeed), text(report, R.id.txtUploadSpeed).endsWith(" KB/s"));
        assertTrue(text(report, R.id.txtDownloadSpeed), text(report, R.id.txtDownloadSpeed).endsWith(" MB/s"));
        report.findViewById(R.id.imgBack).performClick();
        assertTrue(report.isFinishing());
    }

    @Test
    public void disconnectShowsDisconnectionScreenWithPreloadedBanner() throws Exception {
        // Connects through the page's JavaScript instead of the Connect button, leaving the button
        // free to act as a toggle below.
        MainActivity.webView.loadUrl("javascript:customConnect()");
        VpnFixture.settle(600);
        assertEquals("Connected", text(dash, R.id.VPN_Connection_State));

        // With the tunnel up, the same button disconnects.
        dash.findViewById(R.id.Connect).performClick();
        VpnFixture.settle(600);
        assertFalse(MainActivity.isNetworkConnected());
        assertEquals("Disconnected", text(dash, R.id.VPN_Connection_State));
        Intent next = shadowOf(dash).getNextStartedActivity();
        assertEquals(DisconnectionActivity.class.getName(), next.getComponent().getClassName());

        // The cached AdView is placed before the screen is built. assertSame then checks that the
        // screen adds this very instance as the container's first child rather than creating its
        // own.
        AdView preloaded = new AdView(RuntimeEnvironment.getApplication());
        preloaded.setTag(Boolean.TRUE);
        AdViewCache.adView = preloaded;
        DisconnectionActivity screen = Robolectric.buildActivity(DisconnectionActivity.class, next).setup().get();
        assertSame(preloaded, ((ViewGroup) screen.findViewById(R.id.ad_view_container)).getChildAt(0));
        VpnFixture.settle(1100);
        screen.findViewById(R.id.constraintBack).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void serverListSwitchesToTheOtherServer() throws Exception {
        MainActivity.webView.loadUrl("javascript:customConnect()");
        VpnFixture.settle(600);
        // The location control opens the list for a result, which the test later hands back
        // through receiveResult.
        dash.findViewById(R.id.constraintChaneLocation).performClick();
        ShadowActivity.IntentForResult open = shadowOf(dash).getNextStartedActivityForResult();
        ListActivity list = Robolectric.buildActivity(ListActivity.class, open.intent).setup().get();
        VpnFixture.settle(300);
        RecyclerView rows = list.findViewById(R.id.server_recycle);
        // Three rows: "Random Server" at position 0, then the two servers at 1 and 2.
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("Random Server", text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.CountryName));

        // The server already connected is refused.
        int current = onFirstServer() ? 1 : 2;
        // current is 1 or 2, so 3 - current picks the other row (1 → 2, 2 → 1).
        rows.findViewHolderForAdapterPosition(current).itemView.performClick();
        assertEquals("Already Selected", ShadowToast.getTextOfLatestToast());
        assertFalse(list.isFinishing());

        rows.findViewHolderForAdapterPosition(3 - current).itemView.performClick();
        assertTrue(list.isFinishing());
        // Result code 14 is what the dashboard is given back at receiveResult below.
        assertEquals(14, shadowOf(list).getResultCode());
        Intent chosen = shadowOf(list).getResultIntent();
        String code = onFirstServer() ? "127.0.0.3:8389" : "127.0.0.2:8388";
        assertTrue(chosen.getAction(), chosen.getAction().startsWith(code + "$"));

        // Back on the dashboard the tunnel is dropped and the retry chain connects to the choice.
        shadowOf(dash).receiveResult(open.intent, 14, chosen);
        assertFalse(MainActivity.isNetworkConnected());
        Thread.sleep(800);
        VpnFixture.settle(600);
        assertTrue(MainActivity.isNetworkConnected());
        assertEquals(code.split(":")[0], text(dash, R.id.Ip_Server));
    }

    @Test
    public void serverListShowsBeforeAnyServerWasSelected() throws Exception {
        // Without a stored selection, the list must still build every row; the test checks the
        // last one.
        ServerKeys.editor.remove("select_ip").commit();
        dash.findViewById(R.id.constraintChaneLocation).performClick();
        ShadowActivity.IntentForResult open = shadowOf(dash).getNextStartedActivityForResult();
        ListActivity list = Robolectric.buildActivity(ListActivity.class, open.intent).setup().get();
        VpnFixture.settle(300);
        RecyclerView rows = list.findViewById(R.id.server_recycle);
        assertEquals("Otherland", text(rows.findViewHolderForAdapterPosition(2).itemView, R.id.CountryName));
    }

    /**
     * Overload for a row's itemView; the Activity overload above serves whole screens.
     */
    private String text(android.view.View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void dailyLimitRefusesPastTheLimitAndANewDayStartsOver() throws Exception {
        // Formatted as yyyy-MM-dd to match the stored connect_date, so the stored count counts as
        // today's.
        String today = DateFormat.format("yyyy-MM-dd", new Date()).toString();
        ServerKeys.editor.putString("connect_date", today).putString("connect_count", "3").commit();
        dash.findViewById(R.id.Connect).performClick();
        VpnFixture.settle(600);
        assertEquals("Limit Exceeded\n Can't Connect", ShadowToast.getTextOfLatestToast());
        assertFalse(MainActivity.isNetworkConnected());

        // A past date makes the stored count belong to another day, so the next connect is
        // allowed.
        ServerKeys.editor.putString("connect_date", "2000-01-01").commit();
        VpnFixture.settle(1100);
        dash.findViewById(R.id.Connect).performClick();
        VpnFixture.settle(1100);
        assertTrue(MainActivity.isNetworkConnected());
        // The connect counts as the first of today.
        assertEquals(today, ServerKeys.getLastConnectDate());
        // After the day changes, the count restarts at "1", not at 4.
        assertEquals("1", ServerKeys.getConnectionCount());
    }

    @Test
    public void aKeyTheTunnelRefusesEndsInTheTimeoutToast() throws Exception {
        // Both the stored selection and the key given to the page are unusable, so the connect can
        // only end by timeout.
        ServerKeys.editor.putString("select_ip", "no-such-server").commit();
        MainActivity.webView.loadUrl("javascript:customMethod('ss://broken-key')");
        // The timeout is measured on the wall clock: a short one keeps the test short.
        dash.connectTimeout = 300;
        dash.findViewById(R.id.Connect).performClick();
        // The real 400 ms sleep outlasts the 300 ms timeout before the looper is advanced.
        Thread.sleep(400);
        VpnFixture.settle(1000);
        assertFalse(MainActivity.isNetworkConnected());
        assertEquals("Disconnected", text(dash, R.id.VPN_Connection_State));
        assertEquals("Connection Timeout! :-(", ShadowToast.getTextOfLatestToast());
    }
}
