// STAND-IN: the analytics SDK's servers (ir.dorravo: SDK config, sessions and events, attribution,
// re-attribution, crash reports) are the maker's and can't be had. This small server on loopback does
// their work for the SDK: it gives an install a user id when its first events arrive (and knows it
// by that id afterwards), works out each user's attribution (not attributed yet during the first
// seconds after the user came, attributed after), takes re-attribution tokens and crash reports, and
// logs every request with whether it carries the SDK's signature header. The SDK is pointed at it by
// the manifest meta-data metrix_serverUrl, or the system property of that name.
//
// Run: java -cp <gson jar> stubs/metrix/standin/metrix/MetrixStandInServer.java [port]
// (from the top folder; port 8719, the manifest's, by default).
package standin.metrix;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MetrixStandInServer implements Closeable {
    /** One request as it came, with the answer it got. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String query;
        public final Map<String, String> headers;
        public final String body;
        public String answer;

        Request(String method, String path, String query, Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }
    }

    private static final Pattern EVENTS = Pattern.compile("/apps/[^/]+/events");
    private static final Pattern USER_CALL = Pattern.compile("/apps/[^/]+/users/([^/]*)/(attribution|re-attribution)");

    private final HttpServer server;
    private final long attributionDelayMillis;
    /** Each user id given, with the time it was given. */
    private final Map<String, Long> users = new ConcurrentHashMap<>();
    private final BlockingQueue<Request> requests = new LinkedBlockingQueue<>();

    public MetrixStandInServer(int port, long attributionDelayMillis) throws IOException {
        this.attributionDelayMillis = attributionDelayMillis;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The next request whose path ends with pathEnd, or null if none came within the time. */
    public Request take(String pathEnd, long seconds) throws InterruptedException {
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds);
        while (true) {
            Request request = requests.poll(deadline - System.nanoTime(), TimeUnit.NANOSECONDS);
            if (request == null || request.path.endsWith(pathEnd)) {
                return request;
            }
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> headers = new HashMap<>();
        exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(), String.join(",", values)));
        Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                exchange.getRequestURI().getRawQuery(), headers,
                new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        StringBuilder detail = new StringBuilder();
        int status = 200;
        Matcher userCall = USER_CALL.matcher(request.path);
        if (request.path.equals("/config/sdk-config")) {
            request.answer = "{\"sentryDSN\":\"stand-in-key\"}";
        } else if (EVENTS.matcher(request.path).matches() && request.method.equals("POST")) {
            request.answer = events(request.body, detail);
        } else if (userCall.matches() && users.containsKey(userCall.group(1))) {
            boolean attribution = userCall.group(2).equals("attribution");
            detail.append("user ").append(userCall.group(1));
            request.answer = attribution ? "{\"attributionStatus\":\"" + attributionStatus(userCall.group(1)) + "\"}" : "{}";
            if (!attribution) {
                detail.append(", ").append(request.query);
            }
        } else if (request.path.equals("/api/6/store/") && request.method.equals("POST")) {
            String id = UUID.randomUUID().toString().replace("-", "");
            exchange.getResponseHeaders().add("X-Sentry-ID", id);
            request.answer = "{\"id\":\"" + id + "\"}";
        } else {
            status = 404;
            request.answer = "{}";
        }
        System.out.println(request.method + " " + request.path + (request.query == null ? "" : "?" + request.query)
                + (headers.containsKey("authorization") ? " [signature: " + headers.get("authorization") + "]" : " [unsigned]")
                + " -> " + status + " " + request.answer + (detail.length() == 0 ? "" : "  (" + detail + ")"));
        byte[] bytes = request.answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        requests.add(request);
    }

    /** Takes a parcel of events: a user id the server does not know (or none) gets a new one. */
    private String events(String body, StringBuilder detail) {
        JsonObject parcel = JsonParser.parseString(body).getAsJsonObject();
        String userId = parcel.has("userId") ? parcel.get("userId").getAsString() : "";
        if (!users.containsKey(userId)) {
            userId = UUID.randomUUID().toString();
            users.put(userId, System.currentTimeMillis());
            detail.append("new ");
        }
        detail.append("user ").append(userId);
        for (JsonElement element : parcel.getAsJsonArray("events")) {
            JsonObject event = element.getAsJsonObject();
            detail.append("; ").append(event.get("type").getAsString())
                    .append(" of session ").append(event.get("sessionNum").getAsInt())
                    .append(" on ").append(event.getAsJsonObject("connectionType").get("name").getAsString());
        }
        return "{\"userId\":\"" + userId + "\"}";
    }

    private String attributionStatus(String userId) {
        return System.currentTimeMillis() - users.get(userId) < attributionDelayMillis ? "NOT_ATTRIBUTED_YET" : "ATTRIBUTED";
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8719;
        MetrixStandInServer server = new MetrixStandInServer(port, TimeUnit.SECONDS.toMillis(5));
        System.out.println("Metrix stand-in listening on " + server.getUrl());
    }
}
