/*
 * Gives the Wi-Fi info screen named access to its shared header, four section containers and
 * sixteen value text views. The constructor receives every view of the layout under id-style names
 * and stores only these, renamed to what they show. Screen code then writes each network detail
 * into the matching *Value field. The label views, dividers and ad containers are taken as
 * arguments but get no field.
 */
package app.main.core.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.HeaderBinding;

/**
 * Views of the Wi-Fi info screen (layout activity_wifi_info). The un-suffixed text views hold the
 * values, the ones ending in 1 their labels.
 */
public final class ActivityWifiInfoBinding {
    /**
     * Set from the wifiNetworkHeader argument, not from a parameter named header.
     */
    @NonNull
    public final HeaderBinding header;
    /**
     * Set from the headerCNetWork argument. The tvHeaderCNetWork1 argument is a ConstraintLayout
     * of the same kind and could be swapped in silently.
     */
    @NonNull
    public final ConstraintLayout headerCNetWork;
    @NonNull
    public final ConstraintLayout netConfigHeader;
    @NonNull
    public final ConstraintLayout pingHeader;
    /**
     * Set from speedHeader. The speedHeader1 container passed next to it has no field here.
     */
    @NonNull
    public final ConstraintLayout speedHeader;
    /**
     * This value field and the ones below come from the un-suffixed tv* arguments, here tvMac.
     * They never come from the ...1 twins.
     */
    @NonNull
    public final TextView macValue;
    @NonNull
    public final TextView ssidValue;
    @NonNull
    public final TextView bssidValue;
    @NonNull
    public final TextView rssiValue;
    @NonNull
    public final TextView frequencyValue;
    @NonNull
    public final TextView channelValue;
    @NonNull
    public final TextView linkSpeedValue;
    /**
     * Comes from tvIntIP. There is no field for the tvExtIP pair, so an external address cannot be
     * shown through this binding.
     */
    @NonNull
    public final TextView internalIpValue;
    @NonNull
    public final TextView subnetMaskValue;
    /**
     * From tvDNS1. Its neighbour tvDNS11 is its label, and the two differ only by the trailing 1.
     */
    @NonNull
    public final TextView dns1Value;
    @NonNull
    public final TextView dns2Value;
    /**
     * From tvNGateway, and the N prefix is kept only in the argument name.
     */
    @NonNull
    public final TextView gatewayValue;
    /**
     * From tvDHCP.
     */
    @NonNull
    public final TextView dhcpServerValue;
    @NonNull
    public final TextView leaseValue;
    /**
     * The two link-speed fields come from tvUpLinkSpeed and tvDownLinkSpeed.
     */
    @NonNull
    public final TextView upLinkSpeedValue;
    @NonNull
    public final TextView downLinkSpeedValue;

    /**
     * Callers must pass arguments in exactly this order. Many neighbours share a type, for example
     * tvDNS1 and tvDNS11 or tvSpeedHeader and tvSsid. A swap still compiles but wires a label or
     * the wrong value view into a field.
     */
    public ActivityWifiInfoBinding(@NonNull RelativeLayout rootLayout,
            @NonNull ConstraintLayout headerCNetWork,
            @NonNull ConstraintLayout netConfigHeader,
            @NonNull ConstraintLayout pingHeader,
            @NonNull ConstraintLayout speedHeader,
            @NonNull ConstraintLayout speedHeader1,
            @NonNull HeaderBinding wifiNetworkHeader,
            @NonNull FrameLayout adViewContainer,
            @NonNull ConstraintLayout dataHolder,
            @NonNull ImageView imgDivider1,
            @NonNull ImageView imgDivider10,
            @NonNull ImageView imgDivider11,
            @NonNull ImageView imgDivider12,
            @NonNull ImageView imgDivider13,
            @NonNull ImageView imgDivider14,
            @NonNull ImageView imgDivider15,
            @NonNull ImageView imgDivider2,
            @NonNull ImageView imgDivider4,
            @NonNull ImageView imgDivider5,
            @NonNull ImageView imgDivider6,
            @NonNull ImageView imgDivider7,
            @NonNull ImageView imgDivider8,
            @NonNull ImageView imgDivider9,
            @NonNull LinearLayout layADs,
            @NonNull TextView tv8888,
            @NonNull TextView tv88881,
            @NonNull TextView tvBSsid,
            @NonNull TextView tvBSsid1,
            @NonNull TextView tvChannel,
            @NonNull TextView tvChannel1,
            @NonNull TextView tvDHCP,
            @NonNull TextView tvDHCP1,
            @NonNull TextView tvDNS1,
            @NonNull TextView tvDNS11,
            @NonNull TextView tvDNS2,
            @NonNull TextView tvDNS21,
            @NonNull TextView tvDownLinkSpeed,
            @NonNull TextView tvDownLinkSpeed1,
            @NonNull TextView tvExtIP,
            @NonNull TextView tvExtIP1,
            @NonNull TextView tvFrequency,
            @NonNull TextView tvFrequency1,
            @NonNull TextView tvHeaderCNetWork,
            @NonNull ConstraintLayout tvHeaderCNetWork1,
            @NonNull TextView tvIntIP,
            @NonNull TextView tvIntIP1,
            @NonNull TextView tvLease,
            @NonNull TextView tvLease1,
            @NonNull TextView tvLinkSpeed,
            @NonNull TextView tvLinkSpeed1,
            @NonNull TextView tvMac,
            @NonNull TextView tvMac1,
            @NonNull TextView tvNGateway,
            @NonNull TextView tvNGateway1,
            @NonNull TextView tvNetConfigHeader,
            @NonNull ConstraintLayout tvNetConfigHeader1,
            @NonNull TextView tvPingHeader,
            @NonNull ConstraintLayout tvPingHeader1,
            @NonNull TextView tvRSSI,
            @NonNull TextView tvRSSI1,
            @NonNull TextView tvSpeedHeader,
            @NonNull TextView tvSsid,
            @NonNull TextView tvSsid1,
            @NonNull TextView tvSubnetMask,
            @NonNull TextView tvSubnetMask1,
            @NonNull TextView tvUpLinkSpeed,
            @NonNull TextView tvUpLinkSpeed1) {
        // Each view is renamed as it is stored: wifiNetworkHeader becomes header, tvNGateway
        // becomes gatewayValue, tvIntIP becomes internalIpValue, and tvDHCP becomes
        // dhcpServerValue.
        this.header = wifiNetworkHeader;
        this.headerCNetWork = headerCNetWork;
        this.netConfigHeader = netConfigHeader;
        this.pingHeader = pingHeader;
        this.speedHeader = speedHeader;
        this.macValue = tvMac;
        this.ssidValue = tvSsid;
        this.bssidValue = tvBSsid;
        this.rssiValue = tvRSSI;
        this.frequencyValue = tvFrequency;
        this.channelValue = tvChannel;
        this.linkSpeedValue = tvLinkSpeed;
        this.internalIpValue = tvIntIP;
        this.subnetMaskValue = tvSubnetMask;
        this.dns1Value = tvDNS1;
        this.dns2Value = tvDNS2;
        this.gatewayValue = tvNGateway;
        this.dhcpServerValue = tvDHCP;
        this.leaseValue = tvLease;
        this.upLinkSpeedValue = tvUpLinkSpeed;
        this.downLinkSpeedValue = tvDownLinkSpeed;
    }
}
