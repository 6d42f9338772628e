/*
 * Screen that opens the main screen or the network optimizer, and sends back presses to the exit
 * screen. onCreate binds the layout by hand, sizes its parts and places an anchored adaptive
 * banner sized to the screen width. The banner built in onCreate is released in onDestroy. A
 * permission result with request code 111 opens the main screen when the first permission was
 * granted; otherwise it shows a toast.
 */
package rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.consent.ConsentManager;
import app.main.core.databinding.OptionBinding;
import app.ads.listeners.NetOptimizerClickListener;
import app.network.tools.AppHelper;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;

public class OptionActivity extends AppCompatActivity {



    public Context context;
    /**
     * Null until onCreate assigns the four location and network permissions near its end.
     */
    public String[] permissions;

    public OptionBinding binding;
    /**
     * Created in onCreate and destroyed in onDestroy.
     */
    public AdView adView;
    public FrameLayout adContainer;


    /**
     * Does not call super, so back never finishes this activity. It starts the exit screen on top
     * of it instead.
     */
    @Override
    public void onBackPressed() {
        Intent intent= new Intent(OptionActivity.this, ActivityExitActivity.class);
        startActivity(intent);
    }

    /**
     * Releases the banner before super. The null check covers an onCreate that threw before the
     * banner existed.
     */
    @Override
    public void onDestroy() {
        if (adView != null) adView.destroy();
        super.onDestroy();
    }

    /**
     * Binds the layout, shows the banner, scales the parts and wires the three buttons. If a bound
     * view is absent it throws instead of returning.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        View view = getLayoutInflater().inflate(R.layout.activity_option, null, false);
        // Only the first id is set up front. Each else branch below sets missingId to the view that came
        // back null, so the exception names it.
        int missingId = R.id.ad_view_container;
        FrameLayout adViewContainer = view.findViewById(R.id.ad_view_container);
        if (adViewContainer != null) {
            ImageView btnDns = view.findViewById(R.id.btnDns);
            if (btnDns != null) {
                ImageView btnWifi = view.findViewById(R.id.btnWifi);
                if (btnWifi != null) {
                    ImageView imgMainBack = view.findViewById(R.id.imgMainBack);
                    if (imgMainBack != null) {
                        LinearLayout layADs = view.findViewById(R.id.layADs);
                        if (layADs != null) {
                            ImageView startlogo = view.findViewById(R.id.startlogo);
                            if (startlogo != null) {
                                ImageView starttext = view.findViewById(R.id.starttext);
                                if (starttext != null) {
                                    ConstraintLayout topBar = view.findViewById(R.id.topBar);
                                    if (topBar != null) {
                                        TextView tvHeader = view.findViewById(R.id.tvHeader);
                                        if (tvHeader != null) {
                                            // Built only after every lookup succeeded. The root is
                                            // cast to RelativeLayout, so a different root type
                                            // throws ClassCastException.
                                            binding = new OptionBinding((RelativeLayout) view, adViewContainer, btnDns, btnWifi, imgMainBack, layADs, startlogo, starttext, topBar, tvHeader);
                                            setContentView(view);

                                            context = this;



                                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                                                try {
                                                    Settings.Secure.getInt(getContentResolver(),
                                                            Settings.Secure.LOCATION_MODE);
                                                } catch (Settings.SettingNotFoundException e) {
                                                    e.printStackTrace();
                                                }


                                            } else {
                                                TextUtils.isEmpty(Settings.Secure.getString(getContentResolver(),
                                                        Settings.Secure.LOCATION_PROVIDERS_ALLOWED));
                                            }



                                            // The container is emptied so only this banner sits in
                                            // it.
                                            adContainer = findViewById(R.id.ad_view_container);
                                            adContainer.removeAllViews();
                                            adView = new AdView(this);
                                            adView.setAdUnitId(SplashActivity.bannerOption);
                                            adContainer.addView(adView);
                                            // An adaptive banner needs its width in dp, which is
                                            // pixels divided by density. For example, a 1080 px
                                            // screen at density 2.75 gives (int)(1080 / 2.75) =
                                            // 392 dp.
                                            final Display display = getWindowManager().getDefaultDisplay();
                                            final DisplayMetrics outMetrics = new DisplayMetrics();
                                            display.getMetrics(outMetrics);
                                            final float density = outMetrics.density;
                                            final float adWidthPixels = outMetrics.widthPixels;
                                            final int adWidth = (int)(adWidthPixels / density);
                                            // The library picks a height for this width in the
                                            // current orientation, and that height is then given
                                            // to layADs.
                                            @SuppressLint("VisibleForTests") final AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                                                    this, adWidth);
                                            adView.setAdSize(adSize);
                                            View v = findViewById(R.id.layADs);
                                            ViewGroup.LayoutParams params = v.getLayoutParams();
                                            // The height is converted from dp back to pixels, so
                                            // the holder matches the banner.
                                            params.height = (int) AppHelper.dpToPx(adSize.getHeight(),this);
                                            AdRequest adRequest = ConsentManager.buildAdRequest(this);
                                            adView.loadAd(adRequest);

                                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null){
                                                for (String p:permissions){
                                                    int result = ContextCompat.checkSelfPermission(context, p);
                                                    if (result != PackageManager.PERMISSION_GRANTED){
                                                        break;
                                                    }
                                                }
                                            }

                                            permissions=new String[]{
                                                    Manifest.permission.ACCESS_COARSE_LOCATION,
                                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                                    Manifest.permission.CHANGE_WIFI_STATE,
                                                    Manifest.permission.ACCESS_NETWORK_STATE
                                            };

                                            // Loaded before the scaled sizing calls that follow.
                                            AppHelper.loadScreenSize(this);

                                            AppHelper.setViewSizeScaled(binding.topBar, 1080, 150, true);
                                            AppHelper.setViewSizeScaled(binding.backButton, 90, 90, true);
                                            AppHelper.setViewSizeScaled(binding.backgroundImage, 1032, 913, true);
                                            AppHelper.setViewSizeScaled(binding.titleImage, 870, 273, true);
                                            AppHelper.setViewSizeScaled(binding.mainButton, 700, 155, true);
                                            AppHelper.setViewSizeScaled(binding.netOptimizerButton, 700, 155, true);


                                            // Visibility follows SplashActivity.showVButton each
                                            // time this screen is created.
                                            if(SplashActivity.showVButton)
                                                binding.netOptimizerButton.setVisibility(View.VISIBLE);
                                            else
                                                binding.netOptimizerButton.setVisibility(View.GONE);


                                            binding.backButton.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    onBackPressed();
                                                }
                                            });

                                            // Resets StartActivity's permission request count
                                            // before opening the main screen. SINGLE_TOP reuses
                                            // MainActivity if it is already on top instead of
                                            // stacking a second copy.
                                            binding.mainButton.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    StartActivity.permissionRequestCount = 0;
                                                    startActivity(new Intent(OptionActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                                                }
                                            });

                                            // The optimizer button gets its listener even when it
                                            // is hidden.
                                            binding.netOptimizerButton.setOnClickListener(new NetOptimizerClickListener(this));

                                            return;
                                        }
                                        // Reached only when tvHeader was null, because the success
                                        // path has already returned.
                                        missingId = R.id.tvHeader;
                                    } else {
                                        missingId = R.id.topBar;
                                    }
                                } else {
                                    missingId = R.id.starttext;
                                }
                            } else {
                                missingId = R.id.startlogo;
                            }
                        } else {
                            missingId = R.id.layADs;
                        }
                    } else {
                        missingId = R.id.imgMainBack;
                    }
                } else {
                    missingId = R.id.btnWifi;
                }
            } else {
                missingId = R.id.btnDns;
            }
        }
        // getResourceName turns missingId into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));

    }

    /**
     * Handles only request code 111. Only the first result is checked: a grant opens MainActivity
     * as single top. An empty result, as when the request is interrupted, or a denial shows a
     * toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 111) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            } else {
                Toast.makeText(context, "PERMISSIONS Denied", Toast.LENGTH_LONG).show();

            }
        }
    }


}
