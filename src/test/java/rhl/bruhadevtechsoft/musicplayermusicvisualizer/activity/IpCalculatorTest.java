/*
 * Tests the IP calculator's result text, once through the screen's views and then through the
 * static calculate method, which takes an address and a mask as strings and returns either the
 * subnet summary or an error message.
 */
package rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** IP calculator: the screen, then the address and mask rules. */
@RunWith(RobolectricTestRunner.class)
public class IpCalculatorTest {

    @Test
    public void anAddressAndMaskGiveTheSubnet() {
        ActivityIPCalculator activity = Robolectric.buildActivity(ActivityIPCalculator.class).setup().get();
        activity.binding.ipAddressInput.setText("192.168.10.77");
        activity.binding.subnetMaskInput.setText("255.255.255.0");
        activity.binding.calculateButton.performClick();
        // With a /24 mask, 77 masked by 0 gives network .0 and broadcast .255, and 256 - 2 = 254
        // usable hosts from .1 to .254.
        assertEquals("Network : 192.168.10.0\nBroadcast : 192.168.10.255\nFirst Host : 192.168.10.1"
                + "\nLast Host : 192.168.10.254\nHosts : 254", activity.binding.resultInput.getText().toString());
    }

    @Test
    public void malformedAddressesAndMasksAreNamed() {
        // Empty input, three or five parts, an octet above 255, letters, an empty octet and a sign
        // all count as bad addresses.
        for (String bad : new String[]{"", "192.168.10", "192.168.10.77.1", "256.1.1.1", "a.b.c.d", "1..2.3", "-1.2.3.4"}) {
            assertEquals(bad, "Please Enter Valid IP Address", ActivityIPCalculator.calculate(bad, "255.255.255.0"));
        }
        // Non-contiguous masks, an octet above 255 and the prefix-length form "24" are all
        // refused.
        for (String bad : new String[]{"255.0.255.0", "255.255.255.1", "24", "255.255.256.0"}) {
            assertEquals(bad, "Please Enter Valid Subnet Mask", ActivityIPCalculator.calculate("10.0.0.1", bad));
        }
    }

    @Test
    public void hostCountsFollowThePrefix() {
        // A /31 counts both addresses as hosts: 6 is even, so 6 & 254 = 6 is the network and 7 the
        // broadcast; a /32 gives one host equal to the address itself.
        assertEquals("Network : 172.16.0.6\nBroadcast : 172.16.0.7\nFirst Host : 172.16.0.6\nLast Host : 172.16.0.7\nHosts : 2",
                ActivityIPCalculator.calculate("172.16.0.6", "255.255.255.254"));
        assertEquals("Network : 8.8.8.8\nBroadcast : 8.8.8.8\nFirst Host : 8.8.8.8\nLast Host : 8.8.8.8\nHosts : 1",
                ActivityIPCalculator.calculate("8.8.8.8", "255.255.255.255"));
    }
}
