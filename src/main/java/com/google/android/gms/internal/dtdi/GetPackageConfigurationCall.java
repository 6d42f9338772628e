/*
 * RemoteCall that asks the service for package configuration. accept takes the uid list from the
 * stored request, copies it into an ArrayList and sends it together with a
 * PackageConfigurationResultCallback, which settles the caller's task when the service answers.
 */
package com.google.android.gms.internal.dtdi;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.dtdi.core.PackageConfigurationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Remote call that forwards the PackageConfigurationRequest's uid list to the service.
 */
public final class GetPackageConfigurationCall implements RemoteCall {

  public final PackageConfigurationRequest request;

  public GetPackageConfigurationCall(
      PackageConfigurationRequest request) {
    this.request = request;
  }

  @Override
  public final void accept(Object o, Object o2) throws RemoteException {
        DtdiServiceClient client = (DtdiServiceClient) o;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) o2;
        PackageConfigurationRequest request = this.request;
        // Bound to the caller's task; the service reports the configuration through it.
        PackageConfigurationResultCallback callback = new PackageConfigurationResultCallback(taskCompletionSource);
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(callback, "callback");
        IDtdiService service = client.getService();
        List list = request.getUids();
        // Copying gives the request its own ArrayList, so later changes to the source list do not
        // alter what is sent.
        ArrayList arrayList = new ArrayList(list);
        Intrinsics.checkNotNullExpressionValue(callback, "callback.asBinder()");
        service.getPackageConfiguration(new GetPackageConfigurationRequest(arrayList, callback));
  }
}
