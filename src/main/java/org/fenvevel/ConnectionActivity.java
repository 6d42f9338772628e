/*
 * Shows the VPN dashboard and drives the tunnel by calling javascript functions in the shared
 * Cordova web view. onCreate binds the views, wires the connect, back and change-location buttons,
 * starts the status updater and loads a native ad. startConnection passes the selected server's
 * access key to the page, calls customConnect and, unless one is already pending, schedules
 * PostConnectAdTask. Much of the state is static or public so that the listener, runnable and ad
 * classes can read and change it. onDestroy stops the status updates and, if there is no
 * connection, schedules AccessKeyResetTask.
 */
package org.fenvevel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Date;
import java.util.Timer;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.consent.ConsentManager;
import app.outline.connection.ui.AdLoadListener;
import app.outline.connection.ui.AppColors;
import app.outline.connection.ui.BackClickListener;
import app.outline.connection.ui.ConnectButtonListener;
import app.outline.connection.ui.ConnectRetryRunnable;
import app.outline.connection.ui.NativeAdLoadedListener;
import app.outline.connection.ui.ServerKeys;
import app.outline.connection.ui.StatusUpdateRunnable;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaWebView;
import org.fenvevel.android.client.ListActivity;
import org.fenvevel.android.client.MainActivity;
import org.fenvevel.android.client.R;

/**
 * VPN dashboard: state, chosen server and the connect button. The tunnel is driven through the
 * hidden host's web view; a server chosen in ListActivity comes back as result 14.
 */
public class ConnectionActivity extends AppCompatActivity {
    public static Context appContext;
    public static ConnectionActivity instance;
    public static CordovaWebView webView;
    /**
     * Single-thread scheduler for the connect retry chain; it is replaced, not reused, each time a
     * server is chosen.
     */
    public static ScheduledExecutorService retryExecutor = Executors.newSingleThreadScheduledExecutor();
    public static long connectStartTime;
    /**
     * updateState writes only "Connected" or "Disconnected" here; previousStatus keeps the value
     * from before a connect started from request 1.
     */
    public static String status = "Disconnected";
    public static String previousStatus = "Disconnected";
    public static String statusMessage = "";

    public Binding binding;
    public boolean userClicked;
    public long lastClickTime;
    /**
     * Today's date as year-month-day text, computed once in onCreate.
     */
    public String limitKey;
    /**
     * Set when a connect starts from request 1; PostConnectAdTask keeps polling every 500 ms while
     * this is true and the tunnel is not yet up.
     */
    public boolean stateChangePending;
    public Handler statusHandler;
    public boolean timeoutEnabled = true;
    public long connectTimeout = 15000;
    public String serverHost;
    /**
     * Non-null while a PostConnectAdTask chain is pending; startConnection schedules a task only
     * when it is null, and the task clears it when the connect gave up.
     */
    public Handler adHandler;
    public AdLoader adLoader;
    public FrameLayout nativeAdContainer;
    public NativeAdView nativeAdView;

    /** The views of activity_connection the dashboard's callbacks use. */
    public static class Binding {
        public final ImageView connectButton;
        public final TextView statusText, ipText, serverNameText, placeText;
        public final ImageView flagImage;
        public final LottieAnimationView connectingAnimation;
        public final View idleView;
        public final ShimmerFrameLayout nativeAdShimmer;

        /**
         * Looks views up in the current content view, so it must be built after setContentView, as
         * onCreate does.
         */
        Binding(AppCompatActivity a) {
            connectButton = a.findViewById(R.id.Connect);
            statusText = a.findViewById(R.id.VPN_Connection_State);
            ipText = a.findViewById(R.id.Ip_Server);
            serverNameText = a.findViewById(R.id.Selected_Server);
            placeText = a.findViewById(R.id.Selected_Server_City);
            flagImage = a.findViewById(R.id.Bg_Flag);
            connectingAnimation = a.findViewById(R.id.animConnecting);
            idleView = a.findViewById(R.id.imgConnectDis);
            nativeAdShimmer = a.findViewById(R.id.shimmerEffect);
        }
    }

    /**
     * Each call asks MainActivity again; nothing is cached here.
     */
    public static Boolean isConnected() {
        return MainActivity.isNetworkConnected();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connection);
        binding = new Binding(this);
        instance = this;
        appContext = getApplicationContext();
        // Every javascript: call below goes through this web view taken from the host activity.
        webView = CordovaActivity.appView;
        limitKey = DateFormat.format("yyyy-MM-dd", new Date()).toString();
        // Must run before any connect, because startConnection reads ServerKeys.prefs.
        ServerKeys.init(this);
        binding.connectButton.setOnClickListener(new ConnectButtonListener(this));
        findViewById(R.id.main_Back).setOnClickListener(new BackClickListener(this));
        // Opened with request code 3, but onActivityResult matches the chosen server by result
        // code 14 whatever the request code.
        findViewById(R.id.constraintChaneLocation).setOnClickListener(v -> startActivityForResult(new Intent(this, ListActivity.class), 3));
        statusHandler = new Handler();
        // The status updater starts at once on the main thread; onDestroy removes it.
        statusHandler.post(new StatusUpdateRunnable(this));
        loadNativeAd();
    }

    public void loadNativeAd() {
        nativeAdContainer = findViewById(R.id.flNativeAds);
        nativeAdView = (NativeAdView) getLayoutInflater().inflate(R.layout.main_custome_layout, nativeAdContainer, false);
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_icon));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
        nativeAdContainer.addView(nativeAdView);
        // An ad unit equal to "11" loads no ad and only hides the shimmer placeholder; the empty
        // ad view stays in the container.
        if ("11".equals(AppColors.nativeConnection)) {
            binding.nativeAdShimmer.setVisibility(View.GONE);
            return;
        }
        adLoader = new AdLoader.Builder(this, AppColors.nativeConnection)
                .forNativeAd(new NativeAdLoadedListener(this))
                .withAdListener(new AdLoadListener(this))
                .build();
        adLoader.loadAd(ConsentManager.buildAdRequest(this));
    }

    public void showStatus(String message) {
        binding.statusText.setText(message);
    }

    public void updateState() {
        status = isConnected() ? "Connected" : "Disconnected";
    }

    /** Hands the chosen server's access key to the page and connects; the report follows once up. */
    public void startConnection() {
        connectStartTime = System.currentTimeMillis();
        // With no saved "select_ip" the code is empty, handKey sends nothing, and the page keeps
        // whatever key it last had.
        handKey(ServerKeys.prefs.getString("select_ip", ""));
        webView.loadUrl("javascript:customConnect()");
        // The null check stops repeated connects from stacking several ad tasks; the first check
        // comes after 500 ms.
        if (adHandler == null) {
            adHandler = new Handler();
            adHandler.postDelayed(new PostConnectAdTask(this), 500);
        }
    }

    /** Gives the page the access key that holds the server code (as the hidden host does at launch). */
    private void handKey(String code) {
        // The first access key that contains the code wins; for code "de1", a key with "de1"
        // anywhere in it is sent, trimmed, to customMethod.
        for (String key : MainActivity.accessKeys) {
            if (!code.isEmpty() && key.contains(code)) {
                webView.loadUrl("javascript:customMethod('" + key.trim() + "')");
                return;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 approved while disconnected: remember the old status, mark the change pending
        // so the ad task keeps waiting, then connect.
        if (requestCode == 1 && resultCode == RESULT_OK && !isConnected()) {
            previousStatus = status;
            stateChangePending = true;
            startConnection();
        } else if (resultCode == 14 && data != null) {
            // A server was chosen: drop the running tunnel, then the retry chain connects to it.
            if (isConnected()) webView.loadUrl("javascript:customDisconnect()");
            // The result's action holds the server code before the first "$"; an action
            // "de1$Berlin" hands over the key for "de1".
            handKey(data.getAction().split("\\$")[0]);
            // shutdownNow cancels any earlier retry chain; a shut-down executor cannot take new
            // tasks, hence the fresh one.
            retryExecutor.shutdownNow();
            retryExecutor = Executors.newSingleThreadScheduledExecutor();
            // Two new one-element arrays, each starting at 0, go to the runnable; the first run
            // comes after 500 ms, then each next one 1000 ms after the previous run ends.
            retryExecutor.scheduleWithFixedDelay(new ConnectRetryRunnable(this, new int[]{0}, new int[]{0}), 500, 1000, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null removes every pending post, so the status updater stops touching this activity's
        // views.
        statusHandler.removeCallbacksAndMessages(null);
        // A daemon timer runs the reset at once on its own thread, and the reset then posts back
        // to the UI thread.
        if (!isConnected()) new Timer(true).schedule(new AccessKeyResetTask(this), 0);
    }
}
