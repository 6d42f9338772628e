/*
 * Reads the installed package info for com.google.android.gms once, in the constructor, and caches
 * a VersionInfo holding its version code and a number parsed from its version name.
 * attachVersionInfo copies that cached value onto a log event, first adding a shortened SDK
 * version string when a ClientInfo is given. If the package lookup fails, nothing is cached and
 * the log event is left without version info.
 */
package com.google.android.gms.dtdi.analytics;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.gms.common.wrappers.Wrappers;
import com.google.android.gms.internal.dtdi.LogEventBuilder;
import com.google.android.gms.internal.dtdi.ProtoMessageBuilder;
import com.google.android.gms.internal.dtdi.VersionInfo;
import com.google.android.gms.internal.dtdi.VersionInfoBuilder;
import com.google.android.gms.internal.dtdi.VersionInfoDsl;
import com.google.android.gms.internal.dtdi.VersionInfoDslFactory;

import java.util.regex.Matcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Enrich the log event with version information for client gmscore based on the current context.
 *
 * @property context is used to access package manager.
 */
public final class AppVersionProvider implements LogEnricher {
  /**
   * Null only when the package lookup in the constructor failed; attachVersionInfo then leaves the
   * log unchanged.
   */
  private final VersionInfo versionInfo;

  public final Context context;

  public AppVersionProvider(Context context) {
    this.context = context;

    VersionInfo info;

    // The lookup runs once per instance, so a later update of that package is not reflected in
    // versionInfo.
    try {
      // 通过包管理器，获取指定的 包信息。
      PackageInfo packageInfo =
              Wrappers.packageManager(context).getPackageInfo("com.google.android.gms", 0);
      VersionInfoBuilder builder = VersionInfo.newBuilder();
      VersionInfoDsl versionedBuilder =
              VersionInfoDslFactory.create(builder);
      versionedBuilder.setVersionCode(packageInfo.versionCode);
      String strVersionName = packageInfo.versionName;
      // VersionNumber
      long versionNumber = -1;

      // The version number stays -1 when the name is null, the pattern finds no match, group 2
      // took no part in the match, or the digits overflow a long and parseLong throws.
      if (strVersionName != null) {
        Matcher matcher = AnalyticsLogger.getVersionPattern().matcher(strVersionName);

        // find() searches for the pattern anywhere in the name rather than requiring the whole
        // name to match.
        if (matcher.find()) {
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
      versionedBuilder.setVersionNumber(versionNumber);
      info = versionedBuilder.build();

    } catch (PackageManager.NameNotFoundException e) {
      Log.w("AnalyticsLogger", "Could not find package info for package: com.google.android.gms");
      info = null;
    }

    versionInfo = info;
  }


  public final void attachVersionInfo(
          LogEventBuilder log,
          ClientInfo clientInfo) {

    Intrinsics.checkNotNullParameter(log, "log");
    VersionInfo vInfo = this.versionInfo;
    if (vInfo != null) {
      if (clientInfo != null) {
        // Works on a builder copy, so the cached versionInfo keeps only what the constructor set
        // and one client's SDK version never carries over to the next call.
        ProtoMessageBuilder builder = vInfo.toBuilder();
        Intrinsics.checkNotNullExpressionValue(builder, "this.toBuilder()");
        VersionInfoDsl versionedBuilder = VersionInfoDslFactory.create((VersionInfoBuilder) builder);
        String dtdiVersion = clientInfo.getDtdiSdkVersionCode();
        // take keeps at most the first 14 characters: a 20-character string is cut to its first
        // 14, and a shorter one passes through unchanged.
        versionedBuilder.setDtdiSdkVersion(StringsKt.take(dtdiVersion, 14));
        vInfo = versionedBuilder.build();
      }

      // With a null clientInfo, the cached value is attached as built, without any SDK version.
      log.setVersionInfo(vInfo);
    }
  }
}
