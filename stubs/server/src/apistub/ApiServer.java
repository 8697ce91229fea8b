// A stand-in for the shop's API server: the app's paths on 127.0.0.1, JSON in and out, data from JSON files.
package apistub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Every call is a POST of a JSON object to one of the app's paths; the answer is a JSON object
 * with "status" "1" (done) or "0" (refused, with a "message"). An unknown path answers 404.
 * Each server reloads the data files, so the changes one run makes stay in that run.
 */
public final class ApiServer {

    public static final String DEFAULT_DATA = "stubs/server/data";

    private final HttpServer server;
    private final Map<String, Function<JsonObject, JsonObject>> routes = new HashMap<>();

    private ApiServer(int port, Path dataFolder) throws IOException {
        Store store = new Store(dataFolder);
        new AccountApi(store).addTo(routes);
        new CatalogApi(store).addTo(routes);
        new ContentApi(store).addTo(routes);
        new OrderApi(store).addTo(routes);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on 127.0.0.1 (port 0: a free port) with the default data folder. */
    public static ApiServer start(int port) {
        return start(port, Paths.get(DEFAULT_DATA));
    }

    public static ApiServer start(int port, Path dataFolder) {
        try {
            return new ApiServer(port, dataFolder);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Function<JsonObject, JsonObject> route = routes.get(exchange.getRequestURI().getPath());
        if (route == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] answer;
        int code = 200;
        try {
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            JsonElement request = body.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(body);
            answer = route.apply(request.getAsJsonObject()).toString().getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            answer = Store.refuse(String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }

    /** Arguments: [port, default 8080] [data folder, default stubs/server/data]. */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ApiServer server = start(port, Paths.get(args.length > 1 ? args[1] : DEFAULT_DATA));
        System.out.println("API server stand-in at http://127.0.0.1:" + server.port());
    }
}
