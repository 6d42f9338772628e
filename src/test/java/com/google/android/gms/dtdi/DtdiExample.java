/*
 * Runs one DTDI session under Robolectric in which every client call reaches
 * DtdiServiceStandIn.INSTANCE. This works because Host.playServicesDtdi routes the service bind,
 * and the @Config shadow answers the availability check with 0. The selected device's token ties
 * together the receiver registration, the send and the close. The analytics info of the picked
 * result then seeds the correlation data of the single logged event. Each client call's task goes
 * through DtdiClientTest.await before the next step starts.
 */
package com.google.android.gms.dtdi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.IntentSender;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;

import com.google.android.gms.dtdi.analytics.AnalyticsLogger;
import com.google.android.gms.dtdi.analytics.ClientInfo;
import com.google.android.gms.dtdi.analytics.CorrelationData;
import com.google.android.gms.dtdi.analytics.PackageLoggingConfigurationStrategy;
import com.google.android.gms.dtdi.core.ChannelInfo;
import com.google.android.gms.dtdi.core.DeviceFilter;
import com.google.android.gms.dtdi.core.DtdiClient;
import com.google.android.gms.dtdi.core.GetDevicesResult;
import com.google.android.gms.dtdi.core.OnPayloadReceivedCallback;
import com.google.android.gms.dtdi.core.SelectedDevice;
import com.google.android.gms.dtdi.service.DtdiServiceStandIn;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.Host;

/**
 * Example of the DTDI library against the Play services stand-in: picks a device, sends it a payload
 * that comes back to the receiver, closes the channel, then logs one event (sent only with consent:
 * -Ddtdi.logging.availability=1). Run: mvn -o test -Dtest=DtdiExample [-Ddtdi.logging.availability=1]
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = Host.PlayServicesAvailable.class, instrumentedPackages = Host.PLAY_SERVICES_CHECK)
public class DtdiExample {
    @Test
    public void run() throws Exception {
        // Must come before Dtdi.getClient and any call. It registers the component and binder for
        // the DTDI service action on the shadow application, so binding resolves to the broker
        // that DtdiServiceStandIn.INSTANCE gives.
        Host.playServicesDtdi();
        Application app = RuntimeEnvironment.getApplication();
        DtdiClient client = Dtdi.getClient(app);

        CorrelationData correlation = CorrelationData.Companion.createNew();
        // The filter list holds one DeviceFilter built with defaults. The returned IntentSender is
        // only printed and never launched; the device choice below stands for the picker's answer.
        IntentSender picker = DtdiClientTest.await(client.createDevicePickerIntent(List.of(new DeviceFilter.Builder().build()), false, null, correlation));
        System.out.println("picker: " + picker);
        // The result data come from chooseDevices() paired with RESULT_OK, as the picker activity
        // would return them. get(0) needs at least one device; an empty list throws
        // IndexOutOfBoundsException.
        GetDevicesResult picked = DtdiClient.companion.getDevicesResultFromActivityResult(Activity.RESULT_OK, DtdiServiceStandIn.INSTANCE.chooseDevices());
        SelectedDevice device = picked.getDevices().get(0);
        System.out.println("picked: " + device.getDisplayName());

        ChannelInfo chat = new ChannelInfo("chat", ChannelInfo.OPENED_CHANNEL);
        // The receiver is registered on the same channel and token as the send and close below. It
        // must therefore exist before the send; its callbacks print what arrives and the channel's
        // close.
        DtdiClientTest.await(client.registerPayloadReceiver(chat, device.getToken(), new OnPayloadReceivedCallback() {
            @Override
            public void onPayloadReceived(String channelName, IBinder from, byte[] payload) {
                System.out.println("received on " + channelName + ": " + new String(payload));
            }

            @Override
            public void onConnectionClosed(String channelName) {
                System.out.println("closed: " + channelName);
            }
        }));
        DtdiClientTest.await(client.sendPayload(chat, device.getToken(), "hello".getBytes()));
        // Closing comes after the send so the payload travels on an open channel; "done" is passed
        // as the close reason.
        DtdiClientTest.await(client.closeConnection(chat, device.getToken(), "done"));

        // Consent is looked up for this process's own uid.
        PackageLoggingConfigurationStrategy consent = PackageLoggingConfigurationStrategy.Companion.fromContext(app, Process.myUid());
        // The identity lambda passes each byte[] event through unchanged, and the sink prints only
        // its length, so the empty event below shows as 0 bytes if it is sent.
        AnalyticsLogger<byte[]> logger = AnalyticsLogger.Companion.create(app, event -> event, consent,
                log -> System.out.println("logged an event of " + log.length + " bytes"), AnalyticsLogger.AnalyticsUserType.USER_TYPE_PROD);
        // The correlation is rebuilt from the picked result's analytics info rather than reusing
        // the one made for the picker request.
        logger.log(new byte[0], CorrelationData.Companion.createFromAnalyticsInfo(picked.getAnalyticsInfo()), ClientInfo.Companion.fromPackageName(app, app.getPackageName()));
        System.out.println("logging allowed: " + DtdiClientTest.await(consent.getLoggingConfiguration()).isLoggingAllowed());
        // Runs whatever is still queued on the main looper before the test returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
