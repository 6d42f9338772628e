/*
 * Packages the outcome of device selection: the list of SelectedDevice entries and the
 * AnalyticsInfo that goes with it, both required. It travels as a Parcelable extra that
 * DtdiClient.Companion reads from an activity result Intent. Builder lets callers assemble it step
 * by step, and build checks that both parts are present.
 */
package com.google.android.gms.dtdi.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SafeParcelable.Class(creator="GetDevicesResultCreator")
public final class GetDevicesResult
  extends AbstractSafeParcelable
  implements ReflectedParcelable
{
  public static final Companion Companion = new Companion(null);
  public static final Parcelable.Creator<GetDevicesResult> CREATOR = new GetDevicesResultCreator();
  @SafeParcelable.Field(getter="getAnalyticsInfo", id=2)
  private final AnalyticsInfo analyticsInfo;
  /**
   * Stored as given, not copied; an empty list is allowed.
   */
  @SafeParcelable.Field(getter="getDevices", id=1)
  private final List<SelectedDevice> devices;
  
  @SafeParcelable.Constructor
  public GetDevicesResult(@SafeParcelable.Param(id=1) List<SelectedDevice> devices, @SafeParcelable.Param(id=2) AnalyticsInfo analyticsInfo)
  {
    Intrinsics.checkNotNullParameter(devices, "devices");
    Intrinsics.checkNotNullParameter(analyticsInfo, "analyticsInfo");
    this.devices = devices;
    this.analyticsInfo = analyticsInfo;
  }
  
  public final AnalyticsInfo getAnalyticsInfo()
  {
    return this.analyticsInfo;
  }
  
  public final List<SelectedDevice> getDevices()
  {
    return this.devices;
  }
  
  public void writeToParcel(Parcel dest, int flags)
  {
    Intrinsics.checkNotNullParameter(dest, "dest");
    int header = SafeParcelWriter.beginObjectHeader(dest);
    // Devices go as a typed list under id 1, and the AnalyticsInfo as a nested parcelable under id
    // 2, with flags passed through to its own writeToParcel.
    SafeParcelWriter.writeTypedList(dest, 1, getDevices(), false);
    SafeParcelWriter.writeParcelable(dest, 2, getAnalyticsInfo(), flags, false);
    SafeParcelWriter.finishObjectHeader(dest, header);
  }
  
  public static final class Builder
  {
    private AnalyticsInfo analyticsInfo;
    private List<SelectedDevice> devices;
    
    /**
     * Checks devices first, then analyticsInfo, and throws IllegalStateException for the first one
     * never set. The setters already reject null, so an unset field is the only way to fail here.
     */
    public final GetDevicesResult build()
    {
      List<SelectedDevice> devices = this.devices;
      if (devices == null) {
        throw new IllegalStateException("Required value was null.");
      }
      AnalyticsInfo analyticsInfo = this.analyticsInfo;
      if (analyticsInfo == null) {
        throw new IllegalStateException("Required value was null.");
      }
      return new GetDevicesResult(devices, analyticsInfo);
    }
    
    public final Builder setAnalyticsInfo(AnalyticsInfo analyticsInfo)
    {
      Intrinsics.checkNotNullParameter(analyticsInfo, "analyticsInfo");
      this.analyticsInfo = analyticsInfo;
      return this;
    }
    
    public final Builder setDevices(List<SelectedDevice> devices)
    {
      Intrinsics.checkNotNullParameter(devices, "devices");
      this.devices = devices;
      return this;
    }
  }
  
  public static final class Companion
  {
    private Companion() {}
    
    public Companion(DefaultConstructorMarker marker) {}
  }
}
