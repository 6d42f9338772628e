/*
 * Traces a route by running the system ping with growing TTL values inside an AsyncTask. Runner
 * reads destination from the outer PingTask, so destination must be set before the task is
 * executed. For each hop it parses the replying address, resolves a host name, finds a time and
 * posts the hop to the activity on the UI thread. When the loop ends, onPostExecute hides the
 * progress indicator.
 */
package app.network.tools;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ads.listeners.AddRouteItemRunnable;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityPingTraceRoute;

/**
 * Traces the route to destination with the system's ping: one echo request per hop with the time
 * to live raised by one each time, until the destination itself answers. Each hop is added to the
 * screen's list as it is found.
 */
public class PingTask {
    /**
     * Caps the trace at 30 hops even if the destination never answers.
     */
    private static final int MAX_HOPS = 30;
    /**
     * Captures the address after "From" or "from": digits, hex letters, dots and colons, so IPv4
     * and IPv6 both match. It also matches an echo reply's "bytes from" line.
     */
    private static final Pattern FROM = Pattern.compile("[Ff]rom ([0-9a-fA-F.:]+)");
    /**
     * Captures the round-trip value, so "time=12.4" gives "12.4".
     */
    private static final Pattern TIME = Pattern.compile("time=([0-9.]+)");
    public final ActivityPingTraceRoute activity;
    public int pingType;
    public int traceType;
    public String destination;

    public PingTask(ActivityPingTraceRoute activity) {
        this.activity = activity;
    }

    /** Runs ping once with the given time to live; returns its exit code and output. */
    static Object[] ping(int ttl, int packetSize, String host) throws IOException, InterruptedException {
        // Asks for numeric output, one packet, a wait of 2 and the given TTL and payload size.
        // Error output is merged in, so its text is scanned too.
        Process process = new ProcessBuilder("ping", "-n", "-c", "1", "-W", "2", "-t", String.valueOf(ttl),
                "-s", String.valueOf(packetSize), host).redirectErrorStream(true).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = process.getInputStream()) {
            byte[] buffer = new byte[1024];
            int n;
            // Reads the output fully before waitFor, so the process cannot stall on a full output
            // pipe.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        // Element 0 is the exit code as an Integer and element 1 is the text. Callers cast both.
        return new Object[]{process.waitFor(), out.toString()};
    }

    /** Traces with packets of packetSize bytes. */
    public class Runner extends AsyncTask<Void, Void, Void> {
        public final int packetSize;

        public Runner(int packetSize) {
            this.packetSize = packetSize;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                for (int ttl = 1; ttl <= MAX_HOPS; ttl++) {
                    Object[] result = ping(ttl, packetSize, destination);
                    String output = (String) result[1];
                    TracerouteHop hop = new TracerouteHop();
                    Matcher from = FROM.matcher(output);
                    // An echo reply ("bytes from") means the destination itself answered. A router
                    // whose TTL ran out replies with a "From" line only.
                    boolean arrived = output.contains("bytes from");
                    if (from.find()) {
                        hop.ip = from.group(1).replaceAll(":$", "");
                        // A reverse lookup that can block. When no name is found, it returns the
                        // address text.
                        hop.hostname = InetAddress.getByName(hop.ip).getHostName();
                        hop.reachable = true;
                        // A router's reply carries no time, so a second ping with TTL 64 to that
                        // router measures it. For the destination, the first output already holds
                        // the time.
                        Matcher time = TIME.matcher(arrived ? output : (String) ping(64, packetSize, hop.ip)[1]);
                        hop.milliseconds = time.find() ? time.group(1) : "*";
                    } else if ((Integer) result[0] == 1) {
                        hop.ip = "*";
                        hop.hostname = "*";
                        hop.milliseconds = "*";
                    } else {
                        // Any other exit code ends the trace without adding a hop.
                        break;
                    }
                    activity.runOnUiThread(new AddRouteItemRunnable(activity, hop));
                    // Stops once the destination's hop has been posted.
                    if (arrived) {
                        break;
                    }
                }
            } catch (IOException | InterruptedException e) {
                // An I/O error or interrupt ends the trace, and onPostExecute still hides the
                // progress.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            activity.hideProgress();
        }
    }
}
