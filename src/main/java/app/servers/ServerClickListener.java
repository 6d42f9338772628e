/*
 * Reacts to a tap on a server row by choosing one entry of the adapter's server list and passing
 * it to the adapter's select handler. The entry is the one at the stored position, or a random
 * entry when the row shows "Random Server". Before the entry is selected, its first two '$' fields
 * are joined and checked against the saved country and city. While connected, a match only shows
 * an "Already Selected" toast; while disconnected, the entry is passed on whether or not it
 * matches.
 */
package app.servers;

import android.view.View;
import android.widget.Toast;

import java.util.Random;

import app.outline.connection.ui.ServerKeys;

import org.fenvevel.ConnectionActivity;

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
        // The saved country and city are joined, for example "Germany" + "Berlin" gives
        // "GermanyBerlin", and each entry's place is compared to this with contains.
        final String selectedPlace = ServerKeys.getSelectedCountry() + ServerKeys.getSelectedCity();

        // The random case is chosen from the row's shown text, which onBindViewHolder sets to the
        // entry itself for the "Random Server" entry.
        if (holder.binding.countryName.getText().toString().equals("Random Server")) {
            Random rand = new Random();
            int upperbound = adapter.servers.size();
            int index = rand.nextInt(upperbound);
            // Index 0 is this row, so a draw of 0 is drawn again among 1..size-1; each entry then
            // has the same chance. The list needs at least two entries: nextInt throws on a single
            // one.
            if (index == 0) {
                index = rand.nextInt(upperbound - 1);
                // Adding one maps the redraw from 0..size-2 onto 1..size-1; an entry
                // "Germany$Berlin$..." gives the place "GermanyBerlin".
                final String place = adapter.servers.get(index + 1).split("\\$")[0] + adapter.servers.get(index + 1).split("\\$")[1];


                if (ConnectionActivity.isConnected()) {
                    if (selectedPlace.contains(place)) {
                        Toast.makeText(adapter.context, "Already Selected", Toast.LENGTH_SHORT).show();

                    } else {

                        adapter.handler.onServerSelected(adapter.servers.get(index + 1));

                    }
                } else {

                    adapter.handler.onServerSelected(adapter.servers.get(index + 1));

                }

            } else {
                final String place = adapter.servers.get(index).split("\\$")[0] + adapter.servers.get(index).split("\\$")[1];
                if (ConnectionActivity.isConnected()) {
                    if (selectedPlace.contains(place)) {
                        Toast.makeText(adapter.context, "Already Selected", Toast.LENGTH_SHORT).show();

                    } else {

                        adapter.handler.onServerSelected(adapter.servers.get(index));

                    }
                } else {

                    adapter.handler.onServerSelected(adapter.servers.get(index));

                }

            }
        } else {
            // Every entry reached here needs at least one '$', since element 1 of the split is
            // read.
            final String place = adapter.servers.get(position).split("\\$")[0] + adapter.servers.get(position).split("\\$")[1];
            if (ConnectionActivity.isConnected()) {
                if (selectedPlace.contains(place)) {
                    Toast.makeText(adapter.context, "Already Selected", Toast.LENGTH_SHORT).show();

                } else {

                    adapter.handler.onServerSelected(adapter.servers.get(position));

                }
            } else {

                adapter.handler.onServerSelected(adapter.servers.get(position));

            }
        }

    }
}
