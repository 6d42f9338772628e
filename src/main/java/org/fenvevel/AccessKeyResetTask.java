package org.fenvevel;

import java.util.TimerTask;

import app.outline.connection.ui.UiThreadPoster;

/**
 * Run off the UI thread when the dashboard closes with the VPN down: clears the access key held by
 * the page (through UiThreadPoster), so no later toggle reuses the dashboard's last choice.
 */
public class AccessKeyResetTask extends TimerTask {
    public final ConnectionActivity activity;

    public AccessKeyResetTask(ConnectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        new UiThreadPoster(this).run();
    }
}
