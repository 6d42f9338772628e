/*
 * Client-side ICreateDevicePickerIntentCallback over a remote IBinder: onResult writes the
 * interface token, the status and the result into a Parcel and sends it one-way; the stub's
 * onTransact reads them back in that same order.
 */
package com.google.android.gms.internal.dtdi;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * ICreateDevicePickerIntentCallback of another process: sends the answer as transaction 1 to its
 * CreateDevicePickerIntentCallbackStub.
 */
public final class CreateDevicePickerIntentCallbackProxy implements ICreateDevicePickerIntentCallback {
    private final IBinder remote;

    public CreateDevicePickerIntentCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void onResult(Status status, CreateDevicePickerIntentResult result) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeTypedObject(status, 0);
            data.writeTypedObject(result, 0);
            // FLAG_ONEWAY returns without waiting, so no reply parcel is passed and an exception
            // in the receiver's onResult does not come back here.
            this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Runs in finally so the pooled parcel is returned even when transact throws.
            data.recycle();
        }
    }
}
