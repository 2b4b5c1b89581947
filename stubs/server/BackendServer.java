// Stand-in for the app's backend (the hosts in APIURL, which can't be had here): a small HTTP server
// on 127.0.0.1 that answers each request path from a file in a data folder named at its start, and
// records every request it got. It holds no content of its own: what it serves is what the caller
// put in the data folder.
//
// Path -> file, GET and POST alike: "/api/user/center" is answered from DATA/api/user/center.json
// (or from DATA/api/user/center itself when that file exists, e.g. an image or a zip). A path with
// no file gets HTTP 404 and the envelope {"errorCode":"0","errorMsg":"no data file for <path>","result":null}.
//
// Start: java -cp target/classes server.BackendServer DATA_FOLDER [PORT]   (PORT 0 or none: a free one)
// It prints its base URL; point the app at it through APIURL.hosts / the sp_api_host preference.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;

public final class BackendServer implements Closeable {

    private final Path dataDir;
    private final HttpServer server;
    private final List<RecordedRequest> requests = Collections.synchronizedList(new ArrayList<>());

    private BackendServer(Path dataDir, HttpServer server) {
        this.dataDir = dataDir;
        this.server = server;
    }

    /**
     * Starts on 127.0.0.1 at the given port (0: a free one).
     */
    public static BackendServer start(File dataDir, int port) throws IOException {
        HttpServer httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer backend = new BackendServer(dataDir.toPath().toAbsolutePath().normalize(), httpServer);
        httpServer.createContext("/", backend::handle);
        httpServer.setExecutor(Executors.newCachedThreadPool());
        httpServer.start();
        return backend;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /**
     * "http://127.0.0.1:PORT/", the form of an APIURL.hosts entry.
     */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /**
     * Every request got so far, in order.
     */
    public List<RecordedRequest> getRequests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    @Override
    public void close() {
        server.stop(0);
        ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body = readAll(exchange.getRequestBody());
            requests.add(new RecordedRequest(exchange, path, body));

            Path file = fileFor(path);
            if (file == null) {
                String envelope = "{\"errorCode\":\"0\",\"errorMsg\":\"no data file for " + path.replace("\"", "\\\"") + "\",\"result\":null}";
                send(exchange, 404, "application/json; charset=UTF-8", envelope.getBytes(StandardCharsets.UTF_8));
            } else {
                String type = file.getFileName().toString().endsWith(".json") ? "application/json; charset=UTF-8" : contentType(file);
                send(exchange, 200, type, Files.readAllBytes(file));
            }
        } finally {
            exchange.close();
        }
    }

    private Path fileFor(String path) {
        String relative = path.startsWith("/") ? path.substring(1) : path;
        if (relative.isEmpty()) {
            return null;
        }
        for (Path candidate : new Path[]{dataDir.resolve(relative).normalize(), dataDir.resolve(relative + ".json").normalize()}) {
            if (candidate.startsWith(dataDir) && Files.isRegularFile(candidate)) {
                return candidate;
            }
        }
        return null;
    }

    private static String contentType(Path file) {
        try {
            String type = Files.probeContentType(file);
            return type != null ? type : "application/octet-stream";
        } catch (IOException e) {
            return "application/octet-stream";
        }
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static Map<String, String> parseForm(String encoded) {
        Map<String, String> form = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return form;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    /**
     * One request as the server got it.
     */
    public static final class RecordedRequest {
        public final String method;
        public final String path;
        /** The raw query string, or null. */
        public final String query;
        /** The query parameters, decoded. */
        public final Map<String, String> queryParams;
        /** Header names in lower case; each with its values. */
        public final Map<String, List<String>> headers;
        /** The body as text (a JSON body is here as sent). */
        public final String body;
        /** The decoded fields of a form body (application/x-www-form-urlencoded), else empty. */
        public final Map<String, String> form;

        RecordedRequest(HttpExchange exchange, String path, byte[] body) {
            this.method = exchange.getRequestMethod();
            this.path = path;
            this.query = exchange.getRequestURI().getRawQuery();
            this.queryParams = parseForm(query);
            Map<String, List<String>> names = new TreeMap<>();
            exchange.getRequestHeaders().forEach((name, values) -> names.put(name.toLowerCase(), new ArrayList<>(values)));
            this.headers = names;
            this.body = new String(body, StandardCharsets.UTF_8);
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            this.form = contentType != null && contentType.startsWith("application/x-www-form-urlencoded")
                    ? parseForm(this.body) : new LinkedHashMap<>();
        }

        /** The first value of a header, or null. */
        public String header(String name) {
            List<String> values = headers.get(name.toLowerCase());
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        @Override
        public String toString() {
            return method + " " + path + (query != null ? "?" + query : "") + " " + body;
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: server.BackendServer DATA_FOLDER [PORT]");
            System.exit(2);
        }
        BackendServer backend = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        Runtime.getRuntime().addShutdownHook(new Thread(backend::close));
        System.out.println("backend stand-in serving " + backend.dataDir + " at " + backend.getBaseUrl());
    }
}
