package com.google.android.gms.internal.dtdi;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.dtdi.core.AnalyticsInfo;
import com.google.android.gms.dtdi.core.WakeUpRequest;

/**
 * Parcelable parameters for a device picker intent request. Field ids 1 to 5 must stay the same
 * across the field annotations, the constructor params and writeToParcel. Id 1000 is reserved.
 */
@SafeParcelable.Class(creator = "CreateDevicePickerIntentParamsCreator")
@SafeParcelable.Reserved(1000)
public final class zzcr extends AbstractSafeParcelable {

  public static final Parcelable.Creator<zzcr> CREATOR = new zzcs();

  @SafeParcelable.Field(getter = "getDiscoveryParams", id = 1)
  private zzel zza;

  @SafeParcelable.Field(getter = "getTimeoutMillis", id = 2)
  private long zzb;

  @SafeParcelable.Field(getter = "getCallbackAsBinder", id = 3, type = "android.os.IBinder")
  private ICreateDevicePickerIntentCallback zzc;

  @SafeParcelable.Field(getter = "getWakeUpRequest", id = 4)
  private WakeUpRequest zzd;

  @SafeParcelable.Field(getter = "getParentAnalyticsInfo", id = 5)
  private AnalyticsInfo zze;

  /**
   * Parcel-reading constructor. The callback arrives as a raw IBinder and is converted here, so
   * zzc always holds an ICreateDevicePickerIntentCallback or null.
   */
  @SafeParcelable.Constructor
  public zzcr(
      @SafeParcelable.Param(id = 1) zzel discoveryParams,
      @SafeParcelable.Param(id = 2) long timeoutMillis,
      @SafeParcelable.Param(id = 3) IBinder callback,
      @SafeParcelable.Param(id = 4) WakeUpRequest wakeUpRequest,
      @SafeParcelable.Param(id = 5) AnalyticsInfo parentAnalyticsInfo) {
    ICreateDevicePickerIntentCallback callback2;
    if (callback == null) {
      callback2 = null;
    } else {
      // Use the local implementation when in-process, otherwise wrap the remote binder.
      IInterface queryLocalInterface =
          callback.queryLocalInterface("com.google.android.gms.dtdi.core.internal.ICreateDevicePickerIntentCallback");
      if (queryLocalInterface instanceof ICreateDevicePickerIntentCallback) {
        callback2 = (ICreateDevicePickerIntentCallback) queryLocalInterface;
      } else {
        callback2 = new CreateDevicePickerIntentCallbackProxy(callback);
      }
    }
    this.zza = discoveryParams;
    this.zzb = timeoutMillis;
    this.zzc = callback2;
    this.zzd = wakeUpRequest;
    this.zze = parentAnalyticsInfo;
  }

  /**
   * Leaves every field at its default: null references and a timeout of 0. The static setters
   * below fill it in afterwards.
   */
  public zzcr(zzcq marker) {
  }

  private zzcr() {
  }

  public final zzel getDiscoveryParams() {
    return this.zza;
  }

  public final ICreateDevicePickerIntentCallback getCallback() {
    return this.zzc;
  }

  public final AnalyticsInfo getParentAnalyticsInfo() {
    return this.zze;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof zzcr) {
      zzcr other = (zzcr) obj;
      // The long zzb is boxed for Objects.equal, so it is compared by value.
      if (Objects.equal(this.zza, other.zza)
          && Objects.equal(this.zzb, other.zzb)
          && Objects.equal(this.zzc, other.zzc)
          && Objects.equal(this.zzd, other.zzd)
          && Objects.equal(this.zze, other.zze)) {
        return true;
      }
      return false;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Objects.hashCode(
        this.zza,
        Long.valueOf(this.zzb),
        this.zzc,
        this.zzd,
        this.zze);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeParcelable(parcel, 1, this.zza, i, false);
    SafeParcelWriter.writeLong(parcel, 2, this.zzb);
    // Writes the underlying binder, not the wrapper. A null callback is written as null, and the
    // reading constructor turns it back into null.
    SafeParcelWriter.writeIBinder(
        parcel, 3, this.zzc == null ? null : this.zzc.asBinder(), false);
    SafeParcelWriter.writeParcelable(parcel, 4, this.zzd, i, false);
    SafeParcelWriter.writeParcelable(parcel, 5, this.zze, i, false);
    SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
  }

  /**
   * Static setters for instances built with the marker constructor. No setter exists for the
   * timeout, so it stays 0 on that path.
   */
  public static void zza(zzcr params, ICreateDevicePickerIntentCallback callback) {
    params.zzc = callback;
  }

  public static void zzb(zzcr params, zzel discoveryParams) {
    params.zza = discoveryParams;
  }

  public static void zzc(zzcr params, AnalyticsInfo parentAnalyticsInfo) {
    params.zze = parentAnalyticsInfo;
  }

  public static void zzd(zzcr params, WakeUpRequest wakeUpRequest) {
    params.zzd = wakeUpRequest;
  }
}
