// Local server for runs and tests: a router's admin page on 127.0.0.x (HTTP) that asks for HTTP basic
// auth and serves a small page once the given user name and password come with the request.
package local;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class RouterAuthServer {
    public static final String REALM = "Router";
    private final HttpServer server;
    private final String expected;

    /* Binds a random port of address (a 127.0.0.x) and serves until stop(). */
    public RouterAuthServer(String address, String user, String password) throws IOException {
        expected = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName(address), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body;
        if (expected.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            body = "<html><head><title>Router admin</title></head><body>Router admin</body></html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
        } else {
            body = "Unauthorized".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"" + REALM + "\"");
            exchange.sendResponseHeaders(401, body.length);
        }
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
