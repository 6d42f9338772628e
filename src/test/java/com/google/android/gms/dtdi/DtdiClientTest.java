/*
 * Exercises DtdiClient and its Parcelable types on Robolectric against DtdiServiceStandIn, with
 * Play services set up by Host. A typical test gets a client from Dtdi.getClient, issues a call
 * that returns a Task, and waits with await while the answer is produced on another thread. The
 * system properties dtdi.devices and dtdi.logging.availability steer the answers and are cleared
 * in tearDown. Payload callbacks are recorded in events as "channel:payload" and "closed channel"
 * strings, and roundTrip checks that each Parcelable reads back equal from a Parcel.
 */
package com.google.android.gms.dtdi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.dtdi.analytics.CorrelationData;
import com.google.android.gms.dtdi.core.AnalyticsInfo;
import com.google.android.gms.dtdi.core.ChannelInfo;
import com.google.android.gms.dtdi.core.DeviceFilter;
import com.google.android.gms.dtdi.core.DtdiClient;
import com.google.android.gms.dtdi.core.Extra;
import com.google.android.gms.dtdi.core.GetDevicesResult;
import com.google.android.gms.dtdi.core.OnPayloadReceivedCallback;
import com.google.android.gms.dtdi.core.PackageConfiguration;
import com.google.android.gms.dtdi.core.PackageConfigurationRequest;
import com.google.android.gms.dtdi.core.SelectedDevice;
import com.google.android.gms.dtdi.core.TokenWrapper;
import com.google.android.gms.dtdi.core.WakeUpRequest;
import com.google.android.gms.dtdi.service.DtdiServiceStandIn;
import com.google.android.gms.internal.base.zao;
import com.google.android.gms.internal.dtdi.CreateDevicePickerIntentParams;
import com.google.android.gms.internal.dtdi.CreateDevicePickerIntentParamsConstructorTag;
import com.google.android.gms.internal.dtdi.CreateDevicePickerIntentResultCallback;
import com.google.android.gms.internal.dtdi.DiscoveryParams;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.Host;

/** The DTDI client against the Play services stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = Host.PlayServicesAvailable.class, instrumentedPackages = Host.PLAY_SERVICES_CHECK)
public class DtdiClientTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * One opened channel named "chat", shared by the payload tests and the parcel test.
     */
    private final ChannelInfo chat = new ChannelInfo("chat", ChannelInfo.OPENED_CHANNEL);
    /**
     * Synchronized because the receiver's callbacks may run on a thread other than the test
     * thread.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private final OnPayloadReceivedCallback receiver = new OnPayloadReceivedCallback() {
        @Override
        public void onPayloadReceived(String channelName, IBinder device, byte[] payload) {
            // Records "chat:hi" for the payload "hi" sent on the chat channel.
            events.add(channelName + ":" + new String(payload));
        }

        @Override
        public void onConnectionClosed(String channelName) {
            events.add("closed " + channelName);
        }
    };

    @Before
    public void setUp() {
        Host.playServicesDtdi();
    }

    @After
    public void tearDown() {
        System.clearProperty("dtdi.devices");
        System.clearProperty("dtdi.logging.availability");
    }

    /** Waits for the task (the host answers on Play services' thread) and returns its result or throws its failure. */
    static <T> T await(Task<T> task) throws Exception {
        // Tries up to 1000 rounds, each idling the main looper and then sleeping 5 ms, so it gives
        // up after roughly 5 s. Idling on every round lets work posted to the main thread run
        // while the other thread answers.
        for (int i = 0; i < 1000 && !task.isComplete(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // One more idle makes sure callbacks posted as the task completed have run before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        if (!task.isComplete()) throw new AssertionError("task not completed");
        // Rethrows the task's own exception, so tests can assert on ApiException directly.
        if (!task.isSuccessful()) throw task.getException();
        return task.getResult();
    }

    @Test
    public void clientFromAnActivityReachesTheService() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DtdiClient client = Dtdi.getClient(activity);
        // closeDevice on a new Binder is expected to complete successfully with a null result.
        assertNull(await(client.closeDevice(new Binder())));
        // The cast selects the Context overload, and a null context must throw
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> Dtdi.getClient((Context) null));
    }

    @Test
    public void pickerGivesAnIntentSenderAndItsResultTheChosenDevice() throws Exception {
        CorrelationData correlation = CorrelationData.Companion.createNew();
        // A filter that limits the picker to the user's own devices.
        DeviceFilter mine = new DeviceFilter.Builder().setTrustRelationshipFilter(DeviceFilter.TrustRelationshipType.MY_DEVICES_ONLY).build();
        IntentSender sender = await(Dtdi.getClient(app).createDevicePickerIntent(List.of(mine), false, null, correlation));
        assertNotNull(sender);

        // chooseDevices produces the picker's result data. With dtdi.devices unset it holds one
        // device named "Nearby device", and its parent correlation id is the one passed to
        // createDevicePickerIntent.
        GetDevicesResult result = DtdiClient.companion.getDevicesResultFromActivityResult(Activity.RESULT_OK, DtdiServiceStandIn.INSTANCE.chooseDevices());
        assertEquals(1, result.getDevices().size());
        assertEquals("Nearby device", result.getDevices().get(0).getDisplayName());
        assertArrayEquals(correlation.getAnalyticsInfo().getCorrelationId(), result.getAnalyticsInfo().getParentCorrelationId());
    }

    @Test
    public void pickerResultRules() throws Exception {
        System.setProperty("dtdi.devices", "Tablet,TV");
        // Host.playServicesDtdi runs again after the property is set, since setUp ran before
        // dtdi.devices existed.
        Host.playServicesDtdi();
        await(Dtdi.getClient(app).createDevicePickerIntent(List.of(), true, null, CorrelationData.Companion.createNew()));
        Intent data = DtdiServiceStandIn.INSTANCE.chooseDevices();

        // "Tablet,TV" yields two devices on RESULT_OK.
        assertEquals(2, DtdiClient.companion.getDevicesResultFromActivityResult(Activity.RESULT_OK, data).getDevices().size());
        // A result is given only for RESULT_OK with data carrying devices; a cancel, with or
        // without data, or an empty intent gives null.
        assertNull(DtdiClient.companion.getDevicesResultFromActivityResult(Activity.RESULT_CANCELED, data));
        assertNull(DtdiClient.companion.getDevicesResultFromActivityResult(Activity.RESULT_CANCELED, null));
        assertNull(DtdiClient.companion.getDevicesResultFromActivityResult(Activity.RESULT_OK, new Intent()));
    }

    @Test
    public void payloadSentToADeviceReachesItsReceiverAndTheCloseFollows() throws Exception {
        DtdiClient client = Dtdi.getClient(app);
        IBinder device = new Binder();
        // The order matters: the receiver must be registered before the send, and the close after
        // it. The final idle delivers both callbacks, which are expected in that order.
        await(client.registerPayloadReceiver(chat, device, receiver));
        await(client.sendPayload(chat, device, "hi".getBytes()));
        await(client.closeConnection(chat, device, "done"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("chat:hi", "closed chat"), events);
    }

    @Test
    public void failuresReachTheTaskAsApiException() throws Exception {
        DtdiClient client = Dtdi.getClient(app);
        IBinder device = new Binder();
        // Sending with no registered receiver fails with status ERROR, and closing a connection
        // that was never opened also fails.
        ApiException noReceiver = assertThrows(ApiException.class, () -> await(client.sendPayload(chat, device, new byte[0])));
        assertEquals(CommonStatusCodes.ERROR, noReceiver.getStatusCode());
        assertThrows(ApiException.class, () -> await(client.closeConnection(chat, device, "never opened")));
    }

    @Test
    public void packageConfigurationGivesTheAvailabilityPerUid() throws Exception {
        // Availability "1" applies to every uid in the request; uid 7 was not requested and reads
        // as 0.
        System.setProperty("dtdi.logging.availability", "1");
        PackageConfiguration configuration = (PackageConfiguration) await(Dtdi.getClient(app).submitRequest(new PackageConfigurationRequest(List.of(1234, 42))));
        assertEquals(1, configuration.getLoggingAvailability(1234));
        assertEquals(1, configuration.getLoggingAvailability(42));
        assertEquals(0, configuration.getLoggingAvailability(7));
    }

    /**
     * Writes the value and rewinds the parcel to position 0, so the creator reads from the start.
     */
    static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void everyParcelableReadsBackEqual() {
        IBinder token = new Binder();
        // One AnalyticsInfo with a parent id and one with null covers both cases of the nullable
        // field.
        AnalyticsInfo child = new AnalyticsInfo(5L, new byte[]{1}, new byte[]{2}, true, new byte[]{3});
        AnalyticsInfo root = new AnalyticsInfo(6L, new byte[]{4}, new byte[]{5}, false, null);
        DeviceFilter filter = new DeviceFilter("feature", DeviceFilter.TrustRelationshipType.MY_DEVICES_ONLY);
        assertEquals(child, roundTrip(child, AnalyticsInfo.CREATOR));
        assertEquals(root, roundTrip(root, AnalyticsInfo.CREATOR));
        assertEquals(chat, roundTrip(chat, ChannelInfo.CREATOR));
        assertEquals(filter, roundTrip(filter, DeviceFilter.CREATOR));
        assertEquals(new TokenWrapper(token), roundTrip(new TokenWrapper(token), TokenWrapper.CREATOR));

        // Only the int and byte-array values are set, so the string and boolean values must read
        // back as null.
        Extra extra = new Extra("k", 3, null, null, 7, new byte[]{9});
        WakeUpRequest wakeUp = roundTrip(new WakeUpRequest("open", List.of(extra), "why"), WakeUpRequest.CREATOR);
        Extra extraBack = wakeUp.getExtras().get(0);
        // Compares the action, the reason and the extra's key, type and int value in one
        // assertion.
        assertEquals(List.of("open", "why", "k", 3, 7), List.of(wakeUp.getAction(), wakeUp.getReason(), extraBack.getKey(), extraBack.getType(), extraBack.getIntExtra()));
        assertNull(extraBack.getStringExtra());
        assertNull(extraBack.getBooleanExtra());
        assertArrayEquals(new byte[]{9}, extraBack.getByteArrayExtra());

        GetDevicesResult devices = roundTrip(new GetDevicesResult(List.of(new SelectedDevice(token, "TV")), child), GetDevicesResult.CREATOR);
        assertEquals(List.of(new SelectedDevice(token, "TV")), devices.getDevices());
        assertEquals(child, devices.getAnalyticsInfo());
        Bundle availability = new Bundle();
        // Availability is keyed by the uid as a string; here uid 1234 maps to 2 and must survive
        // the parcel.
        availability.putInt("1234", 2);
        assertEquals(2, roundTrip(new PackageConfiguration(availability), PackageConfiguration.CREATOR).getLoggingAvailability(1234));

        // The picker parameters with their callback binder.
        CreateDevicePickerIntentParams params = new CreateDevicePickerIntentParams((CreateDevicePickerIntentParamsConstructorTag) null);
        // The picker parameters are filled through static setters, including a callback binder,
        // and must still read back equal.
        CreateDevicePickerIntentParams.setDiscoveryParams(params, new DiscoveryParams(List.of(filter), true));
        CreateDevicePickerIntentParams.setParentAnalyticsInfo(params, child);
        CreateDevicePickerIntentParams.setCallback(params, new CreateDevicePickerIntentResultCallback(new TaskCompletionSource<>()));
        assertEquals(params, roundTrip(params, CreateDevicePickerIntentParams.CREATOR));
    }

    @Test
    public void zaoRegistersAnExportedReceiver() {
        List<String> got = new ArrayList<>();
        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                got.add(intent.getAction());
            }
        };
        // zao.zaa must register a receiver that actually gets the broadcast and is marked
        // RECEIVER_EXPORTED, as the check on the registered receivers confirms.
        zao.zaa(app, broadcastReceiver, new IntentFilter("dtdi.TEST"));
        app.sendBroadcast(new Intent("dtdi.TEST"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("dtdi.TEST"), got);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(w -> w.broadcastReceiver == broadcastReceiver && w.flags == Context.RECEIVER_EXPORTED));
    }
}
