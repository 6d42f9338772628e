package com.google.android.gms.internal.dtdi;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The host's DTDI service. Each request carries the callback the host answers on.
 */
public interface IDtdiService extends IInterface {
    void closeConnection(zzci closeConnection) throws RemoteException;

    void closeDevice(zzcm closeDevice) throws RemoteException;

    void createDevicePickerIntent(zzcr createDevicePickerIntent) throws RemoteException;

    void getPackageConfiguration(zzea getPackageConfiguration) throws RemoteException;

    void registerPayloadReceiver(zzed registerPayloadReceiver) throws RemoteException;

    void sendPayload(zzeh sendPayload) throws RemoteException;
}
