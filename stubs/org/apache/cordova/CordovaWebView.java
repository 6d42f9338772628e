// Stand-in for Apache Cordova's CordovaWebView interface: the web view the activities drive.
package org.apache.cordova;

public interface CordovaWebView {
    void loadUrl(String url);

    String getUrl();
}
