/*
 * Parameters for a device-picker intent request, sent across processes as a SafeParcelable. They
 * carry discovery settings, a timeout, a result callback, a wake-up request and parent analytics
 * info. The annotated constructor rebuilds an instance from parcel fields 1 to 5, and
 * writeToParcel writes the same five ids. Code that builds one locally starts from the tag
 * constructor and fills fields through the static setters, because the fields are private and
 * there are no instance setters.
 */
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

@SafeParcelable.Class(creator = "CreateDevicePickerIntentParamsCreator")
@SafeParcelable.Reserved(1000)
public final class CreateDevicePickerIntentParams extends AbstractSafeParcelable {

  /**
   * Creator that Parcelable uses to rebuild instances from a parcel.
   */
  public static final Parcelable.Creator<CreateDevicePickerIntentParams> CREATOR = new CreateDevicePickerIntentParamsCreator();

  @SafeParcelable.Field(getter = "getDiscoveryParams", id = 1)
  private DiscoveryParams discoveryParams;

  @SafeParcelable.Field(getter = "getTimeoutMillis", id = 2)
  private long timeoutMillis;

  /**
   * Held as the callback interface but parceled as a raw IBinder, per the type attribute, so
   * writeToParcel sends asBinder() and the constructor turns the binder back into the interface.
   */
  @SafeParcelable.Field(getter = "getCallbackAsBinder", id = 3, type = "android.os.IBinder")
  private ICreateDevicePickerIntentCallback callback;

  @SafeParcelable.Field(getter = "getWakeUpRequest", id = 4)
  private WakeUpRequest wakeUpRequest;

  @SafeParcelable.Field(getter = "getParentAnalyticsInfo", id = 5)
  private AnalyticsInfo parentAnalyticsInfo;

  /**
   * Parcel-reading constructor. The callback arrives as a raw IBinder and is converted here, so
   * callback always holds an ICreateDevicePickerIntentCallback or null.
   */
  @SafeParcelable.Constructor
  public CreateDevicePickerIntentParams(
      @SafeParcelable.Param(id = 1) DiscoveryParams discoveryParams,
      @SafeParcelable.Param(id = 2) long timeoutMillis,
      @SafeParcelable.Param(id = 3) IBinder callback,
      @SafeParcelable.Param(id = 4) WakeUpRequest wakeUpRequest,
      @SafeParcelable.Param(id = 5) AnalyticsInfo parentAnalyticsInfo) {
    ICreateDevicePickerIntentCallback callbackInterface;
    // A null binder stays null, and writeToParcel then leaves field 3 out again.
    if (callback == null) {
      callbackInterface = null;
    } else {
      // Use the local implementation when in-process, otherwise wrap the remote binder.
      IInterface queryLocalInterface =
          callback.queryLocalInterface(ICreateDevicePickerIntentCallback.DESCRIPTOR);
      // For a binder from another process queryLocalInterface returns null, so this test fails and
      // the proxy branch runs.
      if (queryLocalInterface instanceof ICreateDevicePickerIntentCallback) {
        callbackInterface = (ICreateDevicePickerIntentCallback) queryLocalInterface;
      } else {
        callbackInterface = new CreateDevicePickerIntentCallbackProxy(callback);
      }
    }
    this.discoveryParams = discoveryParams;
    this.timeoutMillis = timeoutMillis;
    this.callback = callbackInterface;
    this.wakeUpRequest = wakeUpRequest;
    this.parentAnalyticsInfo = parentAnalyticsInfo;
  }

  /**
   * Creates an instance with every reference null and the timeout 0, to be filled through the
   * static setters; the marker argument is not used.
   */
  public CreateDevicePickerIntentParams(CreateDevicePickerIntentParamsConstructorTag marker) {
  }

  /**
   * Also leaves every field at its default; because it is private, only this class can call it.
   */
  private CreateDevicePickerIntentParams() {
  }

  public final DiscoveryParams getDiscoveryParams() {
    return this.discoveryParams;
  }

  public final ICreateDevicePickerIntentCallback getCallback() {
    return this.callback;
  }

  public final AnalyticsInfo getParentAnalyticsInfo() {
    return this.parentAnalyticsInfo;
  }

  /**
   * Two instances are equal only when all five fields match by Objects.equal; the callback is
   * compared through its own equals.
   */
  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof CreateDevicePickerIntentParams) {
      CreateDevicePickerIntentParams other = (CreateDevicePickerIntentParams) obj;
      // The long timeoutMillis is boxed for Objects.equal, so it is compared by value.
      if (Objects.equal(this.discoveryParams, other.discoveryParams)
          && Objects.equal(this.timeoutMillis, other.timeoutMillis)
          && Objects.equal(this.callback, other.callback)
          && Objects.equal(this.wakeUpRequest, other.wakeUpRequest)
          && Objects.equal(this.parentAnalyticsInfo, other.parentAnalyticsInfo)) {
        return true;
      }
      return false;
    }
    return false;
  }

  /**
   * Hashes the same five fields that equals compares, so equal instances give equal hashes; the
   * timeout is boxed to Long first.
   */
  @Override
  public final int hashCode() {
    return Objects.hashCode(
        this.discoveryParams,
        Long.valueOf(this.timeoutMillis),
        this.callback,
        this.wakeUpRequest,
        this.parentAnalyticsInfo);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The header marks where the object starts, so finishObjectHeader can record its total length
    // and a reader can skip field ids it does not know.
    int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
    // The false flag means a null value is left out of the parcel rather than written as a null
    // entry.
    SafeParcelWriter.writeParcelable(parcel, 1, this.discoveryParams, flags, false);
    // A primitive long is always written, even when it is 0.
    SafeParcelWriter.writeLong(parcel, 2, this.timeoutMillis);
    // Only the binder goes on the wire; a null callback is left out like the other null fields.
    SafeParcelWriter.writeIBinder(
        parcel, 3, this.callback == null ? null : this.callback.asBinder(), false);
    SafeParcelWriter.writeParcelable(parcel, 4, this.wakeUpRequest, flags, false);
    SafeParcelWriter.writeParcelable(parcel, 5, this.parentAnalyticsInfo, flags, false);
    SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
  }

  /**
   * These static setters change an existing instance in place; setCallback stores the interface as
   * given, without the binder conversion that the parcel constructor does.
   */
  public static void setCallback(CreateDevicePickerIntentParams params, ICreateDevicePickerIntentCallback callback) {
    params.callback = callback;
  }

  public static void setDiscoveryParams(CreateDevicePickerIntentParams params, DiscoveryParams discoveryParams) {
    params.discoveryParams = discoveryParams;
  }

  public static void setParentAnalyticsInfo(CreateDevicePickerIntentParams params, AnalyticsInfo parentAnalyticsInfo) {
    params.parentAnalyticsInfo = parentAnalyticsInfo;
  }

  public static void setWakeUpRequest(CreateDevicePickerIntentParams params, WakeUpRequest wakeUpRequest) {
    params.wakeUpRequest = wakeUpRequest;
  }
}
