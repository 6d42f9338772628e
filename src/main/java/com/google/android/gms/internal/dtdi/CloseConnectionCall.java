/*
 * Turns a channel close into a RemoteCall. When the API framework runs accept with the connected
 * DtdiServiceClient and a TaskCompletionSource, accept builds a close-connection request from the
 * stored channel info, token and reason and hands it to the service. Nothing here completes the
 * task; the CloseConnectionStatusCallback built for it does that once the service reports a
 * Status.
 */
package com.google.android.gms.internal.dtdi;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.dtdi.core.ChannelInfo;
import com.google.android.gms.dtdi.core.TokenWrapper;
import com.google.android.gms.tasks.TaskCompletionSource;

import kotlin.jvm.internal.Intrinsics;

/**
 * Remote call that sends a close-connection request with the channel info, a token and a reason.
 * The reason is never null-checked.
 */
public final class CloseConnectionCall implements RemoteCall {

  public final ChannelInfo channelInfo;
  public final IBinder token;
  public final String reason;

  public CloseConnectionCall(
      ChannelInfo channelInfo,
      IBinder token,
      String reason) {
    this.channelInfo = channelInfo;
    this.token = token;
    this.reason = reason;
  }

  @Override
  public final void accept(Object o, Object o2) throws RemoteException {
        DtdiServiceClient client = (DtdiServiceClient) o;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) o2;
        ChannelInfo channelInfo = this.channelInfo;
        IBinder token = this.token;
        String reason = this.reason;
        // Holds the caller's task; the service reports the outcome of the close through this
        // callback.
        CloseConnectionStatusCallback statusCallback = new CloseConnectionStatusCallback(taskCompletionSource);
        Intrinsics.checkNotNullParameter(channelInfo, "channelInfo");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(statusCallback, "statusCallback");
        IDtdiService service = client.getService();
        CloseConnectionRequestBuilder request = new CloseConnectionRequestBuilder();
        // The name and the full info both come from the same ChannelInfo, so the request never
        // carries a name that disagrees with its info.
        request.setChannelName(channelInfo.getChannelName());
        request.setChannelInfo(channelInfo);
        request.setToken(new TokenWrapper(token));
        request.setStatusCallback(statusCallback);
        request.setReason(reason);
        // A null channel info, token or callback has already thrown above, so the service only
        // receives a request that holds all three.
        service.closeConnection(request.build());
  }
}
