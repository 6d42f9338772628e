// Stand-in for Google Play services' DTDI service and the service broker that hands it out, in
// this process. It keeps the registered payload receivers per device and channel, delivers a
// payload sent to a device to that device's receivers, closes channels, answers the device picker
// with an IntentSender (and chooseDevices() with the picker's result), and answers the package
// configuration with the availability the setting dtdi.logging.availability gives
// (1 available, 2 unavailable, default 0 unknown).
package com.google.android.gms.dtdi.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.IGmsCallbacks;
import com.google.android.gms.common.internal.IGmsServiceBroker;
import com.google.android.gms.dtdi.analytics.Identifiers;
import com.google.android.gms.dtdi.core.AnalyticsInfo;
import com.google.android.gms.dtdi.core.GetDevicesResult;
import com.google.android.gms.dtdi.core.PackageConfiguration;
import com.google.android.gms.dtdi.core.SelectedDevice;
import com.google.android.gms.internal.dtdi.ChannelEventListener;
import com.google.android.gms.internal.dtdi.CloseConnectionRequest;
import com.google.android.gms.internal.dtdi.CloseDeviceRequest;
import com.google.android.gms.internal.dtdi.CreateDevicePickerIntentParams;
import com.google.android.gms.internal.dtdi.CreateDevicePickerIntentResult;
import com.google.android.gms.internal.dtdi.DtdiServiceClient;
import com.google.android.gms.internal.dtdi.GetPackageConfigurationRequest;
import com.google.android.gms.internal.dtdi.IDtdiService;
import com.google.android.gms.internal.dtdi.RegisterPayloadReceiverRequest;
import com.google.android.gms.internal.dtdi.SendPayloadRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DtdiServiceStandIn extends Binder implements IDtdiService {
    /** One service per process, as the client keeps its connection for the whole process. */
    public static final DtdiServiceStandIn INSTANCE = new DtdiServiceStandIn();

    private final Map<IBinder, Map<String, List<ChannelEventListener>>> receivers = new HashMap<>();
    private final List<SelectedDevice> devices = new ArrayList<>();
    private Context context;
    private CreateDevicePickerIntentParams pickerRequest;

    private DtdiServiceStandIn() {
        attachInterface(this, DtdiServiceClient.DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Starts over with no receivers and the nearby devices named in the setting dtdi.devices
     * (comma-separated), and returns the broker binder to bind for the service action.
     */
    public synchronized IBinder broker(Context context) {
        this.context = context;
        receivers.clear();
        devices.clear();
        pickerRequest = null;
        for (String name : System.getProperty("dtdi.devices", "Nearby device").split(",")) {
            devices.add(new SelectedDevice(new Binder(), name.trim()));
        }
        return new IGmsServiceBroker.Stub() {
            @Override
            public void getService(IGmsCallbacks callbacks, GetServiceRequest request) throws RemoteException {
                callbacks.onPostInitComplete(CommonStatusCodes.SUCCESS, DtdiServiceStandIn.this, null);
            }
        };
    }

    /**
     * The user confirms the picker: the activity result data with the first device, or every
     * device when the request allows several, and analytics info that is a child of the request's.
     */
    public synchronized Intent chooseDevices() {
        if (pickerRequest == null) {
            throw new IllegalStateException("No device picker was requested");
        }
        AnalyticsInfo parent = pickerRequest.getParentAnalyticsInfo();
        AnalyticsInfo child = new AnalyticsInfo.Builder()
                .setGenesisMillis(SystemClock.elapsedRealtime())
                .setCorrelationId(Identifiers.Companion.generateOpaqueId(null).toByteArray())
                .setLocalEphemeralDeviceId(parent.getLocalEphemeralDeviceId())
                .setRegenerated(false)
                .setParentCorrelationId(parent.getCorrelationId())
                .build();
        List<SelectedDevice> chosen = pickerRequest.getDiscoveryParams().getAllowMultipleDevices()
                ? new ArrayList<>(devices) : devices.subList(0, 1);
        return new Intent().putExtra("com.google.android.gms.dtdi.discovery.DEVICES", new GetDevicesResult(new ArrayList<>(chosen), child));
    }

    @Override
    public synchronized void createDevicePickerIntent(CreateDevicePickerIntentParams request) throws RemoteException {
        pickerRequest = request;
        Intent picker = new Intent("com.google.android.gms.dtdi.PICK_DEVICES").setPackage("com.google.android.gms");
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, picker, PendingIntent.FLAG_IMMUTABLE);
        request.getCallback().onResult(Status.RESULT_SUCCESS, new CreateDevicePickerIntentResult(pendingIntent.getIntentSender()));
    }

    @Override
    public synchronized void registerPayloadReceiver(RegisterPayloadReceiverRequest request) throws RemoteException {
        receivers.computeIfAbsent(request.getToken().getToken(), token -> new HashMap<>())
                .computeIfAbsent(request.getChannelName(), name -> new ArrayList<>())
                .add(request.getListener());
        request.getStatusCallback().onResult(Status.RESULT_SUCCESS);
    }

    @Override
    public synchronized void sendPayload(SendPayloadRequest request) throws RemoteException {
        IBinder token = request.getToken().getToken();
        List<ChannelEventListener> listeners = receivers.getOrDefault(token, new HashMap<>()).get(request.getChannelName());
        if (listeners == null) {
            request.getStatusCallback().onResult(noOpenChannel(request.getChannelName()));
            return;
        }
        for (ChannelEventListener listener : listeners) {
            listener.onPayloadReceived(request.getChannelName(), token, request.getPayload());
        }
        request.getStatusCallback().onResult(Status.RESULT_SUCCESS);
    }

    @Override
    public synchronized void closeConnection(CloseConnectionRequest request) throws RemoteException {
        List<ChannelEventListener> listeners = receivers.getOrDefault(request.getToken().getToken(), new HashMap<>()).remove(request.getChannelName());
        if (listeners == null) {
            request.getStatusCallback().onResult(noOpenChannel(request.getChannelName()));
            return;
        }
        for (ChannelEventListener listener : listeners) {
            listener.onConnectionClosed(request.getChannelName());
        }
        request.getStatusCallback().onResult(Status.RESULT_SUCCESS);
    }

    @Override
    public synchronized void closeDevice(CloseDeviceRequest request) throws RemoteException {
        Map<String, List<ChannelEventListener>> channels = receivers.remove(request.getToken().getToken());
        if (channels != null) {
            for (Map.Entry<String, List<ChannelEventListener>> channel : channels.entrySet()) {
                for (ChannelEventListener listener : channel.getValue()) {
                    listener.onConnectionClosed(channel.getKey());
                }
            }
        }
        request.getStatusCallback().onResult(Status.RESULT_SUCCESS);
    }

    @Override
    public void getPackageConfiguration(GetPackageConfigurationRequest request) {
        int availability = Integer.parseInt(System.getProperty("dtdi.logging.availability", "0"));
        Bundle bundle = new Bundle();
        for (int uid : request.getUids()) {
            bundle.putInt(String.valueOf(uid), availability);
        }
        request.getCallback().onResult(Status.RESULT_SUCCESS, new PackageConfiguration(bundle));
    }

    private static Status noOpenChannel(String channelName) {
        return new Status(CommonStatusCodes.ERROR, "No open channel " + channelName + " with this device");
    }
}
