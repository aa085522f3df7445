// Stand-in for the app's version server (the API at R.string.api_base_url): a small working
// replacement on the JDK's HTTP server; not the real service.
// Run from the project root: java stubs/server/VersionServer.java [port]  (default 8765)
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * POST/GET /version/list answers stubs/server/versions.json, or versionsBody when a test sets it;
 * GET /timestamp answers the server time; GET /files/NAME serves stubs/server/files/NAME, the
 * update file the list points at. Paths are relative to the working directory, the project root.
 */
public class VersionServer {
    public static final int DEFAULT_PORT = 8765;
    static final Path DIR = Paths.get("stubs", "server");

    private HttpServer server;
    public volatile String versionsBody;

    public static void main(String[] args) throws IOException {
        new VersionServer().start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/version/list", exchange ->
                send(exchange, "application/json", versionsBody != null ? versionsBody.getBytes(StandardCharsets.UTF_8)
                        : Files.readAllBytes(DIR.resolve("versions.json"))));
        server.createContext("/timestamp", exchange -> send(exchange, "application/json",
                ("{\"code\":0,\"msg\":\"ok\",\"data\":" + System.currentTimeMillis() + "}").getBytes(StandardCharsets.UTF_8)));
        server.createContext("/files/", exchange -> {
            Path file = DIR.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            if (!file.startsWith(DIR.resolve("files")) || !Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            send(exchange, "application/octet-stream", Files.readAllBytes(file));
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
