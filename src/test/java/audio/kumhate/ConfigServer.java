/*
 * Test helper that starts a JDK HttpServer on a free loopback port. It serves files under a root
 * folder by request path and sets the nubecita.base system property to its address. Closing stops
 * the server and sets the property back to the port-1 address the tests use when no server is
 * wanted.
 */
package audio.kumhate;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Serves the files under a folder on 127.0.0.1, as the remote config server would, and points the
 * start screen's config reader at it.
 */
public class ConfigServer implements AutoCloseable {
    private final HttpServer server;

    public ConfigServer(final File root) throws IOException {
        // Port 0 lets the system pick a free port, and the second 0 keeps the default backlog.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            File file = new File(root, exchange.getRequestURI().getPath());
            // A missing path or a folder answers 404 with no body.
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            // In HttpServer, length -1 means no body, so an empty file also answers with none.
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("nubecita.base", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @Override
    public void close() {
        server.stop(0);
        System.setProperty("nubecita.base", "http://127.0.0.1:1/");
    }
}
