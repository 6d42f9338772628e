/*
 * Click handler attached to each Wi-Fi row by WifiNetworkAdapter, holding the adapter and that
 * row's network.
 */
package app.wifi.list;

import android.view.View;

import app.wifi.model.WifiNetwork;

import java.util.Objects;

public final class NetworkClickListener implements View.OnClickListener {

  public final WifiNetworkAdapter adapter;
  public final WifiNetwork network;

  public NetworkClickListener(WifiNetworkAdapter adapter, WifiNetwork network) {
    this.adapter = adapter;
    this.network = network;
  }

  @Override
  public final void onClick(View v) {
    // A tap only checks that the adapter is non-null, throwing NullPointerException if it is not.
    Objects.requireNonNull(adapter);
  }
}
