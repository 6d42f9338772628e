/*
 * Shows a full-screen page with a medium-rectangle banner and a back control. onCreate either
 * moves the shared banner from AdViewCache into the container, or builds and loads its own banner
 * with the AppColors.bannerDisconnect unit. A NullPointerException raised while reusing the shared
 * banner falls back to building a new one. After the banner is in place it wires the back listener
 * and scales the fixed views through AppHelper. onDestroy releases only a banner this activity
 * created.
 */
package org.fenvevel.android.client;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import app.consent.ConsentManager;
import app.outline.connection.ui.AppColors;
import ads.cache.AdViewCache;
import app.network.tools.AppHelper;
import app.ui.callbacks.DisconnectionBackClickListener;

public class DisconnectionActivity extends AppCompatActivity {
    public FrameLayout adContainer;
    /**
     * Set only on the fresh-banner paths and left null when the cached banner is reused, which is
     * what lets onDestroy skip the shared view.
     */
    public AdView adView;
    public long lastClickTime = 0;
    @Override
    public void onBackPressed() {
        finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a banner made here; the shared cached one stays for the next screen.
        if (adView != null) adView.destroy();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_disconnection);
        try{

            // Reuse the shared ad view when it is flagged as loaded, otherwise load a new banner
            if(AdViewCache.adView != null) {
                // The instanceof test also rejects a null tag, so only a Boolean true tag selects
                // reuse; false, null or any other tag type takes the fresh-banner branch.
                if (AdViewCache.adView.getTag() != null && AdViewCache.adView.getTag() instanceof Boolean && (Boolean) AdViewCache.adView.getTag()) {
                    adContainer = findViewById(R.id.ad_view_container);
                    adContainer.removeAllViews();

                    // A view can have only one parent and addView throws IllegalStateException
                    // otherwise, so the cached banner is first detached from whatever container
                    // showed it last.
                    if (AdViewCache.adView.getParent() != null) {
                        ((ViewGroup) AdViewCache.adView.getParent()).removeView(AdViewCache.adView);
                    }
                    adContainer.addView(AdViewCache.adView);
                    ViewGroup.LayoutParams lp = findViewById(R.id.layADs).getLayoutParams();
                    // The ad row's height is set to the 250 dp height of MEDIUM_RECTANGLE,
                    // converted to pixels by AppHelper.dpToPx and truncated to int, by changing
                    // the existing layout params in place.
                    lp.height = (int) AppHelper.dpToPx(AdSize.MEDIUM_RECTANGLE.getHeight(),this);



                } else {

                    adContainer = findViewById(R.id.ad_view_container);
                    adContainer.removeAllViews();
                    adView = new AdView(this);

                    // Google Mobile Ads needs the ad unit id and size set before loadAd is called.
                    adView.setAdUnitId(AppColors.bannerDisconnect);
                    adContainer.addView(adView);
                    adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                    ViewGroup.LayoutParams lp = findViewById(R.id.layADs).getLayoutParams();
                    lp.height = (int) AppHelper.dpToPx(AdSize.MEDIUM_RECTANGLE.getHeight(),this);


                    adView.loadAd(ConsentManager.buildAdRequest(this));


                }


            }
            else{
                adContainer = findViewById(R.id.ad_view_container);
                adContainer.removeAllViews();
                adView = new AdView(this);

                adView.setAdUnitId(AppColors.bannerDisconnect);
                adContainer.addView(adView);
                adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                ViewGroup.LayoutParams lp = findViewById(R.id.layADs).getLayoutParams();
                lp.height = (int) AppHelper.dpToPx(AdSize.MEDIUM_RECTANGLE.getHeight(),this);


                adView.loadAd(ConsentManager.buildAdRequest(this));

            }
        }
        catch (NullPointerException e){
            adContainer = findViewById(R.id.ad_view_container);
            adContainer.removeAllViews();
            adView = new AdView(this);

            adView.setAdUnitId(AppColors.bannerDisconnect);
            adContainer.addView(adView);
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            ViewGroup.LayoutParams lp = findViewById(R.id.layADs).getLayoutParams();
            lp.height = (int) AppHelper.dpToPx(AdSize.MEDIUM_RECTANGLE.getHeight(),this);


            adView.loadAd(ConsentManager.buildAdRequest(this));

        }
        findViewById(R.id.constraintBack).setOnClickListener(new DisconnectionBackClickListener(this));
        // The screen size is loaded first, then each view gets a width and height pair through
        // setViewSizeScaled.
        AppHelper.loadScreenSize(this);
        AppHelper.setViewSizeScaled(findViewById(R.id.constraintActionBar), 1080, 150, true);
        AppHelper.setViewSizeScaled(findViewById(R.id.constraintBack), 150, 150, true);
        AppHelper.setViewSizeScaled(findViewById(R.id.imgBackButton), 90, 90, true);
        AppHelper.setViewSizeScaled(findViewById(R.id.logo), 1044, 974, true);
        AppHelper.setViewSizeScaled(findViewById(R.id.tvText), 404, 48, true);


    }
}
