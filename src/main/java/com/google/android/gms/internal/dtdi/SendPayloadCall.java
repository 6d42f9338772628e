/*
 * RemoteCall that sends one byte payload over a channel. accept builds a send-payload request from
 * the stored channel info, token and bytes, adds a SendPayloadStatusCallback bound to the caller's
 * task, and hands the request to the service.
 */
package com.google.android.gms.internal.dtdi;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.dtdi.core.ChannelInfo;
import com.google.android.gms.dtdi.core.TokenWrapper;
import com.google.android.gms.tasks.TaskCompletionSource;

import kotlin.jvm.internal.Intrinsics;

public final class SendPayloadCall implements RemoteCall {

  public final ChannelInfo channelInfo;
  public final IBinder token;
  /**
   * The constructor keeps the caller's array without copying it.
   */
  public final byte[] bytes;

  public SendPayloadCall(
      ChannelInfo channelInfo,
      IBinder token,
      byte[] bytes) {
    this.channelInfo = channelInfo;
    this.token = token;
    this.bytes = bytes;
  }

  @Override
  public final void accept(Object o, Object o2) throws RemoteException {
        DtdiServiceClient client = (DtdiServiceClient) o;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) o2;
        ChannelInfo channelInfo = this.channelInfo;
        IBinder token = this.token;
        byte[] bytes = this.bytes;
        SendPayloadStatusCallback statusCallback = new SendPayloadStatusCallback(taskCompletionSource);
        // A null channel info, token or byte array throws before the service is reached; an empty
        // array passes these checks.
        Intrinsics.checkNotNullParameter(channelInfo, "channelInfo");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        Intrinsics.checkNotNullParameter(statusCallback, "statusCallback");
        IDtdiService service = client.getService();
        SendPayloadRequestBuilder request = new SendPayloadRequestBuilder();
        // The channel name is read from the same ChannelInfo that is also set whole.
        request.setChannelName(channelInfo.getChannelName());
        request.setChannelInfo(channelInfo);
        request.setToken(new TokenWrapper(token));
        request.setPayload(bytes);
        request.setStatusCallback(statusCallback);
        // The task is completed later by the SendPayloadStatusCallback, not by this call.
        service.sendPayload(request.build());
  }
}
