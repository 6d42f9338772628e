/*
 * Holds the Wi-Fi network list screen's RecyclerView, its image for the empty case, the permission
 * prompt text and the shared header. All four are passed in by the constructor.
 */
package app.main.core.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HeaderBinding;

/**
 * Views of the Wi-Fi network list screen (layout activity_wifi_network).
 */
public final class WifiNetworkActivityBinding {
    @NonNull
    public final ImageView nodata;
    @NonNull
    public final RecyclerView rvWifiList;
    /**
     * The triple s in the name is kept as in the argument; renaming it means changing every
     * caller.
     */
    @NonNull
    public final TextView tvAllowPermisssion;
    @NonNull
    public final HeaderBinding wifiNetHeader;

    /**
     * Each stored field has the same name as its argument. rootView, adViewContainer and layADs
     * are accepted but get no field, so nothing here can reach them.
     */
    public WifiNetworkActivityBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adViewContainer,
                                      @NonNull LinearLayout layADs, @NonNull ImageView nodata,
                                      @NonNull RecyclerView rvWifiList, @NonNull TextView tvAllowPermisssion,
                                      @NonNull HeaderBinding wifiNetHeader) {
        this.nodata = nodata;
        this.rvWifiList = rvWifiList;
        this.tvAllowPermisssion = tvAllowPermisssion;
        this.wifiNetHeader = wifiNetHeader;
    }
}
