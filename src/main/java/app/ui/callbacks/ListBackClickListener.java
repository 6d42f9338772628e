package app.ui.callbacks;

import android.os.SystemClock;
import android.view.View;

import org.fenvevel.android.client.ListActivity;

/**
 * Handles back button clicks for ListActivity with debouncing.
 * Prevents multiple rapid clicks from triggering multiple back actions.
 */
public final class ListBackClickListener implements View.OnClickListener {
    public final ListActivity activity;
    private static final int CLICK_DELAY_MS = 1000;

    public ListBackClickListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (SystemClock.elapsedRealtime() - activity.lastClickTime < CLICK_DELAY_MS) {
            return;
        }
        // The timestamp lives on the activity, so every listener bound to that activity shares one
        // debounce window.
        activity.lastClickTime = SystemClock.elapsedRealtime();
        activity.onBackPressed();
    }
}
