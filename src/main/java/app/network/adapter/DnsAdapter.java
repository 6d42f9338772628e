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

/**
 * Lists custom DNS entries, each with edit and delete buttons. Clicks are forwarded to the
 * listener with the row's position, its item and an action string.
 */
public class DnsAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<DnsServer> items;
    public ActionListener listener;

    public interface ActionListener {
    }

    public class DnsViewHolder extends RecyclerView.ViewHolder {
        public CustomDnsListItemBinding binding;

        /**
         * AppHelper is initialised with the adapter's context before this holder's views are
         * sized, and this runs for every holder created.
         */
        public DnsViewHolder(CustomDnsListItemBinding customisedText) {
            super(customisedText.rootView);
            this.binding = customisedText;
            AppHelper.loadScreenSize(DnsAdapter.this.context);
            AppHelper.setViewSizeScaled(customisedText.lay1, 1022, 360, true);
            AppHelper.setViewSizeScaled(customisedText.delete, 85, 85, true);
            AppHelper.setViewSizeScaled(customisedText.edit, 85, 85, true);
            AppHelper.setViewSizeScaled(customisedText.divider1, 980, 2, true);
        }
    }

    public DnsAdapter(Context context2, List<DnsServer> list, ActionListener actionListener) {
        this.context = context2;
        this.items = list;
        this.listener = actionListener;
    }

    /**
     * Both overrides keep the defaults, so there are no stable IDs and only one view type.
     */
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
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_dns_list_adapter, viewGroup, false);
        // i2 always holds the ID currently being looked up, so the exception names the first
        // required view missing from the layout. The inflated root must also be a LinearLayout, or
        // its cast throws.
        int i2 = R.id.delete;
        ImageView imageView = (ImageView) inflate.findViewById(R.id.delete);
        if (imageView != null) {
            i2 = R.id.divider1;
            ImageView imageView2 = (ImageView) inflate.findViewById(R.id.divider1);
            if (imageView2 != null) {
                i2 = R.id.dns1;
                TextView textView = (TextView) inflate.findViewById(R.id.dns1);
                if (textView != null) {
                    i2 = R.id.dns2;
                    TextView textView2 = (TextView) inflate.findViewById(R.id.dns2);
                    if (textView2 != null) {
                        i2 = R.id.edit;
                        ImageView imageView3 = (ImageView) inflate.findViewById(R.id.edit);
                        if (imageView3 != null) {
                            i2 = R.id.lay1;
                            RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.lay1);
                            if (relativeLayout != null) {
                                LinearLayout linearLayout = (LinearLayout) inflate;
                                i2 = R.id.serverName;
                                TextView textView3 = (TextView) inflate.findViewById(R.id.serverName);
                                if (textView3 != null) {
                                    i2 = R.id.text1;
                                    TextView textView4 = (TextView) inflate.findViewById(R.id.text1);
                                    if (textView4 != null) {
                                        return new DnsViewHolder(new CustomDnsListItemBinding(linearLayout, imageView, imageView2, textView, textView2, imageView3, relativeLayout, linearLayout, textView3, textView4));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    /**
     * Both null and empty values display as "Not Set". For example, a blank dns2 shows "Not Set"
     * instead of an empty line.
     */
    public String valueOrNotSet(String str) {
        return TextUtils.isEmpty(str) ? "Not Set" : str;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Item data is read through getAdapterPosition rather than i. New edit and delete
        // listeners are attached on every bind, replacing those from the holder's previous row.
        final DnsViewHolder dnsViewHolder = (DnsViewHolder) viewHolder;
        dnsViewHolder.binding.serverName.setText(this.valueOrNotSet(this.items.get(dnsViewHolder.getAdapterPosition()).name));
        dnsViewHolder.binding.dns1.setText(this.valueOrNotSet(this.items.get(dnsViewHolder.getAdapterPosition()).dns1));
        dnsViewHolder.binding.dns2.setText(this.valueOrNotSet(this.items.get(dnsViewHolder.getAdapterPosition()).dns2));
        dnsViewHolder.binding.edit.setOnClickListener(new DnsEditListener(DnsAdapter.this, dnsViewHolder));
        dnsViewHolder.binding.delete.setOnClickListener(new DnsDeleteListener(DnsAdapter.this, dnsViewHolder));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
