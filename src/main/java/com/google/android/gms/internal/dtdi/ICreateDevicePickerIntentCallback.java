/*
 * Declares the interface the host calls back on with a Status and a
 * CreateDevicePickerIntentResult, identified by DESCRIPTOR.
 */
package com.google.android.gms.internal.dtdi;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Callback the host answers a device picker request on.
 */
public interface ICreateDevicePickerIntentCallback extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dtdi.core.internal.ICreateDevicePickerIntentCallback";

    void onResult(Status status, CreateDevicePickerIntentResult result) throws RemoteException;
}
