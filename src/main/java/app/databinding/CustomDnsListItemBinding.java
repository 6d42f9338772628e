/*
 * Holds one custom DNS row's views. After rootView, the constructor takes its parameters in
 * alphabetical order and stores eight of the ten, leaving mainLayout and text1 unstored.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Views of a custom DNS row (layout custom_dns_list_adapter).
 */
public final class CustomDnsListItemBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout lay1;

    @NonNull
    public final ImageView delete;

    @NonNull
    public final ImageView edit;

    @NonNull
    public final ImageView divider1;

    @NonNull
    public final TextView serverName;

    @NonNull
    public final TextView dns1;

    @NonNull
    public final TextView dns2;

    /**
     * dns1 and dns2 are adjacent TextViews. Passing them in the wrong order compiles and shows
     * each one's text in the other's place.
     */
    public CustomDnsListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView delete,
            @NonNull ImageView divider1, @NonNull TextView dns1, @NonNull TextView dns2,
            @NonNull ImageView edit, @NonNull RelativeLayout lay1, @NonNull LinearLayout mainLayout,
            @NonNull TextView serverName, @NonNull TextView text1) {
        this.rootView = rootView;
        this.delete = delete;
        this.divider1 = divider1;
        this.dns1 = dns1;
        this.dns2 = dns2;
        this.edit = edit;
        this.lay1 = lay1;
        this.serverName = serverName;
    }
}
