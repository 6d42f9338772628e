/*
 * Factory that the API framework calls to create the connection client: buildClient checks its
 * arguments and returns a new DtdiServiceClient wired to the given context, looper, settings and
 * connection listeners.
 */
package com.google.android.gms.internal.dtdi;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the DtdiServiceClient for this API. Every listener, the context, the looper and the
 * settings must be non-null.
 */
public final class DtdiServiceClientBuilder extends Api.AbstractClientBuilder {

  public DtdiServiceClientBuilder() {
  }

  @Override
  public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object o, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
      // The options are cast to NoOptions, so this API takes no options; a non-null options object
      // of another type throws ClassCastException here.
      Api.ApiOptions.NoOptions noOptions = (Api.ApiOptions.NoOptions) o;
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(looper, "looper");
      Intrinsics.checkNotNullParameter(clientSettings, "commonSettings");
      Intrinsics.checkNotNullParameter(connectionCallbacks, "connectedListener");
      Intrinsics.checkNotNullParameter(onConnectionFailedListener, "connectionFailedListener");
      // The options value is not passed on; the client gets only the checked arguments.
      return new DtdiServiceClient(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
  }
}
