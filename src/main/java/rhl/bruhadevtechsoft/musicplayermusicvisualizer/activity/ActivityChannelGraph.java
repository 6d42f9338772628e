/*
 * Shows details of the current Wi-Fi connection with a channel graph and a banner ad. onCreate
 * first fills the shared AppServices.INSTANCE registry with configuration, settings, database,
 * scanner and other services. It then binds the layout by hand, loads an adaptive banner and
 * checks location and network permissions. The data panel is shown only once those permissions are
 * granted, either here or in onRequestPermissionsResult. Each onResume either fills the connection
 * fields and places a ChannelFragment in frameChannelGraph, or, when Wi-Fi is not connected, shows
 * a dialog that cannot be cancelled. Any change to the default shared preferences triggers a
 * scanner refresh, and onDestroy releases the ad view and the dialog.
 */
package rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ads.listeners.AppServices;
import app.ads.listeners.ChannelGraphBackListener;
import app.ads.listeners.ChannelGraphDialogListener;
import app.ads.listeners.ChannelGraphPickerClickListener;
import app.analyzer.wifi.band.LocaleConstants;
import app.analyzer.wifi.band.WifiBand;
import app.analyzer.wifi.graph.ChannelFragment;
import app.analyzer.wifi.scanner.ScanParams;
import app.player.core.data.scan.NetworkScanner;
import app.player.core.data.settings.AppSettings;
import app.player.core.data.vendor.store.AppDatabase;
import app.player.core.data.vendor.store.VendorService;
import app.player.core.util.AppConfiguration;
import app.player.core.util.AppLogger;
import app.consent.ConsentManager;
import app.databinding.ChannelGraphBinding;
import app.databinding.ConnectWifiDialogBinding;
import app.databinding.HeaderBinding;
import app.network.tools.AppHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Locale;
import java.util.Objects;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;

public class ActivityChannelGraph extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    public ChannelGraphBinding binding;

    public String[] permissions;
    public Context appContext;
    /**
     * Obtained from the application context rather than the activity in onCreate, and reused by
     * onResume.
     */
    @SuppressLint("WifiManagerLeak")
    public WifiManager wifiManager;
    /**
     * Read again in onResume whenever Wi-Fi is connected, replacing the value read in onCreate.
     */
    public WifiInfo connectionInfo;
    public AdView adView;
    public FrameLayout adContainer;
    /**
     * Holds the dialog from the latest onResume that found Wi-Fi disconnected. It stays null if
     * none did, and onDestroy checks for that.
     */
    public Dialog wifiDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initialise required services
        wifiManager = (WifiManager) getApplicationContext().
                getSystemService(Context.WIFI_SERVICE);
        Handler postHandler = new Handler();
        AppSettings setting = new AppSettings();

        // The fixed LocaleConstants.DEFAULT_LOCALE is used only when the app_name string equals
        // "Wifi Monitor"; otherwise the device configuration's locale is used.
        boolean isForWifiMonitor = getString(R.string.app_name).equals("Wifi Monitor");
        Locale currentLocale = isForWifiMonitor
                ? LocaleConstants.DEFAULT_LOCALE
                : getResources().getConfiguration().locale;
        // Masking keeps only the size bits of screenLayout. A large or xlarge screen sets
        // showIfLargeScreen; small and normal screens do not.
        int screenSize = getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK;
        boolean showIfLargeScreen = screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE
                || screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE;
        int defaultChannelNumber = 0;
        // The configuration starts on the first (index 0) 5 GHz channel pair listed for the chosen
        // locale; that list must not be empty, or get(0) throws.
        AppConfiguration configuration = new AppConfiguration(currentLocale, showIfLargeScreen,
                WifiBand.GHZ5.getWiFiChannels().getChannelPairs(currentLocale).get(defaultChannelNumber), isForWifiMonitor);
        AppServices.INSTANCE.setConfiguration(configuration);
        AppServices.INSTANCE.setContext(this);
        AppServices.INSTANCE.setResources(getResources());
        AppServices.INSTANCE.setDatabase(new AppDatabase(this));
        AppServices.INSTANCE.setSettings(setting);
        AppServices.INSTANCE.setVendorService(new VendorService());
        AppServices.INSTANCE.setLayoutInflater((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE));
        AppServices.INSTANCE.setLogger(new AppLogger());
        // The scanner receives the same AppSettings instance and configuration as the registry,
        // plus a Handler bound to the main thread's looper, since onCreate runs there.
        AppServices.INSTANCE.setScanner(new NetworkScanner(wifiManager, postHandler, setting, new ScanParams(configuration)));
        // Fails fast with NullPointerException if the settings just stored cannot be read back.
        Objects.requireNonNull(AppServices.INSTANCE.getSettings());

        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        // bind the layout's views; a missing view is an error
        View root = getLayoutInflater().inflate(R.layout.activity_channel_graph, null, false);
        // A missing id throws through missingView here, before any of the ad or Wi-Fi setup below
        // runs.
        FrameLayout adViewContainer = root.findViewById(R.id.ad_view_container);
        if (adViewContainer == null) {
            throw missingView(root, R.id.ad_view_container);
        }
        View chGraphHeader = root.findViewById(R.id.chGraphHeader);
        if (chGraphHeader == null) {
            throw missingView(root, R.id.chGraphHeader);
        }
        HeaderBinding header = HeaderBinding.bind(chGraphHeader);
        FrameLayout frameChannelGraph = root.findViewById(R.id.frameChannelGraph);
        if (frameChannelGraph == null) {
            throw missingView(root, R.id.frameChannelGraph);
        }
        ImageView imgDivider1 = root.findViewById(R.id.imgDivider1);
        if (imgDivider1 == null) {
            throw missingView(root, R.id.imgDivider1);
        }
        ImageView imgDivider2 = root.findViewById(R.id.imgDivider2);
        if (imgDivider2 == null) {
            throw missingView(root, R.id.imgDivider2);
        }
        ImageView imgDivider3 = root.findViewById(R.id.imgDivider3);
        if (imgDivider3 == null) {
            throw missingView(root, R.id.imgDivider3);
        }
        ImageView imgDivider4 = root.findViewById(R.id.imgDivider4);
        if (imgDivider4 == null) {
            throw missingView(root, R.id.imgDivider4);
        }
        ImageView imgDivider5 = root.findViewById(R.id.imgDivider5);
        if (imgDivider5 == null) {
            throw missingView(root, R.id.imgDivider5);
        }
        ImageView imgDivider6 = root.findViewById(R.id.imgDivider6);
        if (imgDivider6 == null) {
            throw missingView(root, R.id.imgDivider6);
        }
        LinearLayout layADs = root.findViewById(R.id.layADs);
        if (layADs == null) {
            throw missingView(root, R.id.layADs);
        }
        TextView tvAllowPermisssion = root.findViewById(R.id.tvAllowPermisssion);
        if (tvAllowPermisssion == null) {
            throw missingView(root, R.id.tvAllowPermisssion);
        }
        TextView tvBSsid = root.findViewById(R.id.tvBSsid);
        if (tvBSsid == null) {
            throw missingView(root, R.id.tvBSsid);
        }
        TextView tvBSsid1 = root.findViewById(R.id.tvBSsid1);
        if (tvBSsid1 == null) {
            throw missingView(root, R.id.tvBSsid1);
        }
        TextView tvChannel = root.findViewById(R.id.tvChannel);
        if (tvChannel == null) {
            throw missingView(root, R.id.tvChannel);
        }
        TextView tvChannel1 = root.findViewById(R.id.tvChannel1);
        if (tvChannel1 == null) {
            throw missingView(root, R.id.tvChannel1);
        }
        TextView tvFrequency = root.findViewById(R.id.tvFrequency);
        if (tvFrequency == null) {
            throw missingView(root, R.id.tvFrequency);
        }
        TextView tvFrequency1 = root.findViewById(R.id.tvFrequency1);
        if (tvFrequency1 == null) {
            throw missingView(root, R.id.tvFrequency1);
        }
        TextView tvIPAddress = root.findViewById(R.id.tvIPAddress);
        if (tvIPAddress == null) {
            throw missingView(root, R.id.tvIPAddress);
        }
        TextView tvIPAddress1 = root.findViewById(R.id.tvIPAddress1);
        if (tvIPAddress1 == null) {
            throw missingView(root, R.id.tvIPAddress1);
        }
        TextView tvMacAddress = root.findViewById(R.id.tvMacAddress);
        if (tvMacAddress == null) {
            throw missingView(root, R.id.tvMacAddress);
        }
        TextView tvMacAddress1 = root.findViewById(R.id.tvMacAddress1);
        if (tvMacAddress1 == null) {
            throw missingView(root, R.id.tvMacAddress1);
        }
        TextView tvRSSI = root.findViewById(R.id.tvRSSI);
        if (tvRSSI == null) {
            throw missingView(root, R.id.tvRSSI);
        }
        TextView tvRSSI1 = root.findViewById(R.id.tvRSSI1);
        if (tvRSSI1 == null) {
            throw missingView(root, R.id.tvRSSI1);
        }
        TextView tvSsid = root.findViewById(R.id.tvSsid);
        if (tvSsid == null) {
            throw missingView(root, R.id.tvSsid);
        }
        TextView tvSsid1 = root.findViewById(R.id.tvSsid1);
        if (tvSsid1 == null) {
            throw missingView(root, R.id.tvSsid1);
        }
        ConstraintLayout wifiDataHOlder = root.findViewById(R.id.wifiDataHOlder);
        if (wifiDataHOlder == null) {
            throw missingView(root, R.id.wifiDataHOlder);
        }
        // The inflated root must be a RelativeLayout for this cast to succeed.
        RelativeLayout rootLayout = (RelativeLayout) root;
        binding = new ChannelGraphBinding(rootLayout, adViewContainer, header, frameChannelGraph,
                imgDivider1, imgDivider2, imgDivider3, imgDivider4, imgDivider5, imgDivider6,
                layADs, tvAllowPermisssion, tvBSsid, tvBSsid1, tvChannel,
                tvChannel1, tvFrequency, tvFrequency1, tvIPAddress, tvIPAddress1,
                tvMacAddress, tvMacAddress1, tvRSSI, tvRSSI1, tvSsid,
                tvSsid1, wifiDataHOlder);
        setContentView(rootLayout);
        // Registers this activity on the default SharedPreferences, so onSharedPreferenceChanged
        // refreshes the scanner on every change.
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(this);

        appContext = this;
        AppHelper.logEvent(this, "WifiChannelGraphAct");
        // The same four permissions are checked below and requested together under request code
        // 100.
        permissions = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE
        };

        // Looks up the same container again, this time through the activity, now that the root is
        // set as content.
        adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        // The ad unit id comes from the static SplashActivity.bannerChannelGraph field.
        adView.setAdUnitId(SplashActivity.bannerChannelGraph);
        adContainer.addView(adView);

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        // The width is converted from pixels to dp for the adaptive size; for example, 1080 px at
        // density 2.625 gives 411 dp.
        float adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        adView.setAdSize(adSize);

        View adLayout = findViewById(R.id.layADs);
        ViewGroup.LayoutParams layoutParams = adLayout.getLayoutParams();
        // densityDpi / 160 is the dp-to-pixel factor. LARGE_BANNER is 100 dp tall, so at 420 dpi
        // the ad strip gets 2.625 × 100 = 262.5, truncated to 262 px.
        float scale = getResources().getDisplayMetrics().densityDpi / 160f;
        float height = scale * AdSize.LARGE_BANNER.getHeight();
        layoutParams.height = (int) height;
        // The request is built through ConsentManager and passed straight to loadAd.
        AdRequest adRequest = ConsentManager.buildAdRequest(this);
        adView.loadAd(adRequest);
        connectionInfo = wifiManager.getConnectionInfo();
        DhcpInfo dhcp = wifiManager.getDhcpInfo();

        AppHelper.setViewSizeScaled(binding.header.backButton, 90, 90, true);
        binding.header.headerText.setText("Wifi Signal");
        // Back Button
        binding.header.backButton.setOnClickListener(new ChannelGraphBackListener(this));

        AppHelper.setViewSizeScaled(binding.graphContainer, 1042, 594, true);

        boolean hasAllPermissions = true;
        // Below Android M, permissions are granted at install, so hasAllPermissions stays true and
        // the data panel is shown at once. The loop stops at the first permission that is not
        // granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && appContext != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(appContext, permission) != PackageManager.PERMISSION_GRANTED) {
                    hasAllPermissions = false;
                    break;
                }
            }
        }
        if (!hasAllPermissions) {
            LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // If the GPS provider is off, the location settings screen opens first; the permission
            // request is still issued right after it.
            if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
            // Request code 100 is matched in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(ActivityChannelGraph.this, permissions, 100);
        } else {
            binding.dataContainer.setVisibility(View.VISIBLE);
            binding.allowPermissionText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100:
                // Only the first result decides, which is coarse location as ordered in the
                // permissions array. If it is granted, the data panel appears; otherwise the
                // prompt text does.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    binding.dataContainer.setVisibility(View.VISIBLE);
                    binding.allowPermissionText.setVisibility(View.GONE);
                } else {
                    binding.dataContainer.setVisibility(View.GONE);
                    binding.allowPermissionText.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        // The connection state is checked again on every resume, so returning from the settings or
        // permission screens refreshes the display.
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetworkInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        if (wifiNetworkInfo.isConnected()) {
            connectionInfo = wifiManager.getConnectionInfo();
            DhcpInfo dhcp = wifiManager.getDhcpInfo();
            binding.bssidValue.setText(connectionInfo.getBSSID());

            // Up to Android R the MAC comes from ActivityWifiInfo.getWifiMacAddress; on later
            // versions the fixed text "02:00:00:00:00:00" is shown.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                @SuppressLint({"NewApi", "LocalSuppress"}) String macAddress = ActivityWifiInfo.getWifiMacAddress();
                binding.macAddressValue.setText(macAddress);
            } else {
                binding.macAddressValue.setText("02:00:00:00:00:00");
            }
            binding.ssidValue.setText(connectionInfo.getSSID());
            // Units are appended here, dBm for RSSI and MHz for frequency. The channel shown is
            // derived from that same frequency by ActivityWifiInfo.channelFromFrequency.
            binding.rssiValue.setText(connectionInfo.getRssi() + " dBm");
            binding.frequencyValue.setText(connectionInfo.getFrequency() + " MHz");
            int channel = ActivityWifiInfo.channelFromFrequency(connectionInfo.getFrequency());
            binding.channelValue.setText(String.valueOf(channel));
            binding.ipAddressValue.setText(ActivityWifiInfo.getLocalIpAddress());
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            // replace rather than add, so each resume leaves one ChannelFragment in
            // frameChannelGraph instead of stacking copies.
            transaction.replace(R.id.frameChannelGraph, new ChannelFragment());
            transaction.commit();

        } else {

            wifiDialog = new Dialog(appContext);
            ConnectWifiDialogBinding dialogBinding = ConnectWifiDialogBinding.inflate(getLayoutInflater());
            // requestFeature must be called on the dialog window before setContentView, so the
            // no-title feature is requested first.
            wifiDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            wifiDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            wifiDialog.setContentView(dialogBinding.rootView);
            // The dialog cannot be dismissed by the back key or by outside touches. Its close and
            // Wi-Fi buttons are the ways out, and each listener is handed this dialog to act on.
            wifiDialog.setCanceledOnTouchOutside(false);
            wifiDialog.setCancelable(false);

            dialogBinding.closeButton.setOnClickListener(new ChannelGraphDialogListener(this, wifiDialog));
            dialogBinding.wifiButton.setOnClickListener(new ChannelGraphPickerClickListener(this, wifiDialog));

            // The screen size is loaded from the application context just before the fixed sizes
            // below are applied to the dialog views.
            AppHelper.loadScreenSize(getApplicationContext());
            AppHelper.setViewSize(dialogBinding.wifiButton, 378, 90);
            AppHelper.setViewSize(dialogBinding.textImage, 355, 76);
            AppHelper.setViewSize(dialogBinding.mainDialog, 751, 441);
            AppHelper.setViewSize(dialogBinding.closeButton, 40, 40);
            AppHelper.setViewSize(dialogBinding.headerImage, 116, 119);
            wifiDialog.show();
        }
        // super.onResume runs last, after the views or the dialog have been set up.
        super.onResume();
    }


    @Override
    public void onDestroy() {
        // The banner and the not-connected dialog must not outlive the screen.
        adView.destroy();
        // The null check covers the case where every resume found Wi-Fi connected and no dialog
        // was created.
        if (wifiDialog != null) wifiDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, final String key) {

        // Any change refreshes the scanner held in the registry, whatever the key or its value;
        // neither prefs nor key is read.
        AppServices.INSTANCE.getScanner().refresh();
    }

    /**
     * Works like the helper in the router list screen: it builds the exception with the full
     * resource name, and the caller throws it.
     */
    private static NullPointerException missingView(View root, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
