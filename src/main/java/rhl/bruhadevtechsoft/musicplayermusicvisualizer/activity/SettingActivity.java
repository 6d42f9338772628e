package rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.listeners.SettingBackListener;
import app.ads.listeners.StarRatingClickListener;
import app.ads.listeners.StarRatingOneListener;
import app.ads.listeners.StarRatingThreeListener;
import app.ads.listeners.StarRatingTwoListener;
import app.databinding.SettingRatingBinding;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;

/**
 * Settings screen: back, a rate-us dialog with five stars, the privacy policy and the scan
 * interval preference.
 */
public class SettingActivity extends AppCompatActivity {
    public int starRating = 0;

    /**
     * Hosts the preferences of R.xml.settings (the scan interval).
     */
    public static class SettingsFragment extends PreferenceFragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.settings);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        findViewById(R.id.imgMainBack).setOnClickListener(new SettingBackListener(this));
        findViewById(R.id.privacyPolicy).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, PrivacyPolicyActivity.class));
            }
        });
        findViewById(R.id.rateUs).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showRatingDialog();
            }
        });
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(R.id.settingsContainer, new SettingsFragment()).commit();
        }
    }

    public void showRatingDialog() {
        starRating = 0;
        final Dialog dialog = new Dialog(this);
        final SettingRatingBinding rating = SettingRatingBinding.bind(getLayoutInflater().inflate(R.layout.dialog_setting_rating, null, false));
        rating.star1.setOnClickListener(new StarRatingOneListener(this, rating));
        rating.star2.setOnClickListener(new StarRatingTwoListener(this, rating));
        rating.star3.setOnClickListener(new StarRatingThreeListener(this, rating));
        rating.star4.setOnClickListener(new StarRatingClickListener(this, rating));
        rating.star5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                rating.star1.setImageResource(R.drawable.star_fill);
                rating.star2.setImageResource(R.drawable.star_fill);
                rating.star3.setImageResource(R.drawable.star_fill);
                rating.star4.setImageResource(R.drawable.star_fill);
                rating.star5.setImageResource(R.drawable.star_fill);
                starRating = 5;
            }
        });
        // Same rule as the exit screen: no star warns, 4 or 5 opens the store page, 1 to 3 a
        // feedback mail.
        rating.btnRate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (starRating == 0) {
                    Toast.makeText(getApplicationContext(), "Please select rating", Toast.LENGTH_SHORT).show();
                    return;
                }
                dialog.dismiss();
                if (starRating > 3) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                } else {
                    Intent emailIntent = new Intent(Intent.ACTION_SEND);
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.To)});
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "Write Your Review Here.");
                    emailIntent.setType("message/rfc822");
                    try {
                        startActivity(Intent.createChooser(emailIntent, "Send email using..."));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(SettingActivity.this, "No email clients installed.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        dialog.setContentView(rating.root);
        dialog.show();
    }
}
