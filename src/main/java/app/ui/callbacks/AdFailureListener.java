/*
 * Ad listener whose only response to a failed ad load is to call the base handler and write an
 * info log line; the activity passed to the constructor is not kept.
 */
package app.ui.callbacks;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.fenvevel.android.client.ConnectionDetailActivity;

public class AdFailureListener extends AdListener {
    public AdFailureListener(ConnectionDetailActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        Log.i("TAG", "onAdFailedToLoad: ");
    }
}
