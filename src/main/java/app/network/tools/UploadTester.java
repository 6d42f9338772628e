/*
 * Runs as its own thread: run() fills one random block, then sends it again and again, one POST
 * per connection, counting bytes as each chunk is written so that calculateSpeed() can be polled
 * from another thread while the upload runs. startNanos, endNanos and uploadedBytes are the state
 * shared with those readers. endNanos stays 0 until run ends, so calculateSpeed measures up to the
 * current time until then. Callers start the thread and wait for finished before reading
 * finalSpeedMbps.
 */
package app.network.tools;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

/**
 * Uploads 1 MB blocks to the server's upload URL (8 of them, for at most 15 s) and times them;
 * calculateSpeed() is the rate so far (of the whole upload once it ended), finalSpeedMbps the rate
 * of the whole upload.
 */
public class UploadTester extends Thread {
    /**
     * 1 << 20 is 1,048,576 bytes, exactly 16 of the 65,536-byte chunks written below, so the chunk
     * loop never runs past the end of the block.
     */
    private static final int BLOCK = 1 << 20;
    private static final int BLOCKS = 8;
    public final String uploadUrl;
    private volatile long startNanos;
    private volatile long endNanos;
    private volatile long uploadedBytes;
    public double finalSpeedMbps = 0;
    public volatile boolean finished = false;

    public UploadTester(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public double calculateSpeed() {
        return startNanos == 0 ? 0 : DownloadTester.mbps(uploadedBytes, (endNanos != 0 ? endNanos : System.nanoTime()) - startNanos);
    }

    public double round(double value, int places) {
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }

    @Override
    public void run() {
        byte[] block = new byte[BLOCK];
        new Random().nextBytes(block);
        startNanos = System.nanoTime();
        try {
            // The time limit is checked only before each block, so a block already started is sent
            // in full even if the limit passes during it.
            for (int i = 0; i < BLOCKS && System.nanoTime() - startNanos < DownloadTester.MAX_NANOS; i++) {
                HttpURLConnection connection = (HttpURLConnection) new URL(uploadUrl).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/octet-stream");
                connection.setFixedLengthStreamingMode(BLOCK);
                try (OutputStream out = connection.getOutputStream()) {
                    for (int off = 0; off < BLOCK; off += 65536) {
                        out.write(block, off, 65536);
                        uploadedBytes += 65536;
                    }
                }
                // The response body is read to its end before disconnect, so the next block starts
                // only after the server has answered this one.
                try (InputStream in = connection.getInputStream()) {
                    while (in.read() != -1) {
                    }
                } finally {
                    connection.disconnect();
                }
            }
        } catch (IOException e) {
            // An IOException ends all remaining blocks, but the end time and speed are still
            // recorded for the bytes already written.
            e.printStackTrace();
        }
        endNanos = System.nanoTime();
        finalSpeedMbps = calculateSpeed();
        // finished is volatile and written last, so a thread that sees it true also sees
        // finalSpeedMbps.
        finished = true;
    }
}
