package com.google.android.gms.dtdi.analytics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gms.common.wrappers.Wrappers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ClientInfo {
  public static final Companion Companion = new Companion(null);
  private final int clientPackageBuildType;
  private final String clientPackageName;
  private final String clientPackageVersion;
  private final String dtdiSdkVersionCode;

  public ClientInfo(String clientPackageName, String clientPackageVersion, int clientPackageBuildType, String dtdiSdkVersionCode) {
    Intrinsics.checkNotNullParameter(clientPackageName, "clientPackageName");
    Intrinsics.checkNotNullParameter(clientPackageVersion, "clientPackageVersion");
    Intrinsics.checkNotNullParameter(dtdiSdkVersionCode, "dtdiSdkVersionCode");
    this.clientPackageName = clientPackageName;
    this.clientPackageVersion = clientPackageVersion;
    this.clientPackageBuildType = clientPackageBuildType;
    this.dtdiSdkVersionCode = dtdiSdkVersionCode;
  }

  public final int getClientPackageBuildType() {
    return this.clientPackageBuildType;
  }

  public final String getClientPackageName() {
    return this.clientPackageName;
  }

  public final String getClientPackageVersion() {
    return this.clientPackageVersion;
  }

  public final String getDtdiSdkVersionCode() {
    return this.dtdiSdkVersionCode;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    /**
     * Returns null when the package name is null or the package is not found. A
     * NameNotFoundException is swallowed rather than thrown.
     */
    public final ClientInfo fromPackageName(Context context, String packageName) {
      Intrinsics.checkNotNullParameter(context, "context");
      if (packageName == null) {
        return null;
      }
      Context applicationContext = context.getApplicationContext();
      Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
      PackageInfo packageInfo = null;
      try {
        // Without GET_META_DATA applicationInfo.metaData stays null and the SDK
        // version name is never read.
        packageInfo = Wrappers.packageManager(applicationContext).getPackageInfo(packageName, PackageManager.GET_META_DATA);
      } catch (PackageManager.NameNotFoundException unused) {
      }
      if (packageInfo == null) {
        return null;
      }
      ApplicationInfo applicationInfo = packageInfo.applicationInfo;
      Bundle bundle = applicationInfo != null ? applicationInfo.metaData : null;
      String versionName = packageInfo.versionName;
      // A missing versionName is logged as an empty string.
      String version = versionName != null ? StringsKt.take(versionName, 20) : "";
      int flags = packageInfo.applicationInfo.flags;
      // Stays empty when the package has no metadata or lacks the SDK_VERSION_NAME key.
      String sdkVersionName = "";
      if (bundle != null) {
        String string = bundle.getString("com.google.ambient.dtdi.SDK_VERSION_NAME");
        if (string != null) {
          sdkVersionName = StringsKt.take(string, 14);
        }
      }
      // A debuggable package is a debug build, any other a prod build.
      return new ClientInfo(packageName, version, (flags & ApplicationInfo.FLAG_DEBUGGABLE) == ApplicationInfo.FLAG_DEBUGGABLE ? BuildTypes.BUILD_TYPE_DEBUG : BuildTypes.BUILD_TYPE_PROD, sdkVersionName);
    }
  }
}
