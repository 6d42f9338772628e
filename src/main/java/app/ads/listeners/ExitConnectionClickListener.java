/*
 * Handles the exit button: after a one-second debounce, it checks the SIM country against a
 * configured list. With no SIM country, or no match, the app closes at once. On a match it shows a
 * progress dialog, runs the page's connection-toggle script when online, and hands closing to
 * ExitAppTask three seconds later.
 */
package app.ads.listeners;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import java.util.List;

import org.fenvevel.android.client.MainActivity;

import app.network.tools.AppHelper;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityExitActivity;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.SplashActivity;

public final class ExitConnectionClickListener implements View.OnClickListener {
    public final ActivityExitActivity activity;

    public ExitConnectionClickListener(ActivityExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (SystemClock.elapsedRealtime() - activity.lastClickTime < 1000) return;
        activity.lastClickTime = SystemClock.elapsedRealtime();
        List<String> countryList = AppHelper.splitString(SplashActivity.extraCountryList, 2);
        String simCountryISO = AppHelper.getSimCountry(activity.getApplicationContext());
        // A null SIM country closes all of the app's tasks immediately and skips the list check.
        if (simCountryISO == null) {
            activity.finishAffinity();
            return;
        }
        try {
            // If contains throws, the exception is dropped and SplashActivity.matched keeps its
            // earlier value.
            SplashActivity.matched = countryList.contains(simCountryISO);
        } catch (Exception ignored) {
        }
        if (SplashActivity.matched) {
            ProgressDialog progressDialog = ActivityExitActivity.createProgressDialog(activity);
            progressDialog.show();

            try {
                // This MainActivity is a different class from the one in the app's activity
                // package.
                MainActivity.started = false;
                if (MainActivity.isNetworkConnected()) {
                    MainActivity.webView.loadUrl("javascript:customConnectionToggle()");
                }
                // ExitAppTask receives the dialog and runs 3000 ms later on this Handler's thread.
                new Handler().postDelayed(new ExitAppTask(activity,progressDialog), 3000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            activity.finishAffinity();
        }
    }
}
