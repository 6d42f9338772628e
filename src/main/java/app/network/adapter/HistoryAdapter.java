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

/**
 * Lists saved history entries, each showing the server name, primary DNS, start time and end time,
 * with a delete button.
 */
public class HistoryAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<DnsServer> items;
    public HistoryCallback listener;

    public interface HistoryCallback {
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        public HistoryListItemBinding binding;

        public HistoryViewHolder(HistoryListItemBinding historyListItemBinding) {
            super(historyListItemBinding.rootView);
            this.binding = historyListItemBinding;
            AppHelper.loadScreenSize(HistoryAdapter.this.context);
            AppHelper.setViewSizeScaled(historyListItemBinding.itemLayout, 980, 350, true);
            AppHelper.setViewSizeScaled(historyListItemBinding.delete, 85, 85, true);
            AppHelper.setViewPadding(historyListItemBinding.itemLayout, 10, 10, 10, 10);
        }
    }

    public HistoryAdapter(Context context2, ArrayList<DnsServer> arrayList, HistoryCallback historyCallback) {
        this.context = context2;
        this.items = arrayList;
        this.listener = historyCallback;
    }

    @Override
    public long getItemId(int i) {
        return super.getItemId(i);
    }

    @Override
    public int getItemViewType(int i) {
        return super.getItemViewType(i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.history_list_adapter, viewGroup, false);
        // i2 tracks the ID being looked up, so the exception names the first required view
        // missing. The inflated root must be a LinearLayout, or its cast throws.
        int i2 = R.id.delete;
        ImageView imageView = (ImageView) inflate.findViewById(R.id.delete);
        if (imageView != null) {
            i2 = R.id.dns1;
            TextView textView = (TextView) inflate.findViewById(R.id.dns1);
            if (textView != null) {
                i2 = R.id.end_time;
                TextView textView2 = (TextView) inflate.findViewById(R.id.end_time);
                if (textView2 != null) {
                    LinearLayout linearLayout = (LinearLayout) inflate;
                    i2 = R.id.server_name;
                    TextView textView3 = (TextView) inflate.findViewById(R.id.server_name);
                    if (textView3 != null) {
                        i2 = R.id.start_time;
                        TextView textView4 = (TextView) inflate.findViewById(R.id.start_time);
                        if (textView4 != null) {
                            return new HistoryViewHolder(new HistoryListItemBinding(linearLayout, imageView, textView, textView2, linearLayout, textView3, textView4));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final HistoryViewHolder historyViewHolder = (HistoryViewHolder) viewHolder;
        // Values are shown exactly as stored, with no "Not Set" placeholder. A null value leaves
        // the TextView empty.
        historyViewHolder.binding.serverName.setText(this.items.get(historyViewHolder.getAdapterPosition()).name);
        historyViewHolder.binding.dns1.setText(this.items.get(historyViewHolder.getAdapterPosition()).dns1);
        historyViewHolder.binding.startTime.setText(this.items.get(historyViewHolder.getAdapterPosition()).startTime);
        historyViewHolder.binding.endTime.setText(this.items.get(historyViewHolder.getAdapterPosition()).endTime);
        // The delete listener is re-created on every bind. It removes the entry by position from
        // the activity's own historyList, not from this adapter's items.
        historyViewHolder.binding.delete.setOnClickListener(new HistoryDeleteListener(HistoryAdapter.this, historyViewHolder));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
