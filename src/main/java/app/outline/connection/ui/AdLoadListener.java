/*
 * Ad listener that lets the base AdListener handle a load failure and then logs a single info
 * line.
 */
package app.outline.connection.ui;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.fenvevel.ConnectionActivity;

public class AdLoadListener extends AdListener {
    public AdLoadListener(ConnectionActivity activity) {

    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Log.i("TAG", "onAdFailedToLoad: ");
    }
}
