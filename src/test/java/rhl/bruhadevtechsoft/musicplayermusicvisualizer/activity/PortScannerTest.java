/*
 * Opens real server sockets on loopback and scans them through the port scanner screen, then
 * checks the open-port list, the toast for an empty result, and the input checks. scan() fills the
 * host and range fields, starts the scan, and waits while the progress bar is visible. Each round
 * of that wait sleeps 50 ms of real time and moves the main looper 50 ms, for at most 300 rounds
 * (15 s). Sockets a test opens are kept in listening and closed after the test.
 */
package rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;

@RunWith(RobolectricTestRunner.class)
public class PortScannerTest {
    /**
     * Every socket a test opened, so tearDown can close them and free the ports.
     */
    private final List<ServerSocket> listening = new ArrayList<>();

    @After
    public void tearDown() throws Exception {
        for (ServerSocket s : listening) s.close();
    }

    /** Listens on port and port + 2 of 127.0.0.1, leaving port + 1 closed; returns port. */
    private int twoOpenPortsAroundAClosedOne() throws Exception {
        InetAddress local = InetAddress.getByName("127.0.0.1");
        while (true) {
            // Port 0 lets the system pick a free port; the socket binds to loopback only.
            ServerSocket first = new ServerSocket(0, 50, local);
            try {
                // If port + 2 is taken, the bind throws, and the first socket is closed and a new
                // pair tried. For example, with first bound to 40000 the second takes 40002 and
                // the method returns 40000.
                listening.add(new ServerSocket(first.getLocalPort() + 2, 50, local));
                listening.add(first);
                return first.getLocalPort();
            } catch (java.io.IOException taken) {
                first.close();
            }
        }
    }

    private static ActivityPortScanner scan(String host, String from, String to) throws Exception {
        ActivityPortScanner screen = Robolectric.buildActivity(ActivityPortScanner.class).setup().get();
        ((EditText) screen.findViewById(R.id.edtHost)).setText(host);
        ((EditText) screen.findViewById(R.id.edtPortFrom)).setText(from);
        ((EditText) screen.findViewById(R.id.edtPortTo)).setText(to);
        screen.findViewById(R.id.btnStartScan).performClick();
        View progress = screen.findViewById(R.id.progressBarPort);
        // A refused input never shows the bar, so the loop ends at once.
        for (int i = 0; i < 300 && progress.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return screen;
    }

    @Test
    public void listsTheOpenPortsOfAHostInTheRange() throws Exception {
        int port = twoOpenPortsAroundAClosedOne();
        // The range port-3..port+3 holds both listening ports with the closed one between them;
        // only the two open ports are listed, in ascending order.
        ActivityPortScanner screen = scan("127.0.0.1", String.valueOf(port - 3), String.valueOf(port + 3));
        assertEquals(List.of("Port " + port + " is open", "Port " + (port + 2) + " is open"), screen.openPorts);
        assertEquals(2, screen.adapter.getItemCount());
    }

    @Test
    public void saysSoWhenNoPortIsOpen() throws Exception {
        int port = twoOpenPortsAroundAClosedOne();
        // Scanning only the closed middle port finds nothing, which brings up the none-open toast.
        ActivityPortScanner screen = scan("127.0.0.1", String.valueOf(port + 1), String.valueOf(port + 1));
        assertTrue(screen.openPorts.isEmpty());
        assertEquals(screen.getString(R.string.port_scan_none_open), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusesAMissingHostOrAPortRangeOutside1To65535() throws Exception {
        // Each row gives host, first port, last port and the name of the expected message
        // resource.
        String[][] mistakes = {
                {"", "1", "10", "port_scan_no_host"},
                {"127.0.0.1", "0", "10", "port_scan_bad_range"},
                {"127.0.0.1", "1", "65536", "port_scan_bad_range"},
                {"127.0.0.1", "20", "10", "port_scan_bad_range"},
                {"127.0.0.1", "http", "10", "port_scan_bad_range"},
        };
        for (String[] m : mistakes) {
            ActivityPortScanner screen = scan(m[0], m[1], m[2]);
            // Resolves the resource name in the row to its id at run time.
            int message = screen.getResources().getIdentifier(m[3], "string", screen.getPackageName());
            // The failure message names the row that failed.
            assertEquals(m[0] + " " + m[1] + "-" + m[2], screen.getString(message), ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, screen.findViewById(R.id.progressBarPort).getVisibility());
        }
    }
}
