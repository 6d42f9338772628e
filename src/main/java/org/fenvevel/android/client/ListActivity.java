/*
 * Lists servers for selection and returns the chosen one to the calling activity. onCreate checks
 * that every required view exists, places a banner the same way as the disconnect screen (using
 * the server-list ad unit), and binds a RecyclerView to the server list it shares with
 * MainActivity. When a server is picked, onServerSelected builds a reordered server string. If VPN
 * consent is still needed, it asks for it and connect() runs from onActivityResult. Otherwise
 * connect() runs at once. connect() stores the key and checks the daily connection limit. It then
 * either shows a toast or returns the server with result code 14 and finishes.
 */
package org.fenvevel.android.client;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

import app.consent.ConsentManager;
import app.outline.connection.ui.AppColors;
import app.outline.connection.ui.DisconnectWatchdog;
import ads.cache.AdViewCache;
import app.network.tools.AppHelper;
import app.outline.connection.ui.ServerKeys;
import app.outline.listeners.OnServerSelectedListener;
import app.servers.ServerListAdapter;
import app.ui.callbacks.ListBackClickListener;
import app.outline.ui.callbacks.binding.ListViews;

public class ListActivity extends AppCompatActivity implements OnServerSelectedListener {
    public Context context = null;
    /**
     * Static, so each onCreate replaces the dialog; it is made non-cancelable by both
     * touch-outside and back.
     */
    public static ProgressDialog progressDialog;
    /**
     * Kept in a field so connect() can still read it when it is called later from
     * onActivityResult, after the consent dialog.
     */
    public String selectedServer;
    public AdView adView;
    public FrameLayout adContainer;
    public long lastClickTime = 0L;

    @Override
    public void onServerSelected(final String server){

    // The server string must have at least four $-separated fields, or serverparts[3] throws
    // ArrayIndexOutOfBoundsException.
    final String[] serverparts = server.split("\\$");
    // Pick one of the server's addresses at random and put the fields in reverse order
    String[] outlineaddresses = serverparts[3].split("#");
    Random random = new Random();
    // nextInt(length) returns 0 to length-1; an empty fourth field splits to one empty string, so
    // length is never 0 here.
    int x = random.nextInt(outlineaddresses.length);
    String address  = outlineaddresses[x];

    // Example: "A$B$C$k1#k2" with x = 1 gives "k2$C$B$A", which puts the address first and the
    // remaining fields in reverse order.
    selectedServer = address + "$" + serverparts[2] + "$" + serverparts[1] + "$" + serverparts[0];
    // VpnService.prepare returns null when this app may already run a VPN, and returns a consent
    // Intent otherwise.
    Intent vpnPrepareIntent = VpnService.prepare(context);

    boolean prepared = true;



            if(vpnPrepareIntent != null) {
                // Prompt the user to allow Outline to set up a VPN
                startActivityForResult(vpnPrepareIntent, 2);
                prepared = false;
            }


    // When consent is pending, nothing more happens here; request code 2 brings control back
    // through onActivityResult.
    if (!prepared) { return ; }
    connect();
    }

    public final void connect(){
    connectedServer = selectedServer;
    // The parts come out in the order built above: address, then the original fields 2, 1 and 0.
    String[] parts = connectedServer.trim().split("\\$");

    for (int i = 0; i <  parts.length; i++) {
        // storeKey receives the same four fields on each pass of this loop.
        ServerKeys.storeKey(parts[0],parts[1],parts[2],parts[3]);
    }
    // The date is formatted as yyyy-MM-dd so it can be compared as a string with the stored
    // last-connect date.
    String currentDate = DateFormat.format("yyyy-MM-dd", new Date()).toString();

                    // A connect is blocked only when the stored last-connect date is today in
                    // yyyy-MM-dd and the connection count reaches AppColors.lockLimit. A date from
                    // another day lets it through. getConnectionCount must parse as a double, or
                    // NumberFormatException is thrown.
                    if (ServerKeys.getLastConnectDate().equals(currentDate) && Double.parseDouble(ServerKeys.getConnectionCount()) >= AppColors.lockLimit) {

                        // A duration of 0 is Toast.LENGTH_SHORT; the activity stays open so
                        // another server can be picked.
                        Toast.makeText(getApplicationContext(), "Limit Exceeded\n Can't Connect", 0).show();

                    } else {
                        // The caller gets custom result code 14, and the server string travels as
                        // the Intent's action rather than as an extra.
                        setResult(14, new Intent(connectedServer));
                        ServerKeys.editor.putString("Key", connectedServer);
                        // commit writes synchronously, so the "Key" entry is saved before finish()
                        // closes the screen.
                        ServerKeys.editor.commit();
                        finish();
                    }
}

    public String connectedServer;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a granted consent for request 2 continues to connect(); a denied one leaves the
        // list open with nothing returned.
        if(requestCode == 2 && resultCode==RESULT_OK){
            connect();
            }
    }

    public ListViews views;
    public ArrayList<String> serverList;

    @Override
    public void onBackPressed() {
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View view = getLayoutInflater().inflate(R.layout.activity_region_selector, null, false);
        // i always holds the id of the view being checked, so the exception at the end names the
        // first one that is missing.
        int i = R.id.Country_Back;
        ImageView backButton = view.findViewById(R.id.Country_Back);
        if (backButton != null) {
            i = R.id.Country_Tittle;
            ImageView titleView = view.findViewById(R.id.Country_Tittle);
            if (titleView != null) {
                i = R.id.Country_Tittle_Details;
                RelativeLayout titleDetails = view.findViewById(R.id.Country_Tittle_Details);
                if (titleDetails != null) {
                    i = R.id.ad_view_container;
                    FrameLayout adViewContainer = view.findViewById(R.id.ad_view_container);
                    if (adViewContainer != null) {
                        i = R.id.border;
                        View border = view.findViewById(R.id.border);
                        if (border != null) {
                            i = R.id.layADs;
                            LinearLayout layAds = view.findViewById(R.id.layADs);
                            if (layAds != null) {
                                i = R.id.server_recycle;
                                RecyclerView recyclerView = view.findViewById(R.id.server_recycle);
                                if (recyclerView != null) {
                                    // The cast requires the layout root to be a ConstraintLayout;
                                    // any other root throws ClassCastException.
                                    ConstraintLayout parentLayout = (ConstraintLayout) view;
                                    views = new ListViews(parentLayout,  backButton, titleView, titleDetails, adViewContainer, border, layAds, recyclerView);
                                    setContentView(parentLayout);
                                    try{

                                        // Reuse the shared ad view when it is flagged as loaded, otherwise load a new banner
                                        if(AdViewCache.adView != null) {
                                            // Same rule as elsewhere: only a Boolean true tag
                                            // reuses the cached banner.
                                            if (AdViewCache.adView.getTag() != null && AdViewCache.adView.getTag() instanceof Boolean && (Boolean) AdViewCache.adView.getTag()) {
                                                adContainer = findViewById(R.id.ad_view_container);
                                                adContainer.removeAllViews();

                                                // A view can belong to only one parent, so the
                                                // shared banner is detached before addView.
                                                if (AdViewCache.adView.getParent() != null) {
                                                    ((ViewGroup) AdViewCache.adView.getParent()).removeView(AdViewCache.adView);
                                                }
                                                adContainer.addView(AdViewCache.adView);
                                                ViewGroup.LayoutParams lp = findViewById(R.id.layADs).getLayoutParams();
                                                // The ad row height becomes MEDIUM_RECTANGLE's 250
                                                // dp, converted to pixels.
                                                lp.height = (int) AppHelper.dpToPx(AdSize.MEDIUM_RECTANGLE.getHeight(),this);



                                            } else {

                                                adContainer = findViewById(R.id.ad_view_container);
                                                adContainer.removeAllViews();
                                                // A banner created here is kept in adView and uses
                                                // the server-list ad unit.
                                                adView = new AdView(this);

                                                adView.setAdUnitId(AppColors.bannerServerList);
                                                adContainer.addView(adView);
                                                adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                                                ViewGroup.LayoutParams lp = findViewById(R.id.layADs).getLayoutParams();
                                                lp.height = (int) AppHelper.dpToPx(AdSize.MEDIUM_RECTANGLE.getHeight(),this);


                                                adView.loadAd(ConsentManager.buildAdRequest(this));


                                            }


                                        }
                                        else{
                                            adContainer = findViewById(R.id.ad_view_container);
                                            adContainer.removeAllViews();
                                            adView = new AdView(this);

                                            adView.setAdUnitId(AppColors.bannerServerList);
                                            adContainer.addView(adView);
                                            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                                            ViewGroup.LayoutParams lp = findViewById(R.id.layADs).getLayoutParams();
                                            lp.height = (int) AppHelper.dpToPx(AdSize.MEDIUM_RECTANGLE.getHeight(),this);


                                            adView.loadAd(ConsentManager.buildAdRequest(this));

                                        }
                                    }
                                    catch (NullPointerException e){
                                        adContainer = findViewById(R.id.ad_view_container);
                                        adContainer.removeAllViews();
                                        adView = new AdView(this);

                                        adView.setAdUnitId(AppColors.bannerServerList);
                                        adContainer.addView(adView);
                                        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                                        ViewGroup.LayoutParams lp = findViewById(R.id.layADs).getLayoutParams();
                                        lp.height = (int) AppHelper.dpToPx(AdSize.MEDIUM_RECTANGLE.getHeight(),this);


                                        adView.loadAd(ConsentManager.buildAdRequest(this));


                                    }
                                    // onServerSelected passes this context to VpnService.prepare.
                                    context = this;
                                    DisconnectWatchdog.startWatchdog();
                                    // ServerKeys is initialised before the adapter is attached, so
                                    // any selection that reaches connect() comes after it.
                                    ServerKeys.init(this);
                                    progressDialog  = new ProgressDialog(this);
                                    progressDialog.setCanceledOnTouchOutside(false);
                                    progressDialog.setCancelable(false);



                                    // This is the same list object as MainActivity.serverList, not
                                    // a copy, so the edits below are visible there as well.
                                    serverList = MainActivity.serverList;
                                    views.serverRecycler.setHasFixedSize(true);
                                    final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                                    final RecyclerView.Adapter<ServerListAdapter.ServerViewHolder> adapter = new ServerListAdapter(this);

                                    views.serverRecycler.setLayoutManager(layoutManager);
                                    views.serverRecycler.setAdapter(adapter);

                                    // Index 0 is replaced by the placeholder: ["S1","S2"] becomes
                                    // ["Random Server","S2"], and an empty list becomes ["Random
                                    // Server"]. Reopening the screen turns ["Random Server","S2"]
                                    // back into the same list instead of adding a second
                                    // placeholder.
                                    if(serverList.size()>0){
                                        serverList.remove(0);
                                    }


                                    serverList.add(0,"Random Server");
                                    adapter.notifyItemInserted(0);

                                    views.backButton.setOnClickListener(new ListBackClickListener(this));
                                    AppHelper.loadScreenSize(this);
                                    AppHelper.setViewSizeScaled(views.backButton, 90, 90, true);
                                    AppHelper.setViewSizeScaled(views.titleView, 395, 38, true);
                                    AppHelper.setViewSizeScaled(views.titleDetails, 1080, 150, true);
                                    AppHelper.setViewMargins(views.backButton, 30, 0, 0, 0);

                                    // Returning here is the only way to avoid the exception below.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/name of the first missing view id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
