package com.google.android.gms.dtdi.analytics;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.gms.common.wrappers.Wrappers;
import com.google.android.gms.internal.dtdi.zzam;
import com.google.android.gms.internal.dtdi.zzbu;
import com.google.android.gms.internal.dtdi.zzbv;
import com.google.android.gms.internal.dtdi.zzcc;
import com.google.android.gms.internal.dtdi.zzcd;
import com.google.android.gms.internal.dtdi.ProtoMessageBuilder;

import java.util.regex.Matcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Enrich the log event with version information for client gmscore based on the current context.
 *
 * @property context is used to access package manager.
 */
public final class AppVersionProvider implements LogEnricher {
  private final zzbv versionInfo;

  public final Context context;

  /**
   * Version info is read once here, so later package updates are not reflected.
   */
  public AppVersionProvider(Context context) {
    this.context = context;

    zzbv policy;

    try {
      // 通过包管理器，获取指定的 包信息。
      PackageInfo packageInfo =
              Wrappers.packageManager(context).getPackageInfo("com.google.android.gms", 0);
      zzbu builder = zzbv.zza();
      zzcd versionedBuilder =
              zzcc.zza(builder);
      versionedBuilder.zzd(packageInfo.versionCode);
      String strVersionName = packageInfo.versionName;
      // VersionNumber
      long versionNumber = -1;

      // The version number stays -1 when the name is null, the pattern finds no match, group 2 is
      // absent, or the text does not parse as a long.
      if (strVersionName != null) {
        Matcher matcher = AnalyticsLogger.getVersionPattern().matcher(strVersionName);

        if (matcher.find()) {
          // Only capture group 2 of the pattern is used.
          String versionNumberString = matcher.group(2);
          if (versionNumberString != null) {
            try {
              versionNumber = Long.parseLong(versionNumberString);
            } catch (NumberFormatException e) {
              // Ignore.
            }
          }
        }
      }
      //将版本名字经过匹配后 转为long类型
      versionedBuilder.zzc(versionNumber);
      policy = versionedBuilder.zza();

    } catch (PackageManager.NameNotFoundException e) {
      Log.w("AnalyticsLogger", "Could not find package info for package: com.google.android.gms");
      // With the package missing, versionInfo stays null and attachVersionInfo adds nothing to any
      // log.
      policy = null;
    }

    versionInfo = policy;
  }


  public final void attachVersionInfo(
          zzam log,
          ClientInfo clientInfo) {

    Intrinsics.checkNotNullParameter(log, "log");
    zzbv vInfo = this.versionInfo;
    if (vInfo != null) {
      // Without client info, the cached version info is attached unchanged.
      if (clientInfo != null) {
        // Works on a builder copy, so the SDK version goes into this log only and versionInfo is
        // left as it was.
        ProtoMessageBuilder builder = vInfo.toBuilder();
        Intrinsics.checkNotNullExpressionValue(builder, "this.toBuilder()");
        zzcd versionedBuilder = zzcc.zza((zzbu) builder);
        String dtdiVersion = clientInfo.getDtdiSdkVersionCode();
        versionedBuilder.zzb(StringsKt.take(dtdiVersion, 14));
        vInfo = versionedBuilder.zza();
      }

      log.zzh(vInfo);
    }
  }
}
