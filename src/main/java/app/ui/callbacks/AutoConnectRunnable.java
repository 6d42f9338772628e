/*
 * Runs once the server keys are ready: it may first send the task to the background, then launches
 * the next activity at once if a network is connected, or else starts PageLoadPollRunnable to
 * wait.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.os.Handler;

import org.fenvevel.android.client.MainActivity;

public final class AutoConnectRunnable implements Runnable {
    public final MainActivity activity;

    public AutoConnectRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Bundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            boolean startInBackground = extras.getBoolean("cdvStartInBackground", false);
            // Only an explicit true value moves the task back; a missing bundle or a missing key
            // leaves the activity in front.
            if (startInBackground) {
                activity.moveTaskToBack(true);
            }
        }
        if (MainActivity.isNetworkConnected()) {
            activity.launchNextActivity();
        } else {
            // With no network, PageLoadPollRunnable polls every 500 ms on a Handler tied to the
            // current thread's looper.
            Handler handler = new Handler();
            handler.postDelayed(new PageLoadPollRunnable(activity, handler), 500);
        }
    }
}
