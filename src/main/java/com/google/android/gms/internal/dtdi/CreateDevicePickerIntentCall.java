/*
 * Sends a device picker request to the service: accept checks the required inputs, fills a
 * CreateDevicePickerIntentParams through its marker constructor and static setters, and calls
 * createDevicePickerIntent. The task is not completed in accept; the binder callback completes it
 * later with the IntentSender or an ApiException.
 */
package com.google.android.gms.internal.dtdi;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.dtdi.analytics.CorrelationData;
import com.google.android.gms.dtdi.core.DeviceFilter;
import com.google.android.gms.dtdi.core.WakeUpRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Remote call that asks the host for a device picker. The CreateDevicePickerIntentResultCallback
 * completes the task with the picker's IntentSender.
 */
public final class CreateDevicePickerIntentCall implements RemoteCall {

  public final List<DeviceFilter> deviceFilters;
  public final boolean allowMultipleDevices;
  public final WakeUpRequest wakeUpRequest;
  public final CorrelationData correlationData;

  public CreateDevicePickerIntentCall(
      List<DeviceFilter> deviceFilters,
      boolean allowMultipleDevices,
      WakeUpRequest wakeUpRequest,
      CorrelationData correlationData) {
    this.deviceFilters = deviceFilters;
    this.allowMultipleDevices = allowMultipleDevices;
    this.wakeUpRequest = wakeUpRequest;
    this.correlationData = correlationData;
  }

  @Override
  public final void accept(Object o, Object o2) throws RemoteException {
        DtdiServiceClient client = (DtdiServiceClient) o;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) o2;
        // The filters and correlation data must be non-null, and these checks throw before the
        // service is fetched; wakeUpRequest is not checked and may be passed on as null.
        Intrinsics.checkNotNullParameter(this.deviceFilters, "deviceFilters");
        Intrinsics.checkNotNullParameter(this.correlationData, "correlationData");
        IDtdiService service = client.getService();
        // The null marker selects the empty constructor; since no setter exists for the timeout,
        // it stays 0 on this path.
        CreateDevicePickerIntentParams params = new CreateDevicePickerIntentParams(null);
        CreateDevicePickerIntentParams.setDiscoveryParams(params, new DiscoveryParams(this.deviceFilters, this.allowMultipleDevices));
        CreateDevicePickerIntentParams.setWakeUpRequest(params, this.wakeUpRequest);
        // Only the analytics info is taken from the correlation data; nothing else from it is
        // sent.
        CreateDevicePickerIntentParams.setParentAnalyticsInfo(params, this.correlationData.getAnalyticsInfo());
        // The callback is a binder stub holding the task, so the service can answer from another
        // process.
        CreateDevicePickerIntentParams.setCallback(params, new CreateDevicePickerIntentResultCallback(taskCompletionSource));
        service.createDevicePickerIntent(params);
  }
}
