package com.google.android.gms.internal.dtdi;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The host's DTDI service. Each request carries the callback the host answers on.
 */
public interface zzdr extends IInterface {
    void zzc(zzci closeConnection) throws RemoteException;

    void zzd(zzcm closeDevice) throws RemoteException;

    void zze(zzcr createDevicePickerIntent) throws RemoteException;

    void zzf(zzea getPackageConfiguration) throws RemoteException;

    void zzg(zzed registerPayloadReceiver) throws RemoteException;

    void zzh(zzeh sendPayload) throws RemoteException;
}
