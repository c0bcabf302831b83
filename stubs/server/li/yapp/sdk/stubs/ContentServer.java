// STAND-IN: the app's content server can't be had; this small HTTP server on 127.0.0.1 serves its
// JSON content (app config, feeds) and pages from the files of a folder, GET path = file path;
// it keeps what the analytics data hub POSTs to its path, for tests to read. Another POST (a sent
// form) is answered like a GET of its path; its body is kept in lastPost.
package li.yapp.sdk.stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ContentServer implements AutoCloseable {
    private final HttpServer server;
    public volatile String lastPost;

    /** The bodies POSTed to the analytics path, as they arrived. */
    public final List<String> analytics = new CopyOnWriteArrayList<>();

    /** Serves the files under root on 127.0.0.1 at the port of baseUrl. */
    public ContentServer(Path root, String baseUrl) throws IOException {
        Path base = root.toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), URI.create(baseUrl).getPort()), 0);
        server.createContext("/", exchange -> {
            if (exchange.getRequestMethod().equals("POST")) {
                lastPost = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            }
            Path file = base.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            boolean found = file.startsWith(base) && Files.isRegularFile(file);
            byte[] body = found ? Files.readAllBytes(file) : "not found".getBytes();
            String name = file.getFileName() == null ? "" : file.getFileName().toString();
            exchange.getResponseHeaders().set("Content-Type",
                    name.endsWith(".json") ? "application/json; charset=utf-8"
                            : name.endsWith(".html") ? "text/html; charset=utf-8"
                            : name.endsWith(".png") ? "image/png" : "text/plain");
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        // the GPS check-in endpoint: GET checkin.json?latitude=..&longitude=.. checks the location
        // in at the spot that the folder's checkin.json names (title, latitude, longitude, radius in m)
        server.createContext("/checkin.json", exchange -> {
            String spot = Files.readString(base.resolve("checkin.json"));
            String query = exchange.getRequestURI().getRawQuery();
            double meters = distance(number(query, "latitude="), number(query, "longitude="),
                    number(spot, "\"latitude\"\\s*:\\s*"), number(spot, "\"longitude\"\\s*:\\s*"));
            double radius = number(spot, "\"radius\"\\s*:\\s*");
            Matcher title = Pattern.compile("\"title\"\\s*:\\s*\"([^\"]*)\"").matcher(spot);
            String name = title.find() ? title.group(1) : "the spot";
            byte[] body = (meters <= radius
                    ? "{\"checkedIn\": true, \"message\": \"Checked in at " + name + ".\"}"
                    : String.format("{\"checkedIn\": false, \"message\": \"You are %d m from %s: come within %d m to check in.\"}",
                            Math.round(meters), name, Math.round(radius))).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/analytics", exchange -> {
            analytics.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = "{}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** The number that follows the pattern key in text. */
    private static double number(String text, String key) {
        Matcher m = Pattern.compile(key + "(-?[0-9.]+)").matcher(text == null ? "" : text);
        if (!m.find()) throw new IllegalArgumentException("no " + key);
        return Double.parseDouble(m.group(1));
    }

    /** Great-circle distance in metres between two points given in degrees. */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** java stubs/server/li/yapp/sdk/stubs/ContentServer.java [folder] [base URL] */
    public static void main(String[] args) throws IOException {
        String folder = args.length > 0 ? args[0] : "stubs/content";
        String baseUrl = args.length > 1 ? args[1] : "http://127.0.0.1:8930/";
        new ContentServer(Paths.get(folder), baseUrl);
        System.out.println("content server: " + baseUrl + " serving " + folder);
    }
}
