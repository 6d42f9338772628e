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
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityPingTraceRoute;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.MainActivity;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.SplashActivity;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.StartActivity;

// Main-screen card that opens the ping and traceroute screen

public final class PingTraceClickListener implements View.OnClickListener {
  public final MainActivity mainActivity;

  public PingTraceClickListener(MainActivity mainActivity) {
    this.mainActivity = mainActivity;
  }

  @Override
  public final void onClick(View v) {

	// The shared permission counter is reset on every click, even one the debounce below ignores.
	StartActivity.permissionRequestCount = 0;
	// Prevent rapid multiple clicks (debounce)
	if (SystemClock.elapsedRealtime() - mainActivity.lastActionTime >= 1000) {
		// Clicks within 1000 ms of the last accepted one are dropped without touching the click
		// count.
		mainActivity.lastActionTime = SystemClock.elapsedRealtime();
  
		// In mode "0" the count is rebuilt on each click. A pending reset gives 1, which is odd,
		// so this click skips the ad. Otherwise it gives 0, which takes the ad path.
		if (MainActivity.clickMode.equalsIgnoreCase("0")) {
		  if (MainActivity.resetPending) {
			MainActivity.clickCount = 1;
			MainActivity.resetPending = false;
		  } else {
			MainActivity.clickCount = 0;
		  }
		}
  
		// Only even counts try an ad. With the increment at the end, a running count of 0, 1, 2, 3
		// tries ads on clicks 0 and 2.
		if (MainActivity.clickCount % 2 == 0 ) {
  
		   try {
			// If interstitial ad is already loaded
			if(AppHelper.interstitialAd != null && !SplashActivity.fullscreenMain.equalsIgnoreCase("11")) {
  
			  // Mark an ad as showing
			  MyApplication.skipAppOpenAd = true;
  
			  // The callback is attached before show() because navigation to the ping screen
			  // happens there, not here.
			  AppHelper.interstitialAd.setFullScreenContentCallback(new PingTraceAdCallback(mainActivity));
  
			  // Ad display interval logic (time-based)
			  if(SystemClock.elapsedRealtime() - AppHelper.adWindowStart >= AppHelper.adIntervalMillis) {
				// Interval elapsed: reset the counter and show the ad
				AppHelper.adsShownInWindow = 0;
				AppHelper.adWindowStart = SystemClock.elapsedRealtime();
				AppHelper.interstitialAd.show(mainActivity);
			  } else {
				// Ad load interval logic (click-based)
				if(AppHelper.adsShownInWindow >= AppHelper.maxAdsPerWindow) {
				  // The per-interval click cap is reached, so no ad is shown. Preload the next ad
				  // and go straight to the target screen.
				  MyApplication.skipAppOpenAd = false;
				  AppHelper.loadInterstitialAd(mainActivity.getApplicationContext());
				  Intent pingActivityIntent = new Intent(mainActivity, ActivityPingTraceRoute.class);
				  mainActivity.startActivity(pingActivityIntent);
				} else {
				  // Show ad while under the per-interval limit
				  AppHelper.interstitialAd.show(mainActivity);
				}
			  }
  
			} else {
  
			  // Manual ad load flow
			  if(!SplashActivity.fullscreenMain.equalsIgnoreCase("11") && SplashActivity.adsLoadingFlag.equalsIgnoreCase("1")) {
  
			// Show progress dialog while loading ad
				ProgressDialog progressDialog = new ProgressDialog(mainActivity);
				// A non-cancelable dialog stops further taps while the load is running.
				progressDialog.setCancelable(false);
				progressDialog.setMessage("Please Wait...");
  
				// Skip the dialog when the ad limit for the current interval is reached
				if(SystemClock.elapsedRealtime() - AppHelper.adWindowStart >= AppHelper.adIntervalMillis) {
				  // The dialog shows only when an ad could be shown: the time window has elapsed
				  // or the count is under the cap.
				  progressDialog.show();
				} else {
				  if(AppHelper.adsShownInWindow < AppHelper.maxAdsPerWindow) {
					progressDialog.show();
				  }
				}
  
				// Load ad
				InterstitialAd.load(mainActivity, SplashActivity.fullscreenMain, ConsentManager.buildAdRequest(mainActivity), new PingTraceAdLoadCallback(mainActivity, progressDialog));
  
			  } else {
				// With ad ID "11" or loading turned off, the user goes straight to the screen.
				AppHelper.loadInterstitialAd(mainActivity.getApplicationContext());
				Intent pingActivityIntent = new Intent(mainActivity, ActivityPingTraceRoute.class);
				mainActivity.startActivity(pingActivityIntent);
			  }
			}
  
		  } catch (Exception e) {
			  // Any exception on the ad path still takes the user to the ping screen.
			  AdOptionsBuilder.openActivityFrom(mainActivity, mainActivity, ActivityPingTraceRoute.class);
		  }
  
		} else {
		  // On an odd count the user navigates with no ad.
		  AdOptionsBuilder.openActivity(mainActivity, ActivityPingTraceRoute.class);
		}
  
		// Increment click count
		MainActivity.clickCount++;
	}
  }
}
