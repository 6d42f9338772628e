/*
 * Parses a configuration fetch answered through OkHttp. The body is a list of '#'-separated
 * key$value entries, and each recognised key is copied into a static field on SplashActivity,
 * AppColors, StartActivity, one of two MainActivity classes, several DNS activity classes or
 * AppHelper. After parsing, most of those string fields are written to the splash activity's
 * prefsEditor and committed. A failed call, a non-success status and a fully parsed body all end
 * by posting applyRemoteFlags to the UI thread. Fields are only assigned, never reset, so a key
 * the server omits keeps the field's previous value.
 */
package app.ads.listeners;

import java.io.IOException;

import app.network.tools.AppHelper;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Response;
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
 * One instance serves one fetch. Its only state is the activity reference; every parsed value goes
 * into statics of other classes, not into this object.
 */
public class ConfigFetchCallback implements Callback {

    /**
     * The splash activity whose prefsEditor receives the persisted values and whose
     * applyRemoteFlags runs when either callback path ends.
     */
    private final SplashActivity activity;

    public ConfigFetchCallback(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs for network errors and, called directly from onResponse, for non-success status codes.
     * The exception is not inspected and no field is reset, so every static keeps the value it had
     * before the fetch; only the UI-thread hand-off happens.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        // OkHttp delivers callbacks on a background thread, so the activity method is posted to
        // the main thread instead of being called here.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.applyRemoteFlags();
            }
        });
    }

    /**
     * Reads the whole body as one string, parses it entry by entry into static fields, writes most
     * of those fields to preferences, commits, and only then posts applyRemoteFlags. If reading
     * the body throws, the IOException leaves this method before any field or preference is
     * written and before the hand-off.
     */
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // When response.isSuccessful() is false the response is closed and the failure path runs
        // before any field changes: no preferences are written, applyRemoteFlags still runs.
        if (!response.isSuccessful()) {
            // Closed because the body is never read on this path.
            response.close();
            // The message carries the response's string form; onFailure does not look at it.
            onFailure(call, new IOException("Unexpected code " + response));
            // Without this return, the body would still be parsed after the failure path had
            // already posted applyRemoteFlags.
            return;
        }

        // Every header is printed to standard output as "name: value", one per line. This only
        // logs and has no effect on the parsing below.
        Headers responseHeaders = response.headers();
        for (int i = 0; i < responseHeaders.size(); i++) {
            System.out.println(responseHeaders.name(i) + ": " + responseHeaders.value(i));
        }

        // Entries are separated by '#', each one written as key$value
        String rawResponse = response.body().string().trim();
        // String.split drops trailing empty strings, so a body ending in '#' adds no empty entry,
        // while an empty body gives one empty entry that matches no case. Example:
        // "banner_main$a1#appopen$1" gives the two entries "banner_main$a1" and "appopen$1". A
        // value cannot itself contain '#', since that starts a new entry.
        String[] entries = rawResponse.split("#");

        // Entries are handled in body order. A key sent twice therefore ends with its later value,
        // unless that later entry fails to parse.
        for (int i = 0; i < entries.length; i++) {
            // '$' is escaped because split takes a regular expression, in which a bare $ means end
            // of input. The key is the text before the first '$', trimmed: " appopen $ 1 " gives
            // key "appopen" and, in its case below, value "1". An entry with no '$' yields its
            // whole text as the key.
            String rawKey = entries[i].split("\\$")[0].trim();
            // In cases without their own try/catch, that exception or a number parse error is
            // caught after the switch: that entry is skipped and its field keeps its previous
            // value. Cases with their own catch handle it there, some setting a fallback.
            try {
                // Keys match exactly and case-sensitively, and a key that matches no case is
                // ignored. Every case reads its value as element 1 of the '$' split, trimmed, so
                // text after a second '$' is lost: "pubid$ab$cd" stores "ab". "pubid$" has no
                // element 1, because split drops the trailing empty piece, while "pubid$ " stores
                // an empty string.
                switch (rawKey) {
                    case "main_avoid_flag":
                        // Writes clickMode on the MainActivity imported from the app's activity
                        // package, not on the MainActivity written out in full further down.
                        MainActivity.clickMode = entries[i].split("\\$")[1].trim();
                        break;
                    case "banner_main":
                        SplashActivity.bannerMain = entries[i].split("\\$")[1].trim();
                        break;
                    case "banner_preload":
                        // Several keys, such as this one and banner_disconnect, write to AppColors
                        // rather than SplashActivity. The persist block below reads each field
                        // from the same class it was written to.
                        AppColors.bannerPreload = entries[i].split("\\$")[1].trim();
                        break;
                    case "banner_yourip":
                        SplashActivity.bannerYourIp = entries[i].split("\\$")[1].trim();
                        break;
                    case "banner_option":
                        SplashActivity.bannerOption = entries[i].split("\\$")[1].trim();
                        break;
                    case "banner_netoption":
                        SplashActivity.bannerNetOption = entries[i].split("\\$")[1].trim();
                        break;
                    case "banner_serverlist":
                        SplashActivity.bannerServerList = entries[i].split("\\$")[1].trim();
                        break;
                    case "banner_history":
                        SplashActivity.bannerHistory = entries[i].split("\\$")[1].trim();
                        break;
                    case "banner_dnsserver":
                        SplashActivity.bannerDnsServer = entries[i].split("\\$")[1].trim();
                        break;
                    case "banner_ip_info":
                        SplashActivity.bannerIpInfo = entries[i].split("\\$")[1].trim();
                        break;
                    case "banner_viewcustom":
                        SplashActivity.bannerViewCustom = entries[i].split("\\$")[1].trim();
                        break;
                    case "banner_connect":
                        SplashActivity.bannerConnect = entries[i].split("\\$")[1].trim();
                        break;
                    case "banner_disconnect":
                        AppColors.bannerDisconnect = entries[i].split("\\$")[1].trim();
                        break;
                    case "banner_wifi_info":
                        SplashActivity.bannerWifiInfo = entries[i].split("\\$")[1].trim();
                        break;
                    case "banner_wifi_user":
                        SplashActivity.bannerWifiUser = entries[i].split("\\$")[1].trim();
                        break;
                    case "banner_routerPass":
                        SplashActivity.bannerRouterPass = entries[i].split("\\$")[1].trim();
                        break;
                    case "banner_wifi_nw":
                        SplashActivity.bannerWifiNetwork = entries[i].split("\\$")[1].trim();
                        break;
                    case "banner_chanal_graph":
                        SplashActivity.bannerChannelGraph = entries[i].split("\\$")[1].trim();
                        break;
                    // Not the same key as banner_serverlist above. "severlist" writes
                    // AppColors.bannerServerList, "serverlist" writes
                    // SplashActivity.bannerServerList, and each is persisted under its own key
                    // below.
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
                        SplashActivity.fullscreenSplashOther = entries[i].split("\\$")[1].trim();
                        break;
                    case "fullscreen_start":
                        SplashActivity.fullscreenStart = entries[i].split("\\$")[1].trim();
                        break;
                    case "fullscreen_main":
                        SplashActivity.fullscreenMain = entries[i].split("\\$")[1].trim();
                        break;
                    case "fullscreen_customdns":
                        SplashActivity.fullscreenCustomDns = entries[i].split("\\$")[1].trim();
                        break;
                    case "fullscreen_preload":
                        SplashActivity.fullscreenPreload = entries[i].split("\\$")[1].trim();
                        break;
                    case "fullscreen_preload_after":
                        SplashActivity.fullscreenPreloadAfter = entries[i].split("\\$")[1].trim();
                        break;
                    case "fullscreen_viewDNS_back":
                        SplashActivity.fullscreenViewDnsBack = entries[i].split("\\$")[1].trim();
                        break;
                    case "fullscreen_dnsHistory_back":
                        SplashActivity.fullscreenDnsHistoryBack = entries[i].split("\\$")[1].trim();
                        break;
                    case "fullscreen_dnsIP_back":
                        SplashActivity.fullscreenDnsIpBack = entries[i].split("\\$")[1].trim();
                        break;

                    case "fullscreen_DNSServerList_back":
                        SplashActivity.fullscreenDnsServerListBack = entries[i].split("\\$")[1].trim();
                        break;
                    case "nativeid_speedtest":
                        SplashActivity.nativeIdSpeedTest = entries[i].split("\\$")[1].trim();
                        break;
                    case "nativeTextColor":
                        // The server sends colours without the leading '#', which could not appear
                        // inside a value because it separates entries. The prefix is added here,
                        // so "FF0000" is stored as "#FF0000". nativeBtnColor and nativeBgColor
                        // work the same way.
                        AppColors.nativeTextColor = new StringBuilder("#").append(entries[i].split("\\$")[1].trim()).toString();
                        break;
                    case "nativeBtnColor":
                        AppColors.nativeBtnColor = new StringBuilder("#").append(entries[i].split("\\$")[1].trim()).toString();
                        break;
                    case "nativeBgColor":
                        AppColors.nativeBgColor = new StringBuilder("#").append(entries[i].split("\\$")[1].trim()).toString();
                        break;
                    case "colorisRepeat":
                        SplashActivity.colorIsRepeat = entries[i].split("\\$")[1].trim();
                        break;
                    case "nativeid_start":
                        SplashActivity.nativeIdStart = entries[i].split("\\$")[1].trim();
                        break;
                    case "nativeid_preload":
                        SplashActivity.nativeIdPreload = entries[i].split("\\$")[1].trim();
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
                        // ads_loading_flg and ads_loading_flg_all are stored exactly as sent; no
                        // value is checked against a set of allowed flags.
                        SplashActivity.adsLoadingFlag = entries[i].split("\\$")[1].trim();
                        break;
                    case "ads_loading_flg_all":
                        SplashActivity.adsLoadingFlagAll = entries[i].split("\\$")[1].trim();
                        break;
                    case "ads_loading_flgactivity":
                        AppColors.adsLoadingFlagActivity = entries[i].split("\\$")[1].trim();
                        break;
                    case "viewDNSonline_flag":
                        // The five onlineFlag keys each write a static on a different DNS activity
                        // class, one class per key.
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
                            break;
                        } catch (Exception e) {
                            break;
                        }
                    case "appopenSplashtime":
                        try {
                            // The value is parsed as an int, so "8" gives 8. A missing value, or
                            // text such as "8s" or "8.5", is caught here and sets 15. Keys without
                            // their own catch would keep their earlier value instead.
                            SplashActivity.splashCountdownSeconds = Integer.parseInt(entries[i].split("\\$")[1].trim());
                            break;
                        } catch (Exception e) {
                            SplashActivity.splashCountdownSeconds = 15;
                            break;
                        }
                    case "cnlstshowsplashintrestial":
                        try {
                            SplashActivity.interSplashCountryList = entries[i].split("\\$")[1].trim();
                            break;
                        } catch (Exception e) {
                            // A missing value clears this list to an empty string rather than
                            // leaving its previous value.
                            SplashActivity.interSplashCountryList = "";
                            break;
                        }
                    case "bruhadevcnlst":
                        try {
                            SplashActivity.vpnCountryList = entries[i].split("\\$")[1].trim();
                            break;
                        } catch (Exception e) {
                            // Country-list keys with a catch but no fallback, like this one, keep
                            // the previous value when the entry has no value.
                            break;
                        }
                    case "bruhadevcnlstoneminaction":
                        try {
                            SplashActivity.adLimitCountryList = entries[i].split("\\$")[1].trim();
                            break;
                        } catch (Exception e) {
                            break;
                        }
                    case "bruhadevcnlstbackaction":
                        try {
                            SplashActivity.adFreeCountryList = entries[i].split("\\$")[1].trim();
                            break;
                        } catch (Exception e) {
                            break;
                        }
                    case "bruhadevcnlsttoshopopup":
                        try {
                            SplashActivity.secondaryCountryList = entries[i].split("\\$")[1].trim();
                            break;
                        } catch (Exception e) {
                            // When the entry has no value, this list and the next two are set to
                            // the same fixed fallback string instead of keeping their earlier
                            // value.
                            SplashActivity.secondaryCountryList = "inilaezasa";
                            break;
                        }
                    case "bruhadevcnlsttoshobtn":
                        try {
                            SplashActivity.vButtonCountryList = entries[i].split("\\$")[1].trim();
                            break;
                        } catch (Exception e) {
                            SplashActivity.vButtonCountryList = "inilaezasa";
                            break;
                        }
                    case "bruhadevcnlsttoshobtnnetprot":
                        try {
                            SplashActivity.netButtonCountryList = entries[i].split("\\$")[1].trim();
                            break;
                        } catch (Exception e) {
                            SplashActivity.netButtonCountryList = "inilaezasa";
                            break;
                        }
                    case "bruhadevdisconnect_exit":
                        try {
                            SplashActivity.extraCountryList = entries[i].split("\\$")[1].trim();
                            break;
                        } catch (Exception e) {
                            break;
                        }
                    case "pubid":
                        SplashActivity.pubId = entries[i].split("\\$")[1].trim();
                        break;
                    case "bruhaintatnotific":
                        SplashActivity.intAtNotification = entries[i].split("\\$")[1].trim();
                        break;
                    case "bruhaintonexitnotifi":
                        SplashActivity.intOnExitNotification = entries[i].split("\\$")[1].trim();
                        break;
                    case "bruhaexitinnotifi":
                        SplashActivity.exitInNotification = entries[i].split("\\$")[1].trim();
                        break;
                    case "bruhaintnotiWeb":
                        SplashActivity.intNotificationWeb = entries[i].split("\\$")[1].trim();
                        break;
                    case "bruhawebnotificationnat":
                        SplashActivity.webNotificationNative = entries[i].split("\\$")[1].trim();
                        break;
                    case "isappopen_popup":
                        // isappopen_popup fills SplashActivity.appOpenPopup.
                        // RouterPickerClickListener compares that field with "1" when it chooses
                        // skipAppOpenAd.
                        SplashActivity.appOpenPopup = entries[i].split("\\$")[1].trim();
                        break;
                    case "appopen":
                        SplashActivity.appOpen = entries[i].split("\\$")[1].trim();
                        break;
                    case "appopen_fullscreen_on_splash":
                        SplashActivity.appOpenFullscreenOnSplash = entries[i].split("\\$")[1].trim();
                        break;
                    case "bruhadev_frstusron":
                        try {
                            SplashActivity.vpnFirstLaunchOnly = entries[i].split("\\$")[1].trim();
                            break;
                        } catch (Exception e) {
                            break;
                        }
                    case "oneMinAds_TimeGap":
                        // No catch of its own: a missing or non-numeric value skips the entry, as
                        // described above. ads_CountGap below behaves the same way. Both are parsed
                        // as long.
                        AppHelper.adIntervalMillis = Long.parseLong(entries[i].split("\\$")[1].trim());
                        break;
                    case "ads_CountGap":
                        AppHelper.maxAdsPerWindow = Long.parseLong(entries[i].split("\\$")[1].trim());
                        break;
                    case "DelyWebLoad":
                        try {
                            // This MainActivity is a different class from the one imported at the
                            // top, so its full name is written out. The value is parsed as a long,
                            // "2000" giving 2000. A missing or non-numeric value is caught and the
                            // field keeps its earlier value.
                            org.fenvevel.android.client.MainActivity.splashDelay = Long.parseLong(entries[i].split("\\$")[1].trim());
                            break;
                        } catch (Exception e) {
                            break;
                        }
                    case "DelyURLLoad":
                        try {
                            // Same handling as DelyWebLoad, but it writes resultDelay on that same
                            // fully named class.
                            org.fenvevel.android.client.MainActivity.resultDelay = Long.parseLong(entries[i].split("\\$")[1].trim());
                            break;
                        } catch (Exception e) {
                            break;
                        }
                    case "denyCountServer":
                        // Parsed with Integer.parseInt and no catch of its own, unlike DelyWebLoad and
                        // DelyURLLoad just above. "3" gives 3, while "3.0" skips the entry.
                        org.fenvevel.android.client.MainActivity.maxRetries = Integer.parseInt(entries[i].split("\\$")[1].trim());
                        break;
                    case "lock_lim":
                        try {
                            // Parsed as a double, so "0.5" gives 0.5 and "2" gives 2.0.
                            // Double.parseDouble also accepts forms such as "1e3" (1000.0).
                            // Anything it rejects is caught and the field is unchanged.
                            AppColors.lockLimit = Double.parseDouble(entries[i].split("\\$")[1].trim());
                            break;
                        } catch (Exception e) {
                            break;
                        }
                }
            } catch (RuntimeException e) {
                // A missing or malformed value: the entry is skipped and the rest are still read.
            }
        }

        // Only these keys are persisted, each under the name it arrived with. The value written is
        // the current static field, so a key absent from this response stores whatever the field
        // held before. main_avoid_flag, startAdFlagOnline, the onlineFlag keys, the match-code keys
        // and the numeric keys are not persisted here.
        activity.prefsEditor.putString("ads_loading_flg", SplashActivity.adsLoadingFlag);
        activity.prefsEditor.putString("ads_loading_flg_all", SplashActivity.adsLoadingFlagAll);
        // Stored as ads_loading_flg_activity, with an underscore before "activity" that the
        // incoming key ads_loading_flgactivity lacks. This one key is therefore saved under a
        // different name than it arrived with.
        activity.prefsEditor.putString("ads_loading_flg_activity", AppColors.adsLoadingFlagActivity);
        activity.prefsEditor.putString("banner_option", SplashActivity.bannerOption);
        activity.prefsEditor.putString("banner_netoption", SplashActivity.bannerNetOption);
        activity.prefsEditor.putString("banner_yourip", SplashActivity.bannerYourIp);
        activity.prefsEditor.putString("banner_viewcustom", SplashActivity.bannerViewCustom);
        activity.prefsEditor.putString("banner_history", SplashActivity.bannerHistory);
        activity.prefsEditor.putString("banner_dnsserver", SplashActivity.bannerDnsServer);
        activity.prefsEditor.putString("banner_connect", SplashActivity.bannerConnect);

        activity.prefsEditor.putString("banner_wifi_info", SplashActivity.bannerWifiInfo);
        activity.prefsEditor.putString("banner_routerPass", SplashActivity.bannerRouterPass);
        activity.prefsEditor.putString("banner_wifi_nw", SplashActivity.bannerWifiNetwork);

        activity.prefsEditor.putString("banner_main", SplashActivity.bannerMain);
        activity.prefsEditor.putString("banner_preload", AppColors.bannerPreload);
        activity.prefsEditor.putString("banner_severlist", AppColors.bannerServerList);
        activity.prefsEditor.putString("fullscreen_preload", SplashActivity.fullscreenPreload);
        activity.prefsEditor.putString("fullscreen_preload_after", SplashActivity.fullscreenPreloadAfter);
        activity.prefsEditor.putString("fullscreen_main", SplashActivity.fullscreenMain);
        activity.prefsEditor.putString("banner_wifi_user", SplashActivity.bannerWifiUser);
        activity.prefsEditor.putString("banner_ip_info", SplashActivity.bannerIpInfo);
        activity.prefsEditor.putString("fullscreen_start", SplashActivity.fullscreenStart);
        activity.prefsEditor.putString("fullscreen_viewDNS_back", SplashActivity.fullscreenViewDnsBack);
        activity.prefsEditor.putString("fullscreen_DNSServerList_back", SplashActivity.fullscreenDnsServerListBack);

        activity.prefsEditor.putString("fullscreen_dnsIP_back", SplashActivity.fullscreenDnsIpBack);
        activity.prefsEditor.putString("fullscreen_dnsHistory_back", SplashActivity.fullscreenDnsHistoryBack);
        activity.prefsEditor.putString("fullscreen_customdns", SplashActivity.fullscreenCustomDns);
        activity.prefsEditor.putString("nativeid_speedtest", SplashActivity.nativeIdSpeedTest);
        // The colours are written with the '#' prefix already added during parsing, for example
        // "#FF0000".
        activity.prefsEditor.putString("nativeTextColor", AppColors.nativeTextColor);
        activity.prefsEditor.putString("nativeBtnColor", AppColors.nativeBtnColor);
        activity.prefsEditor.putString("nativeBgColor", AppColors.nativeBgColor);
        activity.prefsEditor.putString("colorisRepeat", SplashActivity.colorIsRepeat);

        activity.prefsEditor.putString("banner_chanal_graph", SplashActivity.bannerChannelGraph);

        activity.prefsEditor.putString("nativeid_start", SplashActivity.nativeIdStart);
        activity.prefsEditor.putString("nativeid_main", SplashActivity.nativeIdMain);
        activity.prefsEditor.putString("nativeid_preload", SplashActivity.nativeIdPreload);

        activity.prefsEditor.putString("bruhaintatnotific", SplashActivity.intAtNotification);
        activity.prefsEditor.putString("bruhaintonexitnotifi", SplashActivity.intOnExitNotification);
        activity.prefsEditor.putString("bruhaexitinnotifi", SplashActivity.exitInNotification);
        activity.prefsEditor.putString("bruhaintnotiWeb", SplashActivity.intNotificationWeb);
        activity.prefsEditor.putString("bruhawebnotificationnat", SplashActivity.webNotificationNative);

        // SplashActivity.bannerServerList is stored under banner_serverlist. The similarly named
        // AppColors field was stored above under banner_severlist.
        activity.prefsEditor.putString("banner_serverlist", SplashActivity.bannerServerList);

        activity.prefsEditor.putString("fullscreen_connectads", AppColors.fullscreenConnectAds);
        activity.prefsEditor.putString("full_serverlistback", AppColors.fullServerListBack);
        activity.prefsEditor.putString("fullscreen_splash", AppColors.fullscreenSplash);

        activity.prefsEditor.putString("fullscreen_splash_other", SplashActivity.fullscreenSplashOther);
        activity.prefsEditor.putString("native_connection_report", AppColors.nativeConnectionReport);
        activity.prefsEditor.putString("native_connection", AppColors.nativeConnection);
        activity.prefsEditor.putString("banner_disconnect", AppColors.bannerDisconnect);

        activity.prefsEditor.putString("isappopen_popup", SplashActivity.appOpenPopup);
        activity.prefsEditor.putString("appopen", SplashActivity.appOpen);
        activity.prefsEditor.putString("appopen_fullscreen_on_splash", SplashActivity.appOpenFullscreenOnSplash);
        activity.prefsEditor.putString("pubid", SplashActivity.pubId);


        // Committed on the callback thread before the UI hand-off below, so applyRemoteFlags runs
        // only after the editor has been committed. The boolean result of commit is not checked.
        activity.prefsEditor.commit();
        // Same UI-thread hand-off as the failure path, run after every entry of the body is read.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.applyRemoteFlags();
            }
        });
    }
}
