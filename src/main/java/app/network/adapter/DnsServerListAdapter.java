/*
 * Lists DNS test results as rows showing a server's name, two DNS values, a measured latency and a
 * status label. The constructor reads the active server index from DnsSettingsStore once, and each
 * bind compares the row's position with it to label the status "Active" or "Use It".
 * onCreateViewHolder checks that every required child view exists before the holder sizes the row
 * through AppHelper. onBindViewHolder attaches a DnsUseListener, which starts a server switch when
 * a "Use It" label is tapped.
 */
package app.network.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.DnsServerListItemBinding;
import app.music.player.network.data.prefs.DnsSettingsStore;
import app.music.player.network.model.DnsTestResult;
import app.network.tools.AppHelper;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;

public class DnsServerListAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Set once in the constructor; nothing in this adapter changes it afterwards, so the rows keep
     * reflecting the index stored when the adapter was built.
     */
    public int activeIndex;
    /**
     * Each DnsTestResult pairs a server (name, dns1, dns2) with a latency shown in milliseconds.
     */
    public ArrayList<DnsTestResult> items;
    /**
     * Must be a DnsServerListActivity, because DnsUseListener casts it to that type to start the
     * switch.
     */
    public ServerSelectListener listener;

    /**
     * Declares no methods; DnsUseListener reaches the activity by casting the stored listener.
     */
    public interface ServerSelectListener {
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

    public class ServerViewHolder extends RecyclerView.ViewHolder {
        public DnsServerListItemBinding binding;

        public ServerViewHolder(DnsServerListItemBinding dnsServerListItemBinding) {
            super(dnsServerListItemBinding.rootView);
            this.binding = dnsServerListItemBinding;
            // Sizing and padding are done once per created holder, so a recycled holder keeps them
            // and bind never repeats this work.
            AppHelper.loadScreenSize(DnsServerListAdapter.this.context);
            AppHelper.setViewSizeScaled(dnsServerListItemBinding.firstLay, 1042, 250, true);
            AppHelper.setViewSizeScaled(dnsServerListItemBinding.diveder, 8, 60, true);
            // Padding is applied to firstLay after its size, with the same value on all four
            // sides.
            AppHelper.setViewPadding(dnsServerListItemBinding.firstLay, 10, 10, 10, 10);
        }
    }

    /**
     * activeIndex is parsed from the stored active-index string. A non-numeric value makes
     * Integer.parseInt throw NumberFormatException, so the adapter cannot be built.
     */
    public DnsServerListAdapter(Context context, ArrayList<DnsTestResult> items, ServerSelectListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        // Index of the server that is currently in use
        this.activeIndex = Integer.parseInt(DnsSettingsStore.getActiveIndex());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dns_server_list_adapter, parent, false);
        // missingId tracks the ID being looked up, so the exception names the first missing view.
        // The inflated root must be a RelativeLayout, or its cast throws.
        int missingId = R.id.center_lay;
        // center_lay is required by this lookup chain even though the holder only sizes firstLay
        // and diveder.
        RelativeLayout centerLay = view.findViewById(R.id.center_lay);
        if (centerLay != null) {
            missingId = R.id.diveder;
            ImageView diveder = view.findViewById(R.id.diveder);
            if (diveder != null) {
                missingId = R.id.dns1;
                TextView dns1 = view.findViewById(R.id.dns1);
                if (dns1 != null) {
                    missingId = R.id.dns2;
                    TextView dns2 = view.findViewById(R.id.dns2);
                    if (dns2 != null) {
                        missingId = R.id.first_lay;
                        RelativeLayout firstLay = view.findViewById(R.id.first_lay);
                        if (firstLay != null) {
                            RelativeLayout rootLayout = (RelativeLayout) view;
                            missingId = R.id.name;
                            TextView name = view.findViewById(R.id.name);
                            if (name != null) {
                                missingId = R.id.result;
                                TextView result = view.findViewById(R.id.result);
                                if (result != null) {
                                    missingId = R.id.status;
                                    TextView status = view.findViewById(R.id.status);
                                    if (status != null) {
                                        // rootLayout fills both the binding's root view and its
                                        // root-layout field.
                                        return new ServerViewHolder(new DnsServerListItemBinding(rootLayout, centerLay, diveder, dns1, dns2, firstLay, rootLayout, name, result, status));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID back into its package:type/name form for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final ServerViewHolder serverViewHolder = (ServerViewHolder) viewHolder;
        // Server fields are shown as stored, with no "Not Set" placeholder of the kind DnsAdapter
        // substitutes for empty values.
        serverViewHolder.binding.name.setText(this.items.get(serverViewHolder.getAdapterPosition()).server.name);
        serverViewHolder.binding.dns1.setText(this.items.get(serverViewHolder.getAdapterPosition()).server.dns1);
        serverViewHolder.binding.dns2.setText(this.items.get(serverViewHolder.getAdapterPosition()).server.dns2);
        // A latency of 0 means the server has not been measured
        String latencyText = "--";
        // For example, a latency of 42 becomes "42 ms" while 0 keeps "--"; any other non-zero
        // value, negative ones included, also gets the " ms" suffix.
        if (this.items.get(serverViewHolder.getAdapterPosition()).latency != 0L) {
            latencyText = new StringBuilder()
                    .append(this.items.get(serverViewHolder.getAdapterPosition()).latency)
                    .append(" ms")
                    .toString();
        }
        serverViewHolder.binding.result.setText(latencyText);
        // Only the row at activeIndex reads "Active". DnsUseListener compares against the "Use It"
        // text, so these labels and that check must change together. If activeIndex lies outside
        // the list, every row reads "Use It".
        if (serverViewHolder.getAdapterPosition() == this.activeIndex) {
            serverViewHolder.binding.status.setText("Active");
        } else {
            serverViewHolder.binding.status.setText("Use It");
        }
        // A new DnsUseListener replaces the previous one on every bind; it reads the status text
        // at click time, so it acts on the label this bind just set.
        serverViewHolder.binding.status.setOnClickListener(new DnsUseListener(DnsServerListAdapter.this, serverViewHolder));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
