/*
 * Shows one row per connected device, displaying only its IP address. The list passed in is kept
 * by reference, so the adapter reflects whatever the caller later puts in it. Rows are inflated
 * from the stored context, and each new holder looks up its text view once and rescales the row
 * container.
 */
package app.wifi.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.network.tools.AppHelper;
import app.main.core.model.ConnectedDevice;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;

public class DeviceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public Context context;
    public ArrayList<ConnectedDevice> devices;

    public DeviceListAdapter(Context context, ArrayList<ConnectedDevice> devices) {
        this.context = context;
        this.devices = devices;
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DeviceViewHolder(LayoutInflater.from(context).inflate(R.layout.connected_device_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever builds DeviceViewHolder instances.
        DeviceViewHolder viewHolder = (DeviceViewHolder) holder;
        viewHolder.ipAddress.setText(devices.get(position).ipAddress);
    }

    public class DeviceViewHolder extends RecyclerView.ViewHolder {

        public TextView ipAddress;

        public DeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            ipAddress = itemView.findViewById(R.id.tvIpAddress);
            // Sizing is done here, once per created holder, rather than on every bind.
            AppHelper.setViewSizeScaled(itemView.findViewById(R.id.main), 960, 180, true);
        }
    }
}
