package app.player.core.ads;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.notification.WebActivity;

/**
 * Runs 3 s after the web notification screen starts its native ad: loads the notification's link.
 */
public class DelayedStartRunnable implements Runnable {
    public final WebActivity activity;

    public DelayedStartRunnable(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadPage(activity.linkUrl);
    }
}
