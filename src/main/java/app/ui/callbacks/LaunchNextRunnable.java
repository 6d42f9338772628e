/*
 * Posted to the UI thread by FirebaseFailureListener; it reaches the activity through that
 * listener and calls launchNextActivity, so a failed fetch still moves on.
 */
package app.ui.callbacks;

public final class LaunchNextRunnable implements Runnable {
    public final FirebaseFailureListener failureListener;
    public LaunchNextRunnable(FirebaseFailureListener failureListener) {
        this.failureListener = failureListener;
    }

    @Override
    public final void run() {
        failureListener.activity.launchNextActivity();
    }
}
