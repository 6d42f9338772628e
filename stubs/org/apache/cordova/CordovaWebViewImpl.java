// Stand-in for Apache Cordova's CordovaWebViewImpl. It plays the part of the missing web page: a
// page URL is "loaded" on the next pass of the main looper (loadUrlTimeout counts finished loads),
// and the page's javascript:custom*() functions are handed to the VPN plugin.
package org.apache.cordova;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.fenvevel.OutlinePlugin;

public class CordovaWebViewImpl implements CordovaWebView {
    public static int loadUrlTimeout;
    private final OutlinePlugin plugin;
    private String url;

    public CordovaWebViewImpl(Context context) {
        plugin = new OutlinePlugin(context.getApplicationContext());
    }

    @Override
    public void loadUrl(String url) {
        if (!url.startsWith("javascript:")) {
            this.url = url;
            new Handler(Looper.getMainLooper()).post(() -> loadUrlTimeout++);
            return;
        }
        String call = url.substring("javascript:".length()).trim();
        if (call.startsWith("customMethod(")) {
            String key = call.substring(call.indexOf('\'') + 1, call.lastIndexOf('\''));
            plugin.setAccessKey(key.equals("null") ? null : key);
        } else if (call.equals("customConnect()")) {
            plugin.start();
        } else if (call.equals("customDisconnect()")) {
            plugin.stop();
        } else if (call.equals("customConnectionToggle()")) {
            if (plugin.getStatus() == OutlinePlugin.ConnectionStatus.CONNECTED) plugin.stop();
            else plugin.start();
        }
    }

    @Override
    public String getUrl() {
        return url;
    }
}
