package app.ui.callbacks;

import org.fenvevel.android.client.ConnectionDetailActivity;

/**
 * Writes the header and subtitle text. It touches views, so it must run on the UI thread.
 */
public class SetTextRunnable implements Runnable {
    public final ConnectionDetailActivity.TrafficUpdateListener parent;
    public final String headerText;
    public final String subtitleText;


    public SetTextRunnable(ConnectionDetailActivity.TrafficUpdateListener parent, String headerText, String subText) {
        this.parent = parent;
        this.headerText = headerText;
        this.subtitleText = subText;
    }

    @Override
    public void run() {
            this.parent.activity.binding.headerView.setText(headerText);
            this.parent.activity.binding.subtitleView.setText(subtitleText);
    }
}
