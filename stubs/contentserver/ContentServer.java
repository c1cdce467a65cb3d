// Stand-in for the app's content server (http://203.0.113.10/...): a small HTTP server on this
// machine that serves the data files under stubs/content. "$BASE" in a text file is replaced by
// the server's own address, so the image URLs in the feeds point back at it. Runs and tests point
// the app's setting (Constants.contentServer(), system property "content.server") at it.
package contentserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class ContentServer {
    private final HttpServer server;

    public ContentServer(File root) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            File file = new File(root, exchange.getRequestURI().getPath());
            byte[] body;
            int code = 200;
            if (file.isFile() && file.getCanonicalPath().startsWith(root.getCanonicalPath())) {
                body = Files.readAllBytes(file.toPath());
                String name = file.getName();
                if (name.endsWith(".json") || name.endsWith(".xml") || name.endsWith(".php")) {
                    body = new String(body, StandardCharsets.UTF_8).replace("$BASE", baseUrl()).getBytes(StandardCharsets.UTF_8);
                }
            } else {
                code = 404;
                body = new byte[0];
            }
            exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Starts the server and points the app's content setting at it. */
    public static ContentServer startForApp() throws IOException {
        ContentServer contentServer = new ContentServer(new File("stubs/content"));
        System.setProperty("content.server", contentServer.baseUrl());
        return contentServer;
    }

    public void stop() {
        server.stop(0);
    }
}
