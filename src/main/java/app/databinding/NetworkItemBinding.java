/*
 * Holds one row of the Wi-Fi list. The constructor stores eleven of its twelve parameters under
 * their own names and drops only tvCh1.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of one row of the Wi-Fi network list (layout network_list).
 */
public final class NetworkItemBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout pairedList;
    @NonNull
    public final TextView ssidName;
    @NonNull
    public final TextView tvBSsid;
    @NonNull
    public final TextView tvCap;
    @NonNull
    public final TextView tvCh;
    @NonNull
    public final TextView tvFreq;
    @NonNull
    public final TextView tvRSSI;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvchaWidth;
    @NonNull
    public final ImageView wifiLogo;

    /**
     * Nine TextViews run in sequence from ssidName to tvchaWidth, with the unstored tvCh1 between
     * tvCh and tvFreq. Any two of them swapped at a call site compile and show each value in the
     * other's view.
     */
    public NetworkItemBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout pairedList,
                              @NonNull TextView ssidName, @NonNull TextView tvBSsid, @NonNull TextView tvCap,
                              @NonNull TextView tvCh, @NonNull TextView tvCh1, @NonNull TextView tvFreq,
                              @NonNull TextView tvRSSI, @NonNull TextView tvStatus, @NonNull TextView tvchaWidth,
                              @NonNull ImageView wifiLogo) {
        this.root = root;
        this.pairedList = pairedList;
        this.ssidName = ssidName;
        this.tvBSsid = tvBSsid;
        this.tvCap = tvCap;
        this.tvCh = tvCh;
        this.tvFreq = tvFreq;
        this.tvRSSI = tvRSSI;
        this.tvStatus = tvStatus;
        this.tvchaWidth = tvchaWidth;
        this.wifiLogo = wifiLogo;
    }
}
