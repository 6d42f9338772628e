package app.ads.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.MainActivity;

/**
 * Ad listener that only logs load failures under ADS_UTILS. The activity argument is not kept.
 */
public class MainAdErrorListener extends AdListener {

    public MainAdErrorListener(MainActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Code to be executed when an ad request fails.
        super.onAdFailedToLoad(error);
        Log.e("ADS_UTILS", "onAdFailedToLoad: " + error.getMessage());
    }

}
