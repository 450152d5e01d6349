/*
 * Stand-in for the app's server (which can't be had): the splash key check and the offer wall.
 * Start from the project folder: java stubs/server/Server.java PORT  (listens on 127.0.0.1 only).
 * Data files are read on each request from the folder in -Dserver.dir (default stubs/server):
 * keys.txt (one listed key per line) and offers.json (the offer wall; relative offer urls are
 * made absolute with this server's address). Clicks are appended to clicks.log in that folder;
 * completions reported by postback are kept in memory.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.Instant;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class Server {
    static final Path DIR = Path.of(System.getProperty("server.dir", "stubs/server"));
    static final Set<String> DONE = ConcurrentHashMap.newKeySet();

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange, "http://127.0.0.1:" + port + "/");
            } finally {
                exchange.close();
            }
        });
        server.start();
        System.out.println("Listening on http://127.0.0.1:" + port + "/");
    }

    static void handle(HttpExchange exchange, String base) throws IOException {
        String offerId = param(exchange, "offer_id");
        boolean hasId = offerId != null && offerId.matches("\\d+");
        switch (exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath()) {
            case "GET /admindir/activity.php" -> {
                String key = param(exchange, "key_token");
                boolean listed = Files.readAllLines(DIR.resolve("keys.txt")).stream()
                        .map(String::trim).anyMatch(k -> !k.isEmpty() && k.equals(key));
                send(exchange, 200, "{\"id\":\"" + (listed ? 1 : 0) + "\"}");
            }
            case "GET /offerwall/offers" -> {
                String offers = Files.readString(DIR.resolve("offers.json"));
                send(exchange, 200, offers.replaceAll("(\"url\"\\s*:\\s*\")(?!https?:)", "$1" + base));
            }
            case "GET /offerwall/click" -> {
                if (hasId) {
                    Files.writeString(DIR.resolve("clicks.log"), Instant.now() + " " + offerId + "\n",
                            StandardOpenOption.CREATE, StandardOpenOption.APPEND);
                }
                send(exchange, hasId ? 200 : 400, "{}");
            }
            case "GET /offerwall/postback" -> {
                if (hasId) {
                    DONE.add(offerId);
                }
                send(exchange, hasId ? 200 : 400, "{}");
            }
            case "GET /offerwall/status" ->
                    send(exchange, hasId ? 200 : 400, hasId ? "{\"done\":" + DONE.contains(offerId) + "}" : "{}");
            default -> send(exchange, 404, "{}");
        }
    }

    static String param(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2 && URLDecoder.decode(kv[0], StandardCharsets.UTF_8).equals(name)) {
                return URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
