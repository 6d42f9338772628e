/*
 * Robolectric test of YourIpActivity. A PublicIpServer is started and its URL is handed to the app
 * through the "ipinfo.checkip.url" system property; then Host.wifiConnected() is called and the
 * screen is opened. The test waits until the public-IP view has text and expects the loopback
 * address that the local server sees. It also compares the local-IP view with
 * ActivityWifiInfo.getLocalIpAddress(), and the finally block clears the property and stops the
 * server even when an assertion fails.
 */
package rhl.bruhadevtechsoft.musicplayermusicvisualizer.dns_project.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import local.PublicIpServer;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.Host;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityWifiInfo;

/** Your IP: the address the public-IP service sees (a local echo server here) and the local address. */
@RunWith(RobolectricTestRunner.class)
public class YourIpTest {

    @Test
    public void showsThePublicAndTheLocalAddress() throws Exception {
        PublicIpServer echo = new PublicIpServer();
        // Set before the activity is built, so its request goes to the local server.
        System.setProperty("ipinfo.checkip.url", echo.url());
        try {
            Host.wifiConnected();
            YourIpActivity activity = Robolectric.buildActivity(YourIpActivity.class).setup().get();
            TextView publicIp = activity.findViewById(R.id.tvPublicIp);
            // Waits at most 50 rounds of settle(100), about 5 s of looper time, for the public
            // address to appear, then leaves the outcome to the assertion.
            for (int i = 0; i < 50 && publicIp.getText().length() == 0; i++) {
                DnsServerListTest.settle(100);
            }
            // The request comes over loopback, so the server sees 127.0.0.1.
            assertEquals("127.0.0.1", publicIp.getText().toString());
            // Both sides go through String.valueOf, so they are compared as text whatever type
            // each one returns.
            assertEquals(String.valueOf(ActivityWifiInfo.getLocalIpAddress()),
                    String.valueOf(((TextView) activity.findViewById(R.id.tvLocalIp)).getText()));
        } finally {
            System.clearProperty("ipinfo.checkip.url");
            echo.stop();
        }
    }
}
