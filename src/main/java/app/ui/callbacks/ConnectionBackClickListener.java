/*
 * Click listener that turns a click on its view into the detail activity's back handling, straight
 * away and with no guard against repeated clicks.
 */
package app.ui.callbacks;

import android.view.View;

import org.fenvevel.android.client.ConnectionDetailActivity;

public final class ConnectionBackClickListener implements View.OnClickListener {
    public final ConnectionDetailActivity activity;
    public ConnectionBackClickListener(ConnectionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed(); // Handle the back action here
    }
}
