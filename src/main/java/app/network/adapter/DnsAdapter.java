/*
 * Shows a list of DnsServer entries, one row per item, each with a name, two DNS values and edit
 * and delete buttons. onCreateViewHolder inflates the row layout, checks that each required child
 * view exists and wraps them in a binding, whose holder then sizes the row through AppHelper.
 * onBindViewHolder fills the text views from items and attaches click listeners that hand the
 * clicked row and an action string back to the activity stored as listener. The list is kept by
 * reference, so the row count follows whatever items holds when RecyclerView asks.
 */
package app.network.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.CustomDnsListItemBinding;
import app.music.player.network.model.DnsServer;
import app.network.tools.AppHelper;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;

public class DnsAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Shared with the caller and read directly by every bind and by getItemCount, so after it
     * changes RecyclerView must be notified for the rows to refresh.
     */
    public List<DnsServer> items;
    /**
     * Must be a ViewCustomDnsActivity at click time, because DnsEditListener and DnsDeleteListener
     * cast it to that type to call onItemAction.
     */
    public ActionListener listener;

    /**
     * Declares no methods; the click listeners reach the activity by casting the stored listener
     * instead.
     */
    public interface ActionListener {
    }

    public class DnsViewHolder extends RecyclerView.ViewHolder {
        public CustomDnsListItemBinding binding;

        /**
         * AppHelper is initialised with the adapter's context before this holder's views are
         * sized, and this runs for every holder created.
         */
        public DnsViewHolder(CustomDnsListItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
            AppHelper.loadScreenSize(DnsAdapter.this.context);
            // Sizes are set once per holder here, not per bind, so a recycled holder keeps them
            // for whichever row it later shows.
            AppHelper.setViewSizeScaled(binding.lay1, 1022, 360, true);
            AppHelper.setViewSizeScaled(binding.delete, 85, 85, true);
            AppHelper.setViewSizeScaled(binding.edit, 85, 85, true);
            AppHelper.setViewSizeScaled(binding.divider1, 980, 2, true);
        }
    }

    public DnsAdapter(Context context, List<DnsServer> items, ActionListener listener) {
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_dns_list_adapter, parent, false);
        // missingId always holds the ID currently being looked up, so the exception names the
        // first required view missing from the layout. The inflated root must also be a LinearLayout, or
        // its cast throws.
        int missingId = R.id.delete;
        ImageView delete = view.findViewById(R.id.delete);
        if (delete != null) {
            missingId = R.id.divider1;
            ImageView divider1 = view.findViewById(R.id.divider1);
            if (divider1 != null) {
                missingId = R.id.dns1;
                TextView dns1 = view.findViewById(R.id.dns1);
                if (dns1 != null) {
                    missingId = R.id.dns2;
                    TextView dns2 = view.findViewById(R.id.dns2);
                    if (dns2 != null) {
                        missingId = R.id.edit;
                        ImageView edit = view.findViewById(R.id.edit);
                        if (edit != null) {
                            missingId = R.id.lay1;
                            RelativeLayout lay1 = view.findViewById(R.id.lay1);
                            if (lay1 != null) {
                                LinearLayout rootLayout = (LinearLayout) view;
                                missingId = R.id.serverName;
                                TextView serverName = view.findViewById(R.id.serverName);
                                if (serverName != null) {
                                    missingId = R.id.text1;
                                    TextView text1 = view.findViewById(R.id.text1);
                                    if (text1 != null) {
                                        // rootLayout is passed twice, once as the binding's root
                                        // view and once as its root-layout field.
                                        return new DnsViewHolder(new CustomDnsListItemBinding(rootLayout, delete, divider1, dns1, dns2, edit, lay1, rootLayout, serverName, text1));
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

    /**
     * TextUtils.isEmpty is true for both null and "", so either gives "Not Set", while a value
     * such as "abc" is returned unchanged.
     */
    public String valueOrNotSet(String value) {
        return TextUtils.isEmpty(value) ? "Not Set" : value;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Item data is read through getAdapterPosition rather than position. New edit and delete
        // listeners are attached on every bind, replacing those from the holder's previous row.
        final DnsViewHolder dnsViewHolder = (DnsViewHolder) viewHolder;
        dnsViewHolder.binding.serverName.setText(this.valueOrNotSet(this.items.get(dnsViewHolder.getAdapterPosition()).name));
        dnsViewHolder.binding.dns1.setText(this.valueOrNotSet(this.items.get(dnsViewHolder.getAdapterPosition()).dns1));
        dnsViewHolder.binding.dns2.setText(this.valueOrNotSet(this.items.get(dnsViewHolder.getAdapterPosition()).dns2));
        // Each listener captures this holder rather than a position and reads getAdapterPosition
        // only when clicked, so the action targets the row the holder shows at that moment.
        dnsViewHolder.binding.edit.setOnClickListener(new DnsEditListener(DnsAdapter.this, dnsViewHolder));
        dnsViewHolder.binding.delete.setOnClickListener(new DnsDeleteListener(DnsAdapter.this, dnsViewHolder));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
