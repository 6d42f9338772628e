// Stand-in for Apache Cordova's CordovaActivity: the host screen of the web layer. loadUrl creates
// the (static) web view once per activity and loads the start page into it.
package org.apache.cordova;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class CordovaActivity extends AppCompatActivity {
    public static String TAG = "CordovaActivity";
    public static CordovaWebView appView;
    protected String launchUrl;
    private boolean viewCreated;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launchUrl = "file:///android_asset/www/index.html";
    }

    public void loadUrl(String url) {
        if (!viewCreated) {
            appView = new CordovaWebViewImpl(this);
            viewCreated = true;
        }
        appView.loadUrl(url);
    }
}
