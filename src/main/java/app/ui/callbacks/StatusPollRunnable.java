/*
 * Polls every 500 ms on the activity's delayHandler and dismisses the progress dialog when either
 * a toggle has lasted longer than the activity's timeout or the connection state differs from the
 * previous one, launching the next activity in both cases.
 */
package app.ui.callbacks;

import app.outline.connection.ui.AppColors;

import org.fenvevel.android.client.MainActivity;

public class StatusPollRunnable implements Runnable {
    public final MainActivity activity;
    public StatusPollRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.delayHandler.postDelayed(this, 500);
        // A lastToggleTime of 0 means no toggle is pending; with lastToggleTime 10000 and a
        // timeout of 5000, a tick at 15001 dismisses the dialog, but only while the dialog is
        // showing.
        if (MainActivity.lastToggleTime != 0 && System.currentTimeMillis() - MainActivity.lastToggleTime > activity.timeout) {
            if (MainActivity.progressDialog != null && MainActivity.progressDialog.isShowing()) {
                MainActivity.progressDialog.dismiss();
                MainActivity.lastToggleTime = 0;
                activity.launchNextActivity();
            }
        }
        // On a change to "Connected", AppColors is told about the new state before moving on.
        if (MainActivity.progressDialog != null && MainActivity.progressDialog.isShowing() && !MainActivity.previousState.equals(MainActivity.connectionState)) {
            MainActivity.progressDialog.dismiss();
            if (MainActivity.connectionState.equals("Connected")) {
                AppColors.onStateChanged(MainActivity.context);
            }
            activity.launchNextActivity();
        }
        // connectionState is refreshed after the checks, so a network change is compared on the
        // next tick, 500 ms later.
        MainActivity.connectionState = MainActivity.isNetworkConnected() ? "Connected" : "Disconnected";
    }
}
