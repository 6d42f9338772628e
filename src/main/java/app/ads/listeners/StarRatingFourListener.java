/*
 * Click handler for the fourth rating star. It fills stars one to four, shows star five as empty,
 * and stores 4 in the activity's starRating.
 */
package app.ads.listeners;

import android.view.View;

import app.databinding.SettingRatingBinding;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.SettingActivity;

public class StarRatingFourListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final SettingRatingBinding ratingViews;

    public StarRatingFourListener(SettingActivity activity, SettingRatingBinding ratingViews) {
        this.activity = activity;
        this.ratingViews = ratingViews;
    }

    @Override
    public void onClick(View view) {
        ratingViews.star1.setImageResource(R.drawable.star_fill);
        ratingViews.star2.setImageResource(R.drawable.star_fill);
        ratingViews.star3.setImageResource(R.drawable.star_fill);
        ratingViews.star4.setImageResource(R.drawable.star_fill);
        // Star five is set back to the empty image, so an earlier five-star choice is visibly
        // cleared.
        ratingViews.star5.setImageResource(R.drawable.star);
        activity.starRating = 4;
    }
}
