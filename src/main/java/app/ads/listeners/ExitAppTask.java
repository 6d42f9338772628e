/*
 * Runnable that ends the exit flow of ActivityExitActivity. When it runs, it posts FinishRunnable
 * to the UI thread. FinishRunnable dismisses the progress dialog and then calls finishAffinity,
 * which finishes the activity and the ones below it in the task that share its affinity.
 */
package app.ads.listeners;

import android.app.ProgressDialog;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityExitActivity;

public class ExitAppTask implements Runnable {

    public final ActivityExitActivity activity;

    public final ProgressDialog progressDialog;

    public static final class FinishRunnable implements Runnable {

        public final ExitAppTask task;

        public FinishRunnable(ExitAppTask exitAppTask) {
            this.task = exitAppTask;
        }

        @Override
        public final void run() {
            this.task.progressDialog.dismiss();
            this.task.activity.finishAffinity();
        }
    }

    public ExitAppTask(ActivityExitActivity activityExitActivity, ProgressDialog progressDialog) {
        this.activity = activityExitActivity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        // The dialog and activity calls have to happen on the UI thread, so the work is handed to
        // runOnUiThread instead of being done here.
        this.activity.runOnUiThread(new FinishRunnable(this));
    }
}
