/*
 * Wraps closing the main activity's progress dialog in a Runnable, so that step can be handed to
 * code that runs tasks later.
 */
package app.ads.listeners;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.MainActivity;

/**
 * Dismisses the progress dialog of {@link MainActivity}.
 */
public class DismissProgressRunnable implements Runnable {

    private final MainActivity activity;

    public DismissProgressRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.progressDialog.dismiss();
    }
}
