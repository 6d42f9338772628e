/*
 * Holds one DNS server row's views. After rootView, the constructor takes its parameters in
 * alphabetical order and stores eight of the ten, leaving centerLay and mainLayout unstored.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Views of a DNS server row (layout dns_server_list_adapter).
 */
public final class DnsServerListItemBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout firstLay;

    @NonNull
    public final ImageView diveder;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView dns1;

    @NonNull
    public final TextView dns2;

    @NonNull
    public final TextView result;

    @NonNull
    public final TextView status;

    /**
     * rootView, centerLay, firstLay and mainLayout are all RelativeLayouts, so only argument
     * position tells firstLay, the one kept besides the root, apart from the two that are dropped.
     */
    public DnsServerListItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout centerLay,
            @NonNull ImageView diveder, @NonNull TextView dns1, @NonNull TextView dns2,
            @NonNull RelativeLayout firstLay, @NonNull RelativeLayout mainLayout, @NonNull TextView name,
            @NonNull TextView result, @NonNull TextView status) {
        this.rootView = rootView;
        this.diveder = diveder;
        this.dns1 = dns1;
        this.dns2 = dns2;
        this.firstLay = firstLay;
        this.name = name;
        this.result = result;
        this.status = status;
    }
}
