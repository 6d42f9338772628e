package rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.listeners.SettingBackListener;
import app.ads.listeners.StarRatingFourListener;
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
        rating.star4.setOnClickListener(new StarRatingFourListener(this, rating));
        dialog.setContentView(rating.root);
        dialog.show();
    }
}
