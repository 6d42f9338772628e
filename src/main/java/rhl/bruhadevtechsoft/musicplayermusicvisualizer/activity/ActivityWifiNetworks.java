/*
 * Shows the Wi-Fi networks list screen, with a banner ad and a not-connected dialog. onCreate
 * binds the views by hand, loads the banner and requests the four permissions in one batch under
 * code 101 if any is missing. Each onResume with Wi-Fi connected reuses or creates the
 * WifiScanManager, attaches a new adapter and results callback, replays any stored results, and
 * starts a scan only when the manager is new. startWifiScan turns the location, permission and
 * Wi-Fi preconditions into a return code from 0 to 4, and each code leads to a toast or a
 * follow-up. Request codes 776 and 762 come back through onRequestPermissionsResult and
 * onActivityResult, which call startWifiScan again.
 */
package rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import ads.cache.AdViewCache;
import app.outline.connection.ui.AppColors;

import app.consent.ConsentManager;
import app.wifi.list.WifiNetworkAdapter;
import app.databinding.ConnectWifiDialogBinding;
import app.databinding.HeaderBinding;
import app.main.core.databinding.WifiNetworkActivityBinding;
import app.ads.listeners.WifiNetworksStatusListener;
import app.ads.listeners.WifiNetworksBackListener;
import app.ads.listeners.WifiNetworksCallback;
import app.ads.listeners.WifiNetworksPickerClickListener;
import app.ads.listeners.WifiNetworksDialogBackListener;
import app.network.tools.AppHelper;
import app.wifi.model.LocationPermissions;
import app.wifi.model.WifiNetwork;
import app.wifi.model.WifiScanManager;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;

public class ActivityWifiNetworks extends AppCompatActivity {
    public AdView adView;
    public WifiManager wifiManager;
    public ArrayList networkList = new ArrayList();


    public WifiNetworkActivityBinding binding;
    public WifiNetworkAdapter adapter;
    /**
     * Filled in onCreate with coarse location first; the code-101 result handler reads only
     * grantResults[0], so it depends on this order.
     */
    public String[] permissions;
    /**
     * Set to this in onCreate; onResume uses it for the layout manager, the adapter and the
     * dialog, so those steps rely on onCreate having run first.
     */
    public Context context;

    public FrameLayout adContainer;
    /**
     * The return code of startWifiScan for a scan that started.
     */
    public static final int SCAN_STARTED = 0;




    /**
     * Null until the first onResume with Wi-Fi connected, and null again after onDestroy;
     * startWifiScan reads its context and wifiManager, so it must be set before any path reaches
     * startWifiScan.
     */
    public WifiScanManager wifiScanHelper;
    public int scanState = 0;
    /**
     * A new dialog is built on each resume while Wi-Fi is disconnected; onDestroy dismisses only
     * the one held here.
     */
    public Dialog wifiDialog;


    /**
     * Only the final enabled and disabled states change the list; the prompt text and the dialog
     * are left as they are.
     */
    public BroadcastReceiver wifiStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The default WIFI_STATE_UNKNOWN means a missing extra, like the transitional states,
            // leaves the list's visibility unchanged.
            switch (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN)) {
                case WifiManager.WIFI_STATE_DISABLED:
                    binding.rvWifiList.setVisibility(View.GONE);
                    break;
                case WifiManager.WIFI_STATE_ENABLED:
                    binding.rvWifiList.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    /**
     * Reuses the cached AdView only when its tag is the Boolean true; a missing cache, a null tag
     * or any other tag builds a new medium-rectangle banner with the unit id
     * SplashActivity.bannerWifiNetwork and a request from ConsentManager.
     */
    public final void loadAdView() {
        try {
            if (AdViewCache.adView != null) {
                if (AdViewCache.adView.getTag() != null && (AdViewCache.adView.getTag() instanceof Boolean) && (boolean) AdViewCache.adView.getTag() == true) {


                    adContainer = findViewById(R.id.ad_view_container);
                    // Clearing the container first stops a second call from stacking a second ad
                    // on top of the first.
                    adContainer.removeAllViews();


                    // A view can have only one parent, and addView throws IllegalStateException
                    // for a child that is still attached elsewhere, so the cached view is detached
                    // from its old container first.
                    if (AdViewCache.adView.getParent() != null) {
                        ViewGroup parent = (ViewGroup) AdViewCache.adView.getParent();
                        parent.removeView(AdViewCache.adView);
                    }
                    adContainer.addView(AdViewCache.adView);

                    // The ad area is resized to the medium rectangle's height, passed through
                    // AppHelper.dpToPx with this activity, so the cached view gets the same slot
                    // as a new one.
                    findViewById(R.id.layADs).getLayoutParams().height = (int) AppHelper.dpToPx(AdSize.MEDIUM_RECTANGLE.getHeight(), this);


                } else {
                    adContainer = findViewById(R.id.ad_view_container);
                    adContainer.removeAllViews();

                    adView = new AdView(this);
                    adView.setAdUnitId(SplashActivity.bannerWifiNetwork);
                    adContainer.addView(adView);

                    // The unit id and size are both set before loadAd, which needs both of them.
                    adView.setAdSize(AdSize.MEDIUM_RECTANGLE);


                    findViewById(R.id.layADs).getLayoutParams().height = (int) AppHelper.dpToPx(AdSize.MEDIUM_RECTANGLE.getHeight(), this);

                    // Create an ad request to load an ad.
                    AdRequest adRequest = ConsentManager.buildAdRequest(this);
                    adView.loadAd(adRequest);
                }
            } else {
                adContainer = findViewById(R.id.ad_view_container);
                adContainer.removeAllViews();

                adView = new AdView(this);
                adView.setAdUnitId(SplashActivity.bannerWifiNetwork);
                adContainer.addView(adView);

                adView.setAdSize(AdSize.MEDIUM_RECTANGLE);

                findViewById(R.id.layADs).getLayoutParams().height = (int) AppHelper.dpToPx(AdSize.MEDIUM_RECTANGLE.getHeight(), this);

                // Create an ad request to load an ad.
                AdRequest adRequest = ConsentManager.buildAdRequest(this);
                adView.loadAd(adRequest);
            }
        } catch (NullPointerException e) {
            adContainer = findViewById(R.id.ad_view_container);
            adContainer.removeAllViews();

            adView = new AdView(this);
            adView.setAdUnitId(SplashActivity.bannerWifiNetwork);
            adContainer.addView(adView);

            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);

            findViewById(R.id.layADs).getLayoutParams().height = (int) AppHelper.dpToPx(AdSize.MEDIUM_RECTANGLE.getHeight(), this);

            // Create an ad request to load an ad.
            AdRequest adRequest = ConsentManager.buildAdRequest(this);
            adView.loadAd(adRequest);
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView, so the first layout already runs
        // without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Bind the layout's views; every one of them is required
        View rootView = getLayoutInflater().inflate(R.layout.activity_wifi_network, null, false);
        // missingId always names the view being looked up and moves on after each successful
        // lookup; if nodata is absent, for example, it stays R.id.nodata and the exception below
        // names that id.
        int missingId = R.id.ad_view_container;
        FrameLayout adViewContainer = rootView.findViewById(R.id.ad_view_container);
        if (adViewContainer != null) {
            missingId = R.id.layADs;
            LinearLayout layADs = rootView.findViewById(R.id.layADs);
            if (layADs != null) {
                missingId = R.id.nodata;
                ImageView nodata = rootView.findViewById(R.id.nodata);
                if (nodata != null) {
                    missingId = R.id.rvWifiList;
                    RecyclerView rvWifiList = rootView.findViewById(R.id.rvWifiList);
                    if (rvWifiList != null) {
                        missingId = R.id.tvAllowPermisssion;
                        TextView tvAllowPermisssion = rootView.findViewById(R.id.tvAllowPermisssion);
                        if (tvAllowPermisssion != null) {
                            missingId = R.id.wifiNetHeader;
                            View wifiNetHeader = rootView.findViewById(R.id.wifiNetHeader);
                            if (wifiNetHeader != null) {
                                HeaderBinding headerBinding = HeaderBinding.bind(wifiNetHeader);
                                // The root view is cast to RelativeLayout, and the header include
                                // is wrapped in its own HeaderBinding, reached later as
                                // binding.wifiNetHeader.
                                binding = new WifiNetworkActivityBinding((RelativeLayout) rootView, adViewContainer, layADs, nodata, rvWifiList, tvAllowPermisssion, headerBinding);
                            }
                        }
                    }
                }
            }
        }
        if (binding == null) {
            // binding stays null if any lookup failed, so the exception stops the screen before
            // setContentView with an unbound layout.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }
        setContentView(rootView);
        context=this;
        AppHelper.logEvent(this,"WifiListAct");
        permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE};





        // Runs after setContentView because loadAdView finds the ad container and layADs through
        // the activity's view tree.
        loadAdView();



        AppHelper.setViewSizeScaled(binding.wifiNetHeader.backButton, 90, 90, true);
        AppHelper.setViewSizeScaled(binding.nodata, 528, 638, true);



        binding.wifiNetHeader.headerText.setText("Wifi Network List");
        binding.wifiNetHeader.backButton.setOnClickListener(new WifiNetworksBackListener(this));

        boolean hasPermissions = true;
        // Below API 23 permissions are granted at install, so hasPermissions stays true. On newer
        // versions a single missing permission is enough to request the whole set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    hasPermissions = false;
                    break;
                }
            }
        }


        // With any permission missing, the location settings screen opens first if the GPS
        // provider is off, then the whole set is requested under code 101.
        if (!hasPermissions) {

            LocationManager locationManager = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
            boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            if(!gpsEnabled){
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }

            // context was set to this, so the cast to Activity holds.
            ActivityCompat.requestPermissions((Activity)context,permissions,101);
        }else {
            binding.rvWifiList.setVisibility(View.VISIBLE);
            binding.tvAllowPermisssion.setVisibility(View.GONE);
        }


    }


    /**
     * The Boolean has three states: null requests LOCATION_PERMISSIONS under code 776 and returns;
     * true or false only lets the checks run, and those checks read the state again through
     * wifiScanHelper.context. The order of checks sets priority: location off gives 3 even when
     * permission is also missing, then 2 for missing permission, then 4 for Wi-Fi off.
     */
    public final void startWifiScan(Boolean isPermissionsGranted)
    {
        int returnCode;

        if (isPermissionsGranted == null) {
            ActivityCompat.requestPermissions(this, LocationPermissions.LOCATION_PERMISSIONS, 776);
            return;
        }
        if (!LocationPermissions.isLocationEnabled(wifiScanHelper.context)) {
            returnCode = 3;
        } else if (!LocationPermissions.hasLocationPermissions(wifiScanHelper.context)) {
            returnCode = 2;
        } else if (!wifiScanHelper.wifiManager.isScanAlwaysAvailable() && !wifiScanHelper.wifiManager.isWifiEnabled()) {
            returnCode = 4;
        } else {
            // A false result from startScan maps to 1, and that case falls back to the last stored
            // results.
            returnCode = !wifiScanHelper.wifiManager.startScan() ? 1 : SCAN_STARTED;
        }

        switch (returnCode) {
            case 1:
                List<WifiNetwork> lastResults;
                // lastResults is read under the manager's lock; only the reference is taken, and
                // the adapter copies it outside the lock.
                synchronized (wifiScanHelper.lock) {
                    lastResults = wifiScanHelper.lastResults;
                }

                // The adapter list is replaced, not merged; if lastResults is null, the list ends
                // up empty and still refreshes.
                adapter.networks.clear();
                if (lastResults != null) {
                    adapter.networks.addAll(lastResults);
                }
                adapter.notifyDataSetChanged();
                Toast.makeText(this, "Startup scan failed, only older results can be used", Toast.LENGTH_LONG).show();
                break;
            case 2:
                Toast.makeText(this, "Location permission is required", Toast.LENGTH_LONG).show();
                break;
            case 3:
                Toast.makeText(this, "Need to turn on location services", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // Code 762 brings the user back to onActivityResult, which checks location again
                // before trying another scan.
                startActivityForResult(intent, 762);
                break;

            case 4:
                Toast.makeText(this, "please open first Wi-Fi", Toast.LENGTH_LONG).show();
                break;
            case SCAN_STARTED:
                Toast.makeText(this, "Start scan successful", Toast.LENGTH_LONG).show();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not used; the location state is read again, so returning from settings by
        // back still counts if location was switched on.
        if (requestCode == 762) {
            boolean locationEnabled = LocationPermissions.isLocationEnabled(this);
            if (locationEnabled) {
                startWifiScan(LocationPermissions.hasLocationPermissions(this));
            } else {
                Toast.makeText(this, "Location services are not turned on", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onBackPressed() {

        try {
            // When no ad is cached, the NullPointerException is swallowed and preloadBanner is
            // skipped, but finish always runs. Nulling the cache makes the next loadAdView build a
            // new AdView.
            AdViewCache.adView.destroy();
            AdViewCache.adView = null;
            // After the cache is cleared, a new banner is preloaded with AppColors.bannerPreload
            // for the next screen that reads the cache.
            AdViewCache.preloadBanner(this, AppColors.bannerPreload);
        }catch (Exception exception){}
        finish();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] requestedPermissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, requestedPermissions, grantResults);
        switch (requestCode) {
            // A 776 result goes straight back into startWifiScan with the current permission
            // state; the return keeps it out of the 101 branch.
            case 776:
                startWifiScan(LocationPermissions.hasLocationPermissions(this));
                return;
            case 101:
                // Only the first grant result is checked, which is coarse location, first in the
                // permissions array. An empty array, as on a cancelled request, counts as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    binding.rvWifiList.setVisibility(View.VISIBLE);
                    binding.tvAllowPermisssion.setVisibility(View.GONE);
                } else {
                    binding.rvWifiList.setVisibility(View.GONE);
                    binding.tvAllowPermisssion.setVisibility(View.VISIBLE);
                }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        ConnectWifiDialogBinding connectWifiDialogBinding;
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // A missing Wi-Fi connection shows the connect dialog instead of the list, and no manager
        // or adapter is set up on that path.
        if (networkInfo.isConnected()) {
            wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            wifiManager.getConnectionInfo();
            wifiManager.getDhcpInfo();
            // The scan manager is created once and kept across resumes until onDestroy clears it;
            // the screen starts the first scan once its listeners are set.
            boolean firstScan = this.wifiScanHelper == null;
            if (this.wifiScanHelper == null) {
                this.wifiScanHelper = new WifiScanManager(this);
            }

            // The status listener is a shared singleton, assigned again on every resume.
            wifiScanHelper.statusListener = WifiNetworksStatusListener.INSTANCE;
            wifiScanHelper.wifiManager.getWifiState();

            // The layout manager is replaced on every resume, which resets the list's scroll
            // position.
            binding.rvWifiList.setLayoutManager(new LinearLayoutManager(context));
            binding.rvWifiList.setItemAnimator(null);
            // The divider is added on the first resume only; later resumes keep it.
            if (binding.rvWifiList.getItemDecorationCount() == 0) binding.rvWifiList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

            // Every resume creates a new adapter, so the previous adapter's networks are dropped;
            // the replay below refills the new one.
            adapter=new WifiNetworkAdapter(context);
            binding.rvWifiList.setAdapter(adapter);

            // The results callback is also replaced on every resume, so results go to the adapter
            // that was just created.
            wifiScanHelper.resultsListener = new WifiNetworksCallback(this);

            boolean hasScanResultsWithoutReport ;
            synchronized (wifiScanHelper.lock) {
                hasScanResultsWithoutReport = !wifiScanHelper.lastResults.isEmpty();
            }
            // notifyResults(true) sends the stored results to the new callback; with an empty list
            // nothing is sent and the list stays blank until a scan reports.
            if (hasScanResultsWithoutReport) {
                wifiScanHelper.notifyResults(true);
            }
            // Only the resume that created the manager starts a scan; later resumes rely on the
            // replay above.
            if (firstScan) {
                startWifiScan(LocationPermissions.hasLocationPermissions(this));
            }

        }else {

            // The dialog cannot be cancelled by back or an outside touch, so only the two
            // listeners, which are given the dialog, can close it.
            wifiDialog = new Dialog(context);
            connectWifiDialogBinding=ConnectWifiDialogBinding.inflate(getLayoutInflater());
            // requestFeature has to be called before setContentView on the dialog, or the window
            // rejects it.
            wifiDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            wifiDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            wifiDialog.setContentView(connectWifiDialogBinding.rootView);
            wifiDialog.setCanceledOnTouchOutside(false);
            wifiDialog.setCancelable(false);

            connectWifiDialogBinding.closeButton.setOnClickListener(new WifiNetworksDialogBackListener(this,wifiDialog));
            connectWifiDialogBinding.wifiButton.setOnClickListener(new WifiNetworksPickerClickListener(this,wifiDialog));

            //set Sizes of views
            AppHelper.loadScreenSize(getApplicationContext());

            AppHelper.setViewSize(connectWifiDialogBinding.wifiButton, 378, 90);
            AppHelper.setViewSize(connectWifiDialogBinding.textImage, 355, 76);
            AppHelper.setViewSize(connectWifiDialogBinding.mainDialog, 751, 441);
            AppHelper.setViewSize(connectWifiDialogBinding.closeButton, 40, 40);
            AppHelper.setViewSize(connectWifiDialogBinding.headerImage, 116, 119);


            wifiDialog.show();
            // The no-data image is shown behind the dialog because the list was never filled on
            // this path.
            binding.nodata.setVisibility(View.VISIBLE);

        }
        // Unregistered in onPause. The broadcast is sticky, so registering delivers the current state.
        IntentFilter filter = new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION);
        // Both onResume branches reach this registration, so the unregister in onPause always has
        // a matching registration.
        registerReceiver(wifiStateReceiver, filter);

    }

    @Override
    public void onPause() {
        super.onPause();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this relies on the pairing with onResume.
        unregisterReceiver(this.wifiStateReceiver);
    }


    /**
     * Each override only calls the superclass, so the callback adds no behaviour of its own.
     */
    ConnectivityManager.NetworkCallback mNetworkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);

        }

        @Override
        public void onLosing(Network network, int maxMsToLive) {
            super.onLosing(network, maxMsToLive);
        }

        @Override
        public void onLost(Network network) {
            super.onLost(network);

        }

        @Override
        public void onUnavailable() {
            super.onUnavailable();

        }
    };

    @Override
    public void onDestroy() {
        // The scan receiver is unregistered through the manager's own context, the one that holds
        // the registration, and is then cleared so the call cannot repeat; clearing context and
        // the field drops the manager's hold on this activity.
        WifiScanManager wifiScanMgr = this.wifiScanHelper;
        if (wifiScanMgr != null) {
            if (wifiScanMgr.scanReceiver != null) {
                wifiScanMgr.context.unregisterReceiver(wifiScanMgr.scanReceiver);
                wifiScanMgr.scanReceiver = null;
            }
            wifiScanMgr.context = null;
            this.wifiScanHelper = null;
        }
        // The banner built here and the not-connected dialog must not outlive the screen.
        if (adView != null) adView.destroy();
        if (wifiDialog != null) wifiDialog.dismiss();
        super.onDestroy();
    }


}
