package com.google.android.gms.internal.dtdi;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.dtdi.core.ChannelInfo;
import com.google.android.gms.tasks.TaskCompletionSource;

import kotlin.jvm.internal.Intrinsics;

/**
 * Remote call that sends a channel request with the channel info, a token and a tag. The tag is
 * never null-checked.
 */
public final class zzcw implements RemoteCall {

  public final ChannelInfo zza;
  public final IBinder zzb;
  public final String zzc;

  public zzcw(
      ChannelInfo channelInfo,
      IBinder token,
      String tag) {
    this.zza = channelInfo;
    this.zzb = token;
    this.zzc = tag;
  }

  @Override
  public final void accept(Object o, Object o2) throws RemoteException {
        BaseGmsClient client = (DtdiServiceClient) o;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) o2;
        ChannelInfo channelInfo = this.zza;
        IBinder iBinder = this.zzb;
        String str = this.zzc;
        CloseConnectionStatusCallback statusCallback = new CloseConnectionStatusCallback(taskCompletionSource);
        // These checks throw before getService, so a null argument never reaches the service.
        Intrinsics.checkNotNullParameter(channelInfo, "channelInfo");
        Intrinsics.checkNotNullParameter(iBinder, "token");
        Intrinsics.checkNotNullParameter(statusCallback, "statusCallback");
        IDtdiService service = (IDtdiService) client.getService();
        zzch request = new zzch();
        // The channel name is copied out of channelInfo into its own request field.
        request.zzb(channelInfo.getChannelName());
        request.zza(channelInfo);
        request.zze(new com.google.android.gms.dtdi.core.zzm(iBinder));
        request.zzd(statusCallback);
        request.zzc(str);
        // The task is not completed here; statusCallback completes it when the service replies.
        service.closeConnection(request.zzf());
  }
}
