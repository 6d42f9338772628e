/*
 * Holds typed references to views of the main screen, so callers can reach them through fields
 * instead of looking them up. The constructor takes the root layout and a long list of views under
 * short layout-style names. It stores a subset of them under longer descriptive field names. Every
 * field is final and set once in the constructor, so a binding always points at the same views for
 * its whole life.
 */
package app.wifi.tools.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.databinding.NativeAdBinding;

/**
 * Views of activity_main ("Wifi Connection"): the header, the tool cards, the section banners and
 * the native-ad placeholder.
 */
public final class ActivityMainBinding {
   @NonNull
   public final ShimmerFrameLayout shimmerEffect;
   @NonNull
   public final TextView headerText;
   @NonNull
   public final ImageView backButton;
   @NonNull
   public final ImageView settingsButton;
   @NonNull
   public final ImageView wifiInfoButton;
   @NonNull
   public final ImageView speedButton;
   @NonNull
   public final ImageView wifiNetworksButton;
   @NonNull
   public final ImageView routerAdminButton;
   @NonNull
   public final ImageView routerPassButton;
   @NonNull
   public final ImageView channelGraphButton;
   @NonNull
   public final ImageView wifiUserButton;
   @NonNull
   public final ImageView pingTraceButton;
   @NonNull
   public final ImageView ipInfoButton;
   @NonNull
   public final ImageView portScanButton;
   @NonNull
   public final ImageView ipConverterButton;
   @NonNull
   public final ImageView ipCalculatorButton;
   @NonNull
   public final ImageView connectionButton;
   @NonNull
   public final ImageView netOptimizerButton;
   @NonNull
   public final ConstraintLayout topBar;
   @NonNull
   public final ImageView ipTitle;
   @NonNull
   public final ImageView routerTitle;
   @NonNull
   public final ImageView wifiTitle;
   @NonNull
   public final ImageView dnsTitle;
   @NonNull
   public final ImageView connectionTitle;

   public ActivityMainBinding(@NonNull RelativeLayout root, @NonNull TextView adAdvertiser,
       @NonNull TextView adAttribution, @NonNull TextView adBody,
       @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
       @NonNull ImageView adIcon, @NonNull MediaView adMedia, @NonNull RatingBar adStars,
       @NonNull NativeAdView adView, @NonNull LinearLayout adlayout, @NonNull ImageView btnDns,
       @NonNull ImageView btnHostConverter, @NonNull ImageView btnIPCalculator,
       @NonNull ImageView btnIPTool, @NonNull ImageView btnIpInfo,
       @NonNull ImageView btnPortScanner, @NonNull ImageView btnRouterAdmin,
       @NonNull ImageView btnRouterPass, @NonNull ImageView btnSpeed, @NonNull ImageView btnVpn,
       @NonNull ImageView btnWifiInfo, @NonNull ImageView btnWifiList,
       @NonNull ImageView btnWifiSignal, @NonNull ImageView btnWifiUser,
       @NonNull LinearLayout eight, @NonNull LinearLayout fifth, @NonNull LinearLayout first,
       @NonNull FrameLayout flNativeAds, @NonNull LinearLayout fourth,
       @NonNull ImageView imgMainBack, @NonNull LinearLayout informa,
       @NonNull LinearLayout second, @NonNull ImageView setting, @NonNull LinearLayout seventh,
       @NonNull ShimmerFrameLayout shimmerEffect, @NonNull NativeAdBinding shimmerNative,
       @NonNull LinearLayout sixth, @NonNull LinearLayout third, @NonNull ImageView titleDns,
       @NonNull ImageView titleIp, @NonNull ImageView titleNetpr, @NonNull ImageView titleRouter,
       @NonNull ImageView titleWifi, @NonNull ConstraintLayout topBar,
       @NonNull TextView tvHeader) {
      this.shimmerEffect = shimmerEffect;
      // Field names differ from parameter names, so these assignments are the only record of which
      // view each field holds. Swapping two arguments of the same type still compiles and silently
      // binds the wrong view.
      this.headerText = tvHeader;
      this.backButton = imgMainBack;
      this.settingsButton = setting;
      this.wifiInfoButton = btnWifiInfo;
      this.speedButton = btnSpeed;
      // wifiNetworksButton is the view passed as btnWifiList.
      this.wifiNetworksButton = btnWifiList;
      this.routerAdminButton = btnRouterAdmin;
      this.routerPassButton = btnRouterPass;
      // The channel graph field holds the view passed as btnWifiSignal.
      this.channelGraphButton = btnWifiSignal;
      this.wifiUserButton = btnWifiUser;
      // pingTraceButton holds the view passed as btnIPTool.
      this.pingTraceButton = btnIPTool;
      this.ipInfoButton = btnIpInfo;
      this.portScanButton = btnPortScanner;
      // ipConverterButton holds the view passed as btnHostConverter.
      this.ipConverterButton = btnHostConverter;
      this.ipCalculatorButton = btnIPCalculator;
      // connectionButton takes btnVpn, and netOptimizerButton on the next line takes btnDns, so
      // code after the vpn or dns buttons must use these fields.
      this.connectionButton = btnVpn;
      this.netOptimizerButton = btnDns;
      this.topBar = topBar;
      this.wifiTitle = titleWifi;
      this.routerTitle = titleRouter;
      this.ipTitle = titleIp;
      this.dnsTitle = titleDns;
      // connectionTitle takes titleNetpr, while each other title keeps the word of its parameter,
      // such as dnsTitle from titleDns.
      this.connectionTitle = titleNetpr;
   }
}
