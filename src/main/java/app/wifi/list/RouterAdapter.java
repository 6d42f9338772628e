/*
 * Backs a list of router default logins. The constructor keeps the full list and shows a copy of
 * it, filter rebuilds the shown list from the full one, and the binding methods read only the
 * shown list. Each row shows the brand, type, user name and password, and gets a
 * PasswordClickListener holding this adapter and the row's holder.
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
import java.util.List;
import java.util.Locale;

import app.model.RouterItem;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;

/**
 * Lists routers with their default credentials; filter narrows the rows by brand and type.
 */
public class RouterAdapter extends RecyclerView.Adapter<RouterAdapter.RouterViewHolder> {

  public Context context;
  /** The rows shown: the routers that pass the current filter. */
  public List<RouterItem> routers;
  /**
   * This is the caller's own list, not a copy, so later changes to it appear at the next filter
   * call.
   */
  private final ArrayList<RouterItem> allRouters;

  public RouterAdapter(Context context, ArrayList<RouterItem> routers) {
    this.context = context;
    this.allRouters = routers;
    // The shown list starts as a copy, so filter can replace it without touching allRouters.
    this.routers = new ArrayList<>(routers);
  }

  /** Keeps the routers whose brand and type contain the given texts, ignoring case; empty matches all. */
  public void filter(String brand, String type) {
    // Locale.ROOT keeps the lower-casing the same whatever the device locale is. Example:
    // filter("TP", "") keeps every router whose brand contains "tp", since every type contains the
    // empty string.
    String b = brand.toLowerCase(Locale.ROOT);
    String t = type.toLowerCase(Locale.ROOT);
    routers = new ArrayList<>();
    for (RouterItem item : allRouters) {
      if (item.brandName.toLowerCase(Locale.ROOT).contains(b) && item.type.toLowerCase(Locale.ROOT).contains(t)) {
        routers.add(item);
      }
    }
    // All rows are redrawn, since the new list can differ from the old one at any position.
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return routers.size();
  }

  @NonNull
  @Override
  public RouterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new RouterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.router_password_item, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull RouterViewHolder holder, int position) {
    RouterItem item = routers.get(position);
    holder.brand.setText(item.brandName);
    holder.type.setText(item.type);
    holder.username.setText(item.username);
    holder.password.setText(item.password);
    holder.itemView.setOnClickListener(new PasswordClickListener(this, holder));
  }

  public class RouterViewHolder extends RecyclerView.ViewHolder {
    public TextView brand;
    public TextView type;
    public TextView username;
    public TextView password;

    public RouterViewHolder(@NonNull View itemView) {
      super(itemView);
      brand = itemView.findViewById(R.id.tvRouterBrand);
      type = itemView.findViewById(R.id.tvRouterType);
      username = itemView.findViewById(R.id.tvRouterUser);
      password = itemView.findViewById(R.id.tvRouterPass);
    }
  }
}
