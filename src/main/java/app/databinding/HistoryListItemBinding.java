/*
 * Holds one history row's views. After rootView, the constructor takes the remaining six views in
 * alphabetical order and stores every one of them.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Views of a history row (layout history_list_adapter).
 */
public final class HistoryListItemBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final ImageView delete;

    @NonNull
    public final TextView serverName;

    @NonNull
    public final TextView dns1;

    @NonNull
    public final TextView startTime;

    @NonNull
    public final TextView endTime;

    /**
     * dns1, endTime, serverName and startTime are all TextViews. A swap between any two of them,
     * such as startTime and endTime, compiles and shows each one's text in the other's place.
     */
    public HistoryListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView delete,
            @NonNull TextView dns1, @NonNull TextView endTime, @NonNull LinearLayout itemLayout,
            @NonNull TextView serverName, @NonNull TextView startTime) {
        this.rootView = rootView;
        this.delete = delete;
        this.dns1 = dns1;
        this.endTime = endTime;
        this.itemLayout = itemLayout;
        this.serverName = serverName;
        this.startTime = startTime;
    }
}
