/*
 * Gives the Wi-Fi users screen named access to ten views: header, logo, connection box, its three
 * values, both device lists, progress bar and refresh button. The constructor receives every view
 * of the layout under id-style names and stores only these ten, renamed.
 */
package app.main.core.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HeaderBinding;

/**
 * Views of activity_wifi_user: the header, the connection box (router, network name, this
 * device's IP), the device lists and the refresh button.
 */
public final class WifiUserBinding {
   @NonNull
   public final HeaderBinding header;
   @NonNull
   public final ImageView logoImage;
   @NonNull
   public final ConstraintLayout connectionDataHolder;
   /**
    * Set from tvRouter1, not tvRouter. In this layout the ...1 views are the ones stored, the
    * reverse of the Wi-Fi info binding.
    */
   @NonNull
   public final TextView routerAddress;
   /**
    * Set from tvWifiName1.
    */
   @NonNull
   public final TextView wifiName;
   /**
    * Set from tvMyDevice1.
    */
   @NonNull
   public final TextView deviceIp;
   /**
    * Set from listview. Both this ListView and the RecyclerView below exist, so each update must
    * target the right one.
    */
   @NonNull
   public final ListView deviceListView;
   @NonNull
   public final ProgressBar progressBar;
   /**
    * Set from rvConnectedDevList.
    */
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final ImageView refreshButton;

   /**
    * topBar here is a HeaderBinding and becomes header. logo becomes logoImage, while logotxt,
    * logotxt2 and the dividers get no field.
    */
   public WifiUserBinding(@NonNull RelativeLayout root, @NonNull FrameLayout adViewContainer,
       @NonNull ConstraintLayout connectionDataHolder, @NonNull ImageView imgDivider1,
       @NonNull ImageView imgDivider2, @NonNull ImageView imgRefresh, @NonNull LinearLayout layADs,
       @NonNull ListView listview, @NonNull RelativeLayout lofofs, @NonNull ImageView logo,
       @NonNull TextView logotxt, @NonNull TextView logotxt2, @NonNull ProgressBar pbConnectedDevice,
       @NonNull RecyclerView rvConnectedDevList, @NonNull HeaderBinding topBar,
       @NonNull TextView tvMyDevice, @NonNull TextView tvMyDevice1, @NonNull TextView tvRouter,
       @NonNull TextView tvRouter1, @NonNull TextView tvWifiName, @NonNull TextView tvWifiName1) {
      this.header = topBar;
      this.logoImage = logo;
      this.connectionDataHolder = connectionDataHolder;
      this.routerAddress = tvRouter1;
      this.wifiName = tvWifiName1;
      this.deviceIp = tvMyDevice1;
      this.deviceListView = listview;
      this.progressBar = pbConnectedDevice;
      this.recyclerView = rvConnectedDevList;
      this.refreshButton = imgRefresh;
   }
}
