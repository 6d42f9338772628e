/*
 * Declares the asynchronous operations for discovery and channel traffic. Each returns a Task that
 * completes later, and the channel methods take a ChannelInfo plus a device IBinder to send,
 * receive or close. The Companion turns an activity result Intent carrying a GetDevicesResult back
 * into that object.
 */
package com.google.android.gms.dtdi.core;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.IBinder;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.HasApiKey;
import com.google.android.gms.dtdi.analytics.CorrelationData;
import com.google.android.gms.tasks.Task;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract interface DtdiClient
  extends HasApiKey<Api.ApiOptions.NoOptions>
{
  public static final Companion companion = Companion.INSTANCE;
  
  public abstract Task<Void> closeConnection(ChannelInfo channelInfo, IBinder device, String reason);
  
  public abstract Task<Void> closeDevice(IBinder device);
  
  public abstract Task<IntentSender> createDevicePickerIntent(List<DeviceFilter> deviceFilters, boolean allowMultipleDevices, WakeUpRequest wakeUpRequest, CorrelationData correlationData);
  
  public abstract Task<Void> registerPayloadReceiver(ChannelInfo channelInfo, IBinder device, OnPayloadReceivedCallback callback);
  
  public abstract Task<Void> sendPayload(ChannelInfo channelInfo, IBinder device, byte[] payload);
  
  public abstract Task submitRequest(PackageConfigurationRequest request);
  
  public static final class Companion
  {
    public static final Companion INSTANCE = new Companion();
    
    private Companion() {}
    
    /**
     * With RESULT_OK, a null resultData throws from checkNotNullParameter, and a missing DEVICES
     * extra returns null.
     */
    public final GetDevicesResult getDevicesResultFromActivityResult(int resultCode, Intent resultData)
    {
      // Any other code, such as a cancel, yields null, even with no data.
      if (resultCode != Activity.RESULT_OK) {
        return null;
      }
      Intrinsics.checkNotNullParameter(resultData, "resultData");
      return resultData.getParcelableExtra("com.google.android.gms.dtdi.discovery.DEVICES");
    }
  }
}
