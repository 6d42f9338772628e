/*
 * Declares the host service's six operations. Each takes one request object and returns nothing,
 * so any result has to come back through a callback inside the request. DtdiServiceClient hands
 * out the instance that the remote calls use.
 */
package com.google.android.gms.internal.dtdi;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The host's DTDI service. Each request carries the callback the host answers on.
 */
public interface IDtdiService extends IInterface {
    void closeConnection(CloseConnectionRequest closeConnection) throws RemoteException;

    void closeDevice(CloseDeviceRequest closeDevice) throws RemoteException;

    void createDevicePickerIntent(CreateDevicePickerIntentParams createDevicePickerIntent) throws RemoteException;

    void getPackageConfiguration(GetPackageConfigurationRequest getPackageConfiguration) throws RemoteException;

    void registerPayloadReceiver(RegisterPayloadReceiverRequest registerPayloadReceiver) throws RemoteException;

    void sendPayload(SendPayloadRequest sendPayload) throws RemoteException;
}
