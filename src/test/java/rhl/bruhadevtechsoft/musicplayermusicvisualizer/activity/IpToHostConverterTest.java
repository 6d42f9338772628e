/*
 * Tests the IP/host converter by typing a name, pressing the start button and reading the result
 * text the screen shows afterwards.
 */
package rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** IP/host converter: a name is resolved on a thread; empty and malformed names are refused. */
@RunWith(RobolectricTestRunner.class)
public class IpToHostConverterTest {

    /**
     * Shared by both tests; the result text has to become non-empty within the await limit of 10.
     */
    private static String submit(ActivityIPToHostConverter activity, String host) throws Exception {
        activity.binding.hostInput.setText(host);
        activity.binding.btnStartScan.performClick();
        SpeedTestScreenTest.await(() -> activity.binding.resultText.length() > 0, 10);
        return activity.binding.resultText.getText().toString();
    }

    @Test
    public void aHostGivesItsAddress() throws Exception {
        ActivityIPToHostConverter activity = Robolectric.buildActivity(ActivityIPToHostConverter.class).setup().get();
        assertEquals("Hostname : 127.0.0.1\nIP Address : 127.0.0.1", submit(activity, "127.0.0.1"));
    }

    @Test
    public void emptyAndMalformedNamesAreRefused() throws Exception {
        ActivityIPToHostConverter activity = Robolectric.buildActivity(ActivityIPToHostConverter.class).setup().get();
        assertEquals("Please Enter Hostname", submit(activity, ""));
        assertEquals("Please Enter Valid Hostname", submit(activity, "not a host"));
        // localhost is expected to be refused as malformed, not resolved.
        assertEquals("Please Enter Valid Hostname", submit(activity, "localhost"));
    }
}
