/*
 * Shows details of the current Wi-Fi connection (SSID, BSSID, signal, frequency and channel, link
 * speed, local IPv4, DHCP mask, DNS, gateway, server and lease) beside live up and down rates and
 * a medium-rectangle banner. onCreate inflates the layout, builds the view binding by hand, places
 * either the shared cached banner or a new one, and starts a NetworkMonitor. onResume reads the
 * Wi-Fi state and fills the fields, or shows a non-cancelable dialog when Wi-Fi is not connected,
 * and onActivityResult repeats the read for request code 111. The monitor's listener is attached
 * only between onResume and onPause, and onDestroy stops and resets the monitor.
 */
package rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.consent.ConsentManager;
import app.main.core.databinding.ActivityWifiInfoBinding;
import app.databinding.ConnectWifiDialogBinding;
import app.databinding.HeaderBinding;
import app.ads.listeners.WifiInfoBackClickListener;
import app.ads.listeners.WifiInfoDismissClickListener;
import app.ads.listeners.WifiInfoPickerClickListener;
import app.network.tools.AppHelper;
import app.network.tools.TrafficRateListener;
import app.main.core.tools.NetworkMonitor;
import ads.cache.AdViewCache;
import app.outline.connection.ui.AppColors;

import androidx.appcompat.app.AppCompatActivity;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;

public class ActivityWifiInfo extends AppCompatActivity {

    /**
     * Built by hand in onCreate from views found by requireView and null until then, so every
     * method that touches it relies on onCreate having run.
     */
    public ActivityWifiInfoBinding binding  ;
    /**
     * Created in onCreate. onResume and onPause swap its listener, and onDestroy removes its
     * pending messages and resets its counters.
     */
    public NetworkMonitor monitor;
    /**
     * Set to this activity in onCreate and used as the Context for the not-connected dialog and
     * for AppHelper.loadScreenSize.
     */
    public Context context;

    public WifiManager wifiManager;
    public String logTag = "WifiNetwork";
    public FrameLayout adContainer;
    /**
     * Set only when this screen builds its own banner. It stays null when the cached banner is
     * reused, so onDestroy destroys only a banner this screen created.
     */
    public AdView adView;

    /**
     * Read in onResume when Wi-Fi is connected, and again in onActivityResult.
     */
    public WifiInfo wifiInfo;
    /**
     * Read together with wifiInfo; its int addresses are turned into dotted text by intToIpString.
     */
    public DhcpInfo dhcpInfo;
    /**
     * Holds the not-connected dialog last shown by onResume, so onDestroy can dismiss it.
     */
    public Dialog dialog;

    /**
     * The monitor's listener while the screen is resumed: it shows the up and down rates.
     */
    public TrafficRateListener callback = new TrafficRateListener() {
        @Override
        public void onRates(String upRate, String downRate) {
            // runOnUiThread runs the body at once when already on the main thread and posts it
            // otherwise, so the views are touched only from the main thread whichever thread calls
            // onRates.
            runOnUiThread(() -> {
                binding.upLinkSpeedValue.setText(upRate);
                binding.downLinkSpeedValue.setText(downRate);
            });
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Android delivers activity results before onResume runs, and the screen may have opened
        // without Wi-Fi, so the connection is read here afresh.
        if (requestCode == 111){
            // Any other request code leaves the fields as they are.
            wifiInfo = wifiManager.getConnectionInfo();
            dhcpInfo = wifiManager.getDhcpInfo();
            // Fields are filled only when the supplicant reports COMPLETED, and in any other state
            // the views keep their previous text. This block fills the same views as onResume, so
            // a change to one belongs in the other.
            if (wifiInfo.getSupplicantState() == SupplicantState.COMPLETED) {
                // VERSION_CODES.R is API 30. Up to it the MAC is read from the wlan0 interface,
                // and on newer versions the fixed string below is shown without touching the
                // interfaces.
                if (Build.VERSION.SDK_INT<=Build.VERSION_CODES.R){
                    binding.macValue.setText(getWifiMacAddress());
                }else{
                    binding.macValue.setText("02:00:00:00:00:00");
                }
                binding.ssidValue.setText(wifiInfo.getSSID());
                binding.bssidValue.setText(wifiInfo.getBSSID());
                binding.rssiValue.setText(wifiInfo.getRssi() + " dBm");

                binding.frequencyValue.setText(wifiInfo.getFrequency() + " MHz");

                // 2437 MHz shows as 6, and a frequency outside both bands shows as -1.
                binding.channelValue.setText(String.valueOf(channelFromFrequency(wifiInfo.getFrequency())));
                binding.linkSpeedValue.setText(wifiInfo.getLinkSpeed() + " Mbps");

                binding.internalIpValue.setText(getLocalIpAddress());
                binding.subnetMaskValue.setText(intToIpString(dhcpInfo.netmask));
                binding.dns1Value.setText(intToIpString(dhcpInfo.dns1));
                binding.dns2Value.setText(intToIpString(dhcpInfo.dns2));
                binding.gatewayValue.setText(intToIpString(dhcpInfo.gateway));
                binding.dhcpServerValue.setText(intToIpString(dhcpInfo.serverAddress));
                // leaseDuration is printed as raw seconds, for example 86400 s.
                binding.leaseValue.setText(dhcpInfo.leaseDuration + " s");

            }
        }

    }

    @Override
    public void onBackPressed() {
        // Code here executes on main thread after user presses back button

        try {
            // Destroys the shared cached banner and preloads a fresh one with
            // AppColors.bannerPreload. If the cache is empty the destroy call throws, the catch
            // skips the preload, and finish still runs.
            AdViewCache.adView.destroy();
            AdViewCache.adView = null;
            AdViewCache.preloadBanner(this, AppColors.bannerPreload);

        } catch (Exception ignored) {
        }
        // finish leads to onDestroy, which destroys this screen's own banner if one was built.
        finish();
    }

    // Looks up a view of the inflated layout and fails with its resource name when it is missing
    private static <T extends View> T requireView(View root, int id) {
        // The result is cast to T unchecked, so a view of another type fails with
        // ClassCastException at the assignment in onCreate, not here.
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Fetched before super.onCreate, and taken from the application context so the manager
        // does not hold this activity.
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Inflated with no parent so the root can go straight to setContentView. Each requireView
        // below fails fast, naming the missing id, instead of leaving a null in the binding.
        View root = getLayoutInflater().inflate(R.layout.activity_wifi_info, null, false);
        ConstraintLayout headerCNetWork = requireView(root, R.id.HeaderCNetWork);
        ConstraintLayout netConfigHeader = requireView(root, R.id.NetConfigHeader);
        ConstraintLayout pingHeader = requireView(root, R.id.PingHeader);
        ConstraintLayout speedHeader = requireView(root, R.id.SpeedHeader);
        ConstraintLayout speedHeader1 = requireView(root, R.id.SpeedHeader1);
        HeaderBinding wifiNetworkHeader = HeaderBinding.bind(requireView(root, R.id.WiFiNetworkHeader));
        FrameLayout adViewContainer = requireView(root, R.id.ad_view_container);
        ConstraintLayout dataHolder = requireView(root, R.id.dataHolder);
        ImageView imgDivider1 = requireView(root, R.id.imgDivider1);
        ImageView imgDivider10 = requireView(root, R.id.imgDivider10);
        ImageView imgDivider11 = requireView(root, R.id.imgDivider11);
        ImageView imgDivider12 = requireView(root, R.id.imgDivider12);
        ImageView imgDivider13 = requireView(root, R.id.imgDivider13);
        ImageView imgDivider14 = requireView(root, R.id.imgDivider14);
        ImageView imgDivider15 = requireView(root, R.id.imgDivider15);
        ImageView imgDivider2 = requireView(root, R.id.imgDivider2);
        ImageView imgDivider4 = requireView(root, R.id.imgDivider4);
        ImageView imgDivider5 = requireView(root, R.id.imgDivider5);
        ImageView imgDivider6 = requireView(root, R.id.imgDivider6);
        ImageView imgDivider7 = requireView(root, R.id.imgDivider7);
        ImageView imgDivider8 = requireView(root, R.id.imgDivider8);
        ImageView imgDivider9 = requireView(root, R.id.imgDivider9);
        LinearLayout layADs = requireView(root, R.id.layADs);
        TextView tv8888 = requireView(root, R.id.tv8888);
        TextView tv88881 = requireView(root, R.id.tv88881);
        TextView tvBSsid = requireView(root, R.id.tvBSsid);
        TextView tvBSsid1 = requireView(root, R.id.tvBSsid1);
        TextView tvChannel = requireView(root, R.id.tvChannel);
        TextView tvChannel1 = requireView(root, R.id.tvChannel1);
        TextView tvDHCP = requireView(root, R.id.tvDHCP);
        TextView tvDHCP1 = requireView(root, R.id.tvDHCP1);
        TextView tvDNS1 = requireView(root, R.id.tvDNS1);
        TextView tvDNS11 = requireView(root, R.id.tvDNS11);
        TextView tvDNS2 = requireView(root, R.id.tvDNS2);
        TextView tvDNS21 = requireView(root, R.id.tvDNS21);
        TextView tvDownLinkSpeed = requireView(root, R.id.tvDownLinkSpeed);
        TextView tvDownLinkSpeed1 = requireView(root, R.id.tvDownLinkSpeed1);
        TextView tvExtIP = requireView(root, R.id.tvExtIP);
        TextView tvExtIP1 = requireView(root, R.id.tvExtIP1);
        TextView tvFrequency = requireView(root, R.id.tvFrequency);
        TextView tvFrequency1 = requireView(root, R.id.tvFrequency1);
        TextView tvHeaderCNetWork = requireView(root, R.id.tvHeaderCNetWork);
        ConstraintLayout tvHeaderCNetWork1 = requireView(root, R.id.tvHeaderCNetWork1);
        TextView tvIntIP = requireView(root, R.id.tvIntIP);
        TextView tvIntIP1 = requireView(root, R.id.tvIntIP1);
        TextView tvLease = requireView(root, R.id.tvLease);
        TextView tvLease1 = requireView(root, R.id.tvLease1);
        TextView tvLinkSpeed = requireView(root, R.id.tvLinkSpeed);
        TextView tvLinkSpeed1 = requireView(root, R.id.tvLinkSpeed1);
        TextView tvMac = requireView(root, R.id.tvMac);
        TextView tvMac1 = requireView(root, R.id.tvMac1);
        TextView tvNGateway = requireView(root, R.id.tvNGateway);
        TextView tvNGateway1 = requireView(root, R.id.tvNGateway1);
        TextView tvNetConfigHeader = requireView(root, R.id.tvNetConfigHeader);
        ConstraintLayout tvNetConfigHeader1 = requireView(root, R.id.tvNetConfigHeader1);
        TextView tvPingHeader = requireView(root, R.id.tvPingHeader);
        ConstraintLayout tvPingHeader1 = requireView(root, R.id.tvPingHeader1);
        TextView tvRSSI = requireView(root, R.id.tvRSSI);
        TextView tvRSSI1 = requireView(root, R.id.tvRSSI1);
        TextView tvSpeedHeader = requireView(root, R.id.tvSpeedHeader);
        TextView tvSsid = requireView(root, R.id.tvSsid);
        TextView tvSsid1 = requireView(root, R.id.tvSsid1);
        TextView tvSubnetMask = requireView(root, R.id.tvSubnetMask);
        TextView tvSubnetMask1 = requireView(root, R.id.tvSubnetMask1);
        TextView tvUpLinkSpeed = requireView(root, R.id.tvUpLinkSpeed);
        TextView tvUpLinkSpeed1 = requireView(root, R.id.tvUpLinkSpeed1);

        // The layout's root must be a RelativeLayout; any other root type throws
        // ClassCastException here.
        RelativeLayout rootLayout = (RelativeLayout) root;
        // The constructor's arguments are positional, so their order must match its parameters. A
        // swapped pair of same-typed views would compile but bind the wrong view.
        binding = new ActivityWifiInfoBinding(rootLayout, headerCNetWork, netConfigHeader, pingHeader,
                speedHeader, speedHeader1, wifiNetworkHeader, adViewContainer, dataHolder,
                imgDivider1, imgDivider10, imgDivider11, imgDivider12, imgDivider13,
                imgDivider14, imgDivider15, imgDivider2, imgDivider4, imgDivider5,
                imgDivider6, imgDivider7, imgDivider8, imgDivider9, layADs,
                tv8888, tv88881, tvBSsid, tvBSsid1, tvChannel,
                tvChannel1, tvDHCP, tvDHCP1, tvDNS1, tvDNS11,
                tvDNS2, tvDNS21, tvDownLinkSpeed, tvDownLinkSpeed1, tvExtIP,
                tvExtIP1, tvFrequency, tvFrequency1, tvHeaderCNetWork, tvHeaderCNetWork1,
                tvIntIP, tvIntIP1, tvLease, tvLease1, tvLinkSpeed,
                tvLinkSpeed1, tvMac, tvMac1, tvNGateway, tvNGateway1,
                tvNetConfigHeader, tvNetConfigHeader1, tvPingHeader, tvPingHeader1,
                tvRSSI, tvRSSI1, tvSpeedHeader, tvSsid, tvSsid1,
                tvSubnetMask, tvSubnetMask1, tvUpLinkSpeed, tvUpLinkSpeed1);
        setContentView(rootLayout);
        AppHelper.logEvent(this, "WifiInformationAct");

        context = ActivityWifiInfo.this;

        try {
            // The cached banner is reused only when it exists and its tag is Boolean true.
            // Otherwise a new medium-rectangle banner is built and loaded, and the
            // NullPointerException catch builds a new one too.
            if(AdViewCache.adView != null) {
                if (AdViewCache.adView.getTag() != null && AdViewCache.adView.getTag() instanceof Boolean && (boolean) AdViewCache.adView.getTag()) {
                    adContainer = findViewById(R.id.ad_view_container);
                    adContainer.removeAllViews();
                    // A view can have only one parent, so the cached banner is detached from its
                    // previous container first; without this addView throws IllegalStateException.
                    if (AdViewCache.adView.getParent() != null)
                        ((ViewGroup) AdViewCache.adView.getParent()).removeView(AdViewCache.adView);
                    adContainer.addView(AdViewCache.adView);

                    // The ad row is sized to the medium rectangle's height, converted from dp to
                    // pixels. Changing the params object in place works because the first layout
                    // pass has not run yet.
                    int AD_HEIGHT = AdSize.MEDIUM_RECTANGLE.getHeight();
                    ViewGroup.LayoutParams layoutParams = findViewById(R.id.layADs).getLayoutParams();
                    layoutParams.height = (int) AppHelper.dpToPx(AD_HEIGHT, this);


                }else {
                    adContainer = findViewById(R.id.ad_view_container);
                    adContainer.removeAllViews();
                    // Kept in adView so onDestroy can destroy it. The unit id comes from
                    // SplashActivity.bannerWifiInfo and the request from ConsentManager.
                    adView = new AdView(this);
                    adView.setAdUnitId(SplashActivity.bannerWifiInfo);
                    adContainer.addView(adView);
                    adView.setAdSize(AdSize.MEDIUM_RECTANGLE);

                    int AD_HEIGHT = AdSize.MEDIUM_RECTANGLE.getHeight();
                    ViewGroup.LayoutParams layoutParams = findViewById(R.id.layADs).getLayoutParams();
                    layoutParams.height = (int) AppHelper.dpToPx(AD_HEIGHT, this);

                    adView.loadAd(ConsentManager.buildAdRequest(ActivityWifiInfo.this));                }
            }else {
                adContainer = findViewById(R.id.ad_view_container);
                adContainer.removeAllViews();
                adView = new AdView(this);
                adView.setAdUnitId(SplashActivity.bannerWifiInfo);
                adContainer.addView(adView);
                adView.setAdSize(AdSize.MEDIUM_RECTANGLE);


                int AD_HEIGHT = AdSize.MEDIUM_RECTANGLE.getHeight();
                ViewGroup.LayoutParams layoutParams = findViewById(R.id.layADs).getLayoutParams();
                layoutParams.height = (int) AppHelper.dpToPx(AD_HEIGHT, this);

                adView.loadAd(ConsentManager.buildAdRequest(ActivityWifiInfo.this));
            }
        }catch (NullPointerException e){
            // Reached when any step above meets a null. The container is cleared again so a
            // half-placed cached banner is not left beside the new one.
            adContainer = findViewById(R.id.ad_view_container);
            adContainer.removeAllViews();
            adView = new AdView(this);
            adView.setAdUnitId(SplashActivity.bannerWifiInfo);
            adContainer.addView(adView);
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);

            int AD_HEIGHT = AdSize.MEDIUM_RECTANGLE.getHeight();
            ViewGroup.LayoutParams layoutParams = findViewById(R.id.layADs).getLayoutParams();
            layoutParams.height = (int) AppHelper.dpToPx(AD_HEIGHT, this);

            adView.loadAd(ConsentManager.buildAdRequest(ActivityWifiInfo.this));
        }



        AppHelper.setViewSizeScaled(binding.headerCNetWork, 1042, 500, true);
        AppHelper.setViewSizeScaled(binding.netConfigHeader, 1042, 400, true);
        AppHelper.setViewSizeScaled(binding.pingHeader, 1042, 200, true);
        AppHelper.setViewSizeScaled(binding.speedHeader, 1042, 950, true);


        binding.header.headerText.setText("Wifi Info");

        monitor = new NetworkMonitor(NetworkMonitor.Mode.ALL);
        // Message code 1 is posted here and removed with the same code in onDestroy, so the two
        // must stay in step. startedAt uses elapsedRealtime, which keeps counting through deep
        // sleep and ignores wall-clock changes.
        monitor.handler.sendEmptyMessage(1);
        monitor.startedAt = SystemClock.elapsedRealtime();

        AppHelper.setViewSizeScaled(binding.header.backButton, 90, 90, true);
        binding.header.backButton.setOnClickListener(new WifiInfoBackClickListener(this));
    }

    /**
     * Maps a centre frequency in MHz to a channel number on a 5 MHz grid. 2437 gives (2437 - 2412)
     * / 5 + 1 = 6, and 5180 gives (5180 - 5170) / 5 + 34 = 36. 2484 is channel 14, off the grid.
     * Integer division drops any remainder. Anything outside both ranges, such as a 6 GHz
     * frequency, returns -1, and the screen shows that -1 as it is.
     */
    public static int channelFromFrequency(int frequency) {
        // This check must come first: 2484 also lies inside the range below, where the formula
        // would give (2484 - 2412) / 5 + 1 = 15.
        if (frequency == 2484) {
            return 14;
        }
        if (frequency >= 2412 && frequency <= 2484) {
            return (frequency - 2412) / 5 + 1;
        }
        else if (frequency >= 5170 && frequency <= 5825) {
            // 5825, the top of the range, gives 655 / 5 + 34 = 165.
            return (frequency - 5170) / 5 + 34;
        }
        return -1;
    }

    /**
     * Returns the first non-loopback IPv4 address in the order the interfaces and their addresses
     * are listed, which need not be the Wi-Fi interface. A SocketException is printed and, like
     * finding no address, gives null.
     */
    public static String getLocalIpAddress() {
        try {
            // Iterate through all network interfaces
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();

                // Get all IP addresses for the network interface
                Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();

                    // Check if it's an IPv4 address and not a loopback address
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return null; // Return null if no IP address is found
    }

    /**
     * Looks only at the interface named wlan0, compared without case, and formats its hardware
     * address as colon-separated upper-case hex pairs. A missing wlan0, a null address or any
     * exception all give an empty string.
     */
    public static String getWifiMacAddress() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());

            for (NetworkInterface intf : interfaces) {
                if (!intf.getName().equalsIgnoreCase("wlan0")) continue;

                byte[] mac = intf.getHardwareAddress();
                if (mac == null) return "";

                StringBuilder buf = new StringBuilder();
                Log.e("get mac", "getMacAddr: "+buf.toString() );
                for (byte aMac : mac) {
                    // %02X on a byte prints its unsigned value, so -1 becomes FF, and each pair
                    // gets a trailing colon.
                    buf.append(String.format("%02X:", aMac));
                }

                // Drops the last colon, so bytes 0x02 and 0xAB give 02:AB: and then 02:AB. An
                // empty address leaves the buffer empty, and an empty string is returned.
                if (buf.length() > 0) buf.deleteCharAt(buf.length() - 1);
                return buf.toString();
            }
        } catch (Exception e) {
            Log.e("TAG", "getMacAddr: ",e );
        }
        return "";
    }

    /**
     * The lowest byte becomes the first octet, so 0x0101A8C0 gives C0=192, A8=168, 01=1 and 01=1,
     * which is 192.168.1.1. The unsigned shift and the 0xFF mask keep a negative int's top byte
     * positive, and 0 gives 0.0.0.0.
     */
    public static String intToIpString(int address) {
        return (address & 0xFF) + "." +
                ((address >>> 8) & 0xFF) + "." +
                ((address >>> 16) & 0xFF) + "." +
                (address >>> 24 & 0xFF);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Removes any pending message 1 so none is handled after the screen is gone, then resets
        // the monitor and sets both byte counters to -1.
        monitor.handler.removeMessages(1);
        monitor.reset();
        monitor.lastRxBytes = -1L;
        monitor.lastTxBytes = -1L;
        // The banner built here and the not-connected dialog must not outlive the screen.
        if (adView != null) adView.destroy();
        if (dialog != null) dialog.dismiss();
    }

    @Override public void onPause() {
        super.onPause();
        // Clearing the listener keeps callback from touching the views while the screen is paused;
        // onResume sets it again.
        monitor.listener = null;
    }

    @Override public void onResume() {

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the Wi-Fi network's state is checked, so a device connected by mobile data alone
        // still gets the dialog.
        NetworkInfo netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (netInfo.isConnected()) {

            wifiInfo = wifiManager.getConnectionInfo();
            dhcpInfo = wifiManager.getDhcpInfo();

            if (wifiInfo.getSupplicantState() == SupplicantState.COMPLETED) {
                if (Build.VERSION.SDK_INT<=Build.VERSION_CODES.R){
                    binding.macValue.setText(getWifiMacAddress());
                }else{
                    binding.macValue.setText("02:00:00:00:00:00");
                }
                binding.ssidValue.setText(wifiInfo.getSSID());
                binding.bssidValue.setText(wifiInfo.getBSSID());
                binding.rssiValue.setText(wifiInfo.getRssi() + " dBm");

                binding.frequencyValue.setText(wifiInfo.getFrequency() + " MHz");

                binding.channelValue.setText(String.valueOf(channelFromFrequency(wifiInfo.getFrequency())));
                binding.linkSpeedValue.setText(wifiInfo.getLinkSpeed() + " Mbps");

                // When getLocalIpAddress returns null, the TextView shows empty text.
                binding.internalIpValue.setText(getLocalIpAddress());
                binding.subnetMaskValue.setText(intToIpString(dhcpInfo.netmask));
                binding.dns1Value.setText(intToIpString(dhcpInfo.dns1));
                binding.dns2Value.setText(intToIpString(dhcpInfo.dns2));
                binding.gatewayValue.setText(intToIpString(dhcpInfo.gateway));
                binding.dhcpServerValue.setText(intToIpString(dhcpInfo.serverAddress));
                binding.leaseValue.setText(dhcpInfo.leaseDuration + " s");

            }

        } else{
            // A new dialog is built on every resume without Wi-Fi and kept in the dialog field for
            // onDestroy.
            dialog = new Dialog(context);
            final ConnectWifiDialogBinding wifiDialogBinding = ConnectWifiDialogBinding.inflate(getLayoutInflater());


            // requestFeature must run before the dialog's setContentView or Android throws. The
            // transparent background removes the window's default background behind the layout.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setContentView(wifiDialogBinding.rootView);
            dialog.setCanceledOnTouchOutside(false);
            // Neither back nor an outside touch closes it. Only the close and Wi-Fi buttons,
            // handled by the two listeners below, act on it.
            dialog.setCancelable(false);

            wifiDialogBinding.closeButton.setOnClickListener(new WifiInfoDismissClickListener(ActivityWifiInfo.this,dialog));

            wifiDialogBinding.wifiButton.setOnClickListener(new WifiInfoPickerClickListener(ActivityWifiInfo.this,dialog));

            AppHelper.loadScreenSize(context);
            AppHelper.setViewSize(wifiDialogBinding.wifiButton, 378, 90);
            AppHelper.setViewSize(wifiDialogBinding.textImage, 355, 76);
            AppHelper.setViewSize(wifiDialogBinding.mainDialog, 751, 441);
            AppHelper.setViewSize(wifiDialogBinding.closeButton, 40, 40);
            AppHelper.setViewSize(wifiDialogBinding.headerImage, 116, 119);


            dialog.show();

        }

        super.onResume();
        // The listener is attached after super.onResume and after the fields are filled, so rate
        // updates begin only once the screen is resumed.
        monitor.listener = callback;
    }

}
