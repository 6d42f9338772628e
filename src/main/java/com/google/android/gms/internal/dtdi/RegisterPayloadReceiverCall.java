/*
 * RemoteCall that registers the caller to receive payloads on a channel. accept wraps the stored
 * ListenerHolder and DtdiClientImpl in a ChannelEventForwarder, which the service later calls for
 * incoming payloads and for connection close. It sends the forwarder with the channel info, the
 * token and a status callback bound to the caller's task.
 */
package com.google.android.gms.internal.dtdi;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.dtdi.core.ChannelInfo;
import com.google.android.gms.dtdi.core.TokenWrapper;
import com.google.android.gms.tasks.TaskCompletionSource;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterPayloadReceiverCall implements RemoteCall {

  public final ChannelInfo channelInfo;
  public final IBinder token;
  public final ListenerHolder listenerHolder;
  /**
   * Passed on to the forwarder so it can unregister the listener on the client's looper once the
   * channel closes.
   */
  public final DtdiClientImpl client;

  public RegisterPayloadReceiverCall(
      ChannelInfo channelInfo,
      IBinder token,
      ListenerHolder listenerHolder,
      DtdiClientImpl client) {
    this.channelInfo = channelInfo;
    this.token = token;
    this.listenerHolder = listenerHolder;
    this.client = client;
  }

  @Override
  public final void accept(Object o, Object o2) throws RemoteException {
        DtdiServiceClient client = (DtdiServiceClient) o;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) o2;
        // A new forwarder is made on each run of accept, but each one wraps the same
        // ListenerHolder, so every forwarder notifies the same listener.
        ChannelEventForwarder channelEventListener = new ChannelEventForwarder(this.listenerHolder, this.client);
        ChannelInfo channelInfo = this.channelInfo;
        IBinder token = this.token;
        RegisterPayloadReceiverStatusCallback statusCallback = new RegisterPayloadReceiverStatusCallback(taskCompletionSource);
        Intrinsics.checkNotNullParameter(channelInfo, "channelInfo");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(channelEventListener, "onPayloadReceivedCallback");
        Intrinsics.checkNotNullParameter(statusCallback, "statusCallback");
        IDtdiService service = client.getService();
        RegisterPayloadReceiverRequestBuilder request = new RegisterPayloadReceiverRequestBuilder();
        // The name and the full info both come from the same ChannelInfo.
        request.setChannelName(channelInfo.getChannelName());
        request.setChannelInfo(channelInfo);
        request.setToken(new TokenWrapper(token));
        request.setListener(channelEventListener);
        request.setStatusCallback(statusCallback);
        // The task follows only the registration status. Later events reach the listener through
        // ChannelEventForwarder.
        service.registerPayloadReceiver(request.build());
  }
}
