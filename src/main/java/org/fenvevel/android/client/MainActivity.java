/*
 * Hosts the Cordova web view and drives the VPN connection from native code. onCreate publishes
 * this instance and its context through static fields, initialises ServerKeys and the progress
 * dialog, and posts a status poll after 500 ms. It then loads the start page and asks Firestore
 * for the "vpn_accessKey" collection. toggleConnection calls the page's customConnectionToggle
 * script and shows the progress dialog. A non-OK activity result moves on to another activity,
 * selected by a stored preference and the "from" extra.
 */
package org.fenvevel.android.client;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

import app.outline.connection.ui.DisconnectWatchdog;
import app.outline.connection.ui.ServerKeys;
import app.ui.callbacks.FirebaseFailureListener;
import app.ui.callbacks.FirebaseKeysSuccessListener;
import app.ui.callbacks.StatusPollRunnable;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaWebView;

public class MainActivity extends CordovaActivity {
    public static Context context;
    public static String serverField;
    public static String launchCode;
    /**
     * toggleConnection compares this against "Connected" to decide between the connect and
     * disconnect paths.
     */
    public static String connectionState = "";
    public static String previousState = "";
    /**
     * This stays at a current timestamp only after a connect attempt passes the network check; the
     * no-network and disconnect paths reset it to 0.
     */
    public static long lastToggleTime;
    public static ArrayList<String> accessKeys = new ArrayList<>();
    public static MainActivity instance;
    public static CordovaWebView webView;
    public static String progressMessage = "Please Wait";
    public static ProgressDialog progressDialog;
    public static boolean started = false;
    public static long splashDelay = 2500;
    public static long resultDelay = 1500;
    /**
     * With 0, the test retryCount < maxRetries in onActivityResult is false from the start, so the
     * launchNextActivity branch is never taken.
     */
    public static int maxRetries = 0;
    public static String[] serverParts = null;
    /**
     * ListActivity uses this same list object and rewrites its first entry to "Random Server".
     */
    public static ArrayList<String> serverList = new ArrayList<String>();
    public static String accessKeyField = null;
    public static String[] accessKeyParts = null;
    public FirebaseFirestore firestore;



    /**
     * Checks only the VPN network type, not general connectivity. Returns false while no instance
     * has set context, or while the system reports no VPN network at all.
     */
    public static Boolean isNetworkConnected() {
        if (context != null) {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo activeNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_VPN);
            return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        }

        return false;
    }

    public void toggleConnection() {
        lastToggleTime = System.currentTimeMillis();

        // Disconnected or in between connection states.
        if (!connectionState.equals("Connected")) {
            // Make sure network is connected.
            ConnectivityManager connMgr = (ConnectivityManager)
                    getSystemService(Context.CONNECTIVITY_SERVICE);
            // This checks general connectivity on the active network, unlike isNetworkConnected,
            // which checks only the VPN network.
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            boolean isConnected = networkInfo != null && networkInfo.isConnected();
            if (!isConnected) {
                Toast.makeText(context, "Check your internet connection.", Toast.LENGTH_SHORT).show();
                lastToggleTime = 0;
                return;
            }
        } else {
            lastToggleTime = 0;
            progressMessage = "Please Wait";
        }

        // Any exception is swallowed; if loadUrl throws, for example because webView is still
        // null, the dialog is not shown.
        try {
            webView.loadUrl("javascript:customConnectionToggle()");
            progressDialog.setMessage(progressMessage);
            progressDialog.show();

        } catch (Exception e) {
        }
        // The state is recorded after the toggle request is sent, not after it completes.
        previousState = connectionState;
    }

    public void loadAccessKeys(){
        loadUrl(launchUrl);
        // The static reference lets toggleConnection reach the web view after loadUrl has created
        // it.
        webView = appView;

        firestore = FirebaseFirestore.getInstance();
        // The query runs asynchronously; both listeners get this activity, and loadAccessKeys
        // returns before either of them runs.
        firestore.collection("vpn_accessKey")
                .get()
                .addOnSuccessListener(new FirebaseKeysSuccessListener(this))
                .addOnFailureListener(new FirebaseFailureListener(this));
            }



    public Handler retryHandler = null;
    public Handler delayHandler = null;
    public long timeout = 15000;
    public int retryCount = 0;

    public final void launchNextActivity() {
        // The navigation is guarded only when the stored value equals "1", ignoring case; a
        // missing value reads as "0".
        if (instance.getSharedPreferences("bdcPref", Context.MODE_PRIVATE).
                getString("colorisRepeat", "0").equalsIgnoreCase("1")) {

            // With the guard on, the hand-off happens only while a VPN network is up; otherwise
            // the page and keys are loaded again.
            if (isNetworkConnected()) {

                try {
                    // Any "from" other than SplashActivity, a missing one included, brings back
                    // WebActivity.
                    if ("SplashActivity".equalsIgnoreCase(getIntent().getStringExtra("from"))) {
                        // The target class is looked up by name, and REORDER_TO_FRONT brings an
                        // existing instance forward instead of stacking a new one.
                        Intent in = new Intent(instance, Class.forName("rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.SplashActivity"));
                        in.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        // The flag is committed synchronously before the target starts.
                        instance.getSharedPreferences("bdcPref", MODE_PRIVATE).edit().putString("isFromVpnFinish", "1").commit();
                        instance.startActivityIfNeeded(in, 0);

                    } else {
                        Intent in = new Intent(instance, Class.forName("rhl.bruhadevtechsoft.musicplayermusicvisualizer.notification.WebActivity"));
                        in.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        instance.getSharedPreferences("bdcPref", MODE_PRIVATE).edit().putString("isFromVpnFinish", "1").commit();
                        instance.startActivityIfNeeded(in, 0);
                    }

                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }

            } else {



                loadAccessKeys();

            }

        } else {

            try {
                if ("SplashActivity".equalsIgnoreCase(getIntent().getStringExtra("from"))) {
                    Intent in = new Intent(instance, Class.forName("rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.SplashActivity"));
                    in.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    instance.getSharedPreferences("bdcPref", MODE_PRIVATE).edit().putString("isFromVpnFinish", "1").commit();
                    instance.startActivityIfNeeded(in, 0);

                } else {
                    Intent in = new Intent(instance, Class.forName("rhl.bruhadevtechsoft.musicplayermusicvisualizer.notification.WebActivity"));
                    in.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    instance.getSharedPreferences("bdcPref", MODE_PRIVATE).edit().putString("isFromVpnFinish", "1").commit();
                    instance.startActivityIfNeeded(in, 0);
                }

            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // An accepted result toggles the connection.
        if (resultCode == RESULT_OK) {
            toggleConnection();
        } else {
            // With the defaults (retryCount 0, maxRetries 0) this is false, so the first failed
            // result goes straight to the direct hand-off below.
            if(retryCount < maxRetries){
                launchNextActivity();
            }
            else{
                try {
                    if ("SplashActivity".equalsIgnoreCase(getIntent().getStringExtra("from"))) {
                        Intent in = new Intent(instance, Class.forName("rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.SplashActivity"));
                        in.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        instance.getSharedPreferences("bdcPref", MODE_PRIVATE).edit().putString("isFromVpnFinish", "1").commit();
                        instance.startActivityIfNeeded(in, 0);

                    } else {
                        Intent in = new Intent(instance, Class.forName("rhl.bruhadevtechsoft.musicplayermusicvisualizer.notification.WebActivity"));
                        in.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        instance.getSharedPreferences("bdcPref", MODE_PRIVATE).edit().putString("isFromVpnFinish", "1").commit();
                        instance.startActivityIfNeeded(in, 0);
                    }

                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
            // The counter grows after either branch of a non-OK result.
            retryCount++;
        }
    }

    /**
     * The empty body means the back button does nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These statics are what isNetworkConnected, the hand-off code and ListActivity read.
        instance = this;
        context = this;
        started = true;


        DisconnectWatchdog.startWatchdog();
        ServerKeys.init(this);
        progressDialog  = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);

        delayHandler = new Handler();


        // The first status poll runs 500 ms after creation on the main thread's handler.
        delayHandler.postDelayed(new StatusPollRunnable(this), 500);


        loadAccessKeys();

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        webView.getUrl();

        // Removing every callback stops pending posted runnables from running after the activity
        // is gone; retryHandler may still be null, which the check allows.
        if (retryHandler != null) {
            retryHandler.removeCallbacksAndMessages(null);
        }

        if (delayHandler != null) {
            delayHandler.removeCallbacksAndMessages(null);
        }

    }
}
