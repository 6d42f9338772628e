/*
 * Deletes one history entry when its row's delete button is tapped, working through the adapter's
 * listener, which must be a HistoryActivity for the cast to succeed.
 */
package app.network.adapter;

import android.view.View;

import app.music.player.network.util.HistoryStorage;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.dns_project.activity.HistoryActivity;

public final class HistoryDeleteListener implements View.OnClickListener {
    public final HistoryAdapter adapter;

    public final HistoryAdapter.HistoryViewHolder holder;

    @Override
    public final void onClick(View view) {
        HistoryActivity historyActivity = (HistoryActivity) adapter.listener;
        historyActivity.historyList.remove(holder.getAdapterPosition());
        // Saving after the removal stores the list without the entry, and updateList runs last so
        // the display matches what was saved.
        HistoryStorage.save(historyActivity.historyList, historyActivity);
        historyActivity.updateList();
    }

    public HistoryDeleteListener(HistoryAdapter adapter, HistoryAdapter.HistoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
