package app.ads.listeners;

import android.content.DialogInterface;
import android.webkit.HttpAuthHandler;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityRouterAdmin;

/**
 * Cancels the HTTP authentication request when the credential dialog
 * button is clicked.
 */
public class HttpAuthCancelListener implements DialogInterface.OnClickListener {
    public final HttpAuthHandler handler;

    /**
     * host is not kept. Only the handler is needed to answer the request.
     */
    public HttpAuthCancelListener(ActivityRouterAdmin host, HttpAuthHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Cancels the pending WebView auth request. The button index is ignored.
        handler.cancel();
    }
}
