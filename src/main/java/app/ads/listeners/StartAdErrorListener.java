/*
 * Ad listener for StartActivity that, beyond the superclass behaviour, only logs a fixed line when
 * an ad fails to load.
 */
package app.ads.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.StartActivity;

public class StartAdErrorListener extends AdListener {

    /**
     * The StartActivity argument is not stored.
     */
    public StartAdErrorListener(StartActivity startActivity) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Code to be executed when an ad request fails.
        super.onAdFailedToLoad(error);
        Log.i("TAG", "onAdFailedToLoad: ");
    }

}
