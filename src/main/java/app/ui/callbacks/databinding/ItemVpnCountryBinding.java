/*
 * Holds the views of one VPN country row so that code filling the row can reach them directly.
 */
package app.ui.callbacks.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of one item_vpn_country row.
 */
public class ItemVpnCountryBinding {
    public final ConstraintLayout root;
    public final TextView cityName;
    public final TextView countryName;
    public final ImageView select;
    public final ConstraintLayout background;
    public final ImageView flag;

    /**
     * rowLayout is accepted but not stored, so only six of the seven arguments are reachable as
     * fields.
     */
    public ItemVpnCountryBinding(ConstraintLayout root, TextView cityName, TextView countryName, ConstraintLayout rowLayout,
                                 ImageView select, ConstraintLayout background, ImageView flag) {
        this.root = root;
        this.cityName = cityName;
        this.countryName = countryName;
        this.select = select;
        this.background = background;
        this.flag = flag;
    }
}
