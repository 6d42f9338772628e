// Local server for runs and tests: an IP geolocation service on 127.0.0.1 (HTTP, JSON). /json/<ip>
// (or /json/ for the caller's own address) answers from a small table the starter fills with put();
// an address not in the table gets {"status":"fail"}.
package local;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class GeoIpServer {
    private final HttpServer server;
    private final Map<String, JSONObject> table = new ConcurrentHashMap<>();

    /* Binds a random port of 127.0.0.1 and serves until stop(). */
    public GeoIpServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/json/", this::handle);
        server.start();
    }

    /* Places ip in city, region and country at lat/lon in timeZone. */
    public void put(String ip, String city, String region, String country, double lat, double lon, String timeZone) {
        try {
            table.put(ip, new JSONObject().put("status", "success").put("city", city).put("regionName", region)
                    .put("country", country).put("lat", lat).put("lon", lon).put("timezone", timeZone).put("query", ip));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + getPort() + "/json/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String ip = exchange.getRequestURI().getPath().substring("/json/".length());
        if (ip.isEmpty()) {
            ip = exchange.getRemoteAddress().getAddress().getHostAddress();
        }
        JSONObject found = table.get(ip);
        String json = found != null ? found.toString() : "{\"status\":\"fail\",\"message\":\"not in table\",\"query\":\"" + ip + "\"}";
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
