/*
 * Ad listener that, on a failed load, runs the base handling and then writes the LoadAdError
 * message to the error log under ADS_UTILS.
 */
package app.ads.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivitySpeedTest;

/**
 * Speed-test screen ad listener: logs load failures under ADS_UTILS.
 */
public class SpeedTestAdErrorListener extends AdListener {

    /**
     * The activity argument is ignored; nothing is kept.
     */
    public SpeedTestAdErrorListener(ActivitySpeedTest activity) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
        Log.e("ADS_UTILS", "onAdFailedToLoad: " + error.getMessage());
    }
}
