/*
 * Lists saved DnsServer history entries, each row showing the server name, its first DNS value, a
 * start time, an end time and a delete button. onCreateViewHolder inflates the row layout, checks
 * every required child view and wraps them in a binding, and the holder then sizes the row and
 * button and pads the item layout through AppHelper. onBindViewHolder copies the entry's fields
 * into the text views and attaches a HistoryDeleteListener, which removes the row through the
 * activity held as listener.
 */
package app.network.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.HistoryListItemBinding;
import app.music.player.network.model.DnsServer;
import app.network.tools.AppHelper;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;

public class HistoryAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Read directly by every bind and by getItemCount; after it changes, RecyclerView must be
     * notified for the rows to refresh.
     */
    public ArrayList<DnsServer> items;
    /**
     * Must be a HistoryActivity, because HistoryDeleteListener casts it to that type to remove and
     * save entries.
     */
    public HistoryCallback listener;

    /**
     * Declares no methods; HistoryDeleteListener reaches the activity by casting the stored
     * listener.
     */
    public interface HistoryCallback {
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        public HistoryListItemBinding binding;

        public HistoryViewHolder(HistoryListItemBinding historyListItemBinding) {
            super(historyListItemBinding.rootView);
            this.binding = historyListItemBinding;
            // Sizing happens once per created holder, after AppHelper receives the context; binds
            // never resize.
            AppHelper.loadScreenSize(HistoryAdapter.this.context);
            AppHelper.setViewSizeScaled(historyListItemBinding.itemLayout, 980, 350, true);
            AppHelper.setViewSizeScaled(historyListItemBinding.delete, 85, 85, true);
            AppHelper.setViewPadding(historyListItemBinding.itemLayout, 10, 10, 10, 10);
        }
    }

    public HistoryAdapter(Context context, ArrayList<DnsServer> items, HistoryCallback listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Defers to RecyclerView defaults: no stable ids, and view type 0 for every row.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_list_adapter, parent, false);
        // missingId tracks the ID being looked up, so the exception names the first required view
        // missing. The inflated root must be a LinearLayout, or its cast throws.
        int missingId = R.id.delete;
        ImageView delete = view.findViewById(R.id.delete);
        if (delete != null) {
            missingId = R.id.dns1;
            TextView dns1 = view.findViewById(R.id.dns1);
            if (dns1 != null) {
                missingId = R.id.end_time;
                TextView endTime = view.findViewById(R.id.end_time);
                if (endTime != null) {
                    // The root is cast before server_name and start_time are looked up, so a root
                    // of the wrong type fails here even if those views are missing.
                    LinearLayout rootLayout = (LinearLayout) view;
                    missingId = R.id.server_name;
                    TextView serverName = view.findViewById(R.id.server_name);
                    if (serverName != null) {
                        missingId = R.id.start_time;
                        TextView startTime = view.findViewById(R.id.start_time);
                        if (startTime != null) {
                            // rootLayout fills both the binding's root view and its root-layout
                            // field.
                            return new HistoryViewHolder(new HistoryListItemBinding(rootLayout, delete, dns1, endTime, rootLayout, serverName, startTime));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final HistoryViewHolder historyViewHolder = (HistoryViewHolder) viewHolder;
        // Fields are set as stored, with no placeholder for empty values, and only dns1 of the
        // server's DNS values is shown.
        historyViewHolder.binding.serverName.setText(this.items.get(historyViewHolder.getAdapterPosition()).name);
        historyViewHolder.binding.dns1.setText(this.items.get(historyViewHolder.getAdapterPosition()).dns1);
        historyViewHolder.binding.startTime.setText(this.items.get(historyViewHolder.getAdapterPosition()).startTime);
        historyViewHolder.binding.endTime.setText(this.items.get(historyViewHolder.getAdapterPosition()).endTime);
        // The listener holds this holder and reads its position only when clicked.
        historyViewHolder.binding.delete.setOnClickListener(new HistoryDeleteListener(HistoryAdapter.this, historyViewHolder));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
