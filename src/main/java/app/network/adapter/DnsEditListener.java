/*
 * Forwards an edit click on a DnsAdapter row to the adapter's listener, cast to
 * ViewCustomDnsActivity, with the holder's current position, that row's DnsServer and the action
 * "EDIT".
 */
package app.network.adapter;

import android.view.View;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.dns_project.activity.ViewCustomDnsActivity;

public final class DnsEditListener implements View.OnClickListener {
    public final DnsAdapter adapter;

    public final DnsAdapter.DnsViewHolder holder;

    @Override
    public final void onClick(View view) {
        ((ViewCustomDnsActivity) adapter.listener).onItemAction(holder.getAdapterPosition(),
                adapter.items.get(holder.getAdapterPosition()), "EDIT");
    }

    public DnsEditListener(DnsAdapter adapter, DnsAdapter.DnsViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
