package app.network.adapter;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import java.util.Objects;

import app.music.player.network.task.ServerActivateTask;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.dns_project.activity.DnsServerListActivity;

/**
 * Switches the active DNS server when a row's status button is clicked. The adapter's listener
 * must be a DnsServerListActivity, or the cast fails.
 */
public final class DnsUseListener implements View.OnClickListener {
    public final DnsServerListAdapter adapter;

    public final DnsServerListAdapter.ServerViewHolder holder;

    @Override
    public final void onClick(View view) {
        DnsServerListAdapter dnsServerListAdapter = this.adapter;
        DnsServerListAdapter.ServerViewHolder serverViewHolder = this.holder;
        // The check below matches the exact "Use It" label set in
        // DnsServerListAdapter.onBindViewHolder. If only one of the two strings changes, every
        // click falls through to the toast.
        Objects.requireNonNull(dnsServerListAdapter);
        // Only switch when this server is not the active one
        if (serverViewHolder.binding.status.getText().toString().equals("Use It")) {
            DnsServerListAdapter.ServerSelectListener serverSelectListener = dnsServerListAdapter.listener;
            int adapterPosition = serverViewHolder.getAdapterPosition();
            DnsServerListActivity dnsServerListActivity = (DnsServerListActivity) serverSelectListener;
            MyApplication.prepareServerSwitch(dnsServerListActivity.getApplicationContext());
            // The activation is posted to the click thread's looper 500 ms after
            // prepareServerSwitch. It uses the position captured now, not the position when it
            // runs.
            new Handler().postDelayed(new ServerActivateTask(dnsServerListActivity, adapterPosition), 500L);
            return;
        }
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(dnsServerListAdapter.context, "Already Activity", 0).show();
    }

    public DnsUseListener(DnsServerListAdapter dnsServerListAdapter, DnsServerListAdapter.ServerViewHolder serverViewHolder2) {
        this.adapter = dnsServerListAdapter;
        this.holder = serverViewHolder2;
    }
}
