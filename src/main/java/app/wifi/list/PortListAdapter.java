/*
 * Lists port strings, one row each, binding each string into the title text of an item header
 * binding. Each row is inflated from the parent's context and checked for its two required views
 * before the binding is built. A missing view raises an exception naming its resource ID.
 */
package app.wifi.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.ItemHeaderBinding;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;

public class PortListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Held by reference and read by position during binding, so it must not shrink without a notify
   * call to the adapter.
   */
  public ArrayList<String> ports;

  public PortListAdapter(ArrayList<String> ports, Context context) {
    this.ports = ports;
  }



  @Override
  public int getItemCount() {
    return ports.size();
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_portscan, parent, false);
    // missingId always names the view about to be looked up, so if the holder is found but tvPort
    // is absent, the message names tvPort.
    int missingId = R.id.PortHolder;
    ConstraintLayout portHolder = view.findViewById(R.id.PortHolder);
    if (portHolder != null) {
      missingId = R.id.tvPort;
      TextView tvPort = view.findViewById(R.id.tvPort);
      if (tvPort != null) {
        return new PortViewHolder(new ItemHeaderBinding((ConstraintLayout) view, portHolder, tvPort));
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
    final PortViewHolder viewHolder = (PortViewHolder) holder;
    viewHolder.binding.titleText.setText(ports.get(position));
  }

  public class PortViewHolder extends RecyclerView.ViewHolder {
    public ItemHeaderBinding binding;

    public PortViewHolder(ItemHeaderBinding itemHeaderBinding) {
      super(itemHeaderBinding.root);
      this.binding = itemHeaderBinding;
    }
  }

}
