/*
 * Fills a RecyclerView with server entries and a plain "Random Server" entry; each server entry is
 * a '$'-separated string whose fields are read as country, city and flag image. The adapter works
 * on the same list object as MainActivity.serverList. The context passed in must also be the
 * ServerSelectListener that receives selections. onCreateViewHolder inflates the item layout and
 * wraps its views in a binding. onBindViewHolder fills the texts, loads the flag with Glide,
 * highlights the row whose entry contains the saved select_ip, and attaches a ServerClickListener
 * for that position.
 */
package app.servers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.outline.connection.ui.ServerKeys;
import app.listeners.ServerSelectListener;
import app.ui.callbacks.databinding.ItemVpnCountryBinding;

import org.fenvevel.ConnectionActivity;
import org.fenvevel.android.client.MainActivity;
import org.fenvevel.android.client.R;

import app.network.tools.AppHelper;

public class ServerListAdapter extends RecyclerView.Adapter {
    public String serverAddress;
    public ArrayList<String> servers;
    public ServerSelectListener handler;
    public Context context;

    public ServerListAdapter(Context context) {

        this.context = context;
        // Throws ClassCastException if the context does not implement ServerSelectListener.
        this.handler = (ServerSelectListener) context;
        servers = MainActivity.serverList;

        serverAddress = ServerKeys.getAccessKey().substring(0, ServerKeys.getAccessKey().lastIndexOf(":") + 1);
        serverAddress = serverAddress.substring(serverAddress.lastIndexOf("@") + 1);
        serverAddress = serverAddress.replace(":", "");

    }
    /**
     * Splits str on c and drops empty pieces, so "A$$B" gives [A, B]; when a field is empty, the
     * fields after it move down one index.
     */
    public ArrayList<String> split(String str, char c) {

        String word = "";

        // Trailing delimiter so that the last word is added too
        str = str + c;
        int size = str.length();

        ArrayList<String> substring_list = new ArrayList<>();
        char ch;

        for (int i = 0; i < size; i++) {
            ch = str.charAt(i);

            if (ch != c) {
                word = word + ch;
            } else {

                if(word.length() != 0)
                {

                    substring_list.add(word);
                }

                word = "";
            }
        }

        return substring_list;
    }



    @Override
    public int getItemCount() {
        // Counts the shared MainActivity.serverList, the same object that servers refers to.
        return MainActivity.serverList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ServerViewHolder holder = (ServerViewHolder) viewHolder;

        // Before any server was selected select_ip is unset and no row is highlighted.
        if(ServerKeys.prefs.contains("select_ip") && servers.get(position).contains(ServerKeys.prefs.getString("select_ip", null))) {
            Glide.with(ConnectionActivity.instance).load(R.drawable.effect_activated_btn).into(holder.binding.select);

        }
        else
        {

            Glide.with(ConnectionActivity.instance).load(R.drawable.effect_server_connect_btn).into(holder.binding.select);

        }


        if ("Random Server".equals(servers.get(position))) {
            holder.binding.countryName.setText(servers.get(position));
            holder.binding.cityName.setText("");

        }
        else {

            String server = servers.get(position);

            // An entry with fewer than three non-empty fields throws in get, which is caught here,
            // so the row's texts and flag are not set.
            try {

                ArrayList<String> result = split(server, '$');

                Glide.with(context).load(result.get(2)).into(holder.binding.flag);

                holder.binding.countryName.setText(result.get(0));
                holder.binding.cityName.setText(result.get(1));

            } catch (Exception e) {

            }


        }

        // A new listener is made on each bind and carries this row's position.
        holder.binding.root.setOnClickListener(new ServerClickListener(this, holder, position));



    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Not attached here because RecyclerView adds the returned view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_vpn_country, parent, false);
        // Every view of the item layout is required
        int id = R.id.CityName;
        TextView cityName = view.findViewById(id);
        if (cityName != null) {
            id = R.id.CountryName;
            TextView countryName = view.findViewById(id);
            if (countryName != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                id = R.id.Select;
                ImageView select = view.findViewById(id);
                if (select != null) {
                    id = R.id.constraintBg;
                    ConstraintLayout background = view.findViewById(id);
                    if (background != null) {
                        id = R.id.iconic;
                        ImageView flag = view.findViewById(id);
                        if (flag != null) {
                            // The root layout fills both the first and the fourth binding slots.
                            ItemVpnCountryBinding binding = new ItemVpnCountryBinding(root, cityName, countryName, root, select, background, flag);
                            return new ServerViewHolder(binding);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public class ServerViewHolder extends RecyclerView.ViewHolder {
        public final ItemVpnCountryBinding binding;

        public ServerViewHolder(ItemVpnCountryBinding binding) {
            super(binding.root);
            this.binding = binding;

            // Runs for every new holder, before the size and margin calls below.
            AppHelper.loadScreenSize(ConnectionActivity.instance);

            AppHelper.setViewSizeScaled(binding.background, 920, 200, true);
            AppHelper.setViewSizeScaled(binding.flag, 123, 123, true);
            AppHelper.setViewSizeScaled(binding.select, 209, 58, true);
            AppHelper.setViewMargins(binding.flag, 30, 0, 0, 0);
            AppHelper.setViewMargins(binding.select, 0, 0, 30, 0);
            AppHelper.setViewMargins(binding.cityName, 50, 0, 0, 0);
            AppHelper.setViewMargins(binding.countryName, 50, 0, 0, 0);



        }
    }
}
