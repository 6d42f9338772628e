package app.servers;

import android.view.View;
import android.widget.Toast;

import java.util.Random;

import app.outline.connection.ui.ServerKeys;

import org.fenvevel.ConnectionActivity;

/**
 * Forwards the tapped entry to adapter.handler, unless connected to an entry whose country and
 * city already match the selection.
 */
public final class ServerClickListener implements View.OnClickListener {
    public final ServerListAdapter adapter;
    public final ServerListAdapter.ServerViewHolder holder;
    public final int position;

    public ServerClickListener(final ServerListAdapter adapter, final ServerListAdapter.ServerViewHolder holder, final int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(final View v) {
        final ServerListAdapter adapter1 = this.adapter;
        final ServerListAdapter.ServerViewHolder holder = this.holder;
        final int position = this.position;
        // Built as country followed by city, the same form as the keys compared below.
        final String connectedIp = ServerKeys.getSelectedCountry() + ServerKeys.getSelectedCity();

        // The random row is recognised by its label, not by its position.
        if (holder.binding.countryName.getText().toString().equals("Random Server")) {
            Random rand = new Random();
            int upperbound = adapter1.servers.size();
            int int_random = rand.nextInt(upperbound);
            // Index 0 is this row, so a draw of 0 is drawn again among 1..size-1; each entry then
            // has the same chance. The list needs at least two entries: nextInt throws on a single
            // one.
            if (int_random == 0) {
                int_random = rand.nextInt(upperbound - 1);
                // The key is the first two '$' fields joined. An entry with fewer fields throws
                // ArrayIndexOutOfBoundsException.
                final String ipAddress = adapter1.servers.get(int_random + 1).split("\\$")[0] + adapter1.servers.get(int_random + 1).split("\\$")[1];


                if (ConnectionActivity.isConnected()) {
                    // This is a substring check, so a key contained in a longer country-city
                    // string also matches.
                    if (String.valueOf(connectedIp).contains(ipAddress)) {
                        Toast.makeText(adapter1.context, "Already Selected", Toast.LENGTH_SHORT).show();

                    } else {

                        adapter1.handler.onServerSelected(adapter1.servers.get(int_random + 1));

                    }
                } else {

                    // When disconnected the entry is always forwarded, even if it is the selected
                    // one.
                    adapter1.handler.onServerSelected(adapter1.servers.get(int_random + 1));

                }

            } else {
                final String ipAddress2 = adapter1.servers.get(int_random).split("\\$")[0] + adapter1.servers.get(int_random).split("\\$")[1];
                if (ConnectionActivity.isConnected()) {
                    if (String.valueOf(connectedIp).contains(ipAddress2)) {
                        Toast.makeText(adapter1.context, "Already Selected", Toast.LENGTH_SHORT).show();

                    } else {

                        adapter1.handler.onServerSelected(adapter1.servers.get(int_random));

                    }
                } else {

                    adapter1.handler.onServerSelected(adapter1.servers.get(int_random));

                }

            }
        } else {
            final String ipAddress3 = adapter1.servers.get(position).split("\\$")[0] + adapter1.servers.get(position).split("\\$")[1];
            if (ConnectionActivity.isConnected()) {
                if (String.valueOf(connectedIp).contains(ipAddress3)) {
                    Toast.makeText(adapter1.context, "Already Selected", Toast.LENGTH_SHORT).show();

                } else {

                    adapter1.handler.onServerSelected(adapter1.servers.get(position));

                }
            } else {

                adapter1.handler.onServerSelected(adapter1.servers.get(position));

            }
        }

    }
}
