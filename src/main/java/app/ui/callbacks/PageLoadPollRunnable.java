/*
 * Polls every 500 ms until CordovaWebViewImpl.loadUrlTimeout becomes nonzero, then stops polling
 * and, after MainActivity.splashDelay, passes launchCode to the page's JavaScript on the UI
 * thread. Without a true "needconnect" extra it then brings a calling screen back and marks
 * "isFromVpnFinish" in preferences. With it, it launches the next activity if a network is
 * connected, or else schedules VpnPermissionRunnable after resultDelay.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaWebViewImpl;
import org.fenvevel.android.client.MainActivity;

public class PageLoadPollRunnable implements Runnable {
    public final MainActivity activity;
    public final Handler handler;
    public PageLoadPollRunnable(MainActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run() {
        // The repost comes first, so polling goes on every 500 ms until the check below clears it.
        handler.postDelayed(this, 500);
        if (CordovaWebViewImpl.loadUrlTimeout != 0) {
            // Clearing all callbacks with null also drops the repost just made, so the steps below
            // are scheduled only once.
            handler.removeCallbacksAndMessages(null);
            // The delayed step runs on a new handler kept in activity.retryHandler, separate from
            // the polling handler.
            activity.retryHandler = new Handler();
            activity.retryHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // launchCode is placed inside single quotes as the only argument of
                            // customMethod.
                            CordovaActivity.appView.loadUrl("javascript:customMethod('" + MainActivity.launchCode + "')");
                            // A missing "needconnect" (or no extras at all) counts as false.
                            if (!activity.getIntent().getBooleanExtra("needconnect", false)) {
                                try {
                                    // The "from" extra chooses which calling screen is brought
                                    // back; any other value, or none, means WebActivity.
                                    if ("SplashActivity".equalsIgnoreCase(activity.getIntent().getStringExtra("from"))) {
                                        Intent intent = new Intent(MainActivity.instance, Class.forName("rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.SplashActivity"));
                                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                        // Both branches write "isFromVpnFinish" as "1" and use
                                        // REORDER_TO_FRONT, so an existing instance of the target
                                        // screen is brought forward rather than created again.
                                        MainActivity.instance.getSharedPreferences("bdcPref", Context.MODE_PRIVATE).edit().putString("isFromVpnFinish", "1").commit();
                                        MainActivity.instance.startActivityIfNeeded(intent, 0);
                                    } else {
                                        Intent intent2 = new Intent(MainActivity.instance, Class.forName("rhl.bruhadevtechsoft.musicplayermusicvisualizer.notification.WebActivity"));
                                        intent2.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                        MainActivity.instance.getSharedPreferences("bdcPref", Context.MODE_PRIVATE).edit().putString("isFromVpnFinish", "1").commit();
                                        MainActivity.instance.startActivityIfNeeded(intent2, 0);
                                    }
                                } catch (ClassNotFoundException e) {
                                    e.printStackTrace();
                                }
                            } else if (MainActivity.isNetworkConnected()) {
                                activity.launchNextActivity();
                            } else {
                                new Handler().postDelayed(new VpnPermissionRunnable(activity), MainActivity.resultDelay);
                            }
                        }
                    });
                }
            }, MainActivity.splashDelay);
        }
    }
}
