package app.ads.listeners;

import java.io.IOException;

import app.network.tools.AppHelper;
import m.f0;
import m.f_2;
import m.g_2;
import m.x;
import app.outline.connection.ui.AppColors;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.MainActivity;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.SplashActivity;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.StartActivity;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.dns_project.activity.CustomDnsAddActivity;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.dns_project.activity.DnsServerListActivity;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.dns_project.activity.HistoryActivity;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.dns_project.activity.ViewCustomDnsActivity;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.dns_project.activity.YourIpActivity;

/**
 * Turns a plain-text body of key$value entries into static fields on SplashActivity, AppColors and
 * several other activities. It then stores a subset in the splash activity's preferences and calls
 * applyRemoteFlags on the UI thread. Keys match exactly, case included, and unknown keys are
 * ignored.
 */
public class ConfigFetchCallback implements g_2 {

    /**
     * Supplies prefsEditor and receives applyRemoteFlags on both paths.
     */
    private final SplashActivity activity;

    public ConfigFetchCallback(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * Nothing is parsed or stored on this path, yet applyRemoteFlags still runs. It sees whatever
     * the static fields held before.
     */
    @Override
    public void b(f_2 call, IOException e) {
        // runOnUiThread puts applyRemoteFlags on the UI thread whichever thread calls this method.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.applyRemoteFlags();
            }
        });
    }

    /**
     * Entries are handled in body order. When a key appears twice, the later entry overwrites the
     * earlier one.
     */
    @Override
    public void a(f_2 call, f0 response) throws IOException {
        // When response.e() is false the method throws before any field changes. No preferences
        // are written and applyRemoteFlags is not called from here.
        if (!response.e()) {
            throw new IOException("Unexpected code " + response);
        }

        // Writes one stdout line per index of responseHeaders. Nothing below reads it.
        x responseHeaders = response.j;
        for (int i = 0; i < responseHeaders.size(); i++) {
            System.out.println(responseHeaders.b(i) + ": " + responseHeaders.d(i));
        }

        // Entries are separated by '#', each one written as key$value
        String rawResponse = response.k_3.u().trim().trim();
        // A body without '#' becomes a single entry. Empty pieces from "##" match no case. split
        // drops trailing empty pieces, so a final '#' adds nothing.
        String[] entries = rawResponse.split("#");

        for (int i = 0; i < entries.length; i++) {
            // "\\$" escapes the regex end-of-line anchor. Index 0 is the key and index 1 the
            // value, so "a$b$c" gives key "a" and value "b". An entry with no '$', or ending in
            // one like "a$", splits to one element, and reading [1] then throws
            // ArrayIndexOutOfBoundsException.
            String rawKey = entries[i].split("\\$")[0].trim();
            // In cases without try/catch, that exception or a number parse error leaves the
            // method. Later entries are then skipped, and neither the commit nor applyRemoteFlags
            // below runs. Cases wrapped in try/catch carry on. Where the catch assigns nothing,
            // the field keeps its previous value.
            switch (rawKey) {
                case "main_avoid_flag":
                    MainActivity.clickMode = entries[i].split("\\$")[1].trim();
                    break;
                case "banner_main":
                    SplashActivity.mainBannerAdId = entries[i].split("\\$")[1].trim();
                    break;
                case "banner_preload":
                    AppColors.bannerPreload = entries[i].split("\\$")[1].trim();
                    break;
                case "banner_yourip":
                    SplashActivity.yourIpBannerAdId = entries[i].split("\\$")[1].trim();
                    break;
                case "banner_option":
                    SplashActivity.optionBannerAdId = entries[i].split("\\$")[1].trim();
                    break;
                case "banner_netoption":
                    SplashActivity.netOptionBannerAdId = entries[i].split("\\$")[1].trim();
                    break;
                case "banner_serverlist":
                    SplashActivity.serverListBannerAdId = entries[i].split("\\$")[1].trim();
                    break;
                case "banner_history":
                    SplashActivity.historyBannerAdId = entries[i].split("\\$")[1].trim();
                    break;
                case "banner_dnsserver":
                    SplashActivity.dnsServerBannerAdId = entries[i].split("\\$")[1].trim();
                    break;
                case "banner_ip_info":
                    SplashActivity.ipInfoBannerAdId = entries[i].split("\\$")[1].trim();
                    break;
                case "banner_viewcustom":
                    SplashActivity.viewCustomBannerAdId = entries[i].split("\\$")[1].trim();
                    break;
                case "banner_connect":
                    SplashActivity.connectBannerAdId = entries[i].split("\\$")[1].trim();
                    break;
                case "banner_disconnect":
                    AppColors.bannerDisconnect = entries[i].split("\\$")[1].trim();
                    break;
                case "banner_wifi_info":
                    SplashActivity.wifiInfoBannerAdId = entries[i].split("\\$")[1].trim();
                    break;
                case "banner_wifi_user":
                    SplashActivity.wifiUserBannerAdId = entries[i].split("\\$")[1].trim();
                    break;
                case "banner_routerPass":
                    SplashActivity.routerPassBannerAdId = entries[i].split("\\$")[1].trim();
                    break;
                case "banner_wifi_nw":
                    SplashActivity.wifiNetworkBannerAdId = entries[i].split("\\$")[1].trim();
                    break;
                case "banner_chanal_graph":
                    SplashActivity.channelGraphBannerAdId = entries[i].split("\\$")[1].trim();
                    break;
                case "banner_severlist":
                    AppColors.bannerServerList = entries[i].split("\\$")[1].trim();
                    break;
                case "full_serverlistback":
                    AppColors.fullServerListBack = entries[i].split("\\$")[1].trim();
                    break;
                case "fullscreen_connectads":
                    AppColors.fullscreenConnectAds = entries[i].split("\\$")[1].trim();
                    break;
                case "fullscreen_splash":
                    AppColors.fullscreenSplash = entries[i].split("\\$")[1].trim();
                    break;
                case "native_connection":
                    AppColors.nativeConnection = entries[i].split("\\$")[1].trim();
                    break;

                case "fullscreen_splash_other":
                    SplashActivity.otherSplashFullscreenAdId = entries[i].split("\\$")[1].trim();
                    break;
                case "fullscreen_start":
                    SplashActivity.startFullscreenAdId = entries[i].split("\\$")[1].trim();
                    break;
                case "fullscreen_main":
                    SplashActivity.mainFullscreenAdId = entries[i].split("\\$")[1].trim();
                    break;
                case "fullscreen_customdns":
                    SplashActivity.customDnsFullscreenAdId = entries[i].split("\\$")[1].trim();
                    break;
                case "fullscreen_preload":
                    SplashActivity.preloadFullscreenAdId = entries[i].split("\\$")[1].trim();
                    break;
                case "fullscreen_preload_after":
                    SplashActivity.preloadAfterFullscreenAdId = entries[i].split("\\$")[1].trim();
                    break;
                case "fullscreen_viewDNS_back":
                    SplashActivity.viewDnsBackFullscreenAdId = entries[i].split("\\$")[1].trim();
                    break;
                case "fullscreen_dnsHistory_back":
                    SplashActivity.dnsHistoryBackFullscreenAdId = entries[i].split("\\$")[1].trim();
                    break;
                case "fullscreen_dnsIP_back":
                    SplashActivity.dnsIpBackFullscreenAdId = entries[i].split("\\$")[1].trim();
                    break;

                case "fullscreen_DNSServerList_back":
                    SplashActivity.dnsServerListBackFullscreenAdId = entries[i].split("\\$")[1].trim();
                    break;
                case "nativeid_speedtest":
                    SplashActivity.speedTestNativeAdId = entries[i].split("\\$")[1].trim();
                    break;
                case "nativeTextColor":
                    // A '#' is prepended here, so "FF0000" becomes "#FF0000". The prefixed string
                    // is also what goes into preferences. The two colour cases below do the same.
                    AppColors.nativeTextColor = new StringBuilder("#").append(entries[i].split("\\$")[1].trim()).toString();
                    break;
                case "nativeBtnColor":
                    AppColors.nativeBtnColor = new StringBuilder("#").append(entries[i].split("\\$")[1].trim()).toString();
                    break;
                case "nativeBgColor":
                    AppColors.nativeBgColor = new StringBuilder("#").append(entries[i].split("\\$")[1].trim()).toString();
                    break;
                case "colorisRepeat":
                    SplashActivity.colorRepeatFlag = entries[i].split("\\$")[1].trim();
                    break;
                case "nativeid_start":
                    SplashActivity.nativeIdStart = entries[i].split("\\$")[1].trim();
                    break;
                case "nativeid_preload":
                    SplashActivity.preloadNativeAdId = entries[i].split("\\$")[1].trim();
                    break;
                case "nativeid_main":
                    SplashActivity.nativeIdMain = entries[i].split("\\$")[1].trim();
                    break;
                case "native_connection_report":
                    AppColors.nativeConnectionReport = entries[i].split("\\$")[1].trim();
                    break;
                case "serverlistFlagOnline":
                    try {
                        entries[i].split("\\$")[1].trim();
                        break;
                    } catch (Exception e) {
                        break;
                    }
                case "MainFlagOnline":
                    try {
                        entries[i].split("\\$")[1].trim();
                        break;
                    } catch (Exception e) {
                        break;
                    }
                case "ads_loading_flg":
                    SplashActivity.adsLoadingFlagMain = entries[i].split("\\$")[1].trim();
                    break;
                case "ads_loading_flg_all":
                    SplashActivity.adsLoadingFlagAll = entries[i].split("\\$")[1].trim();
                    break;
                case "ads_loading_flgactivity":
                    AppColors.adsLoadingFlagActivity = entries[i].split("\\$")[1].trim();
                    break;
                case "viewDNSonline_flag":
                    ViewCustomDnsActivity.onlineFlag = entries[i].split("\\$")[1].trim();
                    break;
                case "customedns_online_flag":
                    CustomDnsAddActivity.onlineFlag = entries[i].split("\\$")[1].trim();
                    break;
                case "dnsIPonline_flag":
                    YourIpActivity.onlineFlag = entries[i].split("\\$")[1].trim();
                    break;
                case "dnsHistoryonline_flag":
                    HistoryActivity.onlineFlag = entries[i].split("\\$")[1].trim();
                    break;
                case "dnsSeverListonline_flag":
                    DnsServerListActivity.onlineFlag = entries[i].split("\\$")[1].trim();
                    break;
                case "startAdFlagOnline":
                    StartActivity.adFlag = entries[i].split("\\$")[1].trim();
                    break;
                case "serviceLoadtime":
                    try {
                        Integer.parseInt(entries[i].split("\\$")[1].trim());
                        boolean vbtnShown = SplashActivity.vbtnShown;
                        break;
                    } catch (Exception e) {
                        boolean vbtnShown = SplashActivity.vbtnShown;
                        break;
                    }
                case "appopenSplashtime":
                    try {
                        SplashActivity.countdownSeconds = Integer.parseInt(entries[i].split("\\$")[1].trim());
                        break;
                    } catch (Exception e) {
                        // Fallback for a missing or non-integer value: "10" gives 10, while "10s"
                        // or "ten" gives 15.
                        SplashActivity.countdownSeconds = 15;
                        break;
                    }
                case "cnlstshowsplashintrestial":
                    try {
                        SplashActivity.splashMatchCodes = entries[i].split("\\$")[1].trim();
                        break;
                    } catch (Exception e) {
                        // A missing value clears the field to the empty string instead of keeping
                        // the old one.
                        SplashActivity.splashMatchCodes = "";
                        break;
                    }
                case "bruhadevcnlst":
                    try {
                        SplashActivity.firstMatchCodes = entries[i].split("\\$")[1].trim();
                        break;
                    } catch (Exception e) {
                        break;
                    }
                case "bruhadevcnlstoneminaction":
                    try {
                        SplashActivity.speedMatchCodes = entries[i].split("\\$")[1].trim();
                        break;
                    } catch (Exception e) {
                        break;
                    }
                case "bruhadevcnlstbackaction":
                    try {
                        SplashActivity.wifiMatchCodes = entries[i].split("\\$")[1].trim();
                        break;
                    } catch (Exception e) {
                        break;
                    }
                case "bruhadevcnlsttoshopopup":
                    try {
                        SplashActivity.interSplashMatchCodes = entries[i].split("\\$")[1].trim();
                        break;
                    } catch (Exception e) {
                        // A missing value sets the fixed fallback string. The two cases below use
                        // the same one.
                        SplashActivity.interSplashMatchCodes = "inilaezasa";
                        break;
                    }
                case "bruhadevcnlsttoshobtn":
                    try {
                        SplashActivity.vbtnMatchCodes = entries[i].split("\\$")[1].trim();
                        break;
                    } catch (Exception e) {
                        SplashActivity.vbtnMatchCodes = "inilaezasa";
                        break;
                    }
                case "bruhadevcnlsttoshobtnnetprot":
                    try {
                        SplashActivity.netbtnMatchCodes = entries[i].split("\\$")[1].trim();
                        break;
                    } catch (Exception e) {
                        SplashActivity.netbtnMatchCodes = "inilaezasa";
                        break;
                    }
                case "bruhadevdisconnect_exit":
                    try {
                        SplashActivity.cntlstMatchCodes = entries[i].split("\\$")[1].trim();
                        break;
                    } catch (Exception e) {
                        break;
                    }
                case "pubid":
                    SplashActivity.publisherId = entries[i].split("\\$")[1].trim();
                    break;
                case "bruhaintatnotific":
                    SplashActivity.notificationAtStartFlag = entries[i].split("\\$")[1].trim();
                    break;
                case "bruhaintonexitnotifi":
                    SplashActivity.notificationOnExitFlag = entries[i].split("\\$")[1].trim();
                    break;
                case "bruhaexitinnotifi":
                    SplashActivity.notificationExitInFlag = entries[i].split("\\$")[1].trim();
                    break;
                case "bruhaintnotiWeb":
                    SplashActivity.webNotificationFlag = entries[i].split("\\$")[1].trim();
                    break;
                case "bruhawebnotificationnat":
                    SplashActivity.webNotificationNativeFlag = entries[i].split("\\$")[1].trim();
                    break;
                case "isappopen_popup":
                    SplashActivity.appOpenPopupFlag = entries[i].split("\\$")[1].trim();
                    break;
                case "appopen":
                    SplashActivity.appOpenAdId = entries[i].split("\\$")[1].trim();
                    break;
                case "appopen_fullscreen_on_splash":
                    SplashActivity.appOpenOnSplashAdId = entries[i].split("\\$")[1].trim();
                    break;
                case "bruhadev_frstusron":
                    try {
                        SplashActivity.matchEnabledFlag = entries[i].split("\\$")[1].trim();
                        break;
                    } catch (Exception e) {
                        break;
                    }
                case "oneMinAds_TimeGap":
                    // Not guarded: a missing or non-numeric value throws out of the method, with
                    // the effects described above. ads_CountGap below behaves the same way. Both
                    // are parsed as long.
                    AppHelper.adIntervalMillis = Long.parseLong(entries[i].split("\\$")[1].trim());
                    break;
                case "ads_CountGap":
                    AppHelper.adIntervalSeconds = Long.parseLong(entries[i].split("\\$")[1].trim());
                    break;
                case "DelyWebLoad":
                    try {
                        org.fenvevel.android.client.MainActivity.splashDelay = Long.parseLong(entries[i].split("\\$")[1].trim());
                        break;
                    } catch (Exception e) {
                        break;
                    }
                case "DelyURLLoad":
                    try {
                        org.fenvevel.android.client.MainActivity.resultDelay = Long.parseLong(entries[i].split("\\$")[1].trim());
                        break;
                    } catch (Exception e) {
                        break;
                    }
                case "denyCountServer":
                    // Parsed with Integer.parseInt and not guarded, unlike DelyWebLoad and
                    // DelyURLLoad just above. "3" gives 3, while "3.0" throws out of the method.
                    org.fenvevel.android.client.MainActivity.maxRetries = Integer.parseInt(entries[i].split("\\$")[1].trim());
                    break;
                case "lock_lim":
                    try {
                        // A non-numeric value keeps the previous lockLimit. "1.5" gives 1.5.
                        AppColors.lockLimit = Double.parseDouble(entries[i].split("\\$")[1].trim());
                        break;
                    } catch (Exception e) {
                        break;
                    }
            }
        }

        // Only these keys are persisted, each under the name it arrived with. The value written is
        // the current static field, so a key absent from this response stores whatever the field
        // held before. main_avoid_flag, startAdFlagOnline, ads_loading_flgactivity, the onlineFlag
        // keys, the match-code keys and the numeric keys are not persisted here.
        activity.prefsEditor.putString("ads_loading_flg", SplashActivity.adsLoadingFlagMain);
        activity.prefsEditor.putString("ads_loading_flg_all", SplashActivity.adsLoadingFlagAll);
        activity.prefsEditor.putString("banner_option", SplashActivity.optionBannerAdId);
        activity.prefsEditor.putString("banner_netoption", SplashActivity.netOptionBannerAdId);
        activity.prefsEditor.putString("banner_yourip", SplashActivity.yourIpBannerAdId);
        activity.prefsEditor.putString("banner_viewcustom", SplashActivity.viewCustomBannerAdId);
        activity.prefsEditor.putString("banner_history", SplashActivity.historyBannerAdId);
        activity.prefsEditor.putString("banner_dnsserver", SplashActivity.dnsServerBannerAdId);
        activity.prefsEditor.putString("banner_connect", SplashActivity.connectBannerAdId);

        activity.prefsEditor.putString("banner_wifi_info", SplashActivity.wifiInfoBannerAdId);
        activity.prefsEditor.putString("banner_routerPass", SplashActivity.routerPassBannerAdId);
        activity.prefsEditor.putString("banner_wifi_nw", SplashActivity.wifiNetworkBannerAdId);

        activity.prefsEditor.putString("banner_main", SplashActivity.mainBannerAdId);
        activity.prefsEditor.putString("banner_preload", AppColors.bannerPreload);
        // "banner_severlist" and "banner_serverlist" further down are separate keys backed by
        // different fields, and both are stored.
        activity.prefsEditor.putString("banner_severlist", AppColors.bannerServerList);
        activity.prefsEditor.putString("fullscreen_preload", SplashActivity.preloadFullscreenAdId);
        activity.prefsEditor.putString("fullscreen_preload_after", SplashActivity.preloadAfterFullscreenAdId);
        activity.prefsEditor.putString("fullscreen_main", SplashActivity.mainFullscreenAdId);
        activity.prefsEditor.putString("banner_wifi_user", SplashActivity.wifiUserBannerAdId);
        activity.prefsEditor.putString("banner_ip_info", SplashActivity.ipInfoBannerAdId);
        activity.prefsEditor.putString("fullscreen_start", SplashActivity.startFullscreenAdId);
        activity.prefsEditor.putString("fullscreen_viewDNS_back", SplashActivity.viewDnsBackFullscreenAdId);
        activity.prefsEditor.putString("fullscreen_DNSServerList_back", SplashActivity.dnsServerListBackFullscreenAdId);

        activity.prefsEditor.putString("fullscreen_dnsIP_back", SplashActivity.dnsIpBackFullscreenAdId);
        activity.prefsEditor.putString("fullscreen_dnsHistory_back", SplashActivity.dnsHistoryBackFullscreenAdId);
        activity.prefsEditor.putString("fullscreen_customdns", SplashActivity.customDnsFullscreenAdId);
        activity.prefsEditor.putString("nativeid_speedtest", SplashActivity.speedTestNativeAdId);
        activity.prefsEditor.putString("nativeTextColor", AppColors.nativeTextColor);
        activity.prefsEditor.putString("nativeBtnColor", AppColors.nativeBtnColor);
        activity.prefsEditor.putString("nativeBgColor", AppColors.nativeBgColor);
        activity.prefsEditor.putString("colorisRepeat", SplashActivity.colorRepeatFlag);

        activity.prefsEditor.putString("banner_chanal_graph", SplashActivity.channelGraphBannerAdId);

        activity.prefsEditor.putString("nativeid_start", SplashActivity.nativeIdStart);
        activity.prefsEditor.putString("nativeid_main", SplashActivity.nativeIdMain);
        activity.prefsEditor.putString("nativeid_preload", SplashActivity.preloadNativeAdId);

        activity.prefsEditor.putString("bruhaintatnotific", SplashActivity.notificationAtStartFlag);
        activity.prefsEditor.putString("bruhaintonexitnotifi", SplashActivity.notificationOnExitFlag);
        activity.prefsEditor.putString("bruhaexitinnotifi", SplashActivity.notificationExitInFlag);
        activity.prefsEditor.putString("bruhaintnotiWeb", SplashActivity.webNotificationFlag);
        activity.prefsEditor.putString("bruhawebnotificationnat", SplashActivity.webNotificationNativeFlag);

        activity.prefsEditor.putString("banner_serverlist", SplashActivity.serverListBannerAdId);

        activity.prefsEditor.putString("fullscreen_connectads", AppColors.fullscreenConnectAds);
        activity.prefsEditor.putString("full_serverlistback", AppColors.fullServerListBack);
        activity.prefsEditor.putString("fullscreen_splash", AppColors.fullscreenSplash);

        activity.prefsEditor.putString("fullscreen_splash_other", SplashActivity.otherSplashFullscreenAdId);
        activity.prefsEditor.putString("native_connection_report", AppColors.nativeConnectionReport);
        activity.prefsEditor.putString("native_connection", AppColors.nativeConnection);
        activity.prefsEditor.putString("banner_disconnect", AppColors.bannerDisconnect);

        activity.prefsEditor.putString("isappopen_popup", SplashActivity.appOpenPopupFlag);
        activity.prefsEditor.putString("appopen", SplashActivity.appOpenAdId);
        activity.prefsEditor.putString("appopen_fullscreen_on_splash", SplashActivity.appOpenOnSplashAdId);
        activity.prefsEditor.putString("pubid", SplashActivity.publisherId);


        // commit() writes synchronously and its boolean result is ignored. Preferences already
        // hold the new values before applyRemoteFlags is queued.
        activity.prefsEditor.commit();
        // Same UI-thread hand-off as the failure path, run only after a fully parsed body.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.applyRemoteFlags();
            }
        });
    }
}
