/*
 * Holds the region selector's back button, title image, title details and server list so the
 * screen's code can reach them.
 */
package app.outline.ui.callbacks.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of activity_region_selector.
 */
public class ListViews {
    public final ImageView backButton;
    public final ImageView titleView;
    public final RelativeLayout titleDetails;
    public final RecyclerView serverRecycler;

    /**
     * The root, adContainer, border and layAds arguments are accepted but not stored, so only the
     * four fields are reachable through this object.
     */
    public ListViews(ConstraintLayout root, ImageView backButton, ImageView titleView, RelativeLayout titleDetails,
                     FrameLayout adContainer, View border, LinearLayout layAds, RecyclerView serverRecycler) {
        this.backButton = backButton;
        this.titleView = titleView;
        this.titleDetails = titleDetails;
        this.serverRecycler = serverRecycler;
    }
}
