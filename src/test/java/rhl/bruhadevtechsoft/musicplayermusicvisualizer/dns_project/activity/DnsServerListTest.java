/*
 * Robolectric tests that run DnsServerListActivity against a LanNameServer on a local port, wait
 * for the latency measurements to arrive, then click the rows' status views to check the active
 * row, the stored active index and the history. Each test gets a fresh responder, whose host and
 * port are handed over through system properties. tearDown stops the responder, clears those
 * properties and restores the static server list from a snapshot, so nothing leaks into later
 * tests. settle advances the paused main looper and gives other threads real time; YourIpTest
 * reuses it.
 */
package rhl.bruhadevtechsoft.musicplayermusicvisualizer.dns_project.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.music.player.network.data.prefs.DnsSettingsStore;
import app.music.player.network.model.DnsServer;
import app.music.player.network.util.HistoryStorage;
import app.network.adapter.DnsServerListAdapter;
import local.LanNameServer;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;

/** The DNS server list: latency of a real query to a local DNS responder, "Use It", active row, history. */
@RunWith(RobolectricTestRunner.class)
public class DnsServerListTest {
    /**
     * Created anew in setUp for every test and stopped in tearDown, or by
     * aServerThatDoesNotAnswerHasNoLatency itself.
     */
    private LanNameServer dns;
    /**
     * JUnit builds a new instance per test method, so this copy holds the list as it was before
     * each test, and tearDown puts it back.
     */
    private final List<DnsServer> servers = new ArrayList<>(MyApplication.dnsServers);

    @Before
    public void setUp() throws Exception {
        // The responder must exist before the properties below, since its port is read from it.
        dns = new LanNameServer(Collections.emptyMap());
        // tearDown clears these properties again, so no later test inherits the address of a
        // stopped responder.
        System.setProperty("dns.server.host", "127.0.0.1");
        System.setProperty("dns.server.port", String.valueOf(dns.getPort()));
        // With no start time, a switch has no server in use to record, which the empty-history
        // assertions in both switching tests rely on.
        MyApplication.serverStartTime = null;
        MyApplication.serverEndTime = null;
    }

    @After
    public void tearDown() {
        dns.stop();
        System.clearProperty("dns.server.host");
        System.clearProperty("dns.server.port");
        // Refills the static list in place from the snapshot, undoing any change a test's activity
        // made to it.
        MyApplication.dnsServers.clear();
        MyApplication.dnsServers.addAll(servers);
    }

    /**
     * Each round sleeps 20 ms of real time, so threads such as the latency query can run, then
     * advances the main looper 100 ms of virtual time. The number of rounds is ms/100 rounded up:
     * settle(600) does 6 rounds, about 120 ms real and 600 ms looper time, while settle(150) does
     * 2.
     */
    static void settle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * This is null when the position has no bound view, so a call on the result then fails with
     * NullPointerException.
     */
    static DnsServerListAdapter.ServerViewHolder row(RecyclerView list, int position) {
        return (DnsServerListAdapter.ServerViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void usingAServerMarksItActiveAndRecordsTheOneLeftInTheHistory() throws Exception {
        // setup() takes the activity through create, start, resume and visible, so the list is
        // bound before the wait below.
        DnsServerListActivity activity = Robolectric.buildActivity(DnsServerListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvDnsServers);
        // A latency of 0 counts as not yet measured (see the last test). The loop waits for the
        // last row, at most 50 rounds (about 5 s of looper time), and then goes on anyway, leaving
        // the outcome to the assertions.
        for (int i = 0; i < 50 && activity.results.get(activity.results.size() - 1).latency == 0; i++) {
            settle(100);
        }
        // One more round lets the UI update that follows the last measurement reach the rows.
        settle(100);
        // Expects digits then " ms", e.g. "12 ms".
        assertTrue(row(list, 1).binding.result.getText().toString().matches("\\d+ ms"));
        assertEquals("Cloudflare", row(list, 1).binding.name.getText().toString());
        assertEquals("Active", row(list, 0).binding.status.getText().toString());
        assertEquals("Use It", row(list, 1).binding.status.getText().toString());

        row(list, 1).binding.status.performClick();
        settle(600);
        assertEquals("Active", row(list, 1).binding.status.getText().toString());
        assertEquals("Use It", row(list, 0).binding.status.getText().toString());
        // The stored index is read back as text, so "1" rather than the int 1.
        assertEquals("1", DnsSettingsStore.getActiveIndex());
        // The first server was never put in use here, so there is nothing to record yet.
        assertTrue(MyApplication.dnsHistory.isEmpty());

        // Cloudflare has been in use since the first click, so switching back to row 0 must record
        // it, both in storage and in MyApplication.dnsHistory.
        row(list, 0).binding.status.performClick();
        settle(600);
        assertEquals("Active", row(list, 0).binding.status.getText().toString());
        DnsServer used = HistoryStorage.load(RuntimeEnvironment.getApplication()).get(0);
        assertEquals("Cloudflare", used.name);
        assertEquals("1.1.1.1", used.dns1);
        assertNotNull(used.startTime);
        assertNotNull(used.endTime);
        assertEquals(1, MyApplication.dnsHistory.size());
    }

    @Test
    public void theActiveRowSaysSoAndIsNotSwitchedAgain() throws Exception {
        // Set before the activity is built, so the list starts with row 2 active.
        DnsSettingsStore.setActiveIndex(2);
        DnsServerListActivity activity = Robolectric.buildActivity(DnsServerListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvDnsServers);
        settle(100);
        TextView status = row(list, 2).binding.status;
        assertEquals("Active", status.getText().toString());
        // Clicking the row that is already active only shows a toast, matched exactly; the stored
        // index stays "2" and nothing is recorded.
        status.performClick();
        settle(600);
        assertEquals("Already Activity", ShadowToast.getTextOfLatestToast());
        assertEquals("2", DnsSettingsStore.getActiveIndex());
        assertTrue(MyApplication.dnsHistory.isEmpty());
    }

    @Test
    public void aServerThatDoesNotAnswerHasNoLatency() {
        // With the responder stopped the query gets no answer, and measureLatency gives the same 0
        // that the wait loop above treats as not yet measured.
        dns.stop();
        assertEquals(0, DnsServerListActivity.measureLatency("127.0.0.1"));
    }
}
