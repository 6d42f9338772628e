// Local server for runs and tests: a speed-test service on 127.0.0.1 (HTTP). It serves the caller's
// position (given to it), a server list that names this server itself, a latency file, test images
// of W x H bytes (random<W>x<H>.jpg) and an upload sink that answers with the size it took.
package local;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SpeedTestServer {
    private static final long MAX_BYTES = 16 << 20;
    private static final Pattern IMAGE = Pattern.compile("random(\\d+)x(\\d+)\\.jpg");
    private final HttpServer server;
    private final double clientLat;
    private final double clientLon;
    private final StringBuilder servers = new StringBuilder();

    /* Binds a random port of 127.0.0.1 and serves until stop(); callers are placed at clientLat/clientLon. */
    public SpeedTestServer(double clientLat, double clientLon) throws IOException {
        this.clientLat = clientLat;
        this.clientLon = clientLon;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /* Lists this server in the server list under id and name, placed at lat/lon. */
    public synchronized void addServer(int id, String name, double lat, double lon) {
        String host = "127.0.0.1:" + getPort();
        servers.append(String.format(Locale.US, "<server url=\"http://%s/speedtest/upload.php\" lat=\"%f\" lon=\"%f\" name=\"%s\" country=\"Local\" cc=\"LO\" sponsor=\"%s\" id=\"%d\" host=\"%s\"/>\n",
                host, lat, lon, name, name, id, host));
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /* The address of path on this server, e.g. url("/speedtest-config.php"). */
    public String url(String path) {
        return "http://127.0.0.1:" + getPort() + path;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Matcher image = IMAGE.matcher(path);
        if (path.equals("/speedtest-config.php")) {
            send(exchange, String.format(Locale.US, "<settings>\n<client ip=\"%s\" lat=\"%f\" lon=\"%f\"/>\n</settings>\n",
                    exchange.getRemoteAddress().getAddress().getHostAddress(), clientLat, clientLon));
        } else if (path.equals("/speedtest-servers-static.php")) {
            synchronized (this) {
                send(exchange, "<settings>\n<servers>\n" + servers + "</servers>\n</settings>\n");
            }
        } else if (path.equals("/speedtest/latency.txt")) {
            send(exchange, "test=test\n");
        } else if (path.startsWith("/speedtest/") && image.find()) {
            long size = Math.min(MAX_BYTES, Long.parseLong(image.group(1)) * Long.parseLong(image.group(2)));
            exchange.sendResponseHeaders(200, size);
            byte[] chunk = new byte[65536];
            try (OutputStream out = exchange.getResponseBody()) {
                for (long left = size; left > 0; left -= chunk.length) {
                    out.write(chunk, 0, (int) Math.min(left, chunk.length));
                }
            }
        } else if (path.equals("/speedtest/upload.php") && exchange.getRequestMethod().equals("POST")) {
            long size = 0;
            byte[] buffer = new byte[65536];
            try (InputStream in = exchange.getRequestBody()) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    size += n;
                }
            }
            send(exchange, "size=" + size);
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
