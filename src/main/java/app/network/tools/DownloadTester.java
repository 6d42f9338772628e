/*
 * Runs as a thread that downloads a fixed series of square test images from baseUrl and counts the
 * bytes as they arrive. speedMbps is refreshed after every read, so another thread can poll it
 * while finished is false. finalSpeedMbps is set once at the end, just before finished turns true.
 */
package app.network.tools;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the server's test images one after another (for at most 15 s) and times them;
 * speedMbps is the rate so far, finalSpeedMbps the rate of the whole download.
 */
public class DownloadTester extends Thread {
    /**
     * Image edge lengths, fetched in this order. The first gives baseUrl + "random350x350.jpg".
     */
    private static final int[] SIZES = {350, 500, 750, 1000, 1500, 2000};
    /**
     * The limit is checked only between images, so an image that has started always finishes
     * first.
     */
    static final long MAX_NANOS = 15_000_000_000L;
    public final String baseUrl;
    public double speedMbps = 0;
    public double finalSpeedMbps = 0;
    public volatile boolean finished = false;

    public DownloadTester(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** Megabits per second for bytes moved in nanos nanoseconds. */
    static double mbps(long bytes, long nanos) {
        // Example: 1,000,000 bytes in 2e9 ns is 8,000,000 bits over 2 s, which gives 4 Mbps. Zero
        // or negative time gives 0.
        return nanos <= 0 ? 0 : bytes * 8 / 1e6 / (nanos / 1e9);
    }

    public double round(double value, int places) {
        // Rounds the decimal value HALF_UP, so round(12.345, 2) gives 12.35.
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }

    @Override
    public void run() {
        long start = System.nanoTime();
        long bytes = 0;
        byte[] buffer = new byte[8192];
        try {
            for (int size : SIZES) {
                HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + "random" + size + "x" + size + ".jpg").openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                try (InputStream in = connection.getInputStream()) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        bytes += n;
                        speedMbps = mbps(bytes, System.nanoTime() - start);
                    }
                } finally {
                    connection.disconnect();
                }
                if (System.nanoTime() - start > MAX_NANOS) {
                    break;
                }
            }
        } catch (IOException e) {
            // An I/O error skips the remaining images but still falls through to the final rate,
            // computed from the bytes read so far.
            e.printStackTrace();
        }
        finalSpeedMbps = mbps(bytes, System.nanoTime() - start);
        // finished is volatile and written last, so a poller that sees it true also sees
        // finalSpeedMbps.
        finished = true;
    }
}
