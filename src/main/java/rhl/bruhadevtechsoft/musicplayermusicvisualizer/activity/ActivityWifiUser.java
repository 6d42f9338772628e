/*
 * Shows the Wi-Fi network the phone is on (router gateway address, network name and the phone's
 * own IP) and lists the other devices that a LAN scan finds. onCreate binds the layout by hand and
 * sets up the header. onResume checks whether Wi-Fi is connected. If it is, onResume fills the
 * info panel and starts a scan; if not, it shows a dialog that cannot be dismissed by back or an
 * outside touch. Scan results reach onDevicesFound, which refills the shared deviceNames and
 * deviceList, rebinds both list views and, for three or more devices, places a medium-rectangle
 * banner. ScanTask runs a further scan and redraws the lists from the same shared fields.
 */
package rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ads.cache.AdViewCache;
import app.outline.connection.ui.AppColors;

import app.consent.ConsentManager;
import app.wifi.list.DeviceListAdapter;
import app.databinding.ConnectWifiDialogBinding;
import app.databinding.HeaderBinding;
import app.main.core.databinding.WifiUserBinding;
import app.main.core.model.ConnectedDevice;
import app.ads.listeners.AppServices;
import app.ads.listeners.WifiUserPickerClickListener;
import app.ads.listeners.WifiUserScanCallback;
import app.ads.listeners.WifiUserBackListener;
import app.ads.listeners.WifiUserDismissClickListener;
import app.ads.listeners.WifiUserScanClickListener;
import app.network.tools.AppHelper;
import lan.scan.WifiScanner;
import lan.scan.callback.WifiScanCallback;
import lan.scan.model.DeviceInfo;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;

public class ActivityWifiUser extends AppCompatActivity {


    /**
     * Set to this activity in onCreate. onResume, which always runs after onCreate, passes it to
     * the dialog, the scanner and the adapters.
     */
    public Context context;
    public String tag = "ActivityWifiUser";
    /**
     * wifiManager, dhcpInfo and wifiInfo are filled only in onResume's connected branch and stay
     * null until then.
     */
    public WifiManager wifiManager;
    public DhcpInfo dhcpInfo;
    public WifiInfo wifiInfo;
    /**
     * Backed by deviceNames, so the text list changes only when that list is changed and then
     * notified. It is created in onResume's connected branch, and ScanTask.onPostExecute uses it.
     */
    public ArrayAdapter<String> arrayAdapter;

    public WifiUserBinding binding;
    /**
     * Shared between the scan callback, which refills it, and ScanTask.onPostExecute, which builds
     * a new adapter over it.
     */
    public ArrayList<ConnectedDevice> deviceList = new ArrayList<>();

    /**
     * After a scan this is the last device in deviceList. If the scan found nothing it keeps its
     * earlier value.
     */
    public ConnectedDevice lastDevice;

    /**
     * Holds only a banner this activity built itself. A reused cached banner is never stored here,
     * so destroying this field does not touch the cached one.
     */
    public AdView adView;
    public FrameLayout adContainer;
    public DeviceListAdapter deviceAdapter;

    /**
     * Kept final because arrayAdapter reads this exact list object. Each entry is a four-line text
     * block describing one device.
     */
    public final List<String> deviceNames = new ArrayList<>();

    /**
     * Skips super, so leaving goes only through finish(). The cached banner is destroyed, cleared
     * and preloaded again. Any exception, such as the NullPointerException thrown when no cached
     * banner exists, is swallowed, so finish() still runs.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        try {
            AdViewCache.adView.destroy();
            AdViewCache.adView = null;
            AdViewCache.preloadBanner(this, AppColors.bannerPreload);
        } catch (Exception e) {

        }

        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Throws NullPointerException at once if no settings object is available, before any view
        // is built.
        Objects.requireNonNull(AppServices.INSTANCE.getSettings());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Views are bound by hand. Before each lookup, missingId is set to that view's id, so the
        // exception at the end names the first view that is missing.
        View view = getLayoutInflater().inflate(R.layout.activity_wifi_user, null, false);
        int missingId = R.id.ad_view_container;
        FrameLayout adViewContainer = view.findViewById(R.id.ad_view_container);
        if (adViewContainer != null) {
            missingId = R.id.connectionDataHolder;
            ConstraintLayout connectionDataHolder = view.findViewById(R.id.connectionDataHolder);
            if (connectionDataHolder != null) {
                missingId = R.id.imgDivider1;
                ImageView imgDivider1 = view.findViewById(R.id.imgDivider1);
                if (imgDivider1 != null) {
                    missingId = R.id.imgDivider2;
                    ImageView imgDivider2 = view.findViewById(R.id.imgDivider2);
                    if (imgDivider2 != null) {
                        missingId = R.id.imgRefresh;
                        ImageView imgRefresh = view.findViewById(R.id.imgRefresh);
                        if (imgRefresh != null) {
                            missingId = R.id.layADs;
                            LinearLayout layADs = view.findViewById(R.id.layADs);
                            if (layADs != null) {
                                missingId = R.id.listview;
                                ListView listview = view.findViewById(R.id.listview);
                                if (listview != null) {
                                    missingId = R.id.lofofs;
                                    RelativeLayout lofofs = view.findViewById(R.id.lofofs);
                                    if (lofofs != null) {
                                        missingId = R.id.logo;
                                        ImageView logo = view.findViewById(R.id.logo);
                                        if (logo != null) {
                                            missingId = R.id.logotxt;
                                            TextView logotxt = view.findViewById(R.id.logotxt);
                                            if (logotxt != null) {
                                                missingId = R.id.logotxt2;
                                                TextView logotxt2 = view.findViewById(R.id.logotxt2);
                                                if (logotxt2 != null) {
                                                    missingId = R.id.pbConnectedDevice;
                                                    ProgressBar pbConnectedDevice = view.findViewById(R.id.pbConnectedDevice);
                                                    if (pbConnectedDevice != null) {
                                                        missingId = R.id.rvConnectedDevList;
                                                        RecyclerView rvConnectedDevList = view.findViewById(R.id.rvConnectedDevList);
                                                        if (rvConnectedDevList != null) {
                                                            missingId = R.id.topBar;
                                                            View topBar = view.findViewById(R.id.topBar);
                                                            if (topBar != null) {
                                                                // The top bar is an included layout, so it gets its
                                                                // own binding, built from the topBar view.
                                                                HeaderBinding header = HeaderBinding.bind(topBar);
                                                                missingId = R.id.tvMyDevice;
                                                                TextView tvMyDevice = view.findViewById(R.id.tvMyDevice);
                                                                if (tvMyDevice != null) {
                                                                    missingId = R.id.tvMyDevice1;
                                                                    TextView tvMyDevice1 = view.findViewById(R.id.tvMyDevice1);
                                                                    if (tvMyDevice1 != null) {
                                                                        missingId = R.id.tvRouter;
                                                                        TextView tvRouter = view.findViewById(R.id.tvRouter);
                                                                        if (tvRouter != null) {
                                                                            missingId = R.id.tvRouter1;
                                                                            TextView tvRouter1 = view.findViewById(R.id.tvRouter1);
                                                                            if (tvRouter1 != null) {
                                                                                missingId = R.id.tvWifiName;
                                                                                TextView tvWifiName = view.findViewById(R.id.tvWifiName);
                                                                                if (tvWifiName != null) {
                                                                                    missingId = R.id.tvWifiName1;
                                                                                    TextView tvWifiName1 = view.findViewById(R.id.tvWifiName1);
                                                                                    if (tvWifiName1 != null) {
                                                                                        // Built only after every lookup succeeded, so
                                                                                        // binding is never half-filled. The root is cast to
                                                                                        // RelativeLayout, so a different root type throws
                                                                                        // ClassCastException here.
                                                                                        binding = new WifiUserBinding((RelativeLayout) view, adViewContainer, connectionDataHolder, imgDivider1, imgDivider2, imgRefresh, layADs, listview, lofofs, logo, logotxt, logotxt2, pbConnectedDevice, rvConnectedDevList, header, tvMyDevice, tvMyDevice1, tvRouter, tvRouter1, tvWifiName, tvWifiName1);
                                                                                        setContentView(view);

                                                                                        // Must be set here, because every later use of
                                                                                        // context happens in onResume or in scan callbacks.
                                                                                        context = this;

                                                                                        AppHelper.setViewSizeScaled(binding.header.backButton, 90, 90, true);
                                                                                        AppHelper.setViewSizeScaled(binding.logoImage, 697, 697, true);



                                                                                        AppHelper.logEvent(this, "WifiUserAct");
                                                                                        binding.header.headerText.setText("Wifi Users");


                                                                                        binding.header.backButton.setOnClickListener(new WifiUserBackListener(this));


                                                                                        // Returning here is the only way past the throw
                                                                                        // below.
                                                                                        return;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns missingId into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Runs on every return to this screen. Each resume makes a new adapter and starts a new scan,
     * or builds a new dialog when Wi-Fi is not connected.
     */
    @Override
    public void onResume() {

        // Counts as enabled only when the Wi-Fi network is connected, not merely switched on. Any
        // other state maps to -1, which never equals WIFI_STATE_ENABLED.
        int wifiState = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected() ? WifiManager.WIFI_STATE_ENABLED : -1;


        if (wifiState == WifiManager.WIFI_STATE_ENABLED) {

            wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);


            dhcpInfo = wifiManager.getDhcpInfo();
            wifiInfo = wifiManager.getConnectionInfo();
            // The gateway is an int with the IPv4 bytes lowest first. formatIpAddress writes it in
            // dotted form, so 0x0101A8C0 becomes 192.168.1.1.
            String routerIpAddress = Formatter.formatIpAddress(dhcpInfo.gateway);

            binding.routerAddress.setText(routerIpAddress);
            // getSSID is shown as returned, so any double quotes it wraps around the name appear
            // on screen.
            binding.wifiName.setText(wifiInfo.getSSID());
            binding.deviceIp.setText(ActivityWifiInfo.getLocalIpAddress());


            AppHelper.setViewSizeScaled(binding.connectionDataHolder, 960, 350, true);

            // The new adapter wraps the same deviceNames list, so entries from an earlier scan
            // stay visible until the next result clears them.
            arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, deviceNames);
            binding.deviceListView.setAdapter(arrayAdapter);


            // Only onDevicesFound does any work. The start, per-device and error callbacks are
            // empty, so an error leaves the progress bar as it was.
            WifiScanner scanner = new WifiScanner(context, new WifiScanCallback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onDeviceParsed(DeviceInfo deviceInfo) {
                }

                // Refills the lists with one text entry and one ConnectedDevice per device found. It then
                // rebuilds the recycler list, refreshes the text list and may add an ad.
                @Override public void onDevicesFound(List<DeviceInfo> devicesList) {
                    // Both lists are cleared before refilling, so a repeated result replaces the
                    // entries instead of appending. deviceNames is cleared in place because
                    // arrayAdapter reads that same list.
                    deviceNames.clear();
                    deviceList.clear();
                    for (DeviceInfo deviceInfo : devicesList) {
                        lastDevice = new ConnectedDevice(deviceInfo.name, deviceInfo.mac, deviceInfo.vendor);
                        lastDevice.ipAddress = deviceInfo.ipAddress;
                        deviceNames.add("Device Name: " + deviceInfo.name + "\n" +
                                "Ip Address: " + deviceInfo.ipAddress + "\n" +
                                "MAC Address: " + deviceInfo.mac + "\n" +
                                "Vendor Name: " + deviceInfo.vendor);
                        deviceList.add(lastDevice);
                    }

                    binding.progressBar.setVisibility(View.GONE);
                    // Every result gets a fresh adapter and layout manager. The previous adapter
                    // is not notified.
                    deviceAdapter = new DeviceListAdapter(context, deviceList);
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    binding.recyclerView.setAdapter(deviceAdapter);

                    // The text list reads deviceNames directly, so a notify is enough here.
                    arrayAdapter.notifyDataSetChanged();

                    // A banner is placed only for three or more devices. With two devices the ad
                    // area is left as it was; with three, a banner is placed.
                    if(deviceList.size() >= 3){
                        // The banner of an earlier result is replaced below, so it is released.
                        if (adView != null) adView.destroy();
                        try {
                            ViewGroup cachedAdView = AdViewCache.adView;
                            if (cachedAdView != null) {
                                // a cached ad view tagged true is reused instead of loading a new one
                                if (cachedAdView.getTag() != null && AdViewCache.adView.getTag() instanceof Boolean && (Boolean) AdViewCache.adView.getTag()) {
                                    // The container is emptied first, so a banner from an earlier
                                    // result is not stacked with the new one.
                                    adContainer = findViewById(R.id.ad_view_container);
                                    adContainer.removeAllViews();
                                    // A view can have only one parent, so the cached banner is
                                    // detached from its old parent first. Otherwise addView would
                                    // throw IllegalStateException.
                                    if (AdViewCache.adView.getParent() != null) {
                                        ((ViewGroup) AdViewCache.adView.getParent()).removeView(AdViewCache.adView);
                                    }
                                    adContainer.addView(AdViewCache.adView);
                                    // layADs is set to the medium-rectangle height of 250 dp,
                                    // converted to pixels, so the ad fits.
                                    findViewById(R.id.layADs).getLayoutParams().height = (int) AppHelper.dpToPx(AdSize.MEDIUM_RECTANGLE.getHeight(), ActivityWifiUser.this);
                                } else {
                                    // A cached view exists but is not tagged true, so a new banner
                                    // with this screen's ad unit is built and loaded with the
                                    // request from ConsentManager.
                                    adContainer = findViewById(R.id.ad_view_container);
                                    adContainer.removeAllViews();
                                    adView = new AdView(ActivityWifiUser.this);
                                    adView.setAdUnitId(SplashActivity.bannerWifiUser);
                                    adContainer.addView(adView);
                                    // The size is set before loadAd, which needs a size to load.
                                    adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                                    findViewById(R.id.layADs).getLayoutParams().height = (int) AppHelper.dpToPx(AdSize.MEDIUM_RECTANGLE.getHeight(), ActivityWifiUser.this);
                                    adView.loadAd(ConsentManager.buildAdRequest(ActivityWifiUser.this));
                                }
                            } else {
                                // No cached banner at all, so the same new-banner path is taken.
                                adContainer = findViewById(R.id.ad_view_container);
                                adContainer.removeAllViews();
                                adView = new AdView(ActivityWifiUser.this);
                                adView.setAdUnitId(SplashActivity.bannerWifiUser);
                                adContainer.addView(adView);
                                adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                                findViewById(R.id.layADs).getLayoutParams().height = (int) AppHelper.dpToPx(AdSize.MEDIUM_RECTANGLE.getHeight(), ActivityWifiUser.this);
                                adView.loadAd(ConsentManager.buildAdRequest(ActivityWifiUser.this));
                            }
                        } catch (NullPointerException e) {
                            // A NullPointerException anywhere in the reuse path also falls back to
                            // building and loading a new banner.
                            adContainer = findViewById(R.id.ad_view_container);
                            adContainer.removeAllViews();
                            adView = new AdView(ActivityWifiUser.this);
                            adView.setAdUnitId(SplashActivity.bannerWifiUser);
                            adContainer.addView(adView);
                            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                            findViewById(R.id.layADs).getLayoutParams().height = (int) AppHelper.dpToPx(AdSize.MEDIUM_RECTANGLE.getHeight(), ActivityWifiUser.this);
                            adView.loadAd(ConsentManager.buildAdRequest(ActivityWifiUser.this));
                        }
                    }


                }

                @Override public void onScanError(int errorCode) {
                }
            });

            // Set before start(), so this scan uses the 100 ms value.
            scanner.replyTimeoutMillis = 100;
            scanner.start();


            // Set only in the connected branch, so the refresh button does nothing until Wi-Fi has
            // been found connected on some resume.
            binding.refreshButton.setOnClickListener(new WifiUserScanClickListener(this));

        } else {
            // Not connected. Since back and outside touches cannot close the dialog, only its
            // close and Wi-Fi buttons, through their listeners, can act on it.
            final Dialog dialog = new Dialog(context);
            final ConnectWifiDialogBinding dialogBinding = ConnectWifiDialogBinding.inflate(getLayoutInflater());
            // requestFeature must be called before setContentView, or the window throws.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setContentView(dialogBinding.rootView);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);

            dialogBinding.closeButton.setOnClickListener(new WifiUserDismissClickListener(this, dialog));
            dialogBinding.wifiButton.setOnClickListener(new WifiUserPickerClickListener(this, dialog));

            // The screen size is loaded before the fixed design sizes below are applied to the
            // dialog parts.
            AppHelper.loadScreenSize(getApplicationContext());

            AppHelper.setViewSize(dialogBinding.wifiButton, 378, 90);
            AppHelper.setViewSize(dialogBinding.textImage, 355, 76);
            AppHelper.setViewSize(dialogBinding.mainDialog, 751, 441);
            AppHelper.setViewSize(dialogBinding.closeButton, 40, 40);
            AppHelper.setViewSize(dialogBinding.headerImage, 116, 119);

            dialog.show();
        }
        // super.onResume runs last, after the screen is set up. It must still be called, or the
        // activity throws.
        super.onResume();
    }

    /**
     * Starts a scan off the main thread, with a WifiUserScanCallback that holds this task.
     * doInBackground only starts the scanner and returns. onPostExecute then rebuilds the lists on
     * the main thread from whatever deviceList holds at that moment.
     */
    public class ScanTask extends AsyncTask<Void, Void, Void> {
        /**
         * Lets code that holds only the task, such as the callback passed this task, reach the
         * outer activity.
         */
        public ActivityWifiUser activity = ActivityWifiUser.this;

        @Override
        protected Void doInBackground(Void... voids) {
            // The callback is given the task rather than the activity, and reaches the activity
            // through the activity field.
            WifiScanner scanner = new WifiScanner(context, new WifiUserScanCallback(this));

            scanner.replyTimeoutMillis = 100;
            scanner.start();

            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);

            // Rebuilds the recycler list the same way onDevicesFound does, but it adds no banner.
            binding.progressBar.setVisibility(View.GONE);
            deviceAdapter = new DeviceListAdapter(context, deviceList);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setAdapter(deviceAdapter);

            // Depends on arrayAdapter, which exists only after onResume's connected branch has
            // run.
            arrayAdapter.notifyDataSetChanged();

        }
    }
}
