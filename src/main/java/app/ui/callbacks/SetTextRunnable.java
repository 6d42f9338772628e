package app.ui.callbacks;

import org.fenvevel.android.client.ConnectionDetailActivity;

/**
 * Writes the upload and download rates. It touches views, so it must run on the UI thread.
 */
public class SetTextRunnable implements Runnable {
    public final ConnectionDetailActivity.TrafficUpdateListener listener;
    public final String uploadText;
    public final String downloadText;


    public SetTextRunnable(ConnectionDetailActivity.TrafficUpdateListener listener, String uploadText, String downloadText) {
        this.listener = listener;
        this.uploadText = uploadText;
        this.downloadText = downloadText;
    }

    @Override
    public void run() {
            this.listener.activity.binding.uploadSpeedText.setText(uploadText);
            this.listener.activity.binding.downloadSpeedText.setText(downloadText);
    }
}
