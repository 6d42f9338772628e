/*
 * Binder base that receives the picker result: the constructor registers it under DESCRIPTOR so
 * queryLocalInterface finds it in-process, and onTransact decodes transaction 1 into the onResult
 * that subclasses implement.
 */
package com.google.android.gms.internal.dtdi;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Receiving side of ICreateDevicePickerIntentCallback. Transaction 1 carries the status and the
 * result, as CreateDevicePickerIntentCallbackProxy writes them.
 */
public abstract class CreateDevicePickerIntentCallbackStub extends Binder implements ICreateDevicePickerIntentCallback {
    public CreateDevicePickerIntentCallbackStub() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    protected final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Any other code goes to Binder's default handling.
        if (code != IBinder.FIRST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // A parcel whose interface token is not DESCRIPTOR makes this throw a SecurityException
        // before anything is read.
        data.enforceInterface(DESCRIPTOR);
        // Must follow the proxy's write order, status first and result second; either may read
        // back as null if it was written null.
        onResult(data.readTypedObject(Status.CREATOR), data.readTypedObject(CreateDevicePickerIntentResult.CREATOR));
        return true;
    }
}
