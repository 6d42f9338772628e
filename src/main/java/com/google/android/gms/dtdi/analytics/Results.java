package com.google.android.gms.dtdi.analytics;

import com.google.android.gms.internal.dtdi.zzay;
import com.google.android.gms.internal.dtdi.zzaz;
import com.google.android.gms.internal.dtdi.zzca;
import com.google.android.gms.internal.dtdi.zzcb;
import com.google.android.gms.internal.dtdi.zzi;
import com.google.android.gms.internal.dtdi.zzn;

import kotlin.jvm.internal.Intrinsics;

/**
 * Cache for repeatedly used results.
 */
public final class Results {

  public static final Results INSTANCE;

  private static final zzaz SUCCESS;

  private static final zzaz CANCELLED;

  private static final zzaz ERROR_UNKNOWN;

  private static final zzaz ERROR_CODE_MEDIA_TRANSFER_NO_ELIGIBLE_MEDIA_CONTROLLER;

  private static final zzaz ERROR_CODE_MEDIA_TRANSFER_NO_ROUTE;

  private static final zzaz ERROR_CODE_MEDIA_TRANSFER_NULL_MEDIA_ROUTER;

  /**
   * Sets the result code to RESULT_CODE_ERROR and attaches the given error code; each call builds
   * a new object.
   */
  public final zzaz forError(zzi errorCode) {
    zzay builder = zzaz.zza();
    zzcb resultBuilder = zzca.zza(builder);
    resultBuilder.zzc(zzn.RESULT_CODE_ERROR);
    resultBuilder.zzb(errorCode);
    return resultBuilder.zza();
  }

  private Results() {}

  /**
   * Each getter returns the same cached object on every call.
   */
  public final zzaz getSUCCESS() {
    return SUCCESS;
  }

  public final zzaz getCANCELLED() {
    return CANCELLED;
  }

  public final zzaz getERROR_UNKNOWN() {
    return ERROR_UNKNOWN;
  }

  public final zzaz getERROR_CODE_MEDIA_TRANSFER_NO_ELIGIBLE_MEDIA_CONTROLLER() {
    return ERROR_CODE_MEDIA_TRANSFER_NO_ELIGIBLE_MEDIA_CONTROLLER;
  }

  public final zzaz getERROR_CODE_MEDIA_TRANSFER_NO_ROUTE() {
    return ERROR_CODE_MEDIA_TRANSFER_NO_ROUTE;
  }

  public final zzaz getERROR_CODE_MEDIA_TRANSFER_NULL_MEDIA_ROUTER() {
    return ERROR_CODE_MEDIA_TRANSFER_NULL_MEDIA_ROUTER;
  }

  static {
    // forError is an instance method, so the instance must exist before the error constants below
    // are built.
    Results results = new Results();
    INSTANCE = results;
    zzay builder = zzaz.zza();
    zzcb resultBuilder = zzca.zza(builder);
    resultBuilder.zzc(zzn.RESULT_CODE_SUCCESS);
    zzaz result = resultBuilder.zza();
    SUCCESS = result;
    // A fresh builder is needed for each result, so SUCCESS and CANCELLED do not share state.
    builder = zzaz.zza();
    Intrinsics.checkNotNullExpressionValue(builder, "newBuilder()");
    resultBuilder = zzca.zza(builder);
    resultBuilder.zzc(zzn.RESULT_CODE_CANCELLED);
    result = resultBuilder.zza();
    CANCELLED = result;
    ERROR_UNKNOWN = results.forError(zzi.ERROR_CODE_UNKNOWN);
    ERROR_CODE_MEDIA_TRANSFER_NO_ELIGIBLE_MEDIA_CONTROLLER = results.forError(zzi.ERROR_CODE_MEDIA_TRANSFER_NO_ELIGIBLE_MEDIA_CONTROLLER);
    ERROR_CODE_MEDIA_TRANSFER_NO_ROUTE = results.forError(zzi.ERROR_CODE_MEDIA_TRANSFER_NO_ROUTE);
    ERROR_CODE_MEDIA_TRANSFER_NULL_MEDIA_ROUTER = results.forError(zzi.ERROR_CODE_MEDIA_TRANSFER_NULL_MEDIA_ROUTER);
  }
}
