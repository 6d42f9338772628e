/*
 * Long-click handler attached to each Wi-Fi row by WifiNetworkAdapter, holding the adapter and
 * that row's network.
 */
package app.wifi.list;

import android.view.View;

import app.wifi.model.WifiNetwork;

import java.util.Objects;

public final class NetworkLongClickListener implements View.OnLongClickListener {

  public final WifiNetworkAdapter adapter;
  public final WifiNetwork network;

  public NetworkLongClickListener(WifiNetworkAdapter adapter, WifiNetwork network) {
    this.adapter = adapter;
    this.network = network;
  }

  @Override
  public final boolean onLongClick(View v) {
    Objects.requireNonNull(adapter);
    // Returning false leaves the long press unconsumed, so the view can still treat it as an
    // ordinary click.
    return false;
  }
}
