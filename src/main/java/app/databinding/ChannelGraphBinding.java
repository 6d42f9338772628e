/*
 * Holds the channel graph screen's views under descriptive field names, which the constructor maps
 * from parameters named after the layout ids. Of the twenty-seven views passed in, eleven are
 * stored: the header binding, the graph and data containers, the permission text and seven value
 * text views. The root, the ad container, the six dividers, the ad layout and every view whose
 * name ends in 1 are dropped.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the channel graph screen (layout activity_channel_graph). The un-suffixed text views
 * hold the values, the ones ending in 1 their labels.
 */
public final class ChannelGraphBinding {
    @NonNull
    public final HeaderBinding header;
    @NonNull
    public final FrameLayout graphContainer;
    @NonNull
    public final ConstraintLayout dataContainer;
    @NonNull
    public final TextView allowPermissionText;
    @NonNull
    public final TextView bssidValue;
    @NonNull
    public final TextView channelValue;
    @NonNull
    public final TextView frequencyValue;
    @NonNull
    public final TextView ipAddressValue;
    @NonNull
    public final TextView macAddressValue;
    @NonNull
    public final TextView rssiValue;
    @NonNull
    public final TextView ssidValue;

    /**
     * Each value and label arrive as two adjacent TextViews, for example tvChannel then
     * tvChannel1, and only the first of each pair is stored. Swapping a pair at a call site still
     * compiles but binds the label in place of the value.
     */
    public ChannelGraphBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adViewContainer,
                               @NonNull HeaderBinding header, @NonNull FrameLayout frameChannelGraph,
                               @NonNull ImageView imgDivider1, @NonNull ImageView imgDivider2,
                               @NonNull ImageView imgDivider3, @NonNull ImageView imgDivider4,
                               @NonNull ImageView imgDivider5, @NonNull ImageView imgDivider6,
                               @NonNull LinearLayout layADs, @NonNull TextView tvAllowPermisssion,
                               @NonNull TextView tvBSsid, @NonNull TextView tvBSsid1,
                               @NonNull TextView tvChannel, @NonNull TextView tvChannel1,
                               @NonNull TextView tvFrequency, @NonNull TextView tvFrequency1,
                               @NonNull TextView tvIPAddress, @NonNull TextView tvIPAddress1,
                               @NonNull TextView tvMacAddress, @NonNull TextView tvMacAddress1,
                               @NonNull TextView tvRSSI, @NonNull TextView tvRSSI1,
                               @NonNull TextView tvSsid, @NonNull TextView tvSsid1,
                               @NonNull ConstraintLayout wifiDataHOlder) {
        this.header = header;
        // Field names differ from parameter names here. frameChannelGraph becomes graphContainer,
        // wifiDataHOlder becomes dataContainer and tvAllowPermisssion becomes allowPermissionText,
        // so trace a view by both names.
        this.graphContainer = frameChannelGraph;
        this.dataContainer = wifiDataHOlder;
        this.allowPermissionText = tvAllowPermisssion;
        this.bssidValue = tvBSsid;
        this.channelValue = tvChannel;
        this.frequencyValue = tvFrequency;
        this.ipAddressValue = tvIPAddress;
        this.macAddressValue = tvMacAddress;
        this.rssiValue = tvRSSI;
        this.ssidValue = tvSsid;
    }
}
