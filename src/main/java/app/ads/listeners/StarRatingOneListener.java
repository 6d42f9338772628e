/*
 * Handles a tap on the first star of the rating dialog: star one is filled, stars two to five get
 * the empty image, and the activity's starRating becomes 1.
 */
package app.ads.listeners;

import android.view.View;

import app.databinding.SettingRatingBinding;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.SettingActivity;

/**
 * Star-rating click listener for the rating dialog in SettingActivity.
 */
public class StarRatingOneListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final SettingRatingBinding dialogBinding;

    public StarRatingOneListener(SettingActivity activity, SettingRatingBinding dialogBinding) {
        this.activity = activity;
        this.dialogBinding = dialogBinding;
    }

    /** Handles rating 1 selection. */
    @Override
    public void onClick(View v) {
        // All five images are set on every tap, so choosing one star after a higher rating clears
        // the stars that were filled before.
        dialogBinding.star1.setImageResource(R.drawable.star_fill);
        dialogBinding.star2.setImageResource(R.drawable.star);
        dialogBinding.star3.setImageResource(R.drawable.star);
        dialogBinding.star4.setImageResource(R.drawable.star);
        dialogBinding.star5.setImageResource(R.drawable.star);
        activity.starRating = 1;
    }
}
