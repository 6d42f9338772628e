package ads.cache;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.consent.ConsentManager;

/**
 * The preloaded medium-rectangle banner the screens reuse. Its tag becomes Boolean.TRUE once it
 * has loaded.
 */
public class AdViewCache {

    public static AdView adView;

    /* Preloads a new banner for the given unit into adView. */
    public static void preloadBanner(Context context, String adUnitId) {
        final AdView view = new AdView(context);
        view.setAdUnitId(adUnitId);
        view.setAdSize(AdSize.MEDIUM_RECTANGLE);
        view.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                view.setTag(Boolean.TRUE);
            }
        });
        adView = view;
        view.loadAd(ConsentManager.buildAdRequest(context));
    }
}
