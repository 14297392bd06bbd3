// Stand-in for the AWS IoT data plane (https://<account>-ats.iot.<region>.amazonaws.com, the device shadows that the app's IotDataClientFactory reads and writes with the AWS SDK's AWSIotDataClient): each device's shadow document kept in memory by thing name, GET/POST/DELETE /things/{name}/shadow with the service's merge of desired and reported, behind a TLS server on the loopback address that the SDK reaches as its HTTPS proxy (CONNECT).
package unnamed.cloud;

import com.amazonaws.regions.Regions;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * The IoT data plane as the app's shadow store (ThingShadowStore) uses it. The app builds its client with
 * AWSIotDataClient(credentials, new ClientConfiguration()) and setEndpoint(the device record's iotEndpoint); the
 * cloud stand-in hands out endpoint(region) as that endpoint. The SDK's own client configuration takes its HTTPS
 * proxy from the JVM's system properties (https.proxyHost, https.proxyPort, and http.nonProxyHosts for the hosts
 * it reaches directly); start() points them at this server, which ends TLS for the IoT data hosts with a
 * certificate for those names (made and trusted as S3StandIn's, S3StandIn.serverTls) and answers HTTP/1.1. A
 * tunnel asked for any other host is passed through to that host as it is. The loopback keeps going direct (the
 * JDK's own default list of hosts that need no proxy), so S3's and the cloud service's stand-ins are not touched,
 * and a proxy selector keeps the JVM's other HTTP clients going direct to every other host (HostSelector).
 *
 * A shadow exists once something wrote it: a camera reporting its state (report(), the run command's @shadow) or
 * the app's update. An update {"state":{"desired":{..},"reported":{..}}} merges each part into the document as
 * the service does: objects key by key, deeper objects recursively, a null value deletes its key, any other value
 * (arrays included) replaces it; each written leaf's time is kept in the metadata; "delta" is what desired asks
 * for that reported does not hold. A request with a "version" other than the document's fails (409). A failure
 * is an HTTP error status with {"code","message"} and x-amzn-ErrorType, as the service answers. Signatures are not
 * checked.
 */
public final class IotDataStandIn {
    /** The account's part of the IoT endpoint (CHOSEN: the service names each account's endpoint this way). */
    static final String ACCOUNT_PREFIX = "a1b2c3d4e5f6g7";

    private static ServerSocket server;
    private static SSLContext tls;
    private static final Set<String> hosts = new LinkedHashSet<>();
    /** The shadow documents by thing name. */
    private static final Map<String, Shadow> shadows = new LinkedHashMap<>();

    private IotDataStandIn() {
    }

    /** One thing's shadow: desired and reported state, the time each leaf was written, and the version. */
    static final class Shadow {
        JsonObject desired;
        JsonObject reported;
        JsonObject desiredMetadata;
        JsonObject reportedMetadata;
        long version;
    }

    /** A failed request: the HTTP status and the service's error type. */
    static final class Failure extends Exception {
        final int status;
        final String type;

        Failure(int status, String type, String message) {
            super(message);
            this.status = status;
            this.type = type;
        }
    }

    /** The IoT data endpoint of a region, as the device records hand it out (iotEndpoint). */
    public static String endpoint(String region) {
        return ACCOUNT_PREFIX + "-ats.iot." + region + ".amazonaws.com";
    }

    /**
     * Starts the server once and points the AWS SDK's proxy settings at it; accountRegions are the regions the
     * cloud service hands out besides the SDK's own. It must run before the JVM first uses TLS (the trust store is
     * read once).
     */
    public static synchronized void start(String... accountRegions) {
        if (server != null) return;
        try {
            for (String region : accountRegions) hosts.add(endpoint(region));
            for (Regions region : Regions.values()) hosts.add(endpoint(region.getName()));
            StringBuilder san = new StringBuilder();
            for (String host : hosts) san.append(san.length() == 0 ? "" : ",").append("dns:").append(host);
            tls = S3StandIn.serverTls(Files.createTempDirectory("iot-data-stand-in"), "iotdata", hosts.iterator().next(), san.toString());
            server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            ExecutorService pool = Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "iot-data-stand-in");
                thread.setDaemon(true);
                return thread;
            });
            pool.execute(() -> {
                while (true) {
                    try {
                        Socket socket = server.accept();
                        pool.execute(() -> tunnel(socket, pool));
                    } catch (IOException e) {
                        return;
                    }
                }
            });
            if (System.getProperty("http.nonProxyHosts") == null) {
                System.setProperty("http.nonProxyHosts", "localhost|127.*|[::1]|0.0.0.0|[::0]");
            }
            System.setProperty("https.proxyHost", InetAddress.getLoopbackAddress().getHostAddress());
            System.setProperty("https.proxyPort", String.valueOf(server.getLocalPort()));
            ProxySelector.setDefault(new HostSelector(ProxySelector.getDefault(), (InetSocketAddress) server.getLocalSocketAddress()));
        } catch (Exception e) {
            throw new IllegalStateException("The IoT data stand-in could not start: " + e, e);
        }
    }

    /**
     * Keeps the JVM's proxy selection (OkHttp, HttpURLConnection) as it was: the JDK's default selector reads
     * the same https.proxyHost property as the SDK, so it would send every other HTTPS host through this server
     * too; this selector sends only the IoT data hosts here and lets the rest go direct as before.
     */
    static final class HostSelector extends ProxySelector {
        private final ProxySelector previous;
        private final Proxy proxy;

        HostSelector(ProxySelector previous, InetSocketAddress address) {
            this.previous = previous;
            this.proxy = new Proxy(Proxy.Type.HTTP, address);
        }

        @Override
        public List<Proxy> select(URI uri) {
            if (uri.getHost() != null && hosts.contains(uri.getHost().toLowerCase())) return Collections.singletonList(proxy);
            List<Proxy> chosen = previous != null ? previous.select(uri) : Collections.singletonList(Proxy.NO_PROXY);
            for (Proxy one : chosen) {
                // The JDK's selector names the proxy unresolved, by the property's text and port.
                if (one.address() instanceof InetSocketAddress) {
                    InetSocketAddress at = (InetSocketAddress) one.address();
                    InetSocketAddress mine = (InetSocketAddress) proxy.address();
                    if (at.getPort() == mine.getPort() && at.getHostString().equals(mine.getAddress().getHostAddress())) {
                        return Collections.singletonList(Proxy.NO_PROXY);
                    }
                }
            }
            return chosen;
        }

        @Override
        public void connectFailed(URI uri, SocketAddress address, IOException e) {
            if (previous != null) previous.connectFailed(uri, address, e);
        }
    }

    /**
     * A camera reports its state (as a device publishes {"state":{"reported":..}} to its shadow's update topic):
     * reported is merged into the thing's shadow, which is made when there is none.
     */
    public static synchronized void report(String thingName, JsonObject reported) {
        JsonObject state = new JsonObject();
        state.add("reported", reported);
        JsonObject update = new JsonObject();
        update.add("state", state);
        try {
            update(thingName, update);
        } catch (Failure e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    /** The thing's shadow document as GET answers it, or null when it has none. */
    public static synchronized JsonObject shadow(String thingName) {
        Shadow shadow = shadows.get(thingName);
        return shadow == null ? null : document(shadow);
    }

    /** One proxy connection: the CONNECT request, then TLS and HTTP/1.1 for an IoT data host, or a plain relay. */
    private static void tunnel(Socket raw, ExecutorService pool) {
        try (Socket plain = raw) {
            InputStream in = plain.getInputStream();
            String first = ParticipantStandIn.readLine(in);
            String[] request = first == null ? new String[0] : first.split(" ");
            for (String header = ParticipantStandIn.readLine(in); header != null && !header.isEmpty(); header = ParticipantStandIn.readLine(in)) {
                // the proxy request's headers
            }
            OutputStream out = plain.getOutputStream();
            if (request.length < 2 || !request[0].equals("CONNECT")) {
                out.write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            int colon = request[1].lastIndexOf(':');
            String host = colon < 0 ? request[1] : request[1].substring(0, colon);
            int port = colon < 0 ? 443 : Integer.parseInt(request[1].substring(colon + 1));
            if (!hosts.contains(host.toLowerCase())) {
                relay(plain, host, port, pool);
                return;
            }
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            try (SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(plain, host, plain.getPort(), true)) {
                secure.setUseClientMode(false);
                serveHttp(secure.getInputStream(), secure.getOutputStream());
            }
        } catch (IOException | RuntimeException e) {
            // the client went away
        }
    }

    /** A tunnel to any other host: connected to it and relayed both ways, as if no proxy were there. */
    private static void relay(Socket client, String host, int port, ExecutorService pool) throws IOException {
        Socket target;
        try {
            target = new Socket(host, port);
        } catch (IOException e) {
            client.getOutputStream().write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            return;
        }
        try (Socket upstream = target) {
            client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            client.getOutputStream().flush();
            pool.execute(() -> {
                try {
                    client.getInputStream().transferTo(upstream.getOutputStream());
                    upstream.shutdownOutput();
                } catch (IOException e) {
                    // either side went away
                }
            });
            upstream.getInputStream().transferTo(client.getOutputStream());
        }
    }

    private static void serveHttp(InputStream in, OutputStream out) throws IOException {
        while (true) {
            String line = ParticipantStandIn.readLine(in);
            if (line == null || line.isEmpty()) return;
            String[] request = line.split(" ");
            Map<String, String> headers = new LinkedHashMap<>();
            for (String header = ParticipantStandIn.readLine(in); header != null && !header.isEmpty(); header = ParticipantStandIn.readLine(in)) {
                int colon = header.indexOf(':');
                if (colon > 0) headers.put(header.substring(0, colon).trim().toLowerCase(), header.substring(colon + 1).trim());
            }
            byte[] body = ParticipantStandIn.readBody(in, headers);
            int status = 200;
            String errorType = null;
            JsonObject reply;
            try {
                reply = handle(request[0], URI.create(request[1]), body);
            } catch (Failure failure) {
                status = failure.status;
                errorType = failure.type;
                reply = new JsonObject();
                reply.addProperty("code", failure.status);
                reply.addProperty("message", failure.getMessage());
            }
            byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
            StringBuilder head = new StringBuilder("HTTP/1.1 ").append(status).append(status == 200 ? " OK" : " Error").append("\r\n")
                    .append("Content-Type: application/json\r\nContent-Length: ").append(bytes.length).append("\r\n")
                    .append("x-amzn-RequestId: ").append(UUID.randomUUID()).append("\r\n");
            if (errorType != null) head.append("x-amzn-ErrorType: ").append(errorType).append("\r\n");
            out.write(head.append("\r\n").toString().getBytes(StandardCharsets.US_ASCII));
            out.write(bytes);
            out.flush();
        }
    }

    private static JsonObject handle(String method, URI uri, byte[] body) throws Failure {
        String path = uri.getPath();
        if (!path.startsWith("/things/") || !path.endsWith("/shadow")) {
            throw new Failure(404, "ResourceNotFoundException", "No such resource: " + path);
        }
        String thingName = path.substring("/things/".length(), path.length() - "/shadow".length());
        if (thingName.isEmpty() || thingName.contains("/")) throw new Failure(400, "InvalidRequestException", "Invalid thing name.");
        synchronized (IotDataStandIn.class) {
            switch (method) {
                case "GET": {
                    Shadow shadow = shadows.get(thingName);
                    if (shadow == null) throw new Failure(404, "ResourceNotFoundException", "No shadow exists with name: '" + thingName + "'");
                    return document(shadow);
                }
                case "POST": {
                    JsonElement json;
                    try {
                        json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                    } catch (RuntimeException e) {
                        throw new Failure(400, "InvalidRequestException", "Payload contains invalid json");
                    }
                    if (!json.isJsonObject()) throw new Failure(400, "InvalidRequestException", "Payload contains invalid json");
                    return update(thingName, json.getAsJsonObject());
                }
                case "DELETE": {
                    Shadow shadow = shadows.remove(thingName);
                    if (shadow == null) throw new Failure(404, "ResourceNotFoundException", "No shadow exists with name: '" + thingName + "'");
                    JsonObject reply = new JsonObject();
                    reply.addProperty("version", shadow.version);
                    reply.addProperty("timestamp", now());
                    return reply;
                }
                default:
                    throw new Failure(405, "MethodNotAllowedException", "Method " + method + " is not allowed.");
            }
        }
    }

    /** Merges an update document into the thing's shadow and answers the accepted state, as the service does. */
    private static JsonObject update(String thingName, JsonObject request) throws Failure {
        JsonElement state = request.get("state");
        if (state == null || !state.isJsonObject()) throw new Failure(400, "InvalidRequestException", "Missing required node: state");
        Shadow shadow = shadows.get(thingName);
        if (request.has("version") && !request.get("version").isJsonNull()
                && request.get("version").getAsLong() != (shadow == null ? 0 : shadow.version)) {
            throw new Failure(409, "ConflictException", "Version conflict");
        }
        if (shadow == null) shadow = new Shadow();
        long timestamp = now();
        JsonObject accepted = new JsonObject();
        JsonObject acceptedMetadata = new JsonObject();
        for (String part : new String[]{"desired", "reported"}) {
            JsonElement value = state.getAsJsonObject().get(part);
            if (value == null) continue;
            accepted.add(part, value);
            acceptedMetadata.add(part, stamps(value, timestamp));
            if (value.isJsonNull()) {
                if (part.equals("desired")) {
                    shadow.desired = null;
                    shadow.desiredMetadata = null;
                } else {
                    shadow.reported = null;
                    shadow.reportedMetadata = null;
                }
                continue;
            }
            if (!value.isJsonObject()) throw new Failure(400, "InvalidRequestException", "State node " + part + " must be an object");
            if (part.equals("desired")) {
                shadow.desired = merge(shadow.desired, value.getAsJsonObject());
                shadow.desiredMetadata = merge(shadow.desiredMetadata, stamps(value, timestamp).getAsJsonObject());
            } else {
                shadow.reported = merge(shadow.reported, value.getAsJsonObject());
                shadow.reportedMetadata = merge(shadow.reportedMetadata, stamps(value, timestamp).getAsJsonObject());
            }
        }
        shadow.version++;
        shadows.put(thingName, shadow);
        JsonObject reply = new JsonObject();
        reply.add("state", accepted);
        reply.add("metadata", acceptedMetadata);
        reply.addProperty("version", shadow.version);
        reply.addProperty("timestamp", timestamp);
        return reply;
    }

    /** The document GET answers: state (desired, reported, delta), metadata, version and timestamp. */
    private static JsonObject document(Shadow shadow) {
        JsonObject state = new JsonObject();
        JsonObject metadata = new JsonObject();
        if (shadow.desired != null) {
            state.add("desired", shadow.desired.deepCopy());
            metadata.add("desired", shadow.desiredMetadata.deepCopy());
        }
        if (shadow.reported != null) {
            state.add("reported", shadow.reported.deepCopy());
            metadata.add("reported", shadow.reportedMetadata.deepCopy());
        }
        JsonObject delta = shadow.desired == null ? null : delta(shadow.desired, shadow.reported);
        if (delta != null && delta.size() > 0) state.add("delta", delta);
        JsonObject document = new JsonObject();
        document.add("state", state);
        document.add("metadata", metadata);
        document.addProperty("version", shadow.version);
        document.addProperty("timestamp", now());
        return document;
    }

    /** Merges update into target (a copy): objects key by key and recursively, null deletes, other values replace. */
    private static JsonObject merge(JsonObject target, JsonObject update) {
        JsonObject merged = target == null ? new JsonObject() : target.deepCopy();
        for (Map.Entry<String, JsonElement> entry : update.entrySet()) {
            JsonElement value = entry.getValue();
            JsonElement current = merged.get(entry.getKey());
            if (value.isJsonNull()) {
                merged.remove(entry.getKey());
            } else if (value.isJsonObject() && current != null && current.isJsonObject()) {
                merged.add(entry.getKey(), merge(current.getAsJsonObject(), value.getAsJsonObject()));
            } else if (value.isJsonObject()) {
                merged.add(entry.getKey(), merge(null, value.getAsJsonObject()));
            } else {
                merged.add(entry.getKey(), value.deepCopy());
            }
        }
        return merged;
    }

    /** The metadata of a written value: each leaf's {"timestamp"}, objects key by key. */
    private static JsonElement stamps(JsonElement value, long timestamp) {
        if (value.isJsonObject()) {
            JsonObject stamps = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : value.getAsJsonObject().entrySet()) {
                stamps.add(entry.getKey(), entry.getValue().isJsonNull() ? JsonNull.INSTANCE : stamps(entry.getValue(), timestamp));
            }
            return stamps;
        }
        JsonObject stamp = new JsonObject();
        stamp.addProperty("timestamp", timestamp);
        return stamp;
    }

    /** What desired holds that reported does not (objects compared key by key, recursively); null when nothing. */
    private static JsonObject delta(JsonObject desired, JsonObject reported) {
        JsonObject delta = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : desired.entrySet()) {
            JsonElement want = entry.getValue();
            JsonElement have = reported == null ? null : reported.get(entry.getKey());
            if (want.isJsonObject() && have != null && have.isJsonObject()) {
                JsonObject inner = delta(want.getAsJsonObject(), have.getAsJsonObject());
                if (inner != null) delta.add(entry.getKey(), inner);
            } else if (!want.equals(have)) {
                delta.add(entry.getKey(), want.deepCopy());
            }
        }
        return delta.size() == 0 ? null : delta;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
