// STAND-IN: the app's content server can't be had; this small HTTP server on 127.0.0.1 serves its
// JSON content (app config, feeds) and pages from the files of a folder, GET path = file path.
// A POST (a sent form) is answered like a GET of its path; its body is kept in lastPost.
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

public final class ContentServer implements AutoCloseable {
    private final HttpServer server;
    public volatile String lastPost;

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
        server.start();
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
