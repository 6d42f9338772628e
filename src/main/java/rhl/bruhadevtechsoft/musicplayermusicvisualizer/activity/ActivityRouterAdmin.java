/*
 * Shows the Wi-Fi router's admin web page in a WebView. Each time the activity resumes, it checks
 * Wi-Fi: when connected, loadRouterPage reads the DHCP gateway address and loads it as a URL;
 * otherwise a dialog with close and Wi-Fi buttons is shown. RouterWebViewClient hides the progress
 * bar when a page finishes and turns HTTP auth challenges into showLoginDialog. WebViewKeyListener
 * maps the back key to web history. onCreate must finish first, because onResume reads layoutViews
 * and the static webView it sets.
 */
package rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.HttpAuthHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.listeners.HttpAuthCancelListener;
import app.ads.listeners.AuthCredentialsListener;
import app.ads.listeners.RouterReloadListener;
import app.ads.listeners.RouterPickerClickListener;
import app.ads.listeners.RouterBackDialogClickListener;
import app.ads.listeners.RouterBackClickListener;
import app.databinding.ConnectWifiDialogBinding;
import app.databinding.WebProgressBinding;
import app.network.tools.AppHelper;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;

/**
 * Admin Web Page Activity class - Showing Router Settings via this class.
 */
public class ActivityRouterAdmin extends AppCompatActivity {

    /**
     * Being static, this is shared by every instance of the activity. onCreate assigns it,
     * loadRouterPage and onResume read it, and onDestroy sets it back to null.
     */
    public static WebView webView;
    /**
     * Built only on the successful path of onCreate. onResume dereferences its refreshButton.
     */
    public WebProgressBinding layoutViews;
    public ImageView backButton;
    public ProgressBar loadingBar;
    public String gatewayAddress;

    /**
     * Runs only while Wi-Fi is connected or connecting. It is called from onResume, so the page
     * reloads each time the activity comes back to the foreground. Any exception inside the try is
     * printed and the rest of the setup is skipped.
     */
    public void loadRouterPage() {
        ConnectivityManager networkManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = networkManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (networkInfo.isConnectedOrConnecting()) {
            WebSettings webSettings;
            try {
                gatewayAddress = Formatter.formatIpAddress(((WifiManager) getApplicationContext()
                        .getSystemService(Context.WIFI_SERVICE)).getDhcpInfo().gateway);
                webSettings = webView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setLoadWithOverviewMode(true);
                webSettings.setUseWideViewPort(true);
                // Made visible before the load starts. RouterWebViewClient.onPageFinished hides it
                // again.
                loadingBar.setVisibility(View.VISIBLE);
                webSettings.setBuiltInZoomControls(true);
                webSettings.setDisplayZoomControls(false);
                webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                // Setting the listener and client on every call replaces the ones from earlier
                // calls instead of adding to them.
                webView.setOnKeyListener(new WebViewKeyListener());
                webView.setWebViewClient(new RouterWebViewClient());
                webView.loadUrl(String.format(System.getProperty("router.admin.url", "http://%s"), gatewayAddress));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called from RouterWebViewClient with null saved credentials. The entered fields, host, realm
     * and handler go to AuthCredentialsListener (ok) and HttpAuthCancelListener (cancel). If
     * inflating or finding the views throws, the method returns before any dialog is built.
     */
    public void showLoginDialog(HttpAuthHandler httpAuthHandler, String host, String realm, String savedUserName, String savedPassword) {
        AlertDialog.Builder builder = null;
        View view = null;
        EditText loginUserName = null;
        EditText loginPassword = null;
        try {
            builder = new AlertDialog.Builder(this);
            view = getLayoutInflater().inflate(R.layout.login_dialog, null);
            loginUserName = view.findViewById(R.id.login_user_name);
            loginPassword = view.findViewById(R.id.login_password);

            // Asks for the soft keyboard for both fields at once.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(loginUserName, InputMethodManager.SHOW_IMPLICIT);
            imm.showSoftInput(loginPassword, InputMethodManager.SHOW_IMPLICIT);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            // Marked not cancelable, so the dialog closes only through ok or cancel. Both buttons
            // are given the same HttpAuthHandler.
            builder.setView(view)
                    .setCancelable(false)
                    .setPositiveButton("ok", new AuthCredentialsListener(this, loginUserName, loginPassword, host, realm,
                            savedUserName, savedPassword, httpAuthHandler))
                    .setNegativeButton("cancel", new HttpAuthCancelListener(this, httpAuthHandler))
                    .create()
                    .show();
        } catch (Exception e) {
        }
    }

    /**
     * Finishes the activity directly. Back steps through web pages only through
     * WebViewKeyListener, and only while the WebView has no history left does the key reach here.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * The fullscreen flags are set before the content view is attached. The layout is inflated by
     * hand and each required view is checked before the binding is built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View root = getLayoutInflater().inflate(R.layout.activity_router_admin, null, false);
        // missingId records the id being checked at each step, so the exception at the end names the first
        // view that the layout lacks.
        int missingId = R.id.imgMainBack;
        ImageView imgMainBack = root.findViewById(R.id.imgMainBack);
        if (imgMainBack != null) {
            missingId = R.id.imgRefresh;
            ImageView imgRefresh = root.findViewById(R.id.imgRefresh);
            if (imgRefresh != null) {
                missingId = R.id.progress;
                ProgressBar progressBar = root.findViewById(R.id.progress);
                if (progressBar != null) {
                    missingId = R.id.settingHeader;
                    RelativeLayout settingHeader = root.findViewById(R.id.settingHeader);
                    if (settingHeader != null) {
                        missingId = R.id.tvHeader;
                        TextView tvHeader = root.findViewById(R.id.tvHeader);
                        if (tvHeader != null) {
                            missingId = R.id.webSetting;
                            WebView webView = root.findViewById(R.id.webSetting);
                            if (webView != null) {
                                // The layout's root has to be a RelativeLayout, or this cast
                                // throws ClassCastException.
                                RelativeLayout rootLayout = (RelativeLayout) root;
                                layoutViews = new WebProgressBinding(rootLayout, imgMainBack, imgRefresh, progressBar, settingHeader, tvHeader, webView);
                                setContentView(rootLayout);
                                AppHelper.logEvent(ActivityRouterAdmin.this, "RouterAdminAct");
                                AppHelper.setViewSizeScaled(layoutViews.backButton, 90, 90, true);
                                layoutViews.backButton.setOnClickListener(new RouterBackClickListener(this));
                                layoutViews.refreshButton.setOnClickListener(new RouterReloadListener(this));
                                // These views are looked up again from the attached content view
                                // and stored in the activity's fields. loadRouterPage and onResume
                                // use these fields.
                                ActivityRouterAdmin.webView = findViewById(R.id.webSetting);
                                backButton = findViewById(R.id.imgMainBack);
                                loadingBar = findViewById(R.id.progress);
                                AppHelper.loadScreenSize(ActivityRouterAdmin.this);
                                AppHelper.setViewSizeScaled(backButton, 91, 90, true);
                                // Setting this listener replaces the RouterBackClickListener set
                                // on the same view above, so a tap goes to onBackPressed and
                                // finishes the activity.
                                backButton.setOnClickListener(
                                        new View.OnClickListener() {
                                            public void onClick(View v) {
                                                ActivityRouterAdmin.this.onBackPressed();
                                            }
                                        });
                                // This is the only normal exit. Every other branch falls through
                                // to the throw below.
                                return;
                            }
                        } else {
                            missingId = R.id.tvHeader;
                        }
                    } else {
                        missingId = R.id.settingHeader;
                    }
                } else {
                    missingId = R.id.progress;
                }
            } else {
                missingId = R.id.imgRefresh;
            }
        }
        // Reached only when a lookup above returned null. The message carries the resource name of
        // the id held in missingId at that point.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Installed by loadRouterPage. It calls back into the outer activity's loadingBar and
     * showLoginDialog.
     */
    public class RouterWebViewClient extends WebViewClient {
        public RouterWebViewClient() {
        }

        public void onPageFinished(WebView view, String url) {
            loadingBar.setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }

        /**
         * Every auth challenge opens a fresh login dialog without saved credentials. Answering the
         * handler is left to the dialog's listeners.
         */
        public void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String host, String realm) {
            showLoginDialog(httpAuthHandler, host, realm, null, null);
        }
    }

    /**
     * Attached to the WebView in loadRouterPage, so it only takes effect once a page load has been
     * set up.
     */
    public class WebViewKeyListener implements View.OnKeyListener {
        public boolean onKey(View v, int keyCode, KeyEvent keyEvent) {
            // Acting only on key-down makes one press step back one page instead of two.
            if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                return false;
            }
            WebView webView = (WebView) v;
            // When the WebView has no history, the back key is returned unhandled and the
            // activity's own back handling finishes it.
            if (keyCode != KeyEvent.KEYCODE_BACK || !webView.canGoBack()) {
                return false;
            }
            webView.goBack();
            return true;
        }
    }

    @Override
    public void onDestroy() {
        // Cleared so the static field no longer holds the WebView, and with it this activity.
        webView = null;
        super.onDestroy();
    }

    /**
     * Checks isConnected, which is stricter than the connected-or-connecting test in
     * loadRouterPage. This makes the two checks agree whenever the page is loaded from here.
     */
    @Override
    public void onResume() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isWiFi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected();
        if (isWiFi) {
            layoutViews.refreshButton.setVisibility(View.VISIBLE);
            try {
                // If webView is still null, the NullPointerException here is caught and printed,
                // and the page is not loaded.
                webView.getSettings().setJavaScriptEnabled(true);
                loadRouterPage();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            layoutViews.refreshButton.setVisibility(View.GONE);
            // Shown on each resume while Wi-Fi is off. Back and outside taps don't close it, so
            // only its close and Wi-Fi buttons, through their listeners, can dismiss it.
            Dialog connectWifiDialog = new Dialog(this);
            ConnectWifiDialogBinding binding = ConnectWifiDialogBinding.inflate(getLayoutInflater());
            // requestFeature has to come before setContentView on the dialog's window, which is
            // why the title removal happens here.
            connectWifiDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            connectWifiDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            connectWifiDialog.setContentView(binding.rootView);
            connectWifiDialog.setCanceledOnTouchOutside(false);
            connectWifiDialog.setCancelable(false);
            binding.closeButton.setOnClickListener(new RouterBackDialogClickListener(this, connectWifiDialog));
            binding.wifiButton.setOnClickListener(new RouterPickerClickListener(this, connectWifiDialog));
            AppHelper.loadScreenSize(getApplicationContext());
            AppHelper.setViewSize(binding.wifiButton, 378, 90);
            AppHelper.setViewSize(binding.textImage, 355, 76);
            AppHelper.setViewSize(binding.mainDialog, 751, 441);
            AppHelper.setViewSize(binding.closeButton, 40, 40);
            AppHelper.setViewSize(binding.headerImage, 116, 119);
            connectWifiDialog.show();
        }
        super.onResume();
    }

}
