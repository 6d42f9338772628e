/*
 * Marks a two-star choice in the rating dialog by filling stars one and two, emptying three to
 * five, and storing 2 in the activity's starRating.
 */
package app.ads.listeners;

import android.view.View;

import app.databinding.SettingRatingBinding;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.SettingActivity;

public class StarRatingTwoListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final SettingRatingBinding dialogBinding;

    public StarRatingTwoListener(SettingActivity activity, SettingRatingBinding dialogBinding) {
        this.activity = activity;
        this.dialogBinding = dialogBinding;
    }

    @Override
    public void onClick(View v) {
        dialogBinding.star1.setImageResource(R.drawable.star_fill);
        dialogBinding.star2.setImageResource(R.drawable.star_fill);
        // Resetting stars three to five clears any higher choice made before, so the images always
        // match the stored value.
        dialogBinding.star3.setImageResource(R.drawable.star);
        dialogBinding.star4.setImageResource(R.drawable.star);
        dialogBinding.star5.setImageResource(R.drawable.star);
        activity.starRating = 2;
    }
}
