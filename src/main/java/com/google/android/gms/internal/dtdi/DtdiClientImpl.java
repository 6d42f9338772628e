/*
 * Exposes the DTDI operations as Tasks over one GoogleApi connection. The static API binds a
 * DtdiServiceClientBuilder to CLIENT_KEY, so the framework builds a DtdiServiceClient when it
 * connects. Each operation wraps a RemoteCall object in a TaskApiCall and passes it to doRead or
 * doWrite; the call later receives the connected DtdiServiceClient and a TaskCompletionSource that
 * completes the returned Task. registerPayloadReceiver instead hands the framework a register and
 * unregister pair that share one ListenerHolder.
 */
package com.google.android.gms.internal.dtdi;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.os.IBinder;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RegistrationMethods;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.dtdi.analytics.CorrelationData;
import com.google.android.gms.dtdi.core.ChannelInfo;
import com.google.android.gms.dtdi.core.DeviceFilter;
import com.google.android.gms.dtdi.core.DtdiClient;
import com.google.android.gms.dtdi.core.OnPayloadReceivedCallback;
import com.google.android.gms.dtdi.core.PackageConfiguration;
import com.google.android.gms.dtdi.core.PackageConfigurationRequest;
import com.google.android.gms.dtdi.core.WakeUpRequest;
import com.google.android.gms.tasks.Task;

import java.util.List;

/**
 * The DtdiClient. Each call runs its remote call once the connection to the host's service is up.
 */
public final class DtdiClientImpl extends GoogleApi<Api.ApiOptions.NoOptions> implements DtdiClient {
    /**
     * Built with a null marker, which that constructor ignores.
     */
    public static final DtdiClientCompanion Companion = new DtdiClientCompanion(null);
    /**
     * Static, so every DtdiClientImpl looks up its DtdiServiceClient under this same key.
     */
    private static final Api.ClientKey<DtdiServiceClient> CLIENT_KEY = new Api.ClientKey<>();
    /**
     * Shared by both constructors; the builder asks for NoOptions, which matches the NO_OPTIONS
     * passed below.
     */
    private static final Api<Api.ApiOptions.NoOptions> API = new Api<>("Dtdi.API", new DtdiServiceClientBuilder(), CLIENT_KEY);

    /**
     * Same setup as the Context constructor; the connection is tied to the Activity passed here.
     */
    public DtdiClientImpl(Activity activity) {
        super(activity, API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    public DtdiClientImpl(Context context) {
        super(context, API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    @Override
    public final Task<IntentSender> createDevicePickerIntent(List<DeviceFilter> deviceFilters, boolean allowMultipleDevices, WakeUpRequest wakeUpRequest, CorrelationData correlationData) {
        // The Task completes with the IntentSender that CreateDevicePickerIntentCall delivers
        // through its TaskCompletionSource.
        return doRead(TaskApiCall.<DtdiServiceClient, IntentSender>builder().run(new CreateDevicePickerIntentCall(deviceFilters, allowMultipleDevices, wakeUpRequest, correlationData)).build());
    }

    @Override
    public final Task<Void> sendPayload(ChannelInfo channelInfo, IBinder device, byte[] payload) {
        // The payload array is passed to SendPayloadCall as given, with no copy.
        return doWrite(TaskApiCall.<DtdiServiceClient, Void>builder().run(new SendPayloadCall(channelInfo, device, payload)).build());
    }

    /**
     * The listener stays registered until its channel closes (ChannelEventForwarder unregisters it,
     * key 28303).
     */
    @Override
    public final Task<Void> registerPayloadReceiver(ChannelInfo channelInfo, IBinder device, OnPayloadReceivedCallback callback) {
        // The holder is keyed by the simple name "OnPayloadReceivedCallback"; the same holder goes
        // to RegisterPayloadReceiverCall and to withHolder, so unregistering finds the one that
        // was registered.
        ListenerHolder<OnPayloadReceivedCallback> holder = registerListener(callback, OnPayloadReceivedCallback.class.getSimpleName());
        // A single shared UnregisterPayloadReceiverCall.INSTANCE serves every registration.
        return doRegisterEventListener(RegistrationMethods.<DtdiServiceClient, OnPayloadReceivedCallback>builder()
                .register(new RegisterPayloadReceiverCall(channelInfo, device, holder, this))
                .unregister(UnregisterPayloadReceiverCall.INSTANCE)
                .withHolder(holder)
                .build());
    }

    @Override
    public final Task<Void> closeConnection(ChannelInfo channelInfo, IBinder device, String reason) {
        return doWrite(TaskApiCall.<DtdiServiceClient, Void>builder().run(new CloseConnectionCall(channelInfo, device, reason)).build());
    }

    @Override
    public final Task<Void> closeDevice(IBinder device) {
        return doWrite(TaskApiCall.<DtdiServiceClient, Void>builder().run(new CloseDeviceCall(device)).build());
    }

    @Override
    public final Task submitRequest(PackageConfigurationRequest request) {
        // The raw Task completes with the PackageConfiguration that
        // PackageConfigurationResultCallback receives, or fails with the host's status.
        return doRead(TaskApiCall.<DtdiServiceClient, PackageConfiguration>builder().run(new GetPackageConfigurationCall(request)).build());
    }
}
