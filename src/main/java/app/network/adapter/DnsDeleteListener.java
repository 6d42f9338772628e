/*
 * Sends a delete request for the row a DnsAdapter holder currently shows: on click it passes that
 * row's position, its DnsServer and the action "DELETE" to the adapter's listener, which must be a
 * ViewCustomDnsActivity.
 */
package app.network.adapter;

import android.view.View;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.dns_project.activity.ViewCustomDnsActivity;

public final class DnsDeleteListener implements View.OnClickListener {
    public final DnsAdapter adapter;

    public final DnsAdapter.DnsViewHolder holder;

    @Override
    public final void onClick(View view) {
        ((ViewCustomDnsActivity) adapter.listener).onItemAction(holder.getAdapterPosition(),
                adapter.items.get(holder.getAdapterPosition()), "DELETE");
    }

    public DnsDeleteListener(DnsAdapter adapter, DnsAdapter.DnsViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
