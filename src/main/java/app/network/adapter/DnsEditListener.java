package app.network.adapter;

import android.view.View;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.dns_project.activity.ViewCustomDnsActivity;

/**
 * Works like the delete listener but sends "EDIT". The position is read when the click happens, so
 * the row's current index is used rather than the one it had when bound.
 */
public final class DnsEditListener implements View.OnClickListener {
    public final DnsAdapter adapter;

    public final DnsAdapter.DnsViewHolder holder;

    @Override
    public final void onClick(View view) {
        DnsAdapter dnsAdapter = this.adapter;
        DnsAdapter.DnsViewHolder dnsViewHolder = this.holder;
        ((ViewCustomDnsActivity) dnsAdapter.listener).onItemAction(dnsViewHolder.getAdapterPosition(),
                dnsAdapter.items.get(dnsViewHolder.getAdapterPosition()), "EDIT");
    }

    public DnsEditListener(DnsAdapter dnsAdapter, DnsAdapter.DnsViewHolder dnsViewHolder2) {
        this.adapter = dnsAdapter;
        this.holder = dnsViewHolder2;
    }
}
