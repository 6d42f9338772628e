/*
 * Marks a three-star choice in the rating dialog by filling stars one to three, emptying four and
 * five, and storing 3 in the activity's starRating.
 */
package app.ads.listeners;

import android.view.View;

import app.databinding.SettingRatingBinding;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.SettingActivity;

public class StarRatingThreeListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final SettingRatingBinding dialogBinding;

    public StarRatingThreeListener(SettingActivity activity, SettingRatingBinding dialogBinding) {
        this.activity = activity;
        this.dialogBinding = dialogBinding;
    }

    @Override
    public void onClick(View v) {
        dialogBinding.star1.setImageResource(R.drawable.star_fill);
        dialogBinding.star2.setImageResource(R.drawable.star_fill);
        dialogBinding.star3.setImageResource(R.drawable.star_fill);
        // Setting four and five explicitly undoes an earlier four- or five-star choice; here the
        // number is kept only in starRating.
        dialogBinding.star4.setImageResource(R.drawable.star);
        dialogBinding.star5.setImageResource(R.drawable.star);
        activity.starRating = 3;
    }
}
