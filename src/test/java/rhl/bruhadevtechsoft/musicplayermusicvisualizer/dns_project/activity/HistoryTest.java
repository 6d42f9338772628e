/*
 * Robolectric test of HistoryActivity: it seeds the static MyApplication.dnsHistory with two
 * entries, opens the screen and forces a layout so the rows exist. It then checks the first row's
 * texts and deletes that entry through its delete view, checking both the adapter count and what
 * HistoryStorage has saved. Finally it appends a new entry through
 * MyApplication.prepareServerSwitch and checks that the stored list grows by one, not by the
 * deleted entry too.
 */
package rhl.bruhadevtechsoft.musicplayermusicvisualizer.dns_project.activity;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.music.player.network.model.DnsServer;
import app.music.player.network.util.HistoryStorage;
import app.network.adapter.HistoryAdapter;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;

/** History: the servers used with their times; a deleted entry stays deleted. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    @Test
    public void listsTheServersUsedAndDeletesAnEntry() {
        // The constructor takes dns1, name, start time and end time, in that order, as the asserts
        // below read them back. The entries are added before the activity is built, so it shows
        // them when created.
        MyApplication.dnsHistory.add(new DnsServer("1.1.1.1", "Cloudflare", "01 Jan 2024 10:00:00", "01 Jan 2024 11:00:00"));
        MyApplication.dnsHistory.add(new DnsServer("9.9.9.9", "Quad9", "01 Jan 2024 11:00:00", "01 Jan 2024 12:00:00"));
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvHistory);
        // Without a measure and a layout the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition gives null. Here it is laid out at 1080 by 1920.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        HistoryAdapter.HistoryViewHolder first = (HistoryAdapter.HistoryViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Cloudflare", first.binding.serverName.getText().toString());
        assertEquals("1.1.1.1", first.binding.dns1.getText().toString());
        assertEquals("01 Jan 2024 10:00:00", first.binding.startTime.getText().toString());
        assertEquals("01 Jan 2024 11:00:00", first.binding.endTime.getText().toString());

        // The delete has to be saved at once: the adapter goes from 2 to 1, and storage then
        // starts with Quad9.
        first.binding.delete.performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Quad9", HistoryStorage.load(RuntimeEnvironment.getApplication()).get(0).name);
        // The next server left is appended to the same list, so the deleted entry does not come back.
        MyApplication.serverStartTime = "01 Jan 2024 12:00:00";
        MyApplication.prepareServerSwitch(activity);
        MyApplication.serverStartTime = null;
        // Storage goes from [Quad9] to [Quad9, new entry], 2 in all; had the deleted Cloudflare
        // entry come back, the size would be 3.
        assertEquals(2, HistoryStorage.load(RuntimeEnvironment.getApplication()).size());
        assertEquals("Quad9", HistoryStorage.load(RuntimeEnvironment.getApplication()).get(0).name);
    }
}
