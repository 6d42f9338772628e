// Local server for runs and tests: a plain stand-in for the ad consent service's publisher config on
// 127.0.0.1 (HTTP). Every request is answered with the JSON the app's ConsentResponse reads: whether the
// request counts as in the EEA (or from an unknown place), as the setting given to the constructor says.
package local;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class ConsentServer {
    private final HttpServer server;
    private final boolean inEea;

    /* Binds a random port of 127.0.0.1 and serves until stop(). */
    public ConsentServer(boolean inEea) throws IOException {
        this.inEea = inEea;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/getconfig/pubvendors";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = new Gson().toJson(Map.of("is_request_in_eea_or_unknown", inEea)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
