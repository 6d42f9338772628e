/*
 * Renders scanned Wi-Fi networks as rows showing name, BSSID, frequency, channel, channel width,
 * capabilities, signal in dBm and a status line. onCreateViewHolder inflates each row and collects
 * its eleven child views into a NetworkItemBinding, failing at once if any is absent.
 * onBindViewHolder formats one WifiNetwork at a time, using public fields on the adapter as
 * scratch space for the channel and width calculations. It then attaches fresh click and
 * long-click listeners that carry the adapter and the bound network. Callers fill the networks
 * list directly.
 */
package app.wifi.list;

import android.content.Context;
import android.graphics.Color;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.databinding.NetworkItemBinding;
import app.network.tools.AppHelper;
import app.wifi.model.WifiNetwork;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;

public final class WifiNetworkAdapter extends RecyclerView.Adapter<WifiNetworkAdapter.WifiViewHolder> {

  /**
   * Final, so callers change this one list in place rather than replacing it; after a change they
   * must notify the adapter so rows are rebound.
   */
  public final List<WifiNetwork> networks = new ArrayList<>();

  public WifiNetworkAdapter(Context context) {
  }

  @NonNull
  @Override
  public WifiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.network_list, parent,
                    false);
    // Each lookup first stores its ID in missingId, so the exception below names the first view
    // absent from the layout, for example tvFreq if every view before it was found.
    int missingId = R.id.pairedList;
    ConstraintLayout pairedList = view.findViewById(R.id.pairedList);
    if (pairedList != null) {
      missingId = R.id.ssidName;
      TextView ssidName = view.findViewById(R.id.ssidName);
      if (ssidName != null) {
        missingId = R.id.tvBSsid;
        TextView tvBSsid = view.findViewById(R.id.tvBSsid);
        if (tvBSsid != null) {
          missingId = R.id.tvCap;
          TextView tvCap = view.findViewById(R.id.tvCap);
          if (tvCap != null) {
            missingId = R.id.tvCh;
            TextView tvCh = view.findViewById(R.id.tvCh);
            if (tvCh != null) {
              missingId = R.id.tvCh1;
              TextView tvCh1 = view.findViewById(R.id.tvCh1);
              if (tvCh1 != null) {
                missingId = R.id.tvFreq;
                TextView tvFreq = view.findViewById(R.id.tvFreq);
                if (tvFreq != null) {
                  missingId = R.id.tvRSSI;
                  TextView tvRSSI = view.findViewById(R.id.tvRSSI);
                  if (tvRSSI != null) {
                    missingId = R.id.tvStatus;
                    TextView tvStatus = view.findViewById(R.id.tvStatus);
                    if (tvStatus != null) {
                      missingId = R.id.tvchaWidth;
                      TextView tvchaWidth = view.findViewById(R.id.tvchaWidth);
                      if (tvchaWidth != null) {
                        missingId = R.id.wifiLogo;
                        ImageView wifiLogo = view.findViewById(R.id.wifiLogo);
                        if (wifiLogo != null) {
                          return new WifiViewHolder(new NetworkItemBinding((ConstraintLayout) view, pairedList,
                                  ssidName, tvBSsid, tvCap, tvCh, tvCh1, tvFreq, tvRSSI, tvStatus, tvchaWidth, wifiLogo));
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
  }

  /**
   * These are scratch fields rewritten during each bind, so their values describe only the network
   * most recently bound.
   */
  public int channelCount24 = 0;
  public int channelCount5 = 32;
  public int channelStart;
  public String channelWidth;

  @Override
  public void onBindViewHolder(@NonNull WifiViewHolder holder, int position) {
    WifiNetwork network = networks.get(position);
    // The row container is rescaled on every bind, including for recycled holders.
    AppHelper.setViewSizeScaled(holder.binding.pairedList, 1042, 250, true);

    // The spans are inclusive, so the text inserted below falls inside them.
    SpannableStringBuilder ssb = new SpannableStringBuilder("");
    ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#8A000000")),
            0,
            ssb.length(),
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
    );
    // True makes 14 a size in density-independent pixels.
    ssb.setSpan(new AbsoluteSizeSpan(14, true),
            0,
            ssb.length(),
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
    );
    ssb.insert(0, " ");
    // Inserting at 0 twice puts the SSID before the space, giving for example "HomeNet " with both
    // spans covering it.
    ssb.insert(0, network.ssid);

    holder.binding.ssidName.setText(ssb);

    String deviceStatus = "";
    // A current network shows its connection stage from connectionState codes 0 to 6; any other
    // code leaves the status blank.
    if (network.isCurrent()) {
      switch (network.connectionState) {
        case 0:
          deviceStatus = "Looking for access point...";
          break;

        case 1:
          deviceStatus = "connecting…";
          break;

        case 2:
          deviceStatus = "Authentication in progress...";
          break;

        case 3:
          deviceStatus = "Getting IP address...";
          break;

        case 4:
          deviceStatus = "Connected";
          break;

        case 5:
          deviceStatus = "Traffic is paused";
          break;

        case 6:
          deviceStatus = "disconnected";
          break;
      }

    } else {
      // For other networks, a saved one shows "Saved" unless its configuration status is DISABLED,
      // and an unsaved one shows nothing.
      boolean found = false;
      if (network.isSaved()) {
        if (network.config.status == WifiConfiguration.Status.DISABLED) {
          found = true;
        }
      }
      if (!found) {
        if (network.isSaved()) {
          deviceStatus = "Saved";
         }
      }
    }
    holder.binding.tvStatus.setText(deviceStatus);
    // An empty status hides the view with GONE so it takes no room in the row.
    if (holder.binding.tvStatus.length() != 0) {
      holder.binding.tvStatus.setVisibility(View.VISIBLE);
    } else {
      holder.binding.tvStatus.setVisibility(View.GONE);
    }


    // The width code is mapped only on Android M and later; codes outside 0 to 5 fall back to 20
    // MHz.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      switch (network.channelWidthCode) {

        case 0:
          channelWidth = "20 MHz";
          break;

        case 1:
          channelWidth = "40 MHz";
          break;

        case 2:
          channelWidth = "80 MHz";
          break;

        case 3:
          channelWidth = "160 MHz";
          break;

        case 4:
          channelWidth = "80 MHz + 80 MHz";
          break;

        case 5:
          channelWidth = "320 MHz";
          break;

        default:
          channelWidth = "20 MHz";
          break;
      }
    }


    boolean isSecure = false;
    // A network counts as secure when its capabilities string is non-empty and not exactly
    // "[ESS]", case ignored; "[WPA2-PSK-CCMP][ESS]" is secure, while "[ess]" is open.
    if (!TextUtils.isEmpty(network.capabilities) && !"[ESS]".equalsIgnoreCase(network.capabilities)) {
      isSecure = true;
    }

    //set network icon
    holder.binding.wifiLogo.setImageResource(isSecure ? R.drawable.wifi_connect
             : R.drawable.wifi_disconnect);
    // calculateSignalLevel maps the RSSI in dBm to a bucket from 0 to 4, which becomes the icon's
    // drawable level.
    holder.binding.wifiLogo.setImageLevel(WifiManager.calculateSignalLevel(network.level, 5));



    // Listeners are replaced on every bind so a recycled row reports the network it now shows, not
    // an earlier one.
    holder.itemView.setOnClickListener(new NetworkClickListener(this, network));

    holder.binding.tvBSsid.setText(network.bssid);

    holder.binding.tvFreq.setText(network.frequency + " MHz");


    // Derive the channel number by stepping through the band from its first frequency
    if (network.frequency >= 2412 && network.frequency <= 2484) {
      // Gives floor((f - 2412) / 5) + 1. Example: 2437 takes 6 steps (2412 to 2437), so channel 6.
      // 2484 is channel 14, off the 5 MHz grid.
      channelStart = 2412;
      // The reset is needed because the counter is a field that still holds the previous row's
      // channel.
      channelCount24 = 0;
      while (channelStart <= network.frequency) {
        channelCount24++;
        channelStart += 5;
      }
      // The loop gives 15 for 2484, since 2412 + 14 * 5 = 2482 is still within range, so channel
      // 14 is set directly.
      if (network.frequency == 2484) channelCount24 = 14;
      holder.binding.tvCh.setText(new StringBuilder(" ").append(channelCount24).toString());

    } else if (network.frequency >= 5170 && network.frequency <= 5825) {
      // Gives 33 + floor((f - 5170) / 5) + 1. Example: 5180 takes 3 steps (5170, 5175, 5180), so
      // channel 36, and 5745 gives 149. Frequencies outside both ranges show no channel.
      channelStart = 5170;
      // The counter is reset for each bind, and starting at 33 makes 5170 MHz come out as channel
      // 34.
      channelCount5 = 33;
      while (channelStart <= network.frequency) {
        channelCount5++;
        channelStart += 5;
      }
      holder.binding.tvCh.setText(new StringBuilder(" ").append(channelCount5).toString());
    } else {
      // Clearing the text keeps a recycled row from showing its previous network's channel.
      holder.binding.tvCh.setText("");
    }

    holder.binding.tvchaWidth.setText(String.valueOf(channelWidth));
    holder.binding.tvCap.setText(network.capabilities);

    // The level is shown as given, so -67 becomes "-67 dBm".
    holder
            .binding
            .tvRSSI
            .setText(new StringBuilder().append(network.level).append(" ").append("dBm").toString());

    holder.itemView.setOnLongClickListener(new NetworkLongClickListener(this, network));

  }

  @Override
  public int getItemCount() {
    return networks.size();
  }


  public class WifiViewHolder extends RecyclerView.ViewHolder {

    public NetworkItemBinding binding;

    public WifiViewHolder(NetworkItemBinding binding) {
      super(binding.root);
      this.binding = binding;
    }
  }

}
