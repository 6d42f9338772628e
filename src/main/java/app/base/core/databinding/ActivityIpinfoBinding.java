/*
 * Holds the IP information screen's views as final fields for the code that fills them. The
 * constructor takes 76 views but keeps only 48. It stores the 23 dividers, the header binding and
 * the 24 value views. The root, the header container, the ad container, the data holder, layADs
 * and the 23 suffix-1 labels are parameters only, so nothing here can reach them after
 * construction.
 */
package app.base.core.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.HeaderBinding;

/**
 * Views of the IP information screen: the header, the row dividers and the value of each row (the
 * label views, suffixed 1, are taken but not kept).
 */
public final class ActivityIpinfoBinding {
   /**
    * The 23 dividers are declared in string order of their names (1, 10 to 19, 2, 20 to 23, 3 to
    * 9), not in numeric order, and the parameters follow the same order.
    */
   @NonNull
   public final ImageView imgDivider1;

   @NonNull
   public final ImageView imgDivider10;

   @NonNull
   public final ImageView imgDivider11;

   @NonNull
   public final ImageView imgDivider12;

   @NonNull
   public final ImageView imgDivider13;

   @NonNull
   public final ImageView imgDivider14;

   @NonNull
   public final ImageView imgDivider15;

   @NonNull
   public final ImageView imgDivider16;

   @NonNull
   public final ImageView imgDivider17;

   @NonNull
   public final ImageView imgDivider18;

   @NonNull
   public final ImageView imgDivider19;

   @NonNull
   public final ImageView imgDivider2;

   @NonNull
   public final ImageView imgDivider20;

   @NonNull
   public final ImageView imgDivider21;

   @NonNull
   public final ImageView imgDivider22;

   @NonNull
   public final ImageView imgDivider23;

   @NonNull
   public final ImageView imgDivider3;

   @NonNull
   public final ImageView imgDivider4;

   @NonNull
   public final ImageView imgDivider5;

   @NonNull
   public final ImageView imgDivider6;

   @NonNull
   public final ImageView imgDivider7;

   @NonNull
   public final ImageView imgDivider8;

   @NonNull
   public final ImageView imgDivider9;

   /**
    * The included header is kept as its own binding, so its views are reached through topBar.
    */
   @NonNull
   public final HeaderBinding topBar;

   /**
    * The value views start here, again in case-sensitive name order, which is why tvBSsid comes
    * before tvBroadcast.
    */
   @NonNull
   public final TextView tvBSsid;

   @NonNull
   public final TextView tvBroadcast;

   @NonNull
   public final TextView tvCity;

   @NonNull
   public final TextView tvConnectType;

   @NonNull
   public final TextView tvCoordinate;

   @NonNull
   public final TextView tvCountry;

   @NonNull
   public final TextView tvDNSOne;

   @NonNull
   public final TextView tvDNSTwo;

   @NonNull
   public final TextView tvFrequency;

   @NonNull
   public final TextView tvGateway;

   @NonNull
   public final TextView tvHost;

   /**
    * The one value view with no suffix-1 label among the constructor's parameters.
    */
   @NonNull
   public final TextView tvIP;

   @NonNull
   public final TextView tvInterIP;

   @NonNull
   public final TextView tvLease;

   @NonNull
   public final TextView tvLocalHost;

   @NonNull
   public final TextView tvMac;

   @NonNull
   public final TextView tvMask;

   @NonNull
   public final TextView tvNetId;

   @NonNull
   public final TextView tvRegion;

   @NonNull
   public final TextView tvSSId;

   @NonNull
   public final TextView tvServerAdd;

   @NonNull
   public final TextView tvSignal;

   @NonNull
   public final TextView tvSpeed;

   @NonNull
   public final TextView tvTimeZone;

   /**
    * Apart from the first four, the parameters run in case-sensitive name order, with each
    * suffix-1 label right after its value. Neighbours often share a type, so a call that swaps two
    * of them still compiles and binds the wrong views.
    */
   public ActivityIpinfoBinding(@NonNull RelativeLayout root,
       @NonNull ConstraintLayout headerCNetWork,
       @NonNull FrameLayout adViewContainer,
       @NonNull ConstraintLayout dataHolder,
       @NonNull ImageView imgDivider1,
       @NonNull ImageView imgDivider10,
       @NonNull ImageView imgDivider11,
       @NonNull ImageView imgDivider12,
       @NonNull ImageView imgDivider13,
       @NonNull ImageView imgDivider14,
       @NonNull ImageView imgDivider15,
       @NonNull ImageView imgDivider16,
       @NonNull ImageView imgDivider17,
       @NonNull ImageView imgDivider18,
       @NonNull ImageView imgDivider19,
       @NonNull ImageView imgDivider2,
       @NonNull ImageView imgDivider20,
       @NonNull ImageView imgDivider21,
       @NonNull ImageView imgDivider22,
       @NonNull ImageView imgDivider23,
       @NonNull ImageView imgDivider3,
       @NonNull ImageView imgDivider4,
       @NonNull ImageView imgDivider5,
       @NonNull ImageView imgDivider6,
       @NonNull ImageView imgDivider7,
       @NonNull ImageView imgDivider8,
       @NonNull ImageView imgDivider9,
       @NonNull LinearLayout layADs,
       @NonNull HeaderBinding topBar,
       @NonNull TextView tvBSsid,
       @NonNull TextView tvBSsid1,
       @NonNull TextView tvBroadcast,
       @NonNull TextView tvBroadcast1,
       @NonNull TextView tvCity,
       @NonNull TextView tvCity1,
       @NonNull TextView tvConnectType,
       @NonNull TextView tvConnectType1,
       @NonNull TextView tvCoordinate,
       @NonNull TextView tvCoordinate1,
       @NonNull TextView tvCountry,
       @NonNull TextView tvCountry1,
       @NonNull TextView tvDNSOne,
       @NonNull TextView tvDNSOne1,
       @NonNull TextView tvDNSTwo,
       @NonNull TextView tvDNSTwo1,
       @NonNull TextView tvFrequency,
       @NonNull TextView tvFrequency1,
       @NonNull TextView tvGateway,
       @NonNull TextView tvGateway1,
       @NonNull TextView tvHost,
       @NonNull TextView tvHost1,
       @NonNull TextView tvIP,
       @NonNull TextView tvInterIP,
       @NonNull TextView tvInterIP1,
       @NonNull TextView tvLease,
       @NonNull TextView tvLease1,
       @NonNull TextView tvLocalHost,
       @NonNull TextView tvLocalHost1,
       @NonNull TextView tvMac,
       @NonNull TextView tvMac1,
       @NonNull TextView tvMask,
       @NonNull TextView tvMask1,
       @NonNull TextView tvNetId,
       @NonNull TextView tvNetId1,
       @NonNull TextView tvRegion,
       @NonNull TextView tvRegion1,
       @NonNull TextView tvSSId,
       @NonNull TextView tvSSId1,
       @NonNull TextView tvServerAdd,
       @NonNull TextView tvServerAdd1,
       @NonNull TextView tvSignal,
       @NonNull TextView tvSignal1,
       @NonNull TextView tvSpeed,
       @NonNull TextView tvSpeed1,
       @NonNull TextView tvTimeZone,
       @NonNull TextView tvTimeZone1) {
      // Each assignment copies one parameter of the same name. A parameter with no matching field
      // is simply not stored.
      this.imgDivider1 = imgDivider1;
      this.imgDivider10 = imgDivider10;
      this.imgDivider11 = imgDivider11;
      this.imgDivider12 = imgDivider12;
      this.imgDivider13 = imgDivider13;
      this.imgDivider14 = imgDivider14;
      this.imgDivider15 = imgDivider15;
      this.imgDivider16 = imgDivider16;
      this.imgDivider17 = imgDivider17;
      this.imgDivider18 = imgDivider18;
      this.imgDivider19 = imgDivider19;
      this.imgDivider2 = imgDivider2;
      this.imgDivider20 = imgDivider20;
      this.imgDivider21 = imgDivider21;
      this.imgDivider22 = imgDivider22;
      this.imgDivider23 = imgDivider23;
      this.imgDivider3 = imgDivider3;
      this.imgDivider4 = imgDivider4;
      this.imgDivider5 = imgDivider5;
      this.imgDivider6 = imgDivider6;
      this.imgDivider7 = imgDivider7;
      this.imgDivider8 = imgDivider8;
      this.imgDivider9 = imgDivider9;
      // topBar sits between the dividers and the value views here, just as it does in the
      // parameter list.
      this.topBar = topBar;
      // Each value view is stored, but the label passed just after it is not.
      this.tvBSsid = tvBSsid;
      this.tvBroadcast = tvBroadcast;
      this.tvCity = tvCity;
      this.tvConnectType = tvConnectType;
      this.tvCoordinate = tvCoordinate;
      this.tvCountry = tvCountry;
      this.tvDNSOne = tvDNSOne;
      this.tvDNSTwo = tvDNSTwo;
      this.tvFrequency = tvFrequency;
      this.tvGateway = tvGateway;
      this.tvHost = tvHost;
      this.tvIP = tvIP;
      this.tvInterIP = tvInterIP;
      this.tvLease = tvLease;
      this.tvLocalHost = tvLocalHost;
      this.tvMac = tvMac;
      this.tvMask = tvMask;
      this.tvNetId = tvNetId;
      this.tvRegion = tvRegion;
      this.tvSSId = tvSSId;
      this.tvServerAdd = tvServerAdd;
      this.tvSignal = tvSignal;
      // This is the last of the 48 assignments. A final field added to the class must also be
      // assigned here, or the class fails to compile.
      this.tvSpeed = tvSpeed;
      this.tvTimeZone = tvTimeZone;
   }
}
