/*
 * Runs as a thread that downloads the speed-test configuration, takes this client's lat and lon
 * from its first client element, then downloads the server list and records each server element by
 * numeric id. Other threads poll loaded, which turns true only when both downloads and all parsing
 * succeed. After a failure the maps may hold part of the list. fetch is shared with PingTester.
 */
package app.network.tools;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads, on its own thread, this client's position and the speed-test server list; loaded turns
 * true once both are read. uploadUrls holds each server's upload URL by id, serverDetails its
 * lat, lon, name, country, cc, sponsor and host:port.
 */
public class SpeedTestServers extends Thread {
    /**
     * Matches name="value" pairs; a value cannot contain a quote.
     */
    private static final Pattern ATTRIBUTE = Pattern.compile("(\\w+)=\"([^\"]*)\"");
    public volatile boolean loaded = false;
    public HashMap<Integer, String> uploadUrls = new HashMap<>();
    public HashMap<Integer, List<String>> serverDetails = new HashMap<>();
    public double latitude = 0.0;
    public double longitude = 0.0;

    @Override
    public void run() {
        try {
            // The URL can be replaced by the speedtest.config.url system property, and only the
            // first client element is used.
            Matcher client = Pattern.compile("<client ([^>]*)>").matcher(fetch(System.getProperty("speedtest.config.url", "https://www.speedtest.net/speedtest-config.php")));
            if (!client.find()) {
                // With no client element, the thread returns and loaded stays false.
                return;
            }
            HashMap<String, String> position = attributes(client.group(1));
            // A missing lat or lon makes parseDouble throw NullPointerException. The
            // RuntimeException catch below handles it.
            latitude = Double.parseDouble(position.get("lat"));
            longitude = Double.parseDouble(position.get("lon"));
            // The list URL can likewise be replaced by the speedtest.servers.url system property.
            Matcher server = Pattern.compile("<server ([^>]*)>").matcher(fetch(System.getProperty("speedtest.servers.url", "https://www.speedtest.net/speedtest-servers-static.php")));
            while (server.find()) {
                HashMap<String, String> s = attributes(server.group(1));
                // A duplicate id overwrites the earlier server. A missing or non-numeric id throws
                // and ends the whole load.
                int id = Integer.parseInt(s.get("id"));
                uploadUrls.put(id, s.get("url"));
                // The list order is fixed: 0 lat, 1 lon, 2 name, 3 country, 4 cc, 5 sponsor, 6
                // host. Absent attributes are stored as null.
                serverDetails.put(id, Arrays.asList(s.get("lat"), s.get("lon"), s.get("name"), s.get("country"), s.get("cc"), s.get("sponsor"), s.get("host")));
            }
            loaded = true;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    private static HashMap<String, String> attributes(String element) {
        HashMap<String, String> map = new HashMap<>();
        Matcher m = ATTRIBUTE.matcher(element);
        while (m.find()) {
            // A repeated attribute name keeps its last value.
            map.put(m.group(1), m.group(2));
        }
        return map;
    }

    static String fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decodes the whole body as UTF-8 once it is fully read. The finally block disconnects
            // even on error.
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
