package com.google.android.gms.internal.dtdi;

import android.content.Context;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

/**
 * Connection to the host's DTDI service. The service action, descriptor and service id appear
 * nowhere else in the code; they are made up here for the stand-in, not the real ones.
 */
public final class DtdiServiceClient extends GmsClient<IDtdiService> {
    public static final String ACTION = "com.google.android.gms.dtdi.service.START";
    public static final String DESCRIPTOR = "com.google.android.gms.dtdi.core.internal.IDtdiService";
    private static final int SERVICE_ID = 328;

    public DtdiServiceClient(Context context, Looper looper, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, SERVICE_ID, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

    /**
     * The service is reached in this process only: a binder from another process gives null.
     */
    @Override
    protected final IDtdiService createServiceInterface(IBinder binder) {
        return (IDtdiService) binder.queryLocalInterface(DESCRIPTOR);
    }

    @Override
    protected final String getServiceDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    protected final String getStartServiceAction() {
        return ACTION;
    }
}
