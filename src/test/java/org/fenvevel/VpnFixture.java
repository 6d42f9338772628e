package org.fenvevel;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.apache.cordova.CordovaWebViewImpl;
import org.fenvevel.android.client.MainActivity;
import org.fenvevel.vpn.TunnelDevice;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.Host;

/** Shared set-up of the VPN tests: a Firestore file with two local servers, the host facts, time. */
final class VpnFixture {
    static final String KEY1 = "ss://Y2hhY2hhMjA6cGFzcw@127.0.0.2:8388/?outline=1";
    static final String KEY2 = "ss://Y2hhY2hhMjA6cGFzcw@127.0.0.3:8389/?outline=1";
    static final String SERVER1 = "Localland$Loopback$file:///flag1.png$127.0.0.2:8388";
    static final String SERVER2 = "Otherland$Looptown$file:///flag2.png$127.0.0.3:8389";

    private VpnFixture() {
    }

    /** Fresh process state, Wi-Fi up, the VPN device wired to the system, Firestore holding the given document. */
    static void reset(String firestoreJson) throws Exception {
        TunnelDevice.close();
        Host.wifiConnected();
        Host.vpnTunnel();
        CordovaWebViewImpl.loadUrlTimeout = 0;
        MainActivity.started = false;
        MainActivity.connectionState = "";
        MainActivity.previousState = "";
        MainActivity.lastToggleTime = 0;
        MainActivity.serverList.clear();
        MainActivity.accessKeys.clear();
        ConnectionActivity.status = "Disconnected";
        ConnectionActivity.previousStatus = "Disconnected";
        if (firestoreJson == null) {
            System.clearProperty("firestore.file");
        } else {
            File f = File.createTempFile("firestore", ".json");
            f.deleteOnExit();
            Files.write(f.toPath(), firestoreJson.getBytes(StandardCharsets.UTF_8));
            System.setProperty("firestore.file", f.getPath());
        }
    }

    static String twoServers() {
        return "{\"vpn_accessKey\":[{\"key1\":\"" + SERVER1 + "&" + SERVER2 + "\",\"key\":\"" + KEY1 + "#" + KEY2 + "\"}]}";
    }

    /** Starts the hidden host as the splash does. */
    static MainActivity startHost(boolean needConnect) throws Exception {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("from", "SplashActivity").putExtra("needconnect", needConnect);
        MainActivity host = Robolectric.buildActivity(MainActivity.class, in).setup().get();
        settle(6000);
        return host;
    }

    /** Lets ms pass on the main looper, giving background threads (Firestore, retry executor) real time. */
    static void settle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
