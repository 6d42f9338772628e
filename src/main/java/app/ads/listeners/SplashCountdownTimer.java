package app.ads.listeners;

import android.app.Application;
import android.os.CountDownTimer;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.SplashActivity;

/**
 * Countdown timer for SplashActivity.
 *
 * On each tick it checks the network and the application's ad manager; when
 * the ad is ready it is shown and the app proceeds to the main screen after
 * it. When the timer finishes, the ad manager is asked to show its ad before
 * the main screen opens.
 */
public class SplashCountdownTimer extends CountDownTimer {

    /* Splash screen that receives the timer callbacks. */
    private final SplashActivity activity;
    /* Remaining-seconds bound under which the checks in onTick() apply. */
    private final long thresholdSeconds;

    /**
     * thresholdSeconds is compared with whole seconds in startTime, while totalMs and intervalMs
     * go straight to CountDownTimer.
     */
    public SplashCountdownTimer(SplashActivity activity,
                                long totalMs,
                                long intervalMs,
                                long thresholdSeconds) {
        super(totalMs, intervalMs);
        this.activity = activity;
        this.thresholdSeconds = thresholdSeconds;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Store the remaining whole seconds, rounded up.
        activity.startTime = 1 + (millisUntilFinished / 1000);
        // Three checks run in order, and each applies only when startTime < thresholdSeconds. With
        // threshold 3 they start once fewer than 2000 ms remain.
        if (activity.startTime < thresholdSeconds && !activity.isNetworkAvailable()) {
            MyApplication.skipAppOpenAd = false;
            if (SplashActivity.showInterSplash) {
                activity.showInterstitialSplash();
            } else {
                SplashActivity.openMain(activity);
            }
            cancel();
        } else if (activity.startTime < thresholdSeconds
                && ((MyApplication) activity.getApplication()).appOpenManager.adLoadFailed) {
            MyApplication.skipAppOpenAd = false;
            ((MyApplication) activity.getApplication()).appOpenManager.adLoadFailed = false;
            if (SplashActivity.showInterSplash) {
                activity.showInterstitialSplash();
            } else {
                SplashActivity.openMain(activity);
            }
            // Every exit cancels the timer, so onFinish never runs after a tick has already routed
            // the app.
            cancel();
        } else if (activity.startTime < thresholdSeconds && ((MyApplication) activity.getApplication()).appOpenManager.isAdAvailable()) {
            Application app = activity.getApplication();
            if (!(app instanceof MyApplication)) {
                MyApplication.skipAppOpenAd = false;
                if (SplashActivity.showInterSplash) {
                    activity.showInterstitialSplash();
                } else {
                    SplashActivity.openMain(activity);
                }
                cancel();
                return;
            }
            MyApplication myApp = (MyApplication) app;
            MyApplication.AdGateCallback gateCallback = new MyApplication.AdGateCallback() {
                @Override
                public void onContinue() {
                    MyApplication.skipAppOpenAd = false;
                    SplashActivity.openMain(activity);
                }
            };
            // Cancelling after showAd stops further ticks and the onFinish fallback; openMain then
            // depends on the ad manager calling onContinue.
            myApp.appOpenManager.showAd(activity, gateCallback);
            cancel();
        }
    }

    /* Runs once when the countdown expires. Routes to openMain via the ad manager. */
    @Override
    public void onFinish() {
        // No seconds remain.
        activity.startTime = 0L;
        Application app = activity.getApplication();
        if (!(app instanceof MyApplication)) {
            MyApplication.skipAppOpenAd = false;
            SplashActivity.openMain(activity);
            return;
        }
        MyApplication myApp = (MyApplication) app;
        MyApplication.AdGateCallback gateCallback = new MyApplication.AdGateCallback() {
            @Override
            public void onContinue() {
                MyApplication.skipAppOpenAd = false;
                SplashActivity.openMain(activity);
            }
        };
        // At expiry the ad manager is always asked, whether or not an ad is available; the main
        // screen opens only through onContinue.
        myApp.appOpenManager.showAd(activity, gateCallback);
    }
}
