package rhl.bruhadevtechsoft.musicplayermusicvisualizer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.base.core.dns.db.CustomDnsDao;
import app.consent.ConsentManager;
import app.music.player.network.model.DnsServer;
import app.music.player.network.util.HistoryStorage;
import app.player.CounterIncrementListener;
import app.player.DnsHistoryAddTask;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.SplashActivity;

/**
 * The application: holds the app-open ad manager, the "a full-screen ad or outside screen is up"
 * flag and the shared DNS state.
 */
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {

    public static MyApplication instance;
    /* While true, coming back to the app shows no app-open ad (a full-screen ad or an outside screen is up). */
    public static boolean skipAppOpenAd;

    public static CustomDnsDao customDnsDao;
    /* The servers of the DNS server list: the defaults, then the custom ones (SplashActivity adds them). */
    public static List<DnsServer> dnsServers = new ArrayList<>(Arrays.asList(
            new DnsServer("Google", "8.8.8.8", "8.8.4.4"),
            new DnsServer("Cloudflare", "1.1.1.1", "1.0.0.1"),
            new DnsServer("Quad9", "9.9.9.9", "149.112.112.112"),
            new DnsServer("OpenDNS", "208.67.222.222", "208.67.220.220"),
            new DnsServer("AdGuard", "94.140.14.14", "94.140.15.15")));
    public static ArrayList<DnsServer> dnsHistory = new ArrayList<>();
    /* When the server in use was put in use and when it was left. */
    public static String serverStartTime;
    public static String serverEndTime;

    public AppOpenManager appOpenManager;
    private int startedActivities;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        dnsHistory = HistoryStorage.load(this);
        appOpenManager = new AppOpenManager();
        registerActivityLifecycleCallbacks(this);
    }

    /* Before another server is put in use: stamps the end time of the one in use and records it in the history. */
    public static void prepareServerSwitch(Context context) {
        serverEndTime = new SimpleDateFormat("dd MMM yyyy HH:mm:ss", Locale.US).format(new Date());
        if (serverStartTime != null) {
            new DnsHistoryAddTask(context).run();
        }
    }

    /* Called back around the app-open ad: onContinue when the app may go on, onAdComplete when an ad was seen. */
    public interface AdGateCallback {
        default void onContinue() {
        }

        default void onAdComplete() {
        }
    }

    /* Loads the app-open ad (unit SplashActivity.appOpen) and shows it at the splash and when the app comes back to the front. */
    public class AppOpenManager {
        public AppOpenAd appOpenAd;
        public boolean isLoadingAd;
        public boolean adLoadFailed;

        public boolean isAdAvailable() {
            return appOpenAd != null;
        }

        public void loadAd(Context context) {
            if (isLoadingAd || isAdAvailable()) {
                return;
            }
            isLoadingAd = true;
            AppOpenAd.load(context, SplashActivity.appOpen, ConsentManager.buildAdRequest(context), new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    appOpenAd = ad;
                    isLoadingAd = false;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    isLoadingAd = false;
                    adLoadFailed = true;
                }
            });
        }

        public void showAd(final Activity activity, final AdGateCallback callback) {
            if (!isAdAvailable()) {
                callback.onContinue();
                loadAd(activity);
                return;
            }
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    appOpenAd = null;
                    skipAppOpenAd = false;
                    new CounterIncrementListener(AppOpenManager.this).onAdComplete();
                    callback.onContinue();
                    loadAd(activity);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    appOpenAd = null;
                    skipAppOpenAd = false;
                    callback.onContinue();
                    loadAd(activity);
                }
            });
            skipAppOpenAd = true;
            appOpenAd.show(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Back to the front from outside the app: show the app-open ad unless something full-screen is up.
        if (startedActivities++ == 0 && !skipAppOpenAd && !(activity instanceof SplashActivity)) {
            appOpenManager.showAd(activity, new AdGateCallback() {
            });
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
