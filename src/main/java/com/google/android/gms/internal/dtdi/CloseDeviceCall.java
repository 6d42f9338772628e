/*
 * Turns a device close into a RemoteCall. accept receives the connected DtdiServiceClient and the
 * caller's TaskCompletionSource, wraps the stored token in a TokenWrapper and sends a close-device
 * request that carries a CloseDeviceStatusCallback bound to that task.
 */
package com.google.android.gms.internal.dtdi;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.dtdi.core.TokenWrapper;
import com.google.android.gms.tasks.TaskCompletionSource;

import kotlin.jvm.internal.Intrinsics;

public final class CloseDeviceCall implements RemoteCall {

  public final IBinder token;

  public CloseDeviceCall(
      IBinder token) {
    this.token = token;
  }

  @Override
  public final void accept(Object o, Object o2) throws RemoteException {
        DtdiServiceClient client = (DtdiServiceClient) o;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) o2;
        IBinder token = this.token;
        CloseDeviceStatusCallback statusCallback = new CloseDeviceStatusCallback(taskCompletionSource);
        // A null token throws here, before any request is built or sent to the service.
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(statusCallback, "statusCallback");
        IDtdiService service = client.getService();
        CloseDeviceRequestBuilder request = new CloseDeviceRequestBuilder();
        request.setToken(new TokenWrapper(token));
        request.setStatusCallback(statusCallback);
        // The reply arrives later through the CloseDeviceStatusCallback, which completes the task.
        service.closeDevice(request.build());
  }
}
