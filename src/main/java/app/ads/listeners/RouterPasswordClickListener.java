/*
 * Opens the router password list from a main-screen card and decides on each tap whether an
 * interstitial ad comes first. A one-second debounce drops repeated taps, and the shared
 * clickCount lets only even counts consider an ad. A cached ad is shown or skipped according to a
 * time window and a per-window cap kept in AppHelper. With no cached ad, one is loaded behind a
 * progress dialog and RouterPasswordAdLoadCallback takes over.
 */
package app.ads.listeners;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.common.util.AdOptionsBuilder;
import app.consent.ConsentManager;
import app.network.tools.AppHelper;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityAllRouterPassword;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.MainActivity;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.SplashActivity;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.StartActivity;

// Main-screen card that opens the router password list

public final class RouterPasswordClickListener implements View.OnClickListener {
  public final MainActivity mainActivity;

  public RouterPasswordClickListener(MainActivity mainActivity) {
    this.mainActivity = mainActivity;
  }

  @Override
  public final void onClick(View v) {

	// Runs on every tap, even one the debounce then drops.
	StartActivity.permissionRequestCount = 0;
	// Prevent rapid multiple clicks (debounce)
	if (SystemClock.elapsedRealtime() - mainActivity.lastActionTime >= 1000) {
		// The time is stamped only for accepted taps: taps at 0, 600 and 1100 ms run the first and
		// the third.
		mainActivity.lastActionTime = SystemClock.elapsedRealtime();

		// In clickMode "0" the count is forced each tap: 1 once after resetPending, otherwise 0
		// (the ad path).
		if (MainActivity.clickMode.equalsIgnoreCase("0")) {
		  if (MainActivity.resetPending) {
			MainActivity.clickCount = 1;
			MainActivity.resetPending = false;
		  } else {
			MainActivity.clickCount = 0;
		  }
		}

		// In other modes counts 0, 2, 4 take the ad path and 1, 3 open the screen directly.
		if (MainActivity.clickCount % 2 == 0 ) {

		   try {

			// An ad unit value of "11" turns off both showing and loading below.
			if(AppHelper.interstitialAd != null && !SplashActivity.fullscreenMain.equalsIgnoreCase("11")) {

			  // Mark an ad as showing
			  MyApplication.skipAppOpenAd = true;

			  // Attached before show so that dismissal and failure events reach
			  // RouterPasswordAdCallback.
			  AppHelper.interstitialAd.setFullScreenContentCallback(new RouterPasswordAdCallback(mainActivity));

			  // Once adIntervalMillis has passed, a new window starts and the ad shows regardless
			  // of the cap.
			  if(SystemClock.elapsedRealtime() - AppHelper.adWindowStart >= AppHelper.adIntervalMillis) {
				// Interval elapsed: reset the counter and show the ad
				AppHelper.adsShownInWindow = 0;
				AppHelper.adWindowStart = SystemClock.elapsedRealtime();
				AppHelper.interstitialAd.show(mainActivity);
			  } else {
				// Ad load interval logic (click-based)
				if(AppHelper.adsShownInWindow >= AppHelper.maxAdsPerWindow) {
				  // Cap reached, e.g. a cap of 2 with 2 counted: the flag is cleared because no ad
				  // shows, and the list opens directly.
				  MyApplication.skipAppOpenAd = false;
				  AppHelper.loadInterstitialAd(mainActivity.getApplicationContext());
				  Intent routerPasswordIntent = new Intent(mainActivity, ActivityAllRouterPassword.class);
				  mainActivity.startActivity(routerPasswordIntent);
				} else {
				  // Show ad while under the per-interval limit
				  AppHelper.interstitialAd.show(mainActivity);
				}
			  }

			} else {

			  // Manual ad load flow
			  if(!SplashActivity.fullscreenMain.equalsIgnoreCase("11") && SplashActivity.adsLoadingFlag.equalsIgnoreCase("1")) {

		  // Show progress dialog while loading ad
			final ProgressDialog dialog = new ProgressDialog(mainActivity);
			// The dialog cannot be cancelled and is handed to the load callback.
			dialog.setCancelable(false);
			dialog.setMessage("Please Wait...");

			// Skip the dialog when the ad limit for the current interval is reached
			if(SystemClock.elapsedRealtime() - AppHelper.adWindowStart >= AppHelper.adIntervalMillis) {
			  dialog.show();
			} else {
			  // The dialog appears only when an ad may show; the load still runs without it.
			  if(AppHelper.adsShownInWindow < AppHelper.maxAdsPerWindow) {
				dialog.show();
			  }
			}

				// Load ad
				InterstitialAd.load(mainActivity, SplashActivity.fullscreenMain, ConsentManager.buildAdRequest(mainActivity), new RouterPasswordAdLoadCallback(mainActivity, dialog));

			  } else {
				AppHelper.loadInterstitialAd(mainActivity.getApplicationContext());
				Intent routerPasswordIntent = new Intent(mainActivity, ActivityAllRouterPassword.class);
				mainActivity.startActivity(routerPasswordIntent);
			  }
			}

		  }
		  catch (Exception e) {
			  // Any exception on the ad path still navigates to the screen.
			  AdOptionsBuilder.openActivityFrom(mainActivity, mainActivity, ActivityAllRouterPassword.class);
		  }
		} else {
		  AdOptionsBuilder.openActivity(mainActivity, ActivityAllRouterPassword.class);
		}

		// Incremented after every accepted tap, which is what alternates even and odd counts.
		MainActivity.clickCount++;
	}
  }
}
