package app.wifi.list;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.PasswordShowScreen;

/**
 * Opens the password screen for the router in the clicked row.
 */
public class PasswordClickListener implements View.OnClickListener {

  public final RouterAdapter.RouterViewHolder holder;
  public final RouterAdapter adapter;


  public PasswordClickListener(RouterAdapter adapter, RouterAdapter.RouterViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    // The position is read at click time, so the row's current item is used even after items above
    // it moved. While the list is being updated the row has no position, and the tap is ignored.
    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
    String pass = adapter.routers.get(holder.getAdapterPosition()).password;
    String brandName = adapter.routers.get(holder.getAdapterPosition()).brandName;
    String username = adapter.routers.get(holder.getAdapterPosition()).username;
    String type = adapter.routers.get(holder.getAdapterPosition()).type;

    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when adapter.context is not an Activity.
    adapter.context.startActivity(new Intent(adapter.context, PasswordShowScreen.class)
            .putExtra("password", pass).putExtra("brandName", brandName).putExtra("username", username).putExtra("type", type).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }
}
