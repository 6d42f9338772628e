/*
 * Handles a tap on a server row's status label. When the label reads "Use It", it has
 * MyApplication prepare a switch and, half a second later, runs a ServerActivateTask for that
 * position on the adapter's listener activity; otherwise it shows a short toast.
 */
package app.network.adapter;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import java.util.Objects;

import app.music.player.network.task.ServerActivateTask;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.dns_project.activity.DnsServerListActivity;

public final class DnsUseListener implements View.OnClickListener {
    public final DnsServerListAdapter adapter;

    public final DnsServerListAdapter.ServerViewHolder holder;

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(adapter);
        // Only switch when this server is not the active one
        if (holder.binding.status.getText().toString().equals("Use It")) {
            // The position is taken now and handed to the task, so it is not read again when the
            // task runs 500 ms later.
            int adapterPosition = holder.getAdapterPosition();
            DnsServerListActivity dnsServerListActivity = (DnsServerListActivity) adapter.listener;
            MyApplication.prepareServerSwitch(dnsServerListActivity.getApplicationContext());
            // A no-argument Handler uses the looper of the thread running onClick, the main thread
            // for a click, so the task runs there after the delay.
            new Handler().postDelayed(new ServerActivateTask(dnsServerListActivity, adapterPosition), 500L);
            return;
        }
        Toast.makeText(adapter.context, "Already Activity", Toast.LENGTH_SHORT).show();
    }

    public DnsUseListener(DnsServerListAdapter adapter, DnsServerListAdapter.ServerViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
