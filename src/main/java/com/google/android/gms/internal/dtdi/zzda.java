package com.google.android.gms.internal.dtdi;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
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
public final class zzda implements RemoteCall {

  public final List<DeviceFilter> zza;
  public final boolean zzb;
  public final WakeUpRequest zzc;
  public final CorrelationData zzd;

  public zzda(
      List<DeviceFilter> deviceFilters,
      boolean allowMultipleDevices,
      WakeUpRequest wakeUpRequest,
      CorrelationData correlationData) {
    this.zza = deviceFilters;
    this.zzb = allowMultipleDevices;
    this.zzc = wakeUpRequest;
    this.zzd = correlationData;
  }

  @Override
  public final void accept(Object o, Object o2) throws RemoteException {
        BaseGmsClient client = (DtdiServiceClient) o;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) o2;
        Intrinsics.checkNotNullParameter(this.zza, "deviceFilters");
        Intrinsics.checkNotNullParameter(this.zzd, "correlationData");
        IDtdiService service = (IDtdiService) client.getService();
        zzcr params = new zzcr((zzcq) null);
        zzcr.zzb(params, new zzel(this.zza, this.zzb));
        zzcr.zzd(params, this.zzc);
        zzcr.zzc(params, this.zzd.getAnalyticsInfo());
        zzcr.zza(params, new CreateDevicePickerIntentResultCallback(taskCompletionSource));
        service.createDevicePickerIntent(params);
  }
}
