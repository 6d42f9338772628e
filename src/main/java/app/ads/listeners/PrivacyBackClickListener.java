/*
 * Click handler that passes a tap to PrivacyPolicyActivity.onBackPressed, so the click acts like
 * the system back key.
 */
package app.ads.listeners;

import android.view.View;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.PrivacyPolicyActivity;

public final class PrivacyBackClickListener implements View.OnClickListener {
    public final PrivacyPolicyActivity activity;

    public PrivacyBackClickListener(PrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
