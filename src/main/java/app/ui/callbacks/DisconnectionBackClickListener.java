package app.ui.callbacks;

import android.os.SystemClock;
import android.view.View;

import org.fenvevel.android.client.DisconnectionActivity;

public final class DisconnectionBackClickListener implements View.OnClickListener {
    public final DisconnectionActivity activity;
    public DisconnectionBackClickListener(DisconnectionActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        // Clicks within 1000 ms of the stored lastClickTime are ignored. Otherwise the time is
        // refreshed before going back.
        if (SystemClock.elapsedRealtime() - this.activity.lastClickTime < 1000) {
        } else {
            this.activity.lastClickTime = SystemClock.elapsedRealtime();
            this.activity.onBackPressed();
        }
    }
}
