/*
 * Goes through the custom DNS screens using a real database helper and the static lists in
 * MyApplication. The add screen rejects a missing DNS 1, saves into both the DAO and
 * MyApplication.dnsServers, and reopens filled in for an edit; the list screen shows, edits and
 * deletes those entries. The second test deletes entries around the active one and checks that the
 * stored active index, the history and the start time follow.
 */
package rhl.bruhadevtechsoft.musicplayermusicvisualizer.dns_project.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.base.core.dns.data.item.DnsServerItem;
import app.base.core.dns.db.CustomDnsDao;
import app.base.core.dns.db.CustomDnsDbHelper;
import app.base.core.dns.model.CustomDns;
import app.music.player.network.data.prefs.DnsSettingsStore;
import app.music.player.network.model.DnsServer;
import app.network.adapter.DnsAdapter;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;

/** Custom DNS servers: add (fields checked), list, edit, delete, and the active index around a deletion. */
@RunWith(RobolectricTestRunner.class)
public class CustomDnsTest {
    /**
     * A copy of the shared server list taken when the test instance is built; tearDown puts it
     * back, so added entries do not leak into other tests.
     */
    private final List<DnsServer> servers = new ArrayList<>(MyApplication.dnsServers);

    @Before
    public void setUp() {
        // A new DAO per test, so each test starts with its own database.
        MyApplication.customDnsDao = new CustomDnsDao(new CustomDnsDbHelper(RuntimeEnvironment.getApplication()));
        MyApplication.serverStartTime = null;
    }

    @After
    public void tearDown() {
        MyApplication.dnsServers.clear();
        MyApplication.dnsServers.addAll(servers);
    }

    /**
     * Opens the add screen for the given intent, fills name and both DNS fields, and presses save.
     * The screen is returned so the caller can check whether it finished.
     */
    private static CustomDnsAddActivity save(Intent intent, String name, String dns1, String dns2) {
        CustomDnsAddActivity add = Robolectric.buildActivity(CustomDnsAddActivity.class, intent).setup().get();
        ((EditText) add.findViewById(R.id.etName)).setText(name);
        ((EditText) add.findViewById(R.id.etDns1)).setText(dns1);
        ((EditText) add.findViewById(R.id.etDns2)).setText(dns2);
        add.findViewById(R.id.btnSave).performClick();
        return add;
    }

    private static DnsAdapter.DnsViewHolder row(ViewCustomDnsActivity list, int position) {
        RecyclerView rv = list.findViewById(R.id.rvCustomDns);
        // Zero specs mean unspecified; the measure and layout together create the view holders,
        // without which the lookup below returns null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return (DnsAdapter.DnsViewHolder) rv.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void addListEditAndDeleteACustomServer() {
        ActivityController<ViewCustomDnsActivity> controller = Robolectric.buildActivity(ViewCustomDnsActivity.class).setup();
        ViewCustomDnsActivity list = controller.get();
        list.findViewById(R.id.btnAdd).performClick();
        // The add button must start CustomDnsAddActivity; that intent is reused for the save
        // below.
        Intent toAdd = shadowOf(list).getNextStartedActivity();
        assertEquals(CustomDnsAddActivity.class.getName(), toAdd.getComponent().getClassName());

        CustomDnsAddActivity add = save(toAdd, "Home", "", "127.0.0.2");
        // An empty DNS 1 stops the save with this toast, keeps the screen open and stores nothing.
        assertEquals("Enter DNS 1", ShadowToast.getTextOfLatestToast());
        assertTrue(!add.isFinishing() && MyApplication.customDnsDao.getAll().isEmpty());
        ((EditText) add.findViewById(R.id.etDns1)).setText("127.0.0.1");
        add.findViewById(R.id.btnSave).performClick();
        assertTrue(add.isFinishing());
        // A successful save appends the new server to the end of the shared list.
        DnsServer added = MyApplication.dnsServers.get(MyApplication.dnsServers.size() - 1);
        assertEquals("Home", added.name);
        assertEquals("127.0.0.1", added.dns1);

        // The list is only rebuilt on resume, so this pause and resume makes the new entry show.
        controller.pause().resume();
        assertEquals("Home", row(list, 0).binding.serverName.getText().toString());
        assertEquals("127.0.0.2", row(list, 0).binding.dns2.getText().toString());

        row(list, 0).binding.edit.performClick();
        Intent toEdit = shadowOf(list).getNextStartedActivity();
        // An edit screen opened from the row's intent shows the stored values.
        CustomDnsAddActivity edit = Robolectric.buildActivity(CustomDnsAddActivity.class, toEdit).setup().get();
        assertEquals("127.0.0.1", ((EditText) edit.findViewById(R.id.etDns1)).getText().toString());
        save(toEdit, "Office", "127.0.0.3", "127.0.0.4");
        CustomDns stored = MyApplication.customDnsDao.getAll().get(0);
        assertEquals("Office", stored.name);
        assertEquals("127.0.0.4", stored.address2);
        // The object appended earlier is renamed too, so an edit updates the shared list entry
        // instead of adding a new one.
        assertEquals("Office", added.name);
        controller.pause().resume();
        assertEquals("Office", row(list, 0).binding.serverName.getText().toString());

        row(list, 0).binding.delete.performClick();
        assertTrue(MyApplication.customDnsDao.getAll().isEmpty());
        // After the delete the shared list is back to its size before the test, so the added entry
        // is gone from it too.
        assertEquals(servers.size(), MyApplication.dnsServers.size());
        assertEquals(0, list.adapter.getItemCount());
    }

    @Test
    public void deletingAServerKeepsTheActiveIndexOnTheServerInUse() {
        // The row ids returned here are passed to the items below, linking each list entry to its
        // database row.
        long first = MyApplication.customDnsDao.insert("A", "127.0.0.1", "127.0.0.2");
        long second = MyApplication.customDnsDao.insert("B", "127.0.0.3", "127.0.0.4");
        int base = MyApplication.dnsServers.size();
        MyApplication.dnsServers.add(new DnsServerItem("A", "127.0.0.1", "", "", R.string.custom_dns, first));
        MyApplication.dnsServers.add(new DnsServerItem("B", "127.0.0.3", "", "", R.string.custom_dns, second));
        // base + 1 is B's position, so B is the server in use.
        DnsSettingsStore.setActiveIndex(base + 1);
        // A start time is set so the second delete has a use to close in the history.
        MyApplication.serverStartTime = "01 Jan 2024 10:00:00";
        ViewCustomDnsActivity list = Robolectric.buildActivity(ViewCustomDnsActivity.class).setup().get();

        // A row before the one in use goes: the index follows B.
        list.onItemAction(0, list.items.get(0), "DELETE");
        assertEquals(String.valueOf(base), DnsSettingsStore.getActiveIndex());
        assertEquals("B", MyApplication.dnsServers.get(base).name);

        // The one in use goes: its use ends in the history, the first server is active again.
        list.onItemAction(0, list.items.get(0), "DELETE");
        assertEquals("0", DnsSettingsStore.getActiveIndex());
        assertEquals("B", MyApplication.dnsHistory.get(0).name);
        assertEquals("01 Jan 2024 10:00:00", MyApplication.dnsHistory.get(0).startTime);
        assertNull(MyApplication.serverStartTime);
        // Both custom entries are gone, leaving the shared list at its size before the test.
        assertEquals(base, MyApplication.dnsServers.size());
    }
}
