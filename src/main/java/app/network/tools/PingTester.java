package app.network.tools;

import java.io.IOException;

/**
 * Times count HTTP requests for the speed-test server's latency file on host; pingMs is the last
 * round trip in ms, averagePingMs the mean of those that answered (0 when none did).
 */
public class PingTester extends Thread {
    public final String host;
    public final int count;
    public double pingMs = 0;
    public double averagePingMs = 0;
    public volatile boolean finished = false;

    public PingTester(String host, int count) {
        this.host = host;
        this.count = count;
    }

    @Override
    public void run() {
        double total = 0;
        int answered = 0;
        for (int i = 0; i < count; i++) {
            long start = System.nanoTime();
            try {
                SpeedTestServers.fetch("http://" + host + "/speedtest/latency.txt");
            } catch (IOException e) {
                continue;
            }
            pingMs = (System.nanoTime() - start) / 1e6;
            total += pingMs;
            answered++;
        }
        if (answered > 0) {
            averagePingMs = total / answered;
        }
        finished = true;
    }
}
