package com.google.android.gms.internal.dtdi;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * zzdq of another process: sends the answer as transaction 1 to its zzdp.
 */
public final class zzdo implements zzdq {
    private final IBinder zza;

    public zzdo(IBinder remote) {
        this.zza = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.zza;
    }

    @Override
    public final void zzb(Status status, zzdx result) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeTypedObject(status, 0);
            data.writeTypedObject(result, 0);
            this.zza.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
