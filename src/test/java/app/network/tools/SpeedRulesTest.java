package app.network.tools;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The speed test's arithmetic: megabits per second from bytes and time, and the rounding of the finals. */
public class SpeedRulesTest {

    @Test
    public void speedIsMegabitsPerSecond() {
        assertEquals(10.0, DownloadTester.mbps(1_250_000, 1_000_000_000L), 1e-9);
        assertEquals(80.0, DownloadTester.mbps(5_000_000, 500_000_000L), 1e-9);
        assertEquals(0.0, DownloadTester.mbps(1000, 0), 0);
        assertEquals(0.0, new SpeedTester("http://127.0.0.1:1/").calculateSpeed(), 0);
    }

    @Test
    public void finalsRoundHalfUpToTwoPlaces() {
        DownloadTester down = new DownloadTester("http://127.0.0.1:1/");
        assertEquals(2.35, down.round(2.345, 2), 0);
        assertEquals(2.34, down.round(2.3449, 2), 0);
        assertEquals("below half a hundredth counts as a failed test", 0.0, down.round(0.004, 2), 0);
        assertEquals(0.01, new SpeedTester("http://127.0.0.1:1/").round(0.005, 2), 0);
    }
}
