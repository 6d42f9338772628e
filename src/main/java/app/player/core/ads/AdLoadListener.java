/*
 * Logs the message of a failed native ad load under the tag ADS_UTILS; other ad events keep
 * AdListener's default handling.
 */
package app.player.core.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.notification.WebActivity;

/**
 * Web notification screen's native ad listener: logs a failed load.
 */
public class AdLoadListener extends AdListener {

    /**
     * The activity is accepted but not kept.
     */
    public AdLoadListener(WebActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
        Log.e("ADS_UTILS", "onAdFailedToLoad: " + error.getMessage());
    }
}
