package rhl.bruhadevtechsoft.musicplayermusicvisualizer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.dtdi.service.DtdiServiceStandIn;
import com.google.android.gms.internal.dtdi.DtdiServiceClient;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.util.Base64;
import java.util.Arrays;

import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

/** What only the Robolectric host can do: the device's Wi-Fi, SIM and network state for runs and tests. */
public final class Host {
    private Host() {
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    static WifiManager wifi() {
        return (WifiManager) context().getSystemService(Context.WIFI_SERVICE);
    }

    static ConnectivityManager connectivity() {
        return (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** Little-endian int of a dotted address, as WifiInfo and DhcpInfo hold it. */
    public static int ip(String dotted) {
        String[] p = dotted.split("\\.");
        return Integer.parseInt(p[0]) | Integer.parseInt(p[1]) << 8 | Integer.parseInt(p[2]) << 16 | Integer.parseInt(p[3]) << 24;
    }

    /** Wi-Fi on and connected to ssid/bssid; ip, gateway and dns1 on this machine's loopback range (127.0.0.x). */
    public static void wifiConnected(String ssid, String bssid, String ip, String gateway, String dns1, int rssi, int frequency, int linkSpeed) {
        try {
            wifi().setWifiEnabled(true);
            WifiInfo info = ShadowWifiInfo.newInstance();
            ShadowWifiInfo s = shadowOf(info);
            s.setSSID(ssid);
            s.setBSSID(bssid);
            s.setMacAddress("02:00:00:00:00:01");
            s.setRssi(rssi);
            s.setFrequency(frequency);
            s.setLinkSpeed(linkSpeed);
            s.setNetworkId(1);
            s.setSupplicantState(SupplicantState.COMPLETED);
            s.setInetAddress(InetAddress.getByName(ip));
            shadowOf(wifi()).setConnectionInfo(info);
            DhcpInfo dhcp = new DhcpInfo();
            dhcp.ipAddress = ip(ip);
            dhcp.gateway = ip(gateway);
            dhcp.serverAddress = ip(gateway);
            dhcp.dns1 = ip(dns1);
            dhcp.dns2 = ip(gateway);
            dhcp.netmask = ip("255.255.255.0");
            dhcp.leaseDuration = 86400;
            shadowOf(wifi()).setDhcpInfo(dhcp);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        NetworkInfo ni = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(ni, "mTypeName", "WIFI");
        shadowOf(connectivity()).setActiveNetworkInfo(ni);
        shadowOf(connectivity()).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ni);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity()).setNetworkCapabilities(connectivity().getActiveNetwork(), caps);
    }

    /** A home Wi-Fi on this machine: gateway, DNS and the phone itself in 127.0.0.0/8. */
    public static void wifiConnected() {
        wifiConnected("HomeNet", "02:11:22:33:44:55", "127.0.0.2", "127.0.0.1", "127.0.0.1", -55, 2437, 72);
    }

    /**
     * Google Play services with its DTDI service (stand-in): the service action binds to the stand-in's
     * broker. Play services also has to be reported available: run with
     * {@code @Config(shadows = Host.PlayServicesAvailable.class, instrumentedPackages = Host.PLAY_SERVICES_CHECK)}.
     */
    public static void playServicesDtdi() {
        Intent bind = new Intent(DtdiServiceClient.ACTION).setPackage("com.google.android.gms");
        shadowOf((Application) context()).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName("com.google.android.gms", "DtdiService"), DtdiServiceStandIn.INSTANCE.broker(context()));
    }

    public static final String PLAY_SERVICES_CHECK = "com.google.android.gms.common.GoogleApiAvailabilityLight";

    /** Play services reported installed and recent enough. */
    @Implements(GoogleApiAvailabilityLight.class)
    public static class PlayServicesAvailable {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
            return 0;
        }
    }

    /**
     * The VPN tunnel device: the system reports a VPN network (TYPE_VPN) exactly while the plugin's tunnel is up;
     * the user has already allowed the app's VPN (VpnService.prepare gives null).
     */
    public static void vpnTunnel() {
        org.robolectric.shadows.ShadowVpnService.setPrepareResult(null);
        org.fenvevel.vpn.TunnelDevice.Watcher w = (up, server) -> shadowOf(connectivity()).setNetworkInfo(ConnectivityManager.TYPE_VPN,
                ShadowNetworkInfo.newInstance(up ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                        ConnectivityManager.TYPE_VPN, 0, true, up ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        w.onTunnelChanged(org.fenvevel.vpn.TunnelDevice.isUp(), null);
        org.fenvevel.vpn.TunnelDevice.watcher = w;
    }

    /** Wi-Fi radio off and no network. */
    public static void wifiOff() {
        wifi().setWifiEnabled(false);
        shadowOf(wifi()).setConnectionInfo(ShadowWifiInfo.newInstance());
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        shadowOf(connectivity()).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
    }

    /** The SIM's country (two-letter ISO code, lower case as the system gives it). */
    public static void sim(String countryIso) {
        TelephonyManager tm = (TelephonyManager) context().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setSimCountryIso(countryIso);
        shadowOf(tm).setNetworkCountryIso(countryIso);
        shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_READY);
    }

    /** Access points a Wi-Fi scan finds. */
    public static void scanResults(ScanResult... results) {
        shadowOf(wifi()).setScanResults(Arrays.asList(results));
    }

    public static ScanResult scanResult(String ssid, String bssid, String capabilities, int level, int frequency, int channelWidth) {
        ScanResult r = new ScanResult();
        r.SSID = ssid;
        r.BSSID = bssid;
        r.capabilities = capabilities;
        r.level = level;
        r.frequency = frequency;
        r.centerFreq0 = frequency;
        r.channelWidth = channelWidth;
        return r;
    }

    /**
     * Plays the network part of a web view, which Robolectric's lacks: fetches the URL it last loaded
     * (127.0.0.0/8 only) and hands the outcome to its WebViewClient. A basic-auth challenge goes to
     * onReceivedHttpAuthRequest with a handler whose proceed() fetches again with the credentials; a
     * page (or a cancelled challenge) ends in onPageFinished. As in a real web view, the answer to
     * proceed() or cancel() comes later, through the main looper.
     */
    public static void loadWebPage(WebView view) {
        fetchWebPage(view, shadowOf(view).getLastLoadedUrl(), null);
    }

    private static void fetchWebPage(WebView view, String address, String authorization) {
        try {
            URL url = new URL(address);
            if (!InetAddress.getByName(url.getHost()).isLoopbackAddress()) {
                throw new AssertionError("not on this machine: " + address);
            }
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            if (authorization != null) c.setRequestProperty("Authorization", authorization);
            String challenge = c.getResponseCode() == 401 ? c.getHeaderField("WWW-Authenticate") : null;
            c.disconnect();
            if (challenge == null) {
                shadowOf(view).getWebViewClient().onPageFinished(view, address);
                return;
            }
            String realm = challenge.replaceAll("(?s).*realm=\"([^\"]*)\".*", "$1");
            shadowOf(view).getWebViewClient().onReceivedHttpAuthRequest(view, new HttpAuthHandler() {
                @Override
                public void proceed(String user, String password) {
                    view.post(() -> fetchWebPage(view, address, "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes())));
                }

                @Override
                public void cancel() {
                    view.post(() -> shadowOf(view).getWebViewClient().onPageFinished(view, address));
                }
            }, url.getHost(), realm);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
