/*
 * Shows details of the device's current network connection: Wi-Fi and DHCP values, the public
 * address fetched over HTTP, and location fields filled by a Volley JSON request whose listeners
 * receive this activity. onCreate inflates the layout by hand, checks each view through
 * requireView, builds the binding, places a banner ad (reusing a cached one only when its tag is
 * Boolean true), and then reads one snapshot of WifiManager state. Only when the supplicant state
 * is COMPLETED does it start PublicIpTask, a thread that calls getPublicIp twice, and a local-host
 * lookup thread. Their results reach the views through runOnUiThread or onPostExecute. The field
 * publicIp is shared between the task's background thread and its onPostExecute.
 */
package rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import ads.cache.AdViewCache;

import app.ads.listeners.IpInfoBackListener;
import app.ads.listeners.IpInfoErrorListener;
import app.ads.listeners.IpInfoResponseListener;
import app.base.core.databinding.ActivityIpinfoBinding;
import app.databinding.HeaderBinding;
import app.consent.ConsentManager;
import app.network.tools.AppHelper;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;

public class ActivityIPInfo extends AppCompatActivity {

    // variables
    public FrameLayout adContainer;
    /**
     * Holds only a banner this activity created itself; it stays null when the cached banner is
     * reused, which is what onDestroy checks.
     */
    public AdView adView;
    /**
     * Set to this in onCreate and then used for the connectivity service and the Volley queue, so
     * it is null before onCreate runs.
     */
    public Context context;
    /**
     * Read once from WifiManager in onCreate; the screen shows that snapshot and does not refresh
     * it.
     */
    public DhcpInfo dhcpInfo;
    public WifiInfo wifiInfo;
    public WifiManager wifiManager;
    public ActivityIpinfoBinding binding;
    /**
     * Written on the PublicIpTask background thread and read in onPostExecute; stays null if the
     * request throws, or if the body length is unknown or 1024 bytes or more.
     */
    public String publicIp;

    /**
     * Runs a GET on a new thread but blocks the caller in futureTask.get() until it ends, so a
     * call from the UI thread would freeze it for up to the connect and read timeouts. Returns
     * null when there is no available, connected active network, when the request throws, or when
     * the wait is interrupted. Returns an empty string when the status is not 200, because the
     * builder then stays empty.
     */
    public static String getPublicIp(Context context) {
        ConnectivityManager connectivityManager;
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo;
        // Captured on the calling thread before the task starts; the callable only checks this
        // snapshot.
        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        FutureTask futureTask;
        // Raw FutureTask and Callable types, so get() yields Object and the result is cast to
        // String at the return.
        futureTask =
                new FutureTask<>(
                        new Callable() {
                            @Override
                            public Object call() {
                                String output;
                                output = null;
                                if (activeNetworkInfo != null
                                        && activeNetworkInfo.isAvailable()
                                        && activeNetworkInfo.isConnected()) {
                                    HttpURLConnection urlConnection;
                                    StringBuilder sb;
                                    sb = new StringBuilder();
                                    try {
                                        URL url;
                                        // The system property ipinfo.checkip.url replaces the
                                        // built-in address when it is set.
                                        url = new URL(System.getProperty("ipinfo.checkip.url", "http://checkip.amazonaws.com/"));
                                        urlConnection = (HttpURLConnection) url.openConnection();
                                        urlConnection.setRequestProperty("User-Agent", "Android-device");
                                        // The connect wait and each read are limited to 15000 ms,
                                        // after which an exception leaves output null.
                                        urlConnection.setReadTimeout(15000);
                                        urlConnection.setConnectTimeout(15000);
                                        urlConnection.setRequestMethod("GET");
                                        urlConnection.setRequestProperty("Content-type", "application/json");
                                        urlConnection.connect();
                                        // On any status other than 200 nothing is read, and output
                                        // becomes "" rather than null.
                                        if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                                            BufferedInputStream inputStream;
                                            inputStream = new BufferedInputStream(urlConnection.getInputStream());
                                            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                                            String line;
                                            // Lines are joined with no separator, so a body
                                            // "a.b.c.d\n" yields "a.b.c.d".
                                            while ((line = reader.readLine()) != null) {
                                                sb.append(line);
                                            }
                                        }
                                        urlConnection.disconnect();
                                        output = sb.toString();
                                    } catch (Exception e) {
                                        // Any failure (bad URL, timeout, I/O) is logged, and
                                        // output keeps its null.
                                        e.printStackTrace();
                                    }
                                }
                                return output;
                            }
                        });

        // Each call starts a fresh thread; the caller then waits on the result below.
        new Thread(futureTask).start();

        try {
            return (String) futureTask.get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before the content view is attached.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Inflated with no parent; the root must be a RelativeLayout, because it is cast at the
        // binding step and a ClassCastException would follow otherwise.
        View root = getLayoutInflater().inflate(R.layout.activity_ipinfo, null, false);
        // Each lookup throws a NullPointerException naming the missing id. That exception is not
        // caught here, so a layout lacking any of these views makes onCreate fail.
        ConstraintLayout headerCNetWork = requireView(root, R.id.HeaderCNetWork);
        FrameLayout adViewContainer = requireView(root, R.id.ad_view_container);
        ConstraintLayout dataHolder = requireView(root, R.id.dataHolder);
        ImageView imgDivider1 = requireView(root, R.id.imgDivider1);
        ImageView imgDivider10 = requireView(root, R.id.imgDivider10);
        ImageView imgDivider11 = requireView(root, R.id.imgDivider11);
        ImageView imgDivider12 = requireView(root, R.id.imgDivider12);
        ImageView imgDivider13 = requireView(root, R.id.imgDivider13);
        ImageView imgDivider14 = requireView(root, R.id.imgDivider14);
        ImageView imgDivider15 = requireView(root, R.id.imgDivider15);
        ImageView imgDivider16 = requireView(root, R.id.imgDivider16);
        ImageView imgDivider17 = requireView(root, R.id.imgDivider17);
        ImageView imgDivider18 = requireView(root, R.id.imgDivider18);
        ImageView imgDivider19 = requireView(root, R.id.imgDivider19);
        ImageView imgDivider2 = requireView(root, R.id.imgDivider2);
        ImageView imgDivider20 = requireView(root, R.id.imgDivider20);
        ImageView imgDivider21 = requireView(root, R.id.imgDivider21);
        ImageView imgDivider22 = requireView(root, R.id.imgDivider22);
        ImageView imgDivider23 = requireView(root, R.id.imgDivider23);
        ImageView imgDivider3 = requireView(root, R.id.imgDivider3);
        ImageView imgDivider4 = requireView(root, R.id.imgDivider4);
        ImageView imgDivider5 = requireView(root, R.id.imgDivider5);
        ImageView imgDivider6 = requireView(root, R.id.imgDivider6);
        ImageView imgDivider7 = requireView(root, R.id.imgDivider7);
        ImageView imgDivider8 = requireView(root, R.id.imgDivider8);
        ImageView imgDivider9 = requireView(root, R.id.imgDivider9);
        LinearLayout layADs = requireView(root, R.id.layADs);
        View topBarView = requireView(root, R.id.topBar);
        // The included header is wrapped in its own binding, which exposes backButton and
        // headerText.
        HeaderBinding topBar = HeaderBinding.bind(topBarView);
        TextView tvBSsid = requireView(root, R.id.tvBSsid);
        TextView tvBSsid1 = requireView(root, R.id.tvBSsid1);
        TextView tvBroadcast = requireView(root, R.id.tvBroadcast);
        TextView tvBroadcast1 = requireView(root, R.id.tvBroadcast1);
        TextView tvCity = requireView(root, R.id.tvCity);
        TextView tvCity1 = requireView(root, R.id.tvCity1);
        TextView tvConnectType = requireView(root, R.id.tvConnectType);
        TextView tvConnectType1 = requireView(root, R.id.tvConnectType1);
        TextView tvCoordinate = requireView(root, R.id.tvCoordinate);
        TextView tvCoordinate1 = requireView(root, R.id.tvCoordinate1);
        TextView tvCountry = requireView(root, R.id.tvCountry);
        TextView tvCountry1 = requireView(root, R.id.tvCountry1);
        TextView tvDNSOne = requireView(root, R.id.tvDNSOne);
        TextView tvDNSOne1 = requireView(root, R.id.tvDNSOne1);
        TextView tvDNSTwo = requireView(root, R.id.tvDNSTwo);
        TextView tvDNSTwo1 = requireView(root, R.id.tvDNSTwo1);
        TextView tvFrequency = requireView(root, R.id.tvFrequency);
        TextView tvFrequency1 = requireView(root, R.id.tvFrequency1);
        TextView tvGateway = requireView(root, R.id.tvGateway);
        TextView tvGateway1 = requireView(root, R.id.tvGateway1);
        TextView tvHost = requireView(root, R.id.tvHost);
        TextView tvHost1 = requireView(root, R.id.tvHost1);
        TextView tvIP = requireView(root, R.id.tvIP);
        TextView tvInterIP = requireView(root, R.id.tvInterIP);
        TextView tvInterIP1 = requireView(root, R.id.tvInterIP1);
        TextView tvLease = requireView(root, R.id.tvLease);
        TextView tvLease1 = requireView(root, R.id.tvLease1);
        TextView tvLocalHost = requireView(root, R.id.tvLocalHost);
        TextView tvLocalHost1 = requireView(root, R.id.tvLocalHost1);
        TextView tvMac = requireView(root, R.id.tvMac);
        TextView tvMac1 = requireView(root, R.id.tvMac1);
        TextView tvMask = requireView(root, R.id.tvMask);
        TextView tvMask1 = requireView(root, R.id.tvMask1);
        TextView tvNetId = requireView(root, R.id.tvNetId);
        TextView tvNetId1 = requireView(root, R.id.tvNetId1);
        TextView tvRegion = requireView(root, R.id.tvRegion);
        TextView tvRegion1 = requireView(root, R.id.tvRegion1);
        TextView tvSSId = requireView(root, R.id.tvSSId);
        TextView tvSSId1 = requireView(root, R.id.tvSSId1);
        TextView tvServerAdd = requireView(root, R.id.tvServerAdd);
        TextView tvServerAdd1 = requireView(root, R.id.tvServerAdd1);
        TextView tvSignal = requireView(root, R.id.tvSignal);
        TextView tvSignal1 = requireView(root, R.id.tvSignal1);
        TextView tvSpeed = requireView(root, R.id.tvSpeed);
        TextView tvSpeed1 = requireView(root, R.id.tvSpeed1);
        TextView tvTimeZone = requireView(root, R.id.tvTimeZone);
        TextView tvTimeZone1 = requireView(root, R.id.tvTimeZone1);
        RelativeLayout rootLayout = (RelativeLayout) root;
        // Arguments follow the lexical order of the id names (imgDivider1, imgDivider10, …,
        // imgDivider2, …). Swapping two of the same type would still compile but bind the wrong
        // view.
        binding = new ActivityIpinfoBinding(rootLayout, headerCNetWork, adViewContainer, dataHolder,
                imgDivider1, imgDivider10, imgDivider11, imgDivider12, imgDivider13,
                imgDivider14, imgDivider15, imgDivider16, imgDivider17, imgDivider18,
                imgDivider19, imgDivider2, imgDivider20, imgDivider21, imgDivider22,
                imgDivider23, imgDivider3, imgDivider4, imgDivider5, imgDivider6,
                imgDivider7, imgDivider8, imgDivider9, layADs, topBar,
                tvBSsid, tvBSsid1, tvBroadcast, tvBroadcast1, tvCity,
                tvCity1, tvConnectType, tvConnectType1, tvCoordinate, tvCoordinate1,
                tvCountry, tvCountry1, tvDNSOne, tvDNSOne1, tvDNSTwo,
                tvDNSTwo1, tvFrequency, tvFrequency1, tvGateway, tvGateway1,
                tvHost, tvHost1, tvIP, tvInterIP, tvInterIP1,
                tvLease, tvLease1, tvLocalHost, tvLocalHost1, tvMac,
                tvMac1, tvMask, tvMask1, tvNetId, tvNetId1,
                tvRegion, tvRegion1, tvSSId, tvSSId1, tvServerAdd,
                tvServerAdd1, tvSignal, tvSignal1, tvSpeed, tvSpeed1,
                tvTimeZone, tvTimeZone1);
        // Must come before the findViewById calls below, which search the content view.
        setContentView(rootLayout);
        context = this;
        AppHelper.setViewSizeScaled(binding.topBar.backButton,
                90,
                90,
                true);
        binding.topBar.headerText.setText("IP Information");
        AppHelper.logEvent(this,"IPInformationAct");
        // The listener receives this activity to handle the back press.
        binding.topBar.backButton.setOnClickListener(new IpInfoBackListener(this));

        // Only NullPointerException is caught. Any such failure on the cached-banner path falls
        // back to the same fresh-banner steps as the else branches.
        try {
            // A cached banner is reused only when its tag is a Boolean true; a null tag, any other
            // type, or false leads to a fresh banner.
            if (AdViewCache.adView != null) {
                if (AdViewCache.adView.getTag() != null &&
                        AdViewCache.adView.getTag() instanceof Boolean &&
                        (Boolean) AdViewCache.adView.getTag()) {

                    adContainer = findViewById(R.id.ad_view_container);
                    adContainer.removeAllViews();
                    // A view can have only one parent, and addView throws IllegalStateException
                    // otherwise, so the cached banner is detached from its previous container
                    // first.
                    if (AdViewCache.adView.getParent() != null) {
                        ((ViewGroup) AdViewCache.adView.getParent()).removeView(AdViewCache.adView);
                    }
                    adContainer.addView(AdViewCache.adView);
                    // The ad area height is the medium-rectangle height, 250 dp, converted to
                    // pixels; at a density of 3.0 that is 750 px.
                    findViewById(R.id.layADs).getLayoutParams().height = (int) AppHelper.dpToPx(AdSize.MEDIUM_RECTANGLE.getHeight(), ActivityIPInfo.this);
                } else {
                    adContainer = findViewById(R.id.ad_view_container);
                    adContainer.removeAllViews();
                    adView = new AdView(this);
                    // The ad unit id comes from a static field of SplashActivity.
                    adView.setAdUnitId(SplashActivity.bannerIpInfo);
                    adContainer.addView(adView);
                    // Size and unit id are both set before loadAd, which an AdView requires.
                    adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                    findViewById(R.id.layADs).getLayoutParams().height = (int) AppHelper.dpToPx(AdSize.MEDIUM_RECTANGLE.getHeight(), ActivityIPInfo.this);
                    // The request is built by ConsentManager from this activity.
                    adView.loadAd(ConsentManager.buildAdRequest(this));
                }
            } else {
                // No cached banner exists, so a new one is built and loaded.
                adContainer = findViewById(R.id.ad_view_container);
                adContainer.removeAllViews();
                adView = new AdView(this);
                adView.setAdUnitId(SplashActivity.bannerIpInfo);
                adContainer.addView(adView);
                adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                findViewById(R.id.layADs).getLayoutParams().height = (int) AppHelper.dpToPx(AdSize.MEDIUM_RECTANGLE.getHeight(), ActivityIPInfo.this);
                adView.loadAd(ConsentManager.buildAdRequest(this));
            }
        } catch (NullPointerException e) {
            // Recovery path after a NullPointerException on the cached-banner path; it repeats the
            // fresh-banner steps.
            adContainer = findViewById(R.id.ad_view_container);
            adContainer.removeAllViews();
            adView = new AdView(this);
            adView.setAdUnitId(SplashActivity.bannerIpInfo);
            adContainer.addView(adView);
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            findViewById(R.id.layADs).getLayoutParams().height = (int) AppHelper.dpToPx(AdSize.MEDIUM_RECTANGLE.getHeight(), ActivityIPInfo.this);
            adView.loadAd(ConsentManager.buildAdRequest(this));

        }


        // Obtained from the application context, so the service does not hold on to this activity.
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifiInfo = wifiManager.getConnectionInfo();
        dhcpInfo = wifiManager.getDhcpInfo();
        // Every divider is scaled with the same arguments.
        AppHelper.setViewSizeScaled(binding.imgDivider1, 1080, 2,true);
        AppHelper.setViewSizeScaled(binding.imgDivider3, 1080, 2,true);
        AppHelper.setViewSizeScaled(binding.imgDivider2, 1080, 2,true);
        AppHelper.setViewSizeScaled(binding.imgDivider4, 1080, 2,true);
        AppHelper.setViewSizeScaled(binding.imgDivider5, 1080, 2,true);
        AppHelper.setViewSizeScaled(binding.imgDivider6, 1080, 2,true);
        AppHelper.setViewSizeScaled(binding.imgDivider7, 1080, 2,true);
        AppHelper.setViewSizeScaled(binding.imgDivider8, 1080, 2,true);
        AppHelper.setViewSizeScaled(binding.imgDivider9, 1080, 2,true);
        AppHelper.setViewSizeScaled(binding.imgDivider10, 1080, 2,true);
        AppHelper.setViewSizeScaled(binding.imgDivider11, 1080, 2,true);
        AppHelper.setViewSizeScaled(binding.imgDivider12, 1080, 2,true);
        AppHelper.setViewSizeScaled(binding.imgDivider13, 1080, 2,true);
        AppHelper.setViewSizeScaled(binding.imgDivider14, 1080, 2,true);
        AppHelper.setViewSizeScaled(binding.imgDivider15, 1080, 2,true);
        AppHelper.setViewSizeScaled(binding.imgDivider16, 1080, 2,true);
        AppHelper.setViewSizeScaled(binding.imgDivider17, 1080, 2,true);
        AppHelper.setViewSizeScaled(binding.imgDivider18, 1080, 2,true);
        AppHelper.setViewSizeScaled(binding.imgDivider19, 1080, 2,true);
        AppHelper.setViewSizeScaled(binding.imgDivider20, 1080, 2,true);
        AppHelper.setViewSizeScaled(binding.imgDivider21, 1080, 2,true);
        AppHelper.setViewSizeScaled(binding.imgDivider22, 1080, 2,true);
        AppHelper.setViewSizeScaled(binding.imgDivider23, 1080, 2,true);

        // This value is shown when the supplicant state is not COMPLETED. Otherwise it is
        // overwritten by the public IP when the checkip lookups end, and when PublicIpTask finishes.
        binding.tvIP.setText(ActivityWifiInfo.getLocalIpAddress());

        // Only when the supplicant has finished association and authentication are the Wi-Fi
        // fields and the lookups filled in. Otherwise only tvIP's initial text and the location
        // request below run.
        if (wifiInfo.getSupplicantState() == SupplicantState.COMPLETED) {
            wifiInfo.getBSSID();
            // Runs in the background. Its onPostExecute overwrites tvIP and tvHost with publicIp
            // when the task got one.
            new PublicIpTask().execute();
            // Each getPublicIp call sends its own request and blocks until it ends, so they run on
            // their own thread, as two separate requests; an answer is shown only if one came.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The two calls run one after the other, each waiting for its own request, so
                    // this thread takes up to both durations. PublicIpTask and this thread both
                    // write tvIP, and whichever finishes last keeps its value.
                    String ip = getPublicIp(getApplicationContext());
                    String host = getPublicIp(getApplicationContext());
                    // Views are touched only on the UI thread.
                    runOnUiThread(() -> {
                        if (ip != null) binding.tvIP.setText(ip);
                        if (host != null) binding.tvHost.setText(host);
                    });
                }
            }).start();
            // Above Android 11 (R), a fixed string is shown instead of the value from
            // ActivityWifiInfo.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                // Value supplied by ActivityWifiInfo on Android 11 and below.
                binding.tvMac.setText(ActivityWifiInfo.getWifiMacAddress());
            } else {
                binding.tvMac.setText("02:00:00:00:00:00");
            }
            binding.tvSSId.setText(wifiInfo.getSSID());
            binding.tvBSsid.setText(wifiInfo.getBSSID());
            binding.tvInterIP.setText(ActivityWifiInfo.getLocalIpAddress());
            // DHCP lease duration shown with a seconds suffix.
            binding.tvLease.setText(dhcpInfo.leaseDuration + " s");
            // RSSI is negative, e.g. -55 gives "-55 dBm".
            binding.tvSignal.setText(wifiInfo.getRssi() + " dBm");
            // The DHCP integer is turned into dotted text by ActivityWifiInfo.intToIpString; this
            // helper is used for each DHCP address on this screen.
            binding.tvDNSOne.setText(ActivityWifiInfo.intToIpString(dhcpInfo.dns1));
            binding.tvDNSTwo.setText(ActivityWifiInfo.intToIpString(dhcpInfo.dns2));
            binding.tvSpeed.setText(wifiInfo.getLinkSpeed() + " Mbps");
            binding.tvMask.setText(ActivityWifiInfo.intToIpString(dhcpInfo.netmask));
            binding.tvGateway.setText(ActivityWifiInfo.intToIpString(dhcpInfo.gateway));
            binding.tvServerAdd.setText(ActivityWifiInfo.intToIpString(dhcpInfo.serverAddress));
            // For example, 2437 gives "2437 MHz".
            binding.tvFrequency.setText(wifiInfo.getFrequency() + " MHz");
            binding.tvNetId.setText(String.valueOf(wifiInfo.getNetworkId()));
            // getActiveNetworkInfo() can be null even with the supplicant COMPLETED, for instance
            // during a network switch; the row then stays empty.
            NetworkInfo activeNetwork = ((ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (activeNetwork != null) binding.tvConnectType.setText(activeNetwork.getTypeName());
            binding.tvBroadcast.setText(ActivityWifiInfo.intToIpString(dhcpInfo.ipAddress | ~dhcpInfo.netmask));
            // InetAddress.getLocalHost may block on a name lookup, so it runs on its own thread;
            // on failure the row stays empty.
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        InetAddress localHost = InetAddress.getLocalHost();
                        // InetAddress.toString gives "hostname/address" text.
                        runOnUiThread(() -> binding.tvLocalHost.setText(String.valueOf(localHost)));
                    } catch (UnknownHostException e) {
                        e.printStackTrace();
                    }
                }
            };
            new Thread(runnable).start();
        }
        // Sent on every onCreate whatever the Wi-Fi state, with a new request queue each time; the
        // URL can be replaced through the ipinfo.geo.url system property. The listeners receive
        // this activity to fill in or report the location fields.
        Volley.newRequestQueue(context.getApplicationContext()).add(new JsonObjectRequest(Request.Method.GET,
                System.getProperty("ipinfo.geo.url", "http://ip-api.com/json/"), null,
                new IpInfoResponseListener(this), new IpInfoErrorListener(this)));
    }

    @Override
    public void onDestroy() {
        // The banner this screen created goes with it; a reused preloaded one is left as it is.
        if (adView != null) adView.destroy();
        // The banner is destroyed before the activity's own teardown runs.
        super.onDestroy();
    }

    // Finds a view of the inflated layout and fails with the name of the missing id.
    private static <T extends View> T requireView(View root, int id) {
        // The type is inferred from the caller's variable, so an id of the wrong view class fails
        // with a ClassCastException at the assignment.
        T view = root.findViewById(id);
        if (view == null) {
            // getResourceName gives the "package:type/entry" form, so the message names the exact
            // missing id.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    /**
     * A non-static inner task that holds this activity and writes its publicIp field from the
     * background thread.
     */
    public class PublicIpTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // The URL can be replaced through the ipinfo.publicip.url system property; the
                // request uses the Apache HttpClient.
                HttpResponse httpResponse = new DefaultHttpClient().execute(new HttpGet(System.getProperty("ipinfo.publicip.url", "http://wtfismyip.com/text")));
                HttpEntity entity = httpResponse.getEntity();
                if (entity != null) {
                    long contentLength = entity.getContentLength();
                    // The body is read only when its length is declared and under 1024 bytes; a
                    // chunked reply reports -1 and leaves publicIp unchanged. For example, a
                    // Content-Length of 14 is read.
                    if (contentLength != -1 && contentLength < 1024) {
                        // Newlines are removed, so "a.b.c.d\n" becomes "a.b.c.d".
                        publicIp = EntityUtils.toString(entity).replace("\n", "");
                    }
                } else {
                    httpResponse.getStatusLine().toString();
                }
            } catch (Exception unused) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            // onPostExecute runs on the UI thread, so tvIP and tvHost are updated there, and only
            // when the task got an address.
            String fetchedIp = publicIp;
            if (fetchedIp != null) {
                binding.tvIP.setText(fetchedIp);
                binding.tvHost.setText(fetchedIp);
            }
        }
    }
}
