/*
 * Single shared runnable that makes the Cordova app web view run its customMethod script with the
 * string 'null'. It must run on the UI thread.
 */
package app.outline.connection.ui;

import org.apache.cordova.CordovaActivity;

/**
 * Static WebView reset runner.
 */
public final class WebViewResetRunnable implements Runnable {
  public static final WebViewResetRunnable instance = new WebViewResetRunnable();

  @Override
  public final void run() {
    CordovaActivity.appView.loadUrl("javascript:customMethod('null')");
  }
}
