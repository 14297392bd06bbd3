// Stand-in for the app's cloud service (accounts, devices and binding, sharing, events, stories, community, collections, support, AI chat lists, cloud services) and the A4x API it hands a token for: a plain in-memory store behind an HTTP server (the JDK's com.sun.net.httpserver) on 127.0.0.1 with an ephemeral port.
package unnamed.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The service the app's API clients (UserApiClient, DeviceApi, SharingApi, EventApiService,
 * CommunityApi, MomentApi, CloudServiceApi, UserSettingsApi, the story, snapshot, support and A4x
 * requests) send to, as one in-memory store that starts empty: a sign-in issues the token that
 * later calls carry (Authorization: Bearer, as StoryAuthenticationHandler sends it; the A4x API's
 * token, from GET addx/token/v2, is sent bare), a bound device is then listed, a changed nickname is
 * read back. Each reply has the keys of the class the code parses it into; a failure is an HTTP
 * error status with {"code": ApiResultCode value, "message"} (A4x failures also carry A4x's
 * {"result", "msg"}).
 *
 * What a camera makes comes in through the run command's host lines (its product with @camera, its events with
 * @event, its pictures, recordings and snapshots through S3StandIn) and is kept here. What the operator or an
 * outside service makes (the cloud-service plans and their campaigns, gift cards and activation codes, stories and
 * their milestones, the moment tag tree and tag configurations, recaps, the blog, activities, a vendor's sign-in
 * codes, cameras' express instructions) comes in through operator() (the run command's "@operator KIND {json}") and
 * is kept in the store; nothing
 * is paid for. The AI chat is AiChatStandIn's, which answers with a text made from the question. What is in neither
 * is never made up. A camera's own step, registering itself with the user's account (POST
 * v1/device/0/v2, optionally with an A4x bind code), is what tests send in its place.
 *
 * All the app's endpoint settings (localEndpoint, localEndpointV2, localApiEndpointV2,
 * centralEndpoint, centralEndpointV2) point at the one base URL that start() returns. The code puts
 * the user's region before the host ("http://us-" + host, UrlUtils.applySubdomain); such names have
 * no address on this machine, so while the stand-in runs, a proxy selector sends the requests for
 * "<prefix>-<its host>:<its port>" to it (it reads the path of the absolute request URI) and leaves
 * every other URL to the selector that was there before.
 */
public final class CloudServiceStandIn {
    /** How long an issued token stays valid. */
    static final long TOKEN_LIFETIME_SECONDS = 24 * 3600;
    /** How long a sharing code can be redeemed. */
    static final long SHARE_CODE_LIFETIME_MILLIS = 10 * 60 * 1000;
    /** The bucket (S3StandIn) that cameras upload their continuous recordings to: the device records' motion bucket. */
    static final String RECORDINGS_BUCKET = "cvr-recordings";
    /** How long an A4x WebRTC ticket lets the camera take to join, and a call to wait, in seconds. */
    static final long WEBRTC_JOIN_TIMEOUT_SECONDS = 8;
    static final long WEBRTC_TIMEOUT_SECONDS = 10;
    /** The bucket (S3StandIn) that cameras put their snapshots in (device/snapshot reads the latest). */
    static final String SNAPSHOTS_BUCKET = "device-snapshots";
    /** How long a pair key (v1/addDevice/pairKey) can bind a device. */
    static final long PAIR_KEY_LIFETIME_MILLIS = 10 * 60 * 1000;

    private static HttpServer server;
    private static ExecutorService executor;
    private static ProxySelector previousSelector;
    private static Store store;

    private CloudServiceStandIn() {
    }

    /** Starts the service on 127.0.0.1 with a free port and returns its base URL ("http://localhost:port"). */
    public static synchronized String start() {
        if (server != null) {
            return store.baseUrl;
        }
        // S3 (S3StandIn) first: the AWS SDK must find it in its regions before it first reads them. "us" is the
        // region the tests and the examples sign in with, which device records hand out as the device's region.
        S3StandIn.start("us");
        // Amazon Connect's participant service (ParticipantStandIn), where a chat goes on once its contact is open here.
        ParticipantStandIn.start("us");
        // The IoT data plane (IotDataStandIn), where the devices' shadows are: device records hand out its endpoint.
        IotDataStandIn.start("us");
        try {
            HttpServer created = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            InetSocketAddress address = created.getAddress();
            // The loopback's name ("localhost"): a region-prefixed form of it ("us-localhost") is a
            // host name that URI parsers (and OkHttp's proxy lookup) accept, unlike "us-127.0.0.1".
            String host = InetAddress.getLoopbackAddress().getHostName();
            Store fresh = new Store("http://" + host + ":" + address.getPort());
            created.createContext("/", exchange -> serve(fresh, exchange));
            created.createContext("/files/", exchange -> serveFile(fresh, exchange));
            created.createContext("/moments/files/", exchange -> serveShared(fresh, exchange));
            created.createContext("/share/", exchange -> serveShared(fresh, exchange));
            ExecutorService pool = Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "cloud-stand-in");
                thread.setDaemon(true);
                return thread;
            });
            created.setExecutor(pool);
            created.start();
            previousSelector = ProxySelector.getDefault();
            ProxySelector.setDefault(new RegionHostSelector(previousSelector, host, address));
            server = created;
            executor = pool;
            store = fresh;
            return fresh.baseUrl;
        } catch (IOException e) {
            throw new IllegalStateException("The cloud service stand-in could not start: " + e.getMessage(), e);
        }
    }

    /** Stops the service; its store is dropped and the earlier proxy selector comes back. */
    public static synchronized void stop() {
        if (server == null) {
            return;
        }
        server.stop(0);
        executor.shutdownNow();
        ProxySelector.setDefault(previousSelector);
        server = null;
        executor = null;
        previousSelector = null;
        store = null;
    }

    /**
     * An event a camera reported (the run command's @event line), ListEventItem's keys: alertTime (ms) is
     * required; serialNumber and region are the device's, alarmId (the id events are collected and linked by)
     * is "<serial number>-<alertTime>" when the camera names none. A later event at the same time replaces it.
     */
    public static void reportEvent(String serialNumber, JsonObject event) {
        Store store = CloudServiceStandIn.store;
        if (store == null) throw new IllegalStateException("The cloud service stand-in is not running.");
        synchronized (store) {
            Device device = null;
            for (Device candidate : store.devices.values()) {
                if (candidate.serialNumber.equals(serialNumber)) device = candidate;
            }
            if (device == null) throw new IllegalArgumentException("No device " + serialNumber + " is bound.");
            if (!event.has("alertTime") || !event.get("alertTime").isJsonPrimitive()) {
                throw new IllegalArgumentException("An event needs its alertTime (ms).");
            }
            JsonObject kept = event.deepCopy();
            long alertTime = kept.get("alertTime").getAsLong();
            Account owner = store.byId(device.ownerId);
            kept.addProperty("serialNumber", serialNumber);
            kept.addProperty("region", owner == null || owner.region == null ? "" : owner.region);
            if (!kept.has("alarmId")) kept.addProperty("alarmId", serialNumber + "-" + alertTime);
            device.events.put(alertTime, kept);
        }
    }

    /**
     * What the operator (or an outside service) puts in the store, from the run command's "@operator KIND {json}": a
     * KIND (Store.OPERATOR_KINDS) item, kept in order; the routes of that kind read it (a later item with the same key
     * stands before an earlier one).
     */
    public static synchronized void operator(String kind, JsonObject item) {
        start();
        synchronized (store) {
            if (!Store.OPERATOR_KINDS.contains(kind)) throw new IllegalArgumentException("unknown kind " + kind + ", not one of " + Store.OPERATOR_KINDS);
            store.operator.computeIfAbsent(kind, k -> new ArrayList<>()).add(0, item.deepCopy());
        }
    }

    /** Sends "<prefix>-host:port" (a region-prefixed endpoint) to the stand-in; every other URL as before. */
    static final class RegionHostSelector extends ProxySelector {
        private final ProxySelector previous;
        private final String suffix;
        private final Proxy proxy;

        RegionHostSelector(ProxySelector previous, String host, InetSocketAddress address) {
            this.previous = previous;
            this.suffix = "-" + host + ":" + address.getPort();
            this.proxy = new Proxy(Proxy.Type.HTTP, address);
        }

        @Override
        public List<Proxy> select(URI uri) {
            String authority = uri.getRawAuthority();
            if ("http".equalsIgnoreCase(uri.getScheme()) && authority != null && authority.endsWith(suffix)
                    && authority.length() > suffix.length()) {
                return Collections.singletonList(proxy);
            }
            return previous != null ? previous.select(uri) : Collections.singletonList(Proxy.NO_PROXY);
        }

        @Override
        public void connectFailed(URI uri, SocketAddress address, IOException e) {
            if (previous != null) {
                previous.connectFailed(uri, address, e);
            }
        }
    }

    /** A failed request: the HTTP status and the ApiResultCode value the reply carries. */
    static class Failure extends Exception {
        final int status;
        final int code;

        Failure(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** A failure of the A4x API: its reply also carries the code and message as A4x's {"result", "msg"}. */
    static final class A4xFailure extends Failure {
        A4xFailure(int status, int code, String message) {
            super(status, code, message);
        }
    }

    // ApiResultCode values the replies use.
    static final int INVALID_PARAM = 1;
    static final int USER_NOT_EXISTS = 2;
    static final int EMAIL_ALREADY_EXISTS = 4;
    static final int USER_PWD_NOT_MATCH = 5;
    static final int ACTION_NOT_SUPPORT = 6;
    static final int DEVICE_REGISTERED_TO_ANOTHER = 12;
    static final int DEVICE_NOT_EXISTS = 13;
    static final int DEVICE_USER_NOT_MATCH = 14;
    static final int DEVICE_REGISTERED_TO_THIS_USER = 28;
    static final int DEVICE_ALREADY_SHARED = 29;
    static final int DEVICE_CANNOT_SHARE_TO_OWNER = 30;
    static final int USER_TARGET_NOT_EXISTS = 31;
    static final int SHARING_NOT_EXISTS = 43;
    static final int TOKEN_EXPIRED = 113;
    static final int REFRESH_TOKEN_NOT_MATCH = 117;
    static final int USER_HAS_NEVER_LOGIN = 128;
    static final int INVALID_VERIFY_CODE = 171;
    static final int INVALID_NICKNAME = 187;
    static final int SERVICE_TYPE_INVALID = 136;
    static final int DEVICE_EVENT_NOT_EXISTS = 61;
    static final int SSO_INVALID_CODE = 162;
    static final int SSO_INVALID_REDIRECT_URL = 163;
    static final int MOTION_CALL_TRIAL_HAS_BEGUN = 132;
    static final int COUPON_NOT_APPLICABLE = 159;
    static final int CAMPAIGN_USED = 176;
    static final int CAMPAIGN_EXPIRED = 177;
    /** How long a confirmed identity (POST users/identify) stays confirmed. */
    static final long IDENTITY_LIFETIME_MILLIS = 10 * 60 * 1000;

    private static void serve(Store store, HttpExchange exchange) throws IOException {
        int status;
        JsonElement reply;
        try {
            byte[] raw;
            try (InputStream in = exchange.getRequestBody()) {
                raw = in.readAllBytes();
            }
            // The AI chat's streamed answers, multipart uploads and audio (AiChatStandIn).
            if (AiChatStandIn.serves(store, exchange, raw)) return;
            String body = new String(raw, StandardCharsets.UTF_8);
            Request request = new Request(exchange, body);
            synchronized (store) {
                reply = store.handle(request);
            }
            status = 200;
        } catch (Failure failure) {
            status = failure.status;
            JsonObject error = new JsonObject();
            error.addProperty("code", failure.code);
            error.addProperty("message", failure.getMessage());
            if (failure instanceof A4xFailure) {
                error.addProperty("result", failure.code);
                error.addProperty("msg", failure.getMessage());
            }
            reply = error;
        } catch (RuntimeException e) {
            status = 500;
            JsonObject error = new JsonObject();
            error.addProperty("code", 9);
            error.addProperty("message", String.valueOf(e));
            reply = error;
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The file host behind the upload slots (client/uploadFile): PUT /files/<id>/<name> stores the body of a
     * slot handed out, GET gives it back and HEAD its length (404 when nothing was stored). No JSON: the bodies are the files.
     */
    private static void serveFile(Store store, HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        String method = exchange.getRequestMethod().toUpperCase();
        byte[] reply = new byte[0];
        int status;
        String type = null;
        try (InputStream in = exchange.getRequestBody()) {
            byte[] body = in.readAllBytes();
            synchronized (store) {
                if (!store.fileSlots.containsKey(path)) {
                    status = 404;
                } else if (method.equals("PUT")) {
                    store.files.put(path, body);
                    status = 200;
                } else if (method.equals("GET") || method.equals("HEAD")) {
                    byte[] file = store.files.get(path);
                    status = file == null ? 404 : 200;
                    if (file != null && method.equals("GET")) reply = file;
                    // A HEAD tells the file's length as its GET would (the server sends no body for it).
                    if (file != null && method.equals("HEAD")) exchange.getResponseHeaders().set("Content-Length", String.valueOf(file.length));
                    type = store.fileSlots.get(path);
                } else {
                    status = 405;
                }
            }
        }
        if (type != null) exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    /**
     * The URLs the service hands out for shared files: GET /moments/files/<fileKey> (a community post's file) gives
     * the file uploaded under that key (Store.fileOf), GET /share/<id>[/<name>] (a share link) the one file shared, or the
     * URLs of the files shared (text/uri-list) when there are several; 404 when nothing was uploaded under the key.
     */
    private static void serveShared(Store store, HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        byte[] reply = null;
        String type = "application/octet-stream";
        synchronized (store) {
            if (path.startsWith("/share/")) {
                JsonObject shared = store.shareLinks.get(path.substring(7).split("/")[0]);
                JsonArray list = shared == null ? new JsonArray() : shared.getAsJsonArray("fileList");
                if (list.size() == 1) {
                    reply = store.fileOf(list.get(0).getAsJsonObject().get("fileKey").getAsString());
                } else if (list.size() > 1) {
                    StringBuilder urls = new StringBuilder();
                    for (JsonElement file : list) urls.append(store.fileUrl(file.getAsJsonObject().get("fileKey").getAsString())).append("\r\n");
                    reply = urls.toString().getBytes(StandardCharsets.UTF_8);
                    type = "text/uri-list";
                }
            } else {
                reply = store.fileOf(URLDecoder.decode(path.substring("/moments/files/".length()), StandardCharsets.UTF_8));
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        // A HEAD tells the length as its GET would (the server sends no body, nor this header, for it).
        boolean head = exchange.getRequestMethod().equalsIgnoreCase("HEAD");
        if (reply != null && head) exchange.getResponseHeaders().set("Content-Length", String.valueOf(reply.length));
        exchange.sendResponseHeaders(reply == null ? 404 : 200, reply == null || head ? -1 : reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (reply != null && !head) out.write(reply);
        }
    }

    /** One request: method, path segments (without empty ones), query, bearer token and JSON body. */
    static final class Request {
        final String method;
        final String path;
        final String[] segments;
        final Map<String, String> query = new LinkedHashMap<>();
        final String token;
        /** The Authorization header as sent (the A4x API's token is sent bare). */
        final String authorization;
        final JsonObject body;
        /** The body as sent (an object, an array or a value), JsonNull when there is none. */
        final JsonElement json;

        Request(HttpExchange exchange, String text) throws Failure {
            method = exchange.getRequestMethod().toUpperCase();
            URI uri = exchange.getRequestURI();
            List<String> parts = new ArrayList<>();
            String rawPath = uri.getRawPath() == null ? "" : uri.getRawPath();
            for (String part : rawPath.split("/")) {
                if (!part.isEmpty()) {
                    parts.add(URLDecoder.decode(part, StandardCharsets.UTF_8));
                }
            }
            segments = parts.toArray(new String[0]);
            path = String.join("/", parts);
            String rawQuery = uri.getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = eq < 0 ? pair : pair.substring(0, eq);
                    String value = eq < 0 ? "" : pair.substring(eq + 1);
                    query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
                }
            }
            authorization = exchange.getRequestHeaders().getFirst("Authorization");
            token = authorization != null && authorization.regionMatches(true, 0, "Bearer ", 0, 7)
                    ? authorization.substring(7).trim() : null;
            if (text.isBlank()) {
                body = new JsonObject();
                json = com.google.gson.JsonNull.INSTANCE;
            } else {
                JsonElement parsed;
                try {
                    parsed = JsonParser.parseString(text);
                } catch (RuntimeException e) {
                    throw new Failure(400, INVALID_PARAM, "The body is not JSON.");
                }
                body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
                json = parsed;
            }
        }

        boolean is(String method, String path) {
            return this.method.equals(method) && this.path.equals(path);
        }

        /** path matches pattern, where "*" stands for any one segment. */
        boolean matches(String method, String pattern) {
            if (!this.method.equals(method)) {
                return false;
            }
            String[] wanted = pattern.split("/");
            if (wanted.length != segments.length) {
                return false;
            }
            for (int i = 0; i < wanted.length; i++) {
                if (!wanted[i].equals("*") && !wanted[i].equals(segments[i])) {
                    return false;
                }
            }
            return true;
        }

        /** The first of the body's keys that holds a non-null value, as text. */
        String text(String... keys) {
            for (String key : keys) {
                JsonElement value = body.get(key);
                if (value != null && !value.isJsonNull()) {
                    return value.isJsonPrimitive() ? value.getAsString() : value.toString();
                }
            }
            return null;
        }

        String required(String... keys) throws Failure {
            String value = text(keys);
            if (value == null || value.isEmpty()) {
                throw new Failure(400, INVALID_PARAM, keys[0] + " is missing.");
            }
            return value;
        }

        String param(String name) {
            return query.get(name);
        }
    }

    static final class Account {
        final int userId;
        final String username;
        String password;
        String region;
        String nickname;
        String email;
        String phone;
        String timezone;
        String address;
        String avatar;
        String token;
        long tokenIssuedAt;
        String refreshToken;
        /** What the user sent to support: feedback (FeedbackRequest) and page views (with their records). */
        final List<JsonObject> feedback = new ArrayList<>();
        final List<JsonObject> pageViews = new ArrayList<>();
        /** The user's AI chat conversations (PinnedConversation objects), oldest first. */
        final List<JsonObject> conversations = new ArrayList<>();
        /** The user's AI chat questions with their answers, oldest first, and the files uploaded to ask about, by id (AiChatStandIn). */
        final List<JsonObject> chatMessages = new ArrayList<>();
        final Map<String, JsonObject> chatFiles = new LinkedHashMap<>();
        /** Until when the user's identity is confirmed (POST users/identify), epoch ms. */
        long identifiedUntil;
        /** The notification settings the user stored, by their "key". */
        final Map<String, JsonObject> notificationSettings = new LinkedHashMap<>();
        /** The user's dynamic settings (UserDynamicSettings' keys), as the updates left them. */
        final JsonObject dynamicSettings = new JsonObject();
        /** What the user sent: e-mails (none goes out), NPS and rating reports, each with its createTime. */
        final List<JsonObject> emails = new ArrayList<>();
        final List<JsonObject> reports = new ArrayList<>();
        /** The AI reports the user sent (devices/event/aiReport) and the story settings (story/configUpdate). */
        final List<JsonObject> aiReports = new ArrayList<>();
        JsonObject storyConfig = new JsonObject();
        /** The vendor accounts joined to this one ("vendor:username"; mergeFacebookAccount). */
        final java.util.Set<String> vendorIds = new java.util.HashSet<>();
        /** The user's subscriptions (ServiceSubscription's keys) by subscriptionId, and coupons (the same keys, by the campaign that gave each). */
        final Map<String, JsonObject> subscriptions = new LinkedHashMap<>();
        final Map<String, JsonObject> coupons = new LinkedHashMap<>();
        /** The user's token for the A4x API (GET addx/token/v2), sent there as the bare Authorization value. */
        String a4xToken;
        /** The single sign-on codes issued to the user, each with its redirectUrl. */
        final Map<String, String> ssoCodes = new LinkedHashMap<>();
        /** The community users this user follows (POST community/follow), by userId; when the notifications were last marked read. */
        final java.util.Set<Integer> following = new java.util.LinkedHashSet<>();
        long notificationsReadAt;

        Account(int userId, String username) {
            this.userId = userId;
            this.username = username;
        }
    }

    static final class Device {
        final int id;
        final String serialNumber;
        final int ownerId;
        String name;
        String timezone;
        /** The time zone setting (UpdateDeviceTimeZoneRequest's keys), as the last POST gave it. */
        JsonObject timeZoneSetting = new JsonObject();
        final List<JsonObject> schedules = new ArrayList<>();
        /** The model the camera registered with (its registration's "modelNo"), or null. */
        String modelNo;
        /** The place the owner set (UpdateDeviceLocationRequest's awsPlaceId, awsPlaceRawJson, label), or {}. */
        JsonObject location = new JsonObject();
        /** The serial numbers the app linked to this device (DeviceLinkRequest's linkedSerialNumber). */
        final List<String> linkedSerialNumbers = new ArrayList<>();
        /** What the camera registered of its product, under RawDeviceInfo's names (PRODUCT_KEYS). */
        final JsonObject product = new JsonObject();
        /** The events the camera reported (@event), by alertTime (ms), as ListEventItem's JSON. */
        final java.util.TreeMap<Long, JsonObject> events = new java.util.TreeMap<>();

        Device(int id, String serialNumber, int ownerId) {
            this.id = id;
            this.serialNumber = serialNumber;
            this.ownerId = ownerId;
        }
    }

    static final class Sharing {
        final long id;
        final int deviceId;
        final int userId;
        final long createTime;
        boolean enabled = true;

        Sharing(long id, int deviceId, int userId, long createTime) {
            this.id = id;
            this.deviceId = deviceId;
            this.userId = userId;
            this.createTime = createTime;
        }
    }

    static final class ShareCode {
        final String code;
        final int deviceId;
        final long expiresAt;

        ShareCode(String code, int deviceId, long expiresAt) {
            this.code = code;
            this.deviceId = deviceId;
            this.expiresAt = expiresAt;
        }
    }

    /** A pair key handed to a user for binding the device with a serial number. */
    static final class PairKey {
        final String key;
        final String serialNumber;
        final int userId;
        final long expiresAt;

        PairKey(String key, String serialNumber, int userId, long expiresAt) {
            this.key = key;
            this.serialNumber = serialNumber;
            this.userId = userId;
            this.expiresAt = expiresAt;
        }
    }

    /** An A4x bind operation: the user's bind code, and the device that registered with it. */
    static final class BindOperation {
        final String operationId;
        final String bindCode;
        final int userId;
        Integer deviceId;

        BindOperation(String operationId, String bindCode, int userId) {
            this.operationId = operationId;
            this.bindCode = bindCode;
            this.userId = userId;
        }
    }

    static final class Post {
        final long key;
        final int ownerId;
        final long createTime;
        final JsonObject shared;
        final List<Comment> comments = new ArrayList<>();
        /** The users who like the post, and the reports of it (ReportCommunityCollectionRequest). */
        final java.util.Set<Integer> likedBy = new java.util.LinkedHashSet<>();
        /** Each like's notification key (from the comments' sequence) and time, by the user who likes. */
        final Map<Integer, long[]> likes = new LinkedHashMap<>();
        final List<JsonObject> reports = new ArrayList<>();
        /** The users who collected the post (post action "collect"). */
        final java.util.Set<Integer> collectedBy = new java.util.LinkedHashSet<>();

        Post(long key, int ownerId, long createTime, JsonObject shared) {
            this.key = key;
            this.ownerId = ownerId;
            this.createTime = createTime;
            this.shared = shared;
        }
    }

    static final class Comment {
        final long key;
        final int ownerId;
        final String parentId;
        final String content;
        final long createTime;
        /** The reports of the comment (POST community/comment/report). */
        final List<JsonObject> reports = new ArrayList<>();

        Comment(long key, int ownerId, String parentId, String content, long createTime) {
            this.key = key;
            this.ownerId = ownerId;
            this.parentId = parentId;
            this.content = content;
            this.createTime = createTime;
        }
    }

    /** A collection of events: its owner, the events (the devices' records) and its UserCollection JSON. */
    static final class Collected {
        final long id;
        final int ownerId;
        final List<JsonObject> events;
        final JsonObject info;

        Collected(long id, int ownerId, List<JsonObject> events, JsonObject info) {
            this.id = id;
            this.ownerId = ownerId;
            this.events = events;
            this.info = info;
        }
    }

    /** The service's state; every handler runs while holding its lock. */
    static final class Store {
        final String baseUrl;
        final SecureRandom random = new SecureRandom();
        final Map<String, Account> accounts = new LinkedHashMap<>();
        final Map<String, String> sentCodes = new LinkedHashMap<>();
        final Map<Integer, Device> devices = new LinkedHashMap<>();
        final Map<Long, Sharing> sharings = new LinkedHashMap<>();
        final Map<String, ShareCode> shareCodes = new LinkedHashMap<>();
        final List<Post> posts = new ArrayList<>();
        final Map<String, PairKey> pairKeys = new LinkedHashMap<>();
        /** A4x bind codes (device/getBindCode) by code, with the user they were issued to. */
        final Map<String, Integer> bindCodes = new LinkedHashMap<>();
        final Map<String, BindOperation> bindOperations = new LinkedHashMap<>();
        /** A4x share ids (device/getShareId) by id: the device another user may ask a share of, until it expires. */
        final Map<String, ShareCode> a4xShareIds = new LinkedHashMap<>();
        /** The client metrics reports (POST client/report), as sent, each with its createTime. */
        final List<JsonObject> metricsReports = new ArrayList<>();
        /** The links made for sharing files outside the app (moments/shareToThird), by id. */
        final Map<String, JsonObject> shareLinks = new LinkedHashMap<>();
        /**
         * The upload slots POST client/uploadFile hands out ("/files/<id>/<name>" -> content type) and the
         * bytes PUT to them (the upload URL is also the file's URL).
         */
        final Map<String, String> fileSlots = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        /** The users' collections of events (moments/collection/add), by id; each UserCollection's JSON with its owner and events. */
        final Map<Long, Collected> collections = new LinkedHashMap<>();
        long nextCollectionId = 1;
        /**
         * What the operator put in (operator(...)), by kind, the latest first: "plan" (CloudServiceInfo's keys, and
         * an optional "stage"), "campaign" {key, serviceKey, days[, planType, expireAt]}, "giftcard" {cardId, used},
         * "activation" {code, inUse, ...}; "vendor"
         * {vendor, code, username, region}: a code a vendor's sign-in gave for its account (username; a new account is in region);
         * "tag" (MomentsTagWithLevel's keys and parentId, 0 at the top), "tagconfig" {kind: "tag" or "collection", tagIds},
         * "recap" {username, recapUrl, aiRecapList}, "blog" (a blog record), "activity" (an activity, with the
         * countryCode, group and category it is for, each optional); "story" (a device's story, see storyOf);
         * "instruction" {serialNumber, instruction}: a device's express instruction, kept whole.
         */
        static final List<String> OPERATOR_KINDS = List.of("plan", "campaign", "giftcard", "activation", "vendor", "tag", "tagconfig", "recap", "blog",
                "activity", "story", "instruction");
        final Map<String, List<JsonObject>> operator = new LinkedHashMap<>();

        /** The operator's items of a kind, the latest first. */
        List<JsonObject> content(String kind) {
            return operator.getOrDefault(kind, List.of());
        }

        /** The latest operator item of the kind whose field holds the value, or null. */
        JsonObject item(String kind, String field, String value) {
            for (JsonObject item : content(kind)) {
                if (item.has(field) && item.get(field).getAsString().equals(value)) return item;
            }
            return null;
        }

        /** The tokens of deleted accounts, each good for the one logout that follows the deletion. */
        final java.util.Set<String> deletedTokens = new java.util.HashSet<>();
        /** The key this service signs its media tokens (user/jwtToken) with. */
        final byte[] mediaKey = new byte[32];
        int nextUserId = 1;
        int nextDeviceId = 1;
        long nextSharingId = 1;
        long nextPostKey = 1;
        long nextCommentKey = 1;
        /** The AI chat's conversation, message, task and file numbers (AiChatStandIn). */
        long nextChatKey = 1;

        Store(String baseUrl) {
            this.baseUrl = baseUrl;
            random.nextBytes(mediaKey);
        }

        JsonElement handle(Request r) throws Failure {
            // Accounts (UserApiClient, AccountRegisterTask, ChunkSenderLambda, LogoutCoroutine).
            if (r.is("POST", "users/login")) return login(r);
            if (r.is("POST", "users/send-code")) return sendCode(r);
            if (r.is("POST", "users/register")) return register(r);
            if (r.is("POST", "v1/auth/refreshtoken")) return refreshToken(r);
            if (r.is("GET", "users/account")) return account(r);
            if (r.is("PUT", "users/account")) return changeAccount(r);
            if (r.is("DELETE", "users/account")) return deleteAccount(r);
            if (r.is("POST", "v1/users/logout")) return logout(r);
            if (r.is("POST", "users/identify")) return identify(r);
            if (r.is("POST", "users/login/thirdparty")) return thirdPartyLogin(r);
            if (r.is("POST", "v1/users/mergeFacebookAccount")) return mergeFacebookAccount(r);
            if (r.is("GET", "v1/sso/code")) return ssoCode(r);
            if (r.is("GET", "users/notification/setting")) return notificationSetting(r);
            if (r.is("POST", "users/notification/setting")) return setNotificationSetting(r);
            if (r.is("GET", "users/dynamicSetting")) return dynamicSettings(r);
            if (r.is("POST", "users/dynamicSetting")) return setDynamicSettings(r);
            if (r.is("POST", "users/email/send")) return keep(r, caller(r).emails);
            if (r.is("POST", "users/report/nps") || r.is("POST", "users/report/rate")) return keep(r, caller(r).reports);
            if (r.is("GET", "v1/activity")) return listActivities(r);
            if (r.is("POST", "client/report")) return keep(r, metricsReports);
            // Storage (StsCredentialLoader, LogService): S3 credentials and the log bucket, both for S3StandIn.
            if (r.is("GET", "v1/sts/client")) return stsCredentials(r);
            if (r.is("GET", "users/logBucket")) return logBucket(r);
            if (r.is("GET", "cvrList")) return listRecordings(r);
            // Devices (ResumableTask's bind, DeviceApi, CoroutineStateMachine3).
            if (r.is("POST", "v1/device/0/v2")) return bindDevice(r);
            if (r.is("GET", "v1/device/0/v2")) return listDevices(r);
            if (r.matches("GET", "v1/device/*") && r.segments[2].matches("\\d+")) return getDevice(r);
            if (r.matches("PUT", "v1/device/*") && r.segments[2].matches("\\d+")) return updateDevice(r);
            if (r.matches("DELETE", "v1/device/*")) return unbindDevice(r);
            if (r.matches("GET", "v1/device/*/timezone")) return getTimeZone(r);
            if (r.matches("POST", "v1/device/*/timezone")) return setTimeZone(r);
            if (r.matches("GET", "v1/device/*/expressinstruction")) return expressInstruction(r);
            if (r.matches("GET", "v1/device/*/opendoorschedule")) return listSchedules(r);
            if (r.matches("POST", "v1/device/*/opendoorschedule")) return addSchedule(r);
            if (r.matches("DELETE", "v1/device/*/opendoorschedule")) return deleteSchedule(r);
            // Devices on the API2 endpoint (DeviceApi, DevicePlaceUpdate, SnapshotImageApi).
            if (r.is("GET", "devices")) return listDevices(r);
            if (r.matches("GET", "devices/*/basicInfo")) return basicInfo(r);
            if (r.matches("GET", "devices/*/location")) return getLocation(r);
            if (r.matches("PUT", "devices/*/location")) return setLocation(r);
            if (r.is("GET", "location/search-by-city")) return searchByCity(r);
            if (r.is("GET", "location/search-by-geometry")) return searchByGeometry(r);
            if (r.is("GET", "device/snapshot")) return snapshot(r);
            // Binding by pair key (DeviceApi, DeviceLinker).
            if (r.is("GET", "v1/addDevice/pairKey")) return pairKey(r);
            if (r.is("GET", "v1/addDevice/pairStatus")) return pairStatus(r);
            if (r.is("POST", "v1/addDevice/link")) return linkDevice(r);
            // The A4x API (UserApiClient.getA4xToken, A4xApi): its endpoint is this same service.
            if (r.is("GET", "addx/token/v2")) return a4xToken(r);
            if (r.is("POST", "device/getBindCode")) return a4xBindCode(r);
            if (r.is("POST", "device/queryDeviceBindCode")) return a4xBindOperation(r);
            if (r.is("POST", "device/checkDeviceBindStep")) return a4xBindStep(r);
            if (r.is("POST", "device/getShareId")) return a4xShareId(r);
            if (r.is("POST", "device/deactivatedevice")) return a4xDeactivate(r);
            if (r.is("POST", "device/undoshare") || r.is("POST", "device/undoshareself")) return a4xUndoShare(r);
            if (r.is("POST", "device/sharelist")) return a4xShareList(r);
            if (r.matches("POST", "v1/device/*/webrtc/ticket")) return webRtcTicket(r);
            if (r.matches("POST", "v1/device/*/webrtc/live")) return webRtcLiveTicket(r);
            // Events (EventApiService).
            if (r.matches("GET", "devices/*/events") || r.matches("GET", "devices/*/events/bydate/*")) return listEvents(r);
            // Sharing (DeviceApi, SharingApi).
            if (r.is("POST", "v1/sharings")) return shareByUsername(r);
            if (r.matches("GET", "v1/sharings/device/*")) return listSharings(r);
            if (r.matches("PUT", "v1/sharing/*")) return updateSharing(r);
            if (r.matches("DELETE", "v1/sharing/*")) return deleteSharing(r);
            if (r.is("GET", "v1/sharing/code")) return createShareCode(r);
            if (r.is("GET", "v1/sharing/codeInfo")) return shareCodeInfo(r);
            if (r.is("POST", "v1/sharing/code")) return redeemShareCode(r);
            // Community (CommunityApi, CommunityListRequest).
            if (r.is("POST", "moments/shareToCommunity")) return shareToCommunity(r);
            if (r.is("GET", "moments/community/list")) return listPosts(r);
            if (r.is("POST", "community/comment")) return commitComment(r);
            if (r.is("GET", "community/comment/list")) return listComments(r);
            if (r.is("POST", "moments/community/like")) return likePost(r);
            if (r.is("POST", "moments/community/report")) return reportPost(r);
            if (r.is("GET", "tagSummary")) return tagSummary(r);
            if (r.is("GET", "community/notification/list")) return notificationList(r);
            if (r.is("GET", "community/userList") || r.is("GET", "community/follow/list")) return followList(r);
            if (r.is("POST", "community/follow")) return follow(r);
            if (r.is("POST", "community/post/action")) return postAction(r);
            if (r.is("POST", "community/post/report") || r.is("POST", "community/comment/report")) return reportItems(r);
            if (r.is("POST", "community/notification/report")) return notificationsRead(r);
            // Moment tags and collections (MomentTagApi, TagConfigs, MomentApi, CollectionActions).
            if (r.is("GET", "moments/tagList")) return tagList(r);
            if (r.is("GET", "moments/tagConfig") || r.is("GET", "moments/collection/tagConfig")) return tagConfig(r);
            if (r.is("POST", "moments/collection/add")) return collect(r);
            if (r.is("GET", "moments/collection/list")) return listCollections(r);
            if (r.is("GET", "moments/collection/summary")) return collectionsSummary(r);
            if (r.is("POST", "moments/collection/delete") || r.is("POST", "moments/collection/publish")) return collectionAction(r);
            if (r.is("POST", "moments/shareToThird")) return shareToThird(r);
            if (r.is("GET", "moments/community/recapLink")) return recapLink(r);
            // Events, AI reports and stories (EventApiService, AiReportRequests, story requests).
            if (r.is("POST", "devices/event/aiReport")) return aiReport(r);
            if (r.is("GET", "devices/events/countByTime")) return eventCountByTime(r);
            if (r.matches("GET", "devices/*/events/counts")) return eventCounts(r);
            if (r.matches("DELETE", "devices/*/events") || r.matches("PATCH", "devices/*/events")) return deleteEvents(r);
            if (r.matches("GET", "devices/*/events/*")) return eventDetail(r);
            if (r.is("POST", "event/downloadLink")) return eventDownloadLink(r);
            if (r.is("GET", "story/history")) return storyHistory(r);
            if (r.is("GET", "user/jwtToken")) return jwtToken(r);
            if (r.is("GET", "story/detail")) return storyDetail(r);
            if (r.is("GET", "story/moments/list")) return storyMoments(r);
            if (r.is("GET", "story/moments/count") || r.is("GET", "story/moments/total")) return storyMomentCount(r);
            if (r.is("POST", "story/moments/add") || r.is("POST", "story/moments/delete")) return changeStoryMoments(r);
            if (r.is("GET", "story/milestone/tips")) return milestoneTips(r);
            if (r.is("POST", "story/milestone/forceSwitch") || r.is("POST", "story/milestone/confirm")) return switchMilestone(r);
            if (r.is("POST", "story/configUpdate")) return storyConfig(r);
            if (r.is("POST", "story/confirm")) return confirmStory(r);
            // AI chat messages (UserApiClient, ChatApi): the AI chat stand-in (AiChatStandIn).
            JsonElement chat = AiChatStandIn.handle(this, r);
            if (chat != null) return chat;
            // Support (FeedbackTask, CustomerTicketPageViewJob), AI chat (ConversationsRequestBuilder), blog (CloudServiceApi).
            if (r.is("POST", "customerTicket/feedback")) return feedback(r);
            if (r.is("POST", "customerTicket/pageView")) return pageView(r);
            if (r.is("POST", "customer-service/connect")) return connectContact(r);
            if (r.is("GET", "v1/ai/conversations")) return listConversations(r);
            if (r.is("GET", "client/blog/list")) return listBlogs(r);
            if (r.is("POST", "client/uploadFile")) return uploadSlot(r);
            // Cloud services and subscriptions (CloudServiceApi, SubscriptionRequestTask).
            if (r.is("GET", "services")) return listServices(r);
            if (r.matches("GET", "services/*")) return offered(plan(r.segments[1]).deepCopy());
            if (r.matches("GET", "services/*/cantrial")) return canTrial(r);
            if (r.is("POST", "subscriptions") || r.is("POST", "subscriptions/trial")) return subscribe(r);
            if (r.is("GET", "subscriptions")) return listSubscriptions(r);
            if (r.matches("GET", "subscriptions/*")) return getSubscription(r);
            if (r.is("POST", "data/list")) return listServiceData(r);
            if (r.is("GET", "coupon/giftcard")) return giftCard(r);
            if (r.is("GET", "activationCode")) return activationCode(r);
            if (r.matches("GET", "campaign/*")) return campaign(r);
            if (r.is("GET", "deviceCloudService")) return deviceCloudService(r);
            if (r.is("GET", "collectionStorage/space")) return collectionStorageSpace(r);
            if (r.is("POST", "google/receiptVerify") || r.is("POST", "apple/receiptVerify")) return verifyReceipt(r);
            throw new Failure(404, ACTION_NOT_SUPPORT, "The stand-in does not serve " + r.method + " /" + r.path + ".");
        }

        // ---- accounts ----

        String newToken() {
            byte[] bytes = new byte[24];
            random.nextBytes(bytes);
            StringBuilder text = new StringBuilder();
            for (byte b : bytes) {
                text.append(String.format("%02x", b));
            }
            return text.toString();
        }

        void issueTokens(Account account) {
            account.token = newToken();
            account.refreshToken = newToken();
            account.tokenIssuedAt = System.currentTimeMillis();
        }

        Account caller(Request r) throws Failure {
            if (r.token == null || r.token.isEmpty()) {
                throw new Failure(401, USER_HAS_NEVER_LOGIN, "No token was sent.");
            }
            for (Account account : accounts.values()) {
                if (r.token.equals(account.token)) {
                    if (System.currentTimeMillis() - account.tokenIssuedAt > TOKEN_LIFETIME_SECONDS * 1000) {
                        throw new Failure(401, TOKEN_EXPIRED, "The token has expired.");
                    }
                    return account;
                }
            }
            throw new Failure(401, TOKEN_EXPIRED, "The token is not valid.");
        }

        Account byId(int userId) {
            for (Account account : accounts.values()) {
                if (account.userId == userId) {
                    return account;
                }
            }
            return null;
        }

        Account create(String username, String password, String region) {
            Account account = new Account(nextUserId++, username);
            account.password = password;
            account.region = region;
            if (username.contains("@")) {
                account.email = username;
            }
            accounts.put(username, account);
            return account;
        }

        /** UserLoginResponse: the user, where their data lives, and the tokens. */
        JsonObject loginResponse(Account account) {
            JsonObject reply = new JsonObject();
            reply.addProperty("userId", account.userId);
            reply.addProperty("username", account.username);
            reply.addProperty("localEndpoint", baseUrl);
            reply.addProperty("region", account.region == null ? "" : account.region);
            reply.addProperty("iconBucket", "");
            if (account.avatar != null) reply.addProperty("icon", account.avatar);
            if (account.nickname != null) reply.addProperty("nickName", account.nickname);
            reply.addProperty("token", account.token);
            reply.addProperty("refreshToken", account.refreshToken);
            reply.addProperty("hasPassword", account.password != null);
            return reply;
        }

        /**
         * POST users/login, LoginRequest {email, password, region, token} -> UserLoginResponse. The
         * first sign-in of an address the store does not hold opens its account with that password.
         */
        JsonObject login(Request r) throws Failure {
            String email = r.required("email");
            if (r.text("password") == null) {
                return loginByCode(r, email);
            }
            String password = r.required("password");
            Account account = accounts.get(email);
            if (account == null) {
                account = create(email, password, r.text("region"));
            } else if (!password.equals(account.password)) {
                throw new Failure(401, USER_PWD_NOT_MATCH, "The password does not match.");
            }
            // A registered account (users/register names no region) is in the region of its first sign-in.
            if (account.region == null || account.region.isEmpty()) account.region = r.text("region");
            issueTokens(account);
            return loginResponse(account);
        }

        /**
         * POST users/login with no password, LoginRequest {email, region, token: the code}: signs in
         * (opening the account, without a password, on a first sign-in) when a code was sent to the
         * address before (no mail goes out, so the code itself can't be compared).
         */
        JsonObject loginByCode(Request r, String email) throws Failure {
            r.required("token");
            if (sentCodes.remove(email) == null) {
                throw new Failure(400, INVALID_VERIFY_CODE, "No code was sent to " + email + ".");
            }
            Account account = accounts.get(email);
            if (account == null) {
                account = create(email, null, r.text("region"));
            }
            if (account.region == null || account.region.isEmpty()) account.region = r.text("region");
            issueTokens(account);
            return loginResponse(account);
        }

        /**
         * POST users/identify, IdentifyUserRequest {code}: confirms the caller's identity when a code
         * was sent to the caller's address or phone -> IdentifyUserResponse {expireAt}.
         */
        JsonObject identify(Request r) throws Failure {
            Account me = caller(r);
            r.required("code");
            String target = null;
            for (String candidate : new String[] {me.email, me.phone, me.username}) {
                if (candidate != null && sentCodes.containsKey(candidate)) target = candidate;
            }
            if (target == null) {
                throw new Failure(400, INVALID_VERIFY_CODE, "No code was sent to this account.");
            }
            sentCodes.remove(target);
            me.identifiedUntil = System.currentTimeMillis() + IDENTITY_LIFETIME_MILLIS;
            JsonObject reply = new JsonObject();
            reply.addProperty("expireAt", me.identifiedUntil);
            return reply;
        }

        /** The vendor's code that the operator's "vendor" line gave (each good once, then taken), or null. */
        JsonObject vendorCode(String vendor, String code) {
            for (JsonObject item : content("vendor")) {
                if (item.get("vendor").getAsString().equalsIgnoreCase(vendor) && item.get("code").getAsString().equals(code)) {
                    operator.get("vendor").remove(item);
                    return item;
                }
            }
            return null;
        }

        /**
         * POST users/login/thirdparty, ThirdPartyLoginRequest {vendor, code, locale} -> UserLoginResponseV2: the account
         * the vendor gave the code for (the account joined to it, else the one of its user name, else a new one
         * without a password in the line's region) is signed in; a code the vendor did not give fails.
         */
        JsonObject thirdPartyLogin(Request r) throws Failure {
            String vendor = r.required("vendor");
            JsonObject given = vendorCode(vendor, r.required("code"));
            if (given == null) throw new Failure(401, SSO_INVALID_CODE, "The " + vendor + " code is not one " + vendor + " gave.");
            String username = given.get("username").getAsString();
            Account account = accounts.get(username);
            for (Account candidate : accounts.values()) {
                if (candidate.vendorIds.contains(vendor.toLowerCase() + ":" + username)) account = candidate;
            }
            if (account == null) account = create(username, null, given.has("region") ? given.get("region").getAsString() : null);
            issueTokens(account);
            return loginResponse(account);
        }

        /**
         * POST v1/users/mergeFacebookAccount (MergeRequest, the Flutter side's arguments: its "code" or "accessToken",
         * CHOSEN keys, is the code Facebook gave) -> MergeFacebookAccountResponse: the Facebook account is joined to the
         * caller's, which later Facebook sign-ins of it reach.
         */
        JsonObject mergeFacebookAccount(Request r) throws Failure {
            Account me = caller(r);
            JsonObject given = vendorCode("facebook", r.required("code", "accessToken"));
            if (given == null) throw new Failure(401, SSO_INVALID_CODE, "The code is not one Facebook gave.");
            me.vendorIds.add("facebook:" + given.get("username").getAsString());
            return loginResponse(me);
        }

        /** GET v1/sso/code?redirectUrl=.. -> GetSSOCodeResponse {code}: a sign-on code of the caller's for that page. */
        JsonObject ssoCode(Request r) throws Failure {
            Account me = caller(r);
            String redirectUrl = r.param("redirectUrl");
            if (redirectUrl == null || redirectUrl.isBlank()) {
                throw new Failure(400, SSO_INVALID_REDIRECT_URL, "redirectUrl is missing.");
            }
            String code = newToken();
            me.ssoCodes.put(code, redirectUrl);
            JsonObject reply = new JsonObject();
            reply.addProperty("code", code);
            return reply;
        }

        /**
         * GET users/notification/setting[?key=..] -> DeviceRecord {key, version, ...}: the setting the
         * caller stored under the key, or {key, version: 0} before any.
         */
        JsonObject notificationSetting(Request r) throws Failure {
            Account me = caller(r);
            String key = r.param("key") == null ? "" : r.param("key");
            JsonObject stored = me.notificationSettings.get(key);
            if (stored != null) return stored.deepCopy();
            JsonObject reply = new JsonObject();
            reply.addProperty("key", key);
            reply.addProperty("version", 0);
            return reply;
        }

        /** POST users/notification/setting {key, ...}: stores the setting under its key (version counts the updates). */
        JsonObject setNotificationSetting(Request r) throws Failure {
            Account me = caller(r);
            String key = r.text("key") == null ? "" : r.text("key");
            JsonObject stored = me.notificationSettings.get(key);
            JsonObject setting = r.body.deepCopy();
            setting.addProperty("key", key);
            if (!r.body.has("version")) setting.addProperty("version", stored == null ? 1 : stored.get("version").getAsLong() + 1);
            me.notificationSettings.put(key, setting);
            return setting.deepCopy();
        }

        /** GET users/dynamicSetting -> UserDynamicSettings: what the caller's updates set ({} before any). */
        JsonObject dynamicSettings(Request r) throws Failure {
            return caller(r).dynamicSettings.deepCopy();
        }

        /** POST users/dynamicSetting {key: value, ...}: each key given replaces the stored one. */
        JsonObject setDynamicSettings(Request r) throws Failure {
            Account me = caller(r);
            for (Map.Entry<String, JsonElement> entry : r.body.entrySet()) {
                me.dynamicSettings.add(entry.getKey(), entry.getValue().deepCopy());
            }
            return me.dynamicSettings.deepCopy();
        }

        /** Keeps the request's body (with its createTime) in the list -> {}. */
        static JsonObject keep(Request r, List<JsonObject> list) {
            JsonObject record = r.body.deepCopy();
            record.addProperty("createTime", System.currentTimeMillis());
            list.add(record);
            return new JsonObject();
        }

        /**
         * GET v1/activity?countryCode=..&group=..&locale=..&offset=..&limit=..&category=.. ->
         * TimestampedItems {items, timestamp}: the operator's activities for the country, group and category
         * asked (an activity that names none of them is for all), in the order put in, from offset, limit of them.
         */
        JsonObject listActivities(Request r) throws Failure {
            caller(r);
            int offset, limit;
            try {
                offset = r.param("offset") == null ? 0 : Math.max(0, Integer.parseInt(r.param("offset")));
                limit = r.param("limit") == null ? 20 : Math.max(1, Integer.parseInt(r.param("limit")));
            } catch (NumberFormatException e) {
                throw new Failure(400, INVALID_PARAM, "offset and limit must be numbers.");
            }
            List<JsonObject> all = new ArrayList<>(content("activity"));
            Collections.reverse(all);
            JsonArray items = new JsonArray();
            int skipped = 0;
            for (JsonObject activity : all) {
                boolean matches = true;
                for (String key : new String[] {"countryCode", "group", "category"}) {
                    if (activity.has(key) && r.param(key) != null && !activity.get(key).getAsString().equals(r.param(key))) matches = false;
                }
                if (!matches || skipped++ < offset || items.size() == limit) continue;
                items.add(activity.deepCopy());
            }
            JsonObject reply = new JsonObject();
            reply.add("items", items);
            reply.addProperty("timestamp", System.currentTimeMillis());
            return reply;
        }

        /** POST users/send-code, SendVerificationCodeRequest {channel, action, target}: records the request. */
        JsonObject sendCode(Request r) throws Failure {
            String target = r.required("target");
            sentCodes.put(target, r.text("action"));
            return new JsonObject();
        }

        /**
         * POST users/register, RegisterByEmailRequest {email, code, pwdHash}: opens the account when a
         * code was sent to the address before (no mail goes out, so the code itself can't be compared).
         */
        JsonObject register(Request r) throws Failure {
            String email = r.required("email");
            r.required("code");
            if (accounts.containsKey(email)) {
                throw new Failure(400, EMAIL_ALREADY_EXISTS, "The address already has an account.");
            }
            if (sentCodes.remove(email) == null) {
                throw new Failure(400, INVALID_VERIFY_CODE, "No code was sent to " + email + ".");
            }
            Account account = create(email, r.text("pwdHash"), null);
            return accountInfo(account, false, null);
        }

        /**
         * POST v1/auth/refreshtoken, UserRefreshTokenRequest {refreshToken, token} ->
         * UserRefreshTokenResponse {token, refreshToken}: both are new, the old ones stop working.
         */
        JsonObject refreshToken(Request r) throws Failure {
            String refreshToken = r.required("refreshToken");
            String token = r.text("token");
            for (Account account : accounts.values()) {
                if (refreshToken.equals(account.refreshToken) && (token == null || token.equals(account.token))) {
                    issueTokens(account);
                    JsonObject reply = new JsonObject();
                    reply.addProperty("token", account.token);
                    reply.addProperty("refreshToken", account.refreshToken);
                    return reply;
                }
            }
            throw new Failure(401, REFRESH_TOKEN_NOT_MATCH, "The refresh token does not match.");
        }

        /**
         * The account in ResponseData's keys (the user-info reply), with CommunityOtherAccountInfo's
         * keys when community data is asked for; another user's reply leaves out the private ones.
         */
        JsonObject accountInfo(Account account, boolean communityData, Account viewer) {
            boolean own = viewer == null || viewer.userId == account.userId;
            JsonObject reply = new JsonObject();
            reply.addProperty("userId", account.userId);
            reply.addProperty("userName", account.username);
            if (account.nickname != null) reply.addProperty("nickname", account.nickname);
            if (account.avatar != null) reply.addProperty("avatarUrl", account.avatar);
            if (own) {
                if (account.email != null) reply.addProperty("email", account.email);
                if (account.phone != null) reply.addProperty("phone", account.phone);
                if (account.region != null) reply.addProperty("region", account.region);
                if (account.timezone != null) reply.addProperty("timezone", account.timezone);
                if (account.address != null) reply.addProperty("address", account.address);
            }
            if (communityData) {
                reply.addProperty("communityUsername", account.username);
                reply.addProperty("usernameUid", String.valueOf(account.userId));
                if (account.nickname != null) reply.addProperty("nickName", account.nickname);
                int postNumber = 0;
                for (Post post : posts) {
                    if (post.ownerId == account.userId) postNumber++;
                }
                reply.addProperty("postNumber", postNumber);
                reply.addProperty("userEnabled", true);
            }
            return reply;
        }

        /**
         * Another user's community profile in CommunityOtherAccountInfo's keys (and no others; userEnabled is a
         * string there), with the follow counts and the viewer's relation (followList's relationType).
         */
        JsonObject communityInfo(Account account, Account viewer) {
            JsonObject reply = new JsonObject();
            reply.addProperty("communityUsername", account.username);
            reply.addProperty("usernameUid", String.valueOf(account.userId));
            if (account.nickname != null) reply.addProperty("nickName", account.nickname);
            if (account.avatar != null) reply.addProperty("avatarUrl", account.avatar);
            int postNumber = 0;
            for (Post post : posts) {
                if (post.ownerId == account.userId) postNumber++;
            }
            reply.addProperty("postNumber", postNumber);
            int followers = 0;
            for (Account other : accounts.values()) {
                if (other.following.contains(account.userId)) followers++;
            }
            reply.addProperty("followerNumber", followers);
            reply.addProperty("followingNumber", account.following.size());
            reply.addProperty("relationType", (viewer.following.contains(account.userId) ? 1 : 0) + (account.following.contains(viewer.userId) ? 2 : 0));
            reply.addProperty("userEnabled", "true");
            return reply;
        }

        /**
         * GET users/account[?communityData=..] -> the caller's account; with queryUser=.. (a user name
         * or id) -> that user's community profile.
         */
        JsonObject account(Request r) throws Failure {
            Account me = caller(r);
            boolean communityData = "true".equals(r.param("communityData"));
            String queryUser = r.param("queryUser");
            if (queryUser == null || queryUser.isEmpty()) {
                return accountInfo(me, communityData, me);
            }
            Account other = accounts.get(queryUser);
            if (other == null) {
                for (Account account : accounts.values()) {
                    if (String.valueOf(account.userId).equals(queryUser)) other = account;
                }
            }
            if (other == null) {
                throw new Failure(404, USER_TARGET_NOT_EXISTS, "No user " + queryUser + ".");
            }
            return communityInfo(other, me);
        }

        /**
         * PUT users/account, ChangeAccountInfoRequest {code, phone, email, password, timezone,
         * nickname, avatar, address}: each value given replaces the stored one.
         */
        JsonObject changeAccount(Request r) throws Failure {
            Account me = caller(r);
            String nickname = r.text("nickname");
            if (nickname != null && nickname.isBlank()) {
                throw new Failure(400, INVALID_NICKNAME, "The nickname is empty.");
            }
            if (nickname != null) me.nickname = nickname;
            String value;
            if ((value = r.text("phone")) != null) me.phone = value;
            if ((value = r.text("email")) != null) me.email = value;
            if ((value = r.text("password")) != null) me.password = value;
            if ((value = r.text("timezone")) != null) me.timezone = value;
            if ((value = r.text("avatar")) != null) me.avatar = value;
            if ((value = r.text("address")) != null) me.address = value;
            return accountInfo(me, false, me);
        }

        /** DELETE users/account: removes the account, its devices and the sharings of and to it. */
        JsonObject deleteAccount(Request r) throws Failure {
            Account me = caller(r);
            accounts.remove(me.username);
            if (me.token != null) deletedTokens.add(me.token);
            devices.values().removeIf(device -> device.ownerId == me.userId);
            sharings.values().removeIf(sharing -> sharing.userId == me.userId || !devices.containsKey(sharing.deviceId));
            shareCodes.values().removeIf(code -> !devices.containsKey(code.deviceId));
            return new JsonObject();
        }

        /** POST v1/users/logout: the token stops working (a deleted account's token signs out once more, as the app does after deleting). */
        JsonObject logout(Request r) throws Failure {
            if (r.token != null && deletedTokens.remove(r.token)) return new JsonObject();
            Account me = caller(r);
            me.token = null;
            me.refreshToken = null;
            return new JsonObject();
        }

        // ---- devices ----

        boolean visibleTo(Device device, Account account) {
            if (device.ownerId == account.userId) return true;
            for (Sharing sharing : sharings.values()) {
                if (sharing.deviceId == device.id && sharing.userId == account.userId && sharing.enabled) return true;
            }
            return false;
        }

        Device device(String key, Account viewer) throws Failure {
            for (Device device : devices.values()) {
                if ((device.serialNumber.equals(key) || String.valueOf(device.id).equals(key)) && visibleTo(device, viewer)) {
                    return device;
                }
            }
            throw new Failure(404, DEVICE_NOT_EXISTS, "No device " + key + " on this account.");
        }

        Device owned(String key, Account owner) throws Failure {
            Device device = device(key, owner);
            if (device.ownerId != owner.userId) {
                throw new Failure(403, DEVICE_USER_NOT_MATCH, "The device " + key + " is not the caller's.");
            }
            return device;
        }

        /**
         * RawDeviceInfo's keys, with what the camera registered of its product. The IoT endpoint is the IoT data stand-in's (the devices' shadows; there is no MQTT
         * broker). The store holds no event buckets, so those keys are empty (the
         * motion bucket is the one continuous recordings go to, RECORDINGS_BUCKET);
         * the device's data lives at the stand-in (webEndpoint).
         */
        JsonObject deviceInfo(Device device) {
            Account owner = byId(device.ownerId);
            JsonObject reply = new JsonObject();
            reply.addProperty("deviceID", device.id);
            reply.addProperty("serialNumber", device.serialNumber);
            if (device.name != null) reply.addProperty("deviceName", device.name);
            reply.addProperty("ownerID", device.ownerId);
            reply.addProperty("ownerName", owner == null ? "" : owner.username);
            if (owner != null && owner.nickname != null) reply.addProperty("ownerNickname", owner.nickname);
            if (owner != null && owner.email != null) reply.addProperty("ownerEmail", owner.email);
            if (device.timezone != null) reply.addProperty("timezone", device.timezone);
            String region = owner == null || owner.region == null ? "" : owner.region;
            reply.addProperty("region", region);
            reply.addProperty("webEndpoint", baseUrl);
            reply.addProperty("doorBellBucket", "");
            reply.addProperty("motionBucket", RECORDINGS_BUCKET);
            reply.addProperty("motionThumbnailBucket", "");
            reply.addProperty("iotEndpoint", region.isEmpty() ? "" : IotDataStandIn.endpoint(region));
            reply.addProperty("iotRegion", region);
            reply.addProperty("groupId", 0);
            reply.addProperty("enabled", true);
            for (Map.Entry<String, JsonElement> field : device.product.entrySet()) reply.add(field.getKey(), field.getValue().deepCopy());
            return reply;
        }

        /**
         * What a camera registers of its product (RawDeviceInfo's names): its product code and firmware, the flags by
         * which the app tells a fourth- or fifth-generation camera (requiredFlag, with optionalValue its protocol
         * version) or an A4x one (optionalFlag) from the others, its ability masks and MAC addresses.
         */
        static final String[] PRODUCT_KEYS = {"productCode", "currentFirmware", "newestFirmware", "requiredFlag", "optionalFlag",
                "optionalValue", "ability", "libVersion", "rtsaAvailable", "ethMacAddress", "wifiMacAddress"};

        /**
         * POST v1/device/0/v2 (the camera registering itself with the user's account): the serial
         * number, name and time zone the body carries ("serialNumber" or "sn", "name", "alias" or
         * "deviceName", "timezone"), its "modelNo" and product (PRODUCT_KEYS), and the A4x "bindCode" it scanned (which
         * completes that bind operation) -> the bound device. A camera that was given a pair key
         * ("pairKey") or scanned a bind code, and sends no user token, registers with the account the
         * key or code was issued to.
         */
        JsonObject bindDevice(Request r) throws Failure {
            String serialNumber = r.required("serialNumber", "sn");
            Account me = r.token == null || r.token.isEmpty() ? keyHolder(r, serialNumber) : caller(r);
            for (Device device : devices.values()) {
                if (device.serialNumber.equals(serialNumber)) {
                    if (device.ownerId == me.userId) {
                        throw new Failure(400, DEVICE_REGISTERED_TO_THIS_USER, serialNumber + " is bound to this account already.");
                    }
                    throw new Failure(400, DEVICE_REGISTERED_TO_ANOTHER, serialNumber + " is bound to another account.");
                }
            }
            String bindCode = r.text("bindCode");
            BindOperation operation = null;
            for (BindOperation candidate : bindOperations.values()) {
                if (candidate.bindCode.equals(bindCode) && candidate.userId == me.userId && candidate.deviceId == null) operation = candidate;
            }
            if (bindCode != null && operation == null) {
                throw new Failure(400, INVALID_PARAM, "No bind operation of this account has the code " + bindCode + ".");
            }
            Device device = new Device(nextDeviceId++, serialNumber, me.userId);
            device.name = r.text("name", "alias", "deviceName");
            device.timezone = r.text("timezone");
            device.modelNo = r.text("modelNo");
            for (String key : PRODUCT_KEYS) {
                if (r.body.has(key) && !r.body.get(key).isJsonNull()) device.product.add(key, r.body.get(key).deepCopy());
            }
            devices.put(device.id, device);
            if (operation != null) operation.deviceId = device.id;
            return deviceInfo(device);
        }

        /** The account a camera registers with when it sends a live pair key for its serial number or a bind code. */
        Account keyHolder(Request r, String serialNumber) throws Failure {
            PairKey key = pairKeys.get(r.text("pairKey"));
            Integer owner = null;
            if (key != null && key.expiresAt >= System.currentTimeMillis() && key.serialNumber.equals(serialNumber)) {
                owner = key.userId;
            } else if (r.text("bindCode") != null) {
                owner = bindCodes.get(r.text("bindCode"));
            }
            Account account = owner == null ? null : byId(owner);
            if (account == null) throw new Failure(401, USER_HAS_NEVER_LOGIN, "No token, live pair key or bind code was sent.");
            return account;
        }

        /**
         * GET v1/device/0/v2 and GET devices (DeviceApi.listDevices) -> {"devices": [RawDeviceInfo]}:
         * the caller's devices and those shared to the caller.
         */
        JsonObject listDevices(Request r) throws Failure {
            Account me = caller(r);
            JsonArray list = new JsonArray();
            for (Device device : devices.values()) {
                if (visibleTo(device, me)) list.add(deviceInfo(device));
            }
            JsonObject reply = new JsonObject();
            reply.add("devices", list);
            return reply;
        }

        /** GET v1/device/{id}[?type=owned|shared] -> one device (RawDeviceInfo). */
        JsonObject getDevice(Request r) throws Failure {
            return deviceInfo(device(r.segments[2], caller(r)));
        }

        /** PUT v1/device/{id}, UpdateDeviceRequest {name} (and "timezone") -> the device. */
        JsonObject updateDevice(Request r) throws Failure {
            Device device = owned(r.segments[2], caller(r));
            String value;
            if ((value = r.text("name")) != null) device.name = value;
            if ((value = r.text("timezone")) != null) device.timezone = value;
            return deviceInfo(device);
        }

        /**
         * DELETE v1/device/{id or sn}?type=owned|shared (the app's unbinding of a non-A4x device): "owned" releases
         * the caller's device (it leaves the store with its sharings and share codes), "shared" ends the caller's
         * sharing of it -> {}.
         */
        JsonObject unbindDevice(Request r) throws Failure {
            Account me = caller(r);
            if ("shared".equals(r.param("type"))) {
                Device device = device(r.segments[2], me);
                if (!sharings.values().removeIf(sharing -> sharing.deviceId == device.id && sharing.userId == me.userId)) {
                    throw new Failure(403, DEVICE_USER_NOT_MATCH, "The device " + r.segments[2] + " is not shared to the caller.");
                }
            } else {
                Device device = owned(r.segments[2], me);
                devices.remove(device.id);
                sharings.values().removeIf(sharing -> !devices.containsKey(sharing.deviceId));
                shareCodes.values().removeIf(code -> !devices.containsKey(code.deviceId));
            }
            return new JsonObject();
        }

        /** GET v1/device/{sn}/timezone -> GetDeviceTimeZoneResponse {enabled, offset, zone}: what was set, or {}. */
        JsonObject getTimeZone(Request r) throws Failure {
            return device(r.segments[2], caller(r)).timeZoneSetting.deepCopy();
        }

        /** POST v1/device/{sn}/timezone, UpdateDeviceTimeZoneRequest {enabled, offset, zone}: the owner sets it. */
        JsonObject setTimeZone(Request r) throws Failure {
            Device device = owned(r.segments[2], caller(r));
            for (String key : new String[] {"enabled", "offset", "zone"}) {
                JsonElement value = r.body.get(key);
                if (value != null && !value.isJsonNull()) device.timeZoneSetting.add(key, value.deepCopy());
            }
            String zone = r.text("zone");
            if (zone != null) device.timezone = zone;
            return device.timeZoneSetting.deepCopy();
        }

        /** GET v1/device/{sn}/expressinstruction -> DeviceExpressInstruction: the operator's latest "instruction" of the device, or {}. */
        JsonObject expressInstruction(Request r) throws Failure {
            JsonObject item = item("instruction", "serialNumber", device(r.segments[2], caller(r)).serialNumber);
            return item != null && item.has("instruction") ? item.getAsJsonObject("instruction").deepCopy() : new JsonObject();
        }

        /** GET v1/device/{sn}/opendoorschedule?limit=.. -> DeviceOpenDoorScheduleList {"schedules"}, oldest first. */
        JsonObject listSchedules(Request r) throws Failure {
            Device device = device(r.segments[2], caller(r));
            int limit = Integer.MAX_VALUE;
            String value = r.param("limit");
            if (value != null && !value.isEmpty()) {
                try {
                    limit = Integer.parseInt(value);
                } catch (NumberFormatException e) {
                    throw new Failure(400, INVALID_PARAM, "limit is not a number.");
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject schedule : device.schedules) {
                if (list.size() >= limit) break;
                list.add(schedule.deepCopy());
            }
            JsonObject reply = new JsonObject();
            reply.add("schedules", list);
            return reply;
        }

        /**
         * POST v1/device/{sn}/opendoorschedule, OpenDoorScheduleRequest {name, startTime, endTime} ->
         * the schedule in DeviceOpenDoorSchedule's keys, with the code the store gives it, status 1
         * (a removal request carries status 2), createdAt and createdBy.
         */
        JsonObject addSchedule(Request r) throws Failure {
            Account me = caller(r);
            Device device = device(r.segments[2], me);
            String name = r.required("name");
            long startTime;
            long endTime;
            try {
                startTime = Long.parseLong(r.required("startTime"));
                endTime = Long.parseLong(r.required("endTime"));
            } catch (NumberFormatException e) {
                throw new Failure(400, INVALID_PARAM, "startTime and endTime must be numbers.");
            }
            JsonObject schedule = new JsonObject();
            schedule.addProperty("name", name);
            schedule.addProperty("code", newToken().substring(0, 16));
            schedule.addProperty("startTime", startTime);
            schedule.addProperty("endTime", endTime);
            schedule.addProperty("status", 1);
            schedule.addProperty("createdAt", System.currentTimeMillis());
            schedule.addProperty("createdBy", me.username);
            device.schedules.add(schedule);
            return schedule.deepCopy();
        }

        /**
         * DELETE v1/device/{id}/opendoorschedule, DeleteDeviceOpenDoorScheduleRequest {name, code,
         * startTime, endTime, status}: removes the schedule whose code the body's "code" or "name"
         * holds (FkBridgeService puts the schedule's id under "name").
         */
        JsonObject deleteSchedule(Request r) throws Failure {
            Device device = device(r.segments[2], caller(r));
            String code = r.text("code");
            String name = r.text("name");
            for (JsonObject schedule : device.schedules) {
                String held = schedule.get("code").getAsString();
                if (held.equals(code) || held.equals(name)) {
                    device.schedules.remove(schedule);
                    JsonObject reply = schedule.deepCopy();
                    reply.addProperty("status", 2);
                    return reply;
                }
            }
            throw new Failure(404, INVALID_PARAM, "No schedule " + (code != null ? code : name) + " on " + device.serialNumber + ".");
        }

        /** GET devices/{sn}/basicInfo -> DeviceBasicInfo: the serial number, name and the model it registered with. */
        JsonObject basicInfo(Request r) throws Failure {
            Device device = device(r.segments[1], caller(r));
            JsonObject reply = new JsonObject();
            reply.addProperty("serialNumber", device.serialNumber);
            if (device.name != null) reply.addProperty("deviceName", device.name);
            if (device.modelNo != null) reply.addProperty("modelNo", device.modelNo);
            return reply;
        }

        /** GetDeviceLocationResponse {locationAreaId, label} of a device's place; {} before one is set. */
        static JsonObject locationInfo(Device device) {
            JsonObject reply = new JsonObject();
            if (device.location.has("awsPlaceId")) reply.add("locationAreaId", device.location.get("awsPlaceId"));
            if (device.location.has("label")) reply.add("label", device.location.get("label"));
            return reply;
        }

        /** GET devices/{sn}/location?lowestLevel=.. -> the device's place (the label as it was set). */
        JsonObject getLocation(Request r) throws Failure {
            return locationInfo(device(r.segments[1], caller(r)));
        }

        /** PUT devices/{sn}/location, UpdateDeviceLocationRequest {awsPlaceId, awsPlaceRawJson, label}: the owner sets the place. */
        JsonObject setLocation(Request r) throws Failure {
            Device device = owned(r.segments[1], caller(r));
            r.required("awsPlaceId");
            JsonObject location = new JsonObject();
            for (String key : new String[] {"awsPlaceId", "awsPlaceRawJson", "label"}) {
                JsonElement value = r.body.get(key);
                if (value != null && !value.isJsonNull()) location.add(key, value.deepCopy());
            }
            device.location = location;
            return locationInfo(device);
        }

        /** SearchLocationResponseItem {placeId, text, placeRawJson} of a place a device was set to. */
        static JsonObject placeItem(JsonObject location) {
            JsonObject item = new JsonObject();
            item.add("placeId", location.get("awsPlaceId"));
            if (location.has("label")) item.add("text", location.get("label"));
            if (location.has("awsPlaceRawJson")) item.add("placeRawJson", location.get("awsPlaceRawJson"));
            return item;
        }

        /** The places the store knows: those devices were set to (PUT devices/{sn}/location), each once. */
        List<JsonObject> knownPlaces() {
            Map<String, JsonObject> places = new LinkedHashMap<>();
            for (Device device : devices.values()) {
                if (device.location.has("awsPlaceId")) places.put(device.location.get("awsPlaceId").getAsString(), device.location);
            }
            return new ArrayList<>(places.values());
        }

        /**
         * GET location/search-by-city?city=.. -> {"items": [SearchLocationResponseItem]}: the known
         * places whose label or place data names the city (no map data beyond them).
         */
        JsonObject searchByCity(Request r) throws Failure {
            caller(r);
            String city = r.param("city");
            if (city == null || city.isBlank()) {
                throw new Failure(400, INVALID_PARAM, "city is missing.");
            }
            String wanted = city.trim().toLowerCase();
            JsonArray items = new JsonArray();
            for (JsonObject place : knownPlaces()) {
                String label = place.has("label") ? place.get("label").getAsString() : "";
                String raw = place.has("awsPlaceRawJson") ? place.get("awsPlaceRawJson").getAsString() : "";
                if (label.toLowerCase().contains(wanted) || raw.toLowerCase().contains(wanted)) items.add(placeItem(place));
            }
            JsonObject reply = new JsonObject();
            reply.add("items", items);
            return reply;
        }

        /** The [longitude, latitude] of a place's data (its "Point", as AWS Location's place JSON holds it), or null. */
        static double[] point(JsonElement element) {
            if (element == null || element.isJsonNull()) return null;
            if (element.isJsonPrimitive()) {
                try {
                    return point(JsonParser.parseString(element.getAsString()));
                } catch (RuntimeException e) {
                    return null;
                }
            }
            if (element.isJsonArray()) {
                for (JsonElement item : element.getAsJsonArray()) {
                    double[] found = item.isJsonPrimitive() ? null : point(item);
                    if (found != null) return found;
                }
                return null;
            }
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                if (entry.getKey().equalsIgnoreCase("Point") && value.isJsonArray() && value.getAsJsonArray().size() == 2) {
                    try {
                        return new double[] {value.getAsJsonArray().get(0).getAsDouble(), value.getAsJsonArray().get(1).getAsDouble()};
                    } catch (RuntimeException e) {
                        return null;
                    }
                }
                if (!value.isJsonPrimitive()) {
                    double[] found = point(value);
                    if (found != null) return found;
                }
            }
            return null;
        }

        /**
         * GET location/search-by-geometry?position=LAT,LON -> the SearchLocationResponseItem of the
         * known place nearest the position (within 0.05 degrees); none there is a 404.
         */
        JsonObject searchByGeometry(Request r) throws Failure {
            caller(r);
            String position = r.param("position");
            String[] parts = position == null ? new String[0] : position.split(",");
            double lat;
            double lon;
            try {
                if (parts.length != 2) throw new NumberFormatException();
                lat = Double.parseDouble(parts[0].trim());
                lon = Double.parseDouble(parts[1].trim());
            } catch (NumberFormatException e) {
                throw new Failure(400, INVALID_PARAM, "position must be LAT,LON.");
            }
            JsonObject nearest = null;
            double best = 0.05;
            for (JsonObject place : knownPlaces()) {
                double[] at = point(place.get("awsPlaceRawJson"));
                if (at == null) continue;
                double distance = Math.hypot(at[0] - lon, at[1] - lat);
                if (distance <= best) {
                    best = distance;
                    nearest = place;
                }
            }
            if (nearest == null) {
                throw new Failure(404, INVALID_PARAM, "No known place at " + position + ".");
            }
            return placeItem(nearest);
        }

        /**
         * GET device/snapshot?deviceId=.. -> SnapshotImageInfo {url, width, height, time}: the latest picture the camera
         * put into S3's snapshot bucket (SNAPSHOTS_BUCKET, key "<serial number>/..." naming its time, its last 13 digits
         * in ms), a URL signed for an hour with the picture's size (0 x 0 when it is no image); {} before the first.
         */
        JsonObject snapshot(Request r) throws Failure {
            String deviceId = r.param("deviceId");
            if (deviceId == null || deviceId.isEmpty()) {
                throw new Failure(400, INVALID_PARAM, "deviceId is missing.");
            }
            Device device = device(deviceId, caller(r));
            java.util.TreeMap<Long, String> byTime = new java.util.TreeMap<>();
            for (String key : S3StandIn.keys(SNAPSHOTS_BUCKET)) {
                java.util.regex.Matcher time = java.util.regex.Pattern.compile("(\\d{13})(?!.*\\d{13})").matcher(key);
                if (key.startsWith(device.serialNumber + "/") && time.find()) byTime.put(Long.parseLong(time.group(1)), key);
            }
            JsonObject reply = new JsonObject();
            if (byTime.isEmpty()) return reply;
            int[] size = imageSize(S3StandIn.get(SNAPSHOTS_BUCKET, byTime.lastEntry().getValue()));
            reply.addProperty("url", S3StandIn.presignedGet(SNAPSHOTS_BUCKET, byTime.lastEntry().getValue()));
            reply.addProperty("width", size[0]);
            reply.addProperty("height", size[1]);
            reply.addProperty("time", byTime.lastKey());
            return reply;
        }

        // ---- binding by pair key ----

        /** GET v1/addDevice/pairKey?serialnumber=.. -> KeyPair {key, version, expirationInMillis}: a new key for the caller. */
        JsonObject pairKey(Request r) throws Failure {
            Account me = caller(r);
            String serialNumber = r.param("serialnumber");
            if (serialNumber == null || serialNumber.isEmpty()) {
                throw new Failure(400, INVALID_PARAM, "serialnumber is missing.");
            }
            PairKey key = new PairKey(newToken().substring(0, 16), serialNumber, me.userId,
                    System.currentTimeMillis() + PAIR_KEY_LIFETIME_MILLIS);
            pairKeys.put(key.key, key);
            JsonObject reply = new JsonObject();
            reply.addProperty("key", key.key);
            reply.addProperty("version", 1);
            reply.addProperty("expirationInMillis", PAIR_KEY_LIFETIME_MILLIS);
            return reply;
        }

        /**
         * GET v1/addDevice/pairStatus?pairKey=.. -> GetPairBindingStatusResponse {status, serialNumber,
         * firmware, id}: NOT_EXIST for an unknown or expired key, REGISTERED once the key's device is
         * bound to the key's user (the camera registers itself: POST v1/device/0/v2), else WAITING.
         */
        JsonObject pairStatus(Request r) throws Failure {
            caller(r);
            PairKey key = pairKeys.get(r.param("pairKey"));
            JsonObject reply = new JsonObject();
            if (key == null || key.expiresAt < System.currentTimeMillis()) {
                reply.addProperty("status", "NOT_EXIST");
                return reply;
            }
            for (Device device : devices.values()) {
                if (device.serialNumber.equals(key.serialNumber) && device.ownerId == key.userId) {
                    reply.addProperty("status", "REGISTERED");
                    reply.addProperty("serialNumber", device.serialNumber);
                    reply.addProperty("id", String.valueOf(device.id));
                    return reply;
                }
            }
            reply.addProperty("status", "WAITING");
            return reply;
        }

        /** POST v1/addDevice/link, DeviceLinkRequest {serialNumber, linkedSerialNumber}: records the link on the caller's device. */
        JsonObject linkDevice(Request r) throws Failure {
            Device device = owned(r.required("serialNumber"), caller(r));
            String linked = r.required("linkedSerialNumber");
            if (!device.linkedSerialNumbers.contains(linked)) device.linkedSerialNumbers.add(linked);
            JsonObject reply = new JsonObject();
            reply.addProperty("serialNumber", device.serialNumber);
            JsonArray list = new JsonArray();
            for (String serial : device.linkedSerialNumbers) list.add(serial);
            reply.add("linkedSerialNumbers", list);
            return reply;
        }

        // ---- the A4x API ----

        /** The account whose A4x token the request's Authorization carries. */
        Account a4xCaller(Request r) throws Failure {
            String token = r.authorization == null ? null : r.authorization.trim();
            if (token != null && !token.isEmpty()) {
                for (Account account : accounts.values()) {
                    if (token.equals(account.a4xToken)) return account;
                }
            }
            throw new A4xFailure(401, TOKEN_EXPIRED, "The A4x token is not valid.");
        }

        /** A4x's reply: {"result": 0, "msg": "", "data"}. */
        static JsonObject a4xReply(JsonObject data) {
            JsonObject reply = new JsonObject();
            reply.addProperty("result", 0);
            reply.addProperty("msg", "");
            reply.add("data", data);
            return reply;
        }

        /**
         * GET addx/token/v2?addxRegion=..[&forceUpdate=..] -> A4xToken {endpoint, token}: the A4x API's
         * endpoint (this service) and the caller's token there (a new one when forceUpdate is true).
         */
        JsonObject a4xToken(Request r) throws Failure {
            Account me = caller(r);
            if (me.a4xToken == null || "true".equals(r.param("forceUpdate"))) me.a4xToken = newToken();
            JsonObject reply = new JsonObject();
            reply.addProperty("endpoint", baseUrl);
            reply.addProperty("token", me.a4xToken);
            return reply;
        }

        /** POST device/getBindCode -> {"bindCode"}: a code the caller's new device registers with. */
        JsonObject a4xBindCode(Request r) throws Failure {
            Account me = a4xCaller(r);
            String code;
            do {
                code = newToken().substring(0, 12);
            } while (bindCodes.containsKey(code));
            bindCodes.put(code, me.userId);
            JsonObject data = new JsonObject();
            data.addProperty("bindCode", code);
            return a4xReply(data);
        }

        /**
         * POST device/queryDeviceBindCode (QueryDeviceBindCodeBody: bindCode, networkName, password,
         * ...) -> {"operationId", "image"}: a bind operation for the caller's bind code, and the QR code
         * the camera scans (bind code, Wi-Fi name and password, time zone as JSON) drawn at the asked
         * width and height, a PNG in base64.
         */
        JsonObject a4xBindOperation(Request r) throws Failure {
            Account me = a4xCaller(r);
            String bindCode = r.text("bindCode");
            Integer owner = bindCode == null ? null : bindCodes.get(bindCode);
            if (owner == null || owner != me.userId) {
                throw new A4xFailure(400, INVALID_PARAM, "No bind code " + bindCode + " of this account.");
            }
            BindOperation operation = new BindOperation(newToken().substring(0, 16), bindCode, me.userId);
            bindOperations.put(operation.operationId, operation);
            JsonObject data = new JsonObject();
            data.addProperty("operationId", operation.operationId);
            JsonObject scanned = new JsonObject();
            scanned.addProperty("bindCode", bindCode);
            scanned.addProperty("networkName", r.text("networkName"));
            scanned.addProperty("password", r.text("password"));
            scanned.addProperty("timeZone", r.text("timeZone"));
            data.addProperty("image", qrPng(scanned.toString(), size(r.text("width")), size(r.text("height"))));
            return a4xReply(data);
        }

        static int size(String value) {
            try {
                return value == null ? 400 : Math.max(21, Integer.parseInt(value));
            } catch (NumberFormatException e) {
                return 400;
            }
        }

        /** The text as a QR code of width x height pixels (zxing), a PNG in base64. */
        static String qrPng(String text, int width, int height) throws Failure {
            try {
                com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter()
                        .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, width, height);
                java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_BYTE_BINARY);
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) image.setRGB(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
                }
                java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
                javax.imageio.ImageIO.write(image, "png", png);
                return java.util.Base64.getEncoder().encodeToString(png.toByteArray());
            } catch (com.google.zxing.WriterException | IOException e) {
                throw new A4xFailure(500, INVALID_PARAM, "The QR code could not be drawn: " + e.getMessage());
            }
        }

        /**
         * POST device/checkDeviceBindStep {operationId} -> {serialNumber, step, bindId}: step 0
         * (SEARCHING_DEVICE) until a device registered with the operation's bind code, then 5 (past
         * COMPLETE: done) with its serial number and id.
         */
        JsonObject a4xBindStep(Request r) throws Failure {
            Account me = a4xCaller(r);
            String operationId = r.text("operationId");
            BindOperation operation = operationId == null ? null : bindOperations.get(operationId);
            if (operation == null || operation.userId != me.userId) {
                throw new A4xFailure(404, INVALID_PARAM, "No bind operation " + operationId + ".");
            }
            Device device = operation.deviceId == null ? null : devices.get(operation.deviceId);
            JsonObject data = new JsonObject();
            data.addProperty("serialNumber", device == null ? "" : device.serialNumber);
            data.addProperty("step", device == null ? 0 : 5);
            if (device != null) data.addProperty("bindId", String.valueOf(device.id));
            return a4xReply(data);
        }

        /**
         * POST device/getShareId {serialNumber} -> {shareId, expireTime (epoch ms)}: a new share id of the caller's
         * device, which another user can ask a share of the device with until it expires.
         */
        JsonObject a4xShareId(Request r) throws Failure {
            Account me = a4xCaller(r);
            String serialNumber = r.text("serialNumber");
            Device device = null;
            for (Device candidate : devices.values()) {
                if (candidate.serialNumber.equals(serialNumber) && candidate.ownerId == me.userId) device = candidate;
            }
            if (device == null) throw new A4xFailure(404, DEVICE_NOT_EXISTS, "No device " + serialNumber + " of this account.");
            ShareCode shareId = new ShareCode(newToken().substring(0, 16), device.id, System.currentTimeMillis() + SHARE_CODE_LIFETIME_MILLIS);
            a4xShareIds.put(shareId.code, shareId);
            JsonObject data = new JsonObject();
            data.addProperty("shareId", shareId.code);
            data.addProperty("expireTime", shareId.expiresAt);
            return a4xReply(data);
        }

        /** The device with the body's serialNumber among those the A4x caller sees. */
        Device a4xDevice(Request r, Account me) throws Failure {
            String serialNumber = r.text("serialNumber");
            for (Device device : devices.values()) {
                if (device.serialNumber.equals(serialNumber) && visibleTo(device, me)) return device;
            }
            throw new A4xFailure(404, DEVICE_NOT_EXISTS, "No device " + serialNumber + " on this account.");
        }

        /** POST device/deactivatedevice {serialNumber}: the owner unbinds the device; it leaves the store with its sharings and share ids. */
        JsonObject a4xDeactivate(Request r) throws Failure {
            Account me = a4xCaller(r);
            Device device = a4xDevice(r, me);
            if (device.ownerId != me.userId) throw new A4xFailure(403, DEVICE_USER_NOT_MATCH, "The device " + device.serialNumber + " is not the caller's.");
            devices.remove(device.id);
            sharings.values().removeIf(sharing -> sharing.deviceId == device.id);
            shareCodes.values().removeIf(code -> code.deviceId == device.id);
            a4xShareIds.values().removeIf(code -> code.deviceId == device.id);
            return a4xReply(new JsonObject());
        }

        /**
         * POST device/undoshare {serialNumber, userId}: the owner withdraws the device's share from that user;
         * device/undoshareself {serialNumber}: the caller gives back the share of it.
         */
        JsonObject a4xUndoShare(Request r) throws Failure {
            Account me = a4xCaller(r);
            Device device = a4xDevice(r, me);
            boolean self = r.path.endsWith("self");
            if (!self && device.ownerId != me.userId) throw new A4xFailure(403, DEVICE_USER_NOT_MATCH, "The device " + device.serialNumber + " is not the caller's.");
            String user = self ? String.valueOf(me.userId) : r.text("userId");
            if (!sharings.values().removeIf(sharing -> sharing.deviceId == device.id && String.valueOf(sharing.userId).equals(user))) {
                throw new A4xFailure(404, SHARING_NOT_EXISTS, "The device " + device.serialNumber + " is not shared to user " + user + ".");
            }
            return a4xReply(new JsonObject());
        }

        /** POST device/sharelist {serialNumber} -> {"list": [{userId, userName}]}: the users the owner's device is shared with. */
        JsonObject a4xShareList(Request r) throws Failure {
            Account me = a4xCaller(r);
            Device device = a4xDevice(r, me);
            if (device.ownerId != me.userId) throw new A4xFailure(403, DEVICE_USER_NOT_MATCH, "The device " + device.serialNumber + " is not the caller's.");
            JsonArray list = new JsonArray();
            for (Sharing sharing : sharings.values()) {
                Account user = sharing.deviceId == device.id ? byId(sharing.userId) : null;
                if (user == null) continue;
                JsonObject entry = new JsonObject();
                entry.addProperty("userId", user.userId);
                entry.addProperty("userName", user.username);
                list.add(entry);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return a4xReply(data);
        }

        /**
         * POST v1/device/{id}/webrtc/ticket {sourceId} (A4xWebRtcTickets: the device's numeric id) -> the A4x WebRTC
         * ticket (WebRtcTicket): the signalling channel of the device for this source (named at this service; no run
         * reaches it), with a fresh token, and the join and call timeouts (s); no ICE server (the loopback needs none).
         */
        JsonObject webRtcTicket(Request r) throws Failure {
            Device device = device(r.segments[2], caller(r));
            String sourceId = r.required("sourceId");
            JsonObject reply = new JsonObject();
            reply.addProperty("joinTimeoutSeconds", WEBRTC_JOIN_TIMEOUT_SECONDS);
            reply.addProperty("timeoutSeconds", WEBRTC_TIMEOUT_SECONDS);
            reply.addProperty("signalingUrl", baseUrl.replace("http", "ws") + "/signaling/" + device.serialNumber
                    + "?sourceId=" + sourceId + "&token=" + newToken());
            reply.add("iceServers", new JsonArray());
            return reply;
        }

        /** POST v1/device/{id}/webrtc/live {sourceId, resolution} -> LiveTicket {liveToken}: a fresh token the camera starts the live stream with. */
        JsonObject webRtcLiveTicket(Request r) throws Failure {
            device(r.segments[2], caller(r));
            r.required("sourceId");
            JsonObject reply = new JsonObject();
            reply.addProperty("liveToken", newToken());
            return reply;
        }

        // ---- events ----

        static long longParam(Request r, String name, long otherwise) throws Failure {
            String value = r.param(name);
            try {
                return value == null || value.isEmpty() ? otherwise : Long.parseLong(value);
            } catch (NumberFormatException e) {
                throw new Failure(400, INVALID_PARAM, name + " is not a number.");
            }
        }

        static java.time.ZoneId zone(Request r) throws Failure {
            try {
                return r.param("tz") == null ? java.time.ZoneOffset.UTC : java.time.ZoneId.of(r.param("tz"));
            } catch (java.time.DateTimeException e) {
                throw new Failure(400, INVALID_PARAM, "Unknown time zone " + r.param("tz") + ".");
            }
        }

        static java.time.LocalDate date(String text) throws Failure {
            try {
                return java.time.LocalDate.parse(text);
            } catch (java.time.format.DateTimeParseException e) {
                throw new Failure(400, INVALID_PARAM, "Not a date (yyyy-MM-dd): " + text + ".");
            }
        }

        /**
         * GET devices/{id}/events/bydate/{date}[?endTime][&limit][&tz] -> {"events"}: the device's events of that day in
         * the time zone (UTC without one) up to endTime, newest first, at most limit. GET devices/{id}/events[?limit]
         * [&startKey][&startTime][&endTime][&reverse] -> {"events", "startKey"}: those from startTime to endTime, newest
         * first (oldest first with reverse=1, CHOSEN), after the page whose last event's alertTime is startKey; startKey
         * is the next page's key while more remain.
         */
        JsonObject listEvents(Request r) throws Failure {
            Device device = device(r.segments[1], caller(r));
            long limit = longParam(r, "limit", Long.MAX_VALUE);
            java.util.NavigableMap<Long, JsonObject> chosen;
            if (r.segments.length == 5) {
                java.time.ZoneId zone = zone(r);
                java.time.LocalDate day = date(r.segments[4]);
                long from = day.atStartOfDay(zone).toInstant().toEpochMilli();
                long to = Math.min(day.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli() - 1, longParam(r, "endTime", Long.MAX_VALUE));
                chosen = from > to ? new java.util.TreeMap<>() : device.events.subMap(from, true, to, true).descendingMap();
            } else {
                long from = longParam(r, "startTime", 0), to = longParam(r, "endTime", Long.MAX_VALUE);
                chosen = from > to ? new java.util.TreeMap<>() : device.events.subMap(from, true, to, true);
                if (!"1".equals(r.param("reverse"))) chosen = chosen.descendingMap();
                if (r.param("startKey") != null) chosen = chosen.tailMap(longParam(r, "startKey", 0), false);
            }
            JsonArray events = new JsonArray();
            String next = null;
            for (JsonObject event : chosen.values()) {
                if (events.size() == limit) {
                    next = events.get(events.size() - 1).getAsJsonObject().get("alertTime").getAsString();
                    break;
                }
                events.add(event.deepCopy());
            }
            JsonObject reply = new JsonObject();
            reply.add("events", events);
            if (next != null && r.segments.length == 3) reply.addProperty("startKey", next);
            return reply;
        }

        /** POST devices/event/aiReport (AiReport: eventId, subject, recognition, comment, timestamp, ...): kept with the caller. */
        JsonObject aiReport(Request r) throws Failure {
            Account me = caller(r);
            r.required("eventId");
            return keep(r, me.aiReports);
        }

        /**
         * GET devices/{sn}/events/counts?from=DATE&limit=DAYS[&tz] -> {"items": [{"date", "count"}]}: the device's
         * events counted by day (in the time zone, UTC without one) over the limit days up to the from date, each day
         * that has events, newest first ("count" is CHOSEN).
         */
        JsonElement eventCounts(Request r) throws Failure {
            Device device = device(r.segments[1], caller(r));
            java.time.ZoneId zone = zone(r);
            java.time.LocalDate last = r.param("from") == null ? java.time.LocalDate.now(zone) : date(r.param("from"));
            long days = longParam(r, "limit", 7);
            JsonArray items = new JsonArray();
            for (long i = 0; i < days; i++) {
                java.time.LocalDate day = last.minusDays(i);
                long from = day.atStartOfDay(zone).toInstant().toEpochMilli();
                int count = device.events.subMap(from, day.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli()).size();
                if (count == 0) continue;
                JsonObject item = new JsonObject();
                item.addProperty("date", day.toString());
                item.addProperty("count", count);
                items.add(item);
            }
            JsonObject reply = new JsonObject();
            reply.add("items", items);
            return reply;
        }

        /** GET devices/events/countByTime?serialNumber=..&queryStartTime=..&queryEndTime=.. -> the number of the device's events in that time. */
        JsonObject eventCountByTime(Request r) throws Failure {
            String serialNumber = r.param("serialNumber");
            if (serialNumber == null || serialNumber.isEmpty()) {
                throw new Failure(400, INVALID_PARAM, "serialNumber is missing.");
            }
            Device device = device(serialNumber, caller(r));
            long from = longParam(r, "queryStartTime", 0), to = longParam(r, "queryEndTime", Long.MAX_VALUE);
            JsonObject reply = new JsonObject();
            reply.addProperty("serialNumber", device.serialNumber);
            reply.addProperty("queryStartTime", r.param("queryStartTime"));
            reply.addProperty("queryEndTime", r.param("queryEndTime"));
            reply.addProperty("count", from > to ? 0 : device.events.subMap(from, true, to, true).size());
            return reply;
        }

        /** GET devices/{sn}/events/{alertTime}: the device's event at that time (ListEventItem), or 404. */
        JsonObject eventDetail(Request r) throws Failure {
            Device device = device(r.segments[1], caller(r));
            JsonObject event = r.segments[3].matches("\\d+") ? device.events.get(Long.parseLong(r.segments[3])) : null;
            if (event == null) throw new Failure(404, DEVICE_EVENT_NOT_EXISTS, "No event at " + r.segments[3] + ".");
            return event.deepCopy();
        }

        /**
         * GET v1/sts/client?type=S3Owner|S3Share|IoTOwner|IoTShare&area=global|cn&groupId=.. -> StsResponse
         * {accessKeyId, secretKey, sessionToken, expires (seconds)}: fresh temporary credentials for the caller.
         */
        JsonObject stsCredentials(Request r) throws Failure {
            caller(r);
            String type = r.param("type");
            if (type == null || !type.matches("S3Owner|S3Share|IoTOwner|IoTShare")) {
                throw new Failure(400, INVALID_PARAM, "Unknown credential type " + type + ".");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("accessKeyId", "ASIA" + newToken().substring(0, 16).toUpperCase());
            reply.addProperty("secretKey", newToken());
            reply.addProperty("sessionToken", newToken() + newToken());
            reply.addProperty("expires", 3600);
            return reply;
        }

        /**
         * GET cvrList?serialnumber=..[&startTime=..][&endTime=..][&startKey=..][&limit=..] ->
         * DeviceContinuousVideoRecordingListResponse {videoList: [{createTime, originUrl, signedUrl, size}], startKey,
         * expireAt}: the continuous recordings the caller's camera uploaded to the recordings bucket (S3StandIn), each
         * key "<serial number>/..." naming its start time (its last 13 digits, ms), from startTime to endTime, oldest
         * first, at most limit (100) a page after the page's startKey, each with a URL signed for an hour.
         */
        JsonObject listRecordings(Request r) throws Failure {
            Device device = device(String.valueOf(r.param("serialnumber")), caller(r));
            long from = r.param("startTime") == null ? 0 : Long.parseLong(r.param("startTime"));
            long to = r.param("endTime") == null ? Long.MAX_VALUE : Long.parseLong(r.param("endTime"));
            int limit = r.param("limit") == null ? 100 : Integer.parseInt(r.param("limit"));
            String after = r.param("startKey");
            JsonArray videos = new JsonArray();
            String next = null;
            boolean skipping = after != null;
            java.util.TreeMap<Long, String> byTime = new java.util.TreeMap<>();
            for (String key : S3StandIn.keys(RECORDINGS_BUCKET)) {
                java.util.regex.Matcher time = java.util.regex.Pattern.compile("(\\d{13})(?!.*\\d{13})").matcher(key);
                if (key.startsWith(device.serialNumber + "/") && time.find()) byTime.put(Long.parseLong(time.group(1)), key);
            }
            for (Map.Entry<Long, String> entry : byTime.subMap(from, true, to, true).entrySet()) {
                if (skipping) {
                    skipping = !entry.getValue().equals(after);
                    continue;
                }
                if (videos.size() == limit) {
                    next = videos.get(limit - 1).getAsJsonObject().get("originUrl").getAsString();
                    break;
                }
                JsonObject video = new JsonObject();
                video.addProperty("createTime", entry.getKey());
                video.addProperty("originUrl", entry.getValue());
                video.addProperty("signedUrl", S3StandIn.presignedGet(RECORDINGS_BUCKET, entry.getValue()));
                video.addProperty("size", S3StandIn.get(RECORDINGS_BUCKET, entry.getValue()).length);
                videos.add(video);
            }
            JsonObject reply = new JsonObject();
            reply.add("videoList", videos);
            if (next != null) reply.addProperty("startKey", next);
            reply.addProperty("expireAt", System.currentTimeMillis() + 3_600_000L);
            return reply;
        }

        /** GET users/logBucket -> FileKeyInfo {key}: the bucket the app uploads its log files to (S3StandIn). */
        JsonObject logBucket(Request r) throws Failure {
            caller(r);
            JsonObject reply = new JsonObject();
            reply.addProperty("key", "app-logs");
            return reply;
        }

        /**
         * GET user/jwtToken[?serialNumber=..] -> JwtTokenResponse {expireAt (ms), jwtToken}: a media token for the caller (and the
         * device, which the caller must see), a JWT signed HS256 with this service's own key, valid for an hour.
         */
        JsonObject jwtToken(Request r) throws Failure {
            Account me = caller(r);
            String serialNumber = r.param("serialNumber");
            JsonObject claims = new JsonObject();
            claims.addProperty("sub", String.valueOf(me.userId));
            if (serialNumber != null && !serialNumber.isEmpty()) claims.addProperty("sn", device(serialNumber, me).serialNumber);
            long expireAt = System.currentTimeMillis() + 3_600_000L;
            claims.addProperty("exp", expireAt / 1000L);
            java.util.Base64.Encoder base64 = java.util.Base64.getUrlEncoder().withoutPadding();
            String unsigned = base64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                    + "." + base64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
            try {
                javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
                mac.init(new javax.crypto.spec.SecretKeySpec(mediaKey, "HmacSHA256"));
                JsonObject reply = new JsonObject();
                reply.addProperty("expireAt", expireAt);
                reply.addProperty("jwtToken", unsigned + "." + base64.encodeToString(mac.doFinal(unsigned.getBytes(StandardCharsets.UTF_8))));
                return reply;
            } catch (java.security.GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }

        // ---- stories ----
        // A story is the operator's "story" item: {serialNumber, id, the history's keys (storyName, storyStatus,
        // storyStartTime, storyEndTime, ...), the detail's (description, duration, peekImage, shareUrl, ...), moments:
        // [{id, title, subtitle, description, time, clips, extras, visible}], milestones: [{id, tips}], milestone: the
        // current milestone's id}; the app's writes (moments added and deleted, confirmations, milestone switches)
        // change it in the store.

        /** The stories of the devices the caller sees, the latest put in first. */
        List<JsonObject> stories(Account me) {
            List<JsonObject> stories = new ArrayList<>();
            for (JsonObject story : content("story")) {
                for (Device device : devices.values()) {
                    if (device.serialNumber.equals(story.get("serialNumber").getAsString()) && visibleTo(device, me)) stories.add(story);
                }
            }
            return stories;
        }

        /** The caller's story with the id (or the newest of the serial number's device when id is null). */
        JsonObject storyOf(Account me, String id, String serialNumber) throws Failure {
            if (serialNumber != null && !serialNumber.isEmpty()) device(serialNumber, me);
            for (JsonObject story : stories(me)) {
                if ((id == null || id.isEmpty() ? serialNumber != null && story.get("serialNumber").getAsString().equals(serialNumber)
                        : story.get("id").getAsString().equals(id))) return story;
            }
            throw new Failure(404, INVALID_PARAM, "No story " + (id == null ? "of " + serialNumber : id) + ".");
        }

        static JsonArray array(JsonObject object, String key) {
            if (!object.has(key) || !object.get(key).isJsonArray()) object.add(key, new JsonArray());
            return object.getAsJsonArray(key);
        }

        /** GET story/history?serialNumber=.. -> DeviceStoryHistoryHttpModel {"stories": [StoryHistoryHttpModel]}: the device's stories. */
        JsonObject storyHistory(Request r) throws Failure {
            Account me = caller(r);
            Device device = device(r.param("serialNumber") != null ? r.param("serialNumber") : "", me);
            JsonArray list = new JsonArray();
            for (JsonObject story : stories(me)) {
                if (!story.get("serialNumber").getAsString().equals(device.serialNumber)) continue;
                JsonObject item = new JsonObject();
                item.add("storyId", story.get("id"));
                for (String key : new String[] {"storyTemplateId", "storyName", "storyStatus", "storyStartTime", "storyEndTime", "storyExpireTime",
                        "userConfirmed", "detectObjectName", "eventFileStatus", "collectList", "storyFileKey", "eventFileList"}) {
                    if (story.has(key)) item.add(key, story.get(key).deepCopy());
                }
                list.add(item);
            }
            JsonObject reply = new JsonObject();
            reply.add("stories", list);
            return reply;
        }

        /** GET story/detail?serialNumber=..[&storyId=..] -> StoryDetailHttpModel: the story, its moments as {id, content, videoClipUrls}. */
        JsonObject storyDetail(Request r) throws Failure {
            JsonObject story = storyOf(caller(r), r.param("storyId"), r.param("serialNumber"));
            JsonObject reply = new JsonObject();
            for (String key : new String[] {"id", "description", "duration", "peekImage", "totalShare", "totalLike", "dislike", "videoFileUrl", "shareUrl"}) {
                if (story.has(key)) reply.add(key, story.get(key).deepCopy());
            }
            JsonArray moments = new JsonArray();
            for (JsonElement element : array(story, "moments")) {
                JsonObject moment = element.getAsJsonObject(), item = new JsonObject();
                item.add("id", moment.get("id"));
                if (moment.has("title")) item.add("content", moment.get("title"));
                List<String> clips = new ArrayList<>();
                for (JsonElement clip : array(moment, "clips")) clips.add(clip.getAsString());
                item.addProperty("videoClipUrls", String.join(",", clips));
                moments.add(item);
            }
            reply.add("moments", moments);
            return reply;
        }

        /** A moment's time is in the window [startTime, endTime] given (either may be absent). */
        static boolean inWindow(JsonObject moment, Request r) {
            long time = moment.has("time") ? moment.get("time").getAsLong() : 0;
            return (r.param("startTime") == null || time >= Long.parseLong(r.param("startTime")))
                    && (r.param("endTime") == null || time <= Long.parseLong(r.param("endTime")));
        }

        /** GET story/moments/list?deviceId&storyId&startTime&endTime&startKey&limit -> StoryMomentsReply {nextStartKey, items}: from the index startKey on. */
        JsonObject storyMoments(Request r) throws Failure {
            JsonObject story = storyOf(caller(r), r.param("storyId"), r.param("deviceId"));
            int start = r.param("startKey") == null || r.param("startKey").isEmpty() ? 0 : Integer.parseInt(r.param("startKey"));
            int limit = r.param("limit") == null ? 20 : Math.max(1, Integer.parseInt(r.param("limit")));
            List<JsonObject> matching = new ArrayList<>();
            for (JsonElement moment : array(story, "moments")) {
                if (inWindow(moment.getAsJsonObject(), r)) matching.add(moment.getAsJsonObject());
            }
            JsonArray items = new JsonArray();
            for (int i = start; i < Math.min(matching.size(), start + limit); i++) items.add(matching.get(i).deepCopy());
            JsonObject reply = new JsonObject();
            if (start + limit < matching.size()) reply.addProperty("nextStartKey", String.valueOf(start + limit));
            reply.add("items", items);
            return reply;
        }

        /** GET story/moments/count?storyId&serialNumber&startTime&endTime (one story) and story/moments/total (all the caller's) -> {"data": n}. */
        JsonObject storyMomentCount(Request r) throws Failure {
            Account me = caller(r);
            List<JsonObject> stories = r.path.endsWith("total") ? stories(me) : List.of(storyOf(me, r.param("storyId"), r.param("serialNumber")));
            int count = 0;
            for (JsonObject story : stories) {
                for (JsonElement moment : array(story, "moments")) if (inWindow(moment.getAsJsonObject(), r)) count++;
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("data", count);
            return reply;
        }

        /**
         * POST story/moments/add (AddMomentsRequest {storyId, deviceId, ownerId, momentIds}): each moment not yet in the
         * story joins it at the time of the request; POST story/moments/delete (DeleteMomentsRequest {momentIds}): the
         * moments leave the caller's stories (404 when none holds one of them) -> {}.
         */
        JsonObject changeStoryMoments(Request r) throws Failure {
            Account me = caller(r);
            JsonElement ids = r.body.get("momentIds");
            if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty()) throw new Failure(400, INVALID_PARAM, "momentIds is missing.");
            if (r.path.endsWith("add")) {
                JsonArray moments = array(storyOf(me, r.required("storyId"), null), "moments");
                for (JsonElement id : ids.getAsJsonArray()) {
                    boolean held = false;
                    for (JsonElement moment : moments) held |= moment.getAsJsonObject().get("id").getAsString().equals(id.getAsString());
                    if (held) continue;
                    JsonObject moment = new JsonObject();
                    moment.addProperty("id", id.getAsLong());
                    moment.addProperty("time", System.currentTimeMillis());
                    moments.add(moment);
                }
                return new JsonObject();
            }
            for (JsonElement id : ids.getAsJsonArray()) {
                boolean removed = false;
                for (JsonObject story : stories(me)) {
                    JsonArray moments = array(story, "moments");
                    for (int i = moments.size() - 1; i >= 0; i--) {
                        if (moments.get(i).getAsJsonObject().get("id").getAsString().equals(id.getAsString())) removed = moments.remove(i) != null;
                    }
                }
                if (!removed) throw new Failure(404, INVALID_PARAM, "No moment " + id.getAsString() + ".");
            }
            return new JsonObject();
        }

        /** The caller's story milestone with the id, or a 404. */
        JsonObject milestone(Account me, String storyId, String milestoneId) throws Failure {
            for (JsonObject story : storyId == null ? stories(me) : List.of(storyOf(me, storyId, null))) {
                for (JsonElement milestone : array(story, "milestones")) {
                    if (milestone.getAsJsonObject().get("id").getAsString().equals(milestoneId)) return milestone.getAsJsonObject();
                }
            }
            throw new Failure(404, INVALID_PARAM, "No milestone " + milestoneId + ".");
        }

        /** GET story/milestone/tips?storyId&milestoneId -> {"data": the milestone's tips}. */
        JsonObject milestoneTips(Request r) throws Failure {
            JsonObject milestone = milestone(caller(r), r.param("storyId"), r.param("milestoneId"));
            JsonObject reply = new JsonObject();
            reply.addProperty("data", milestone.has("tips") ? milestone.get("tips").getAsString() : "");
            return reply;
        }

        /**
         * POST story/milestone/confirm (MilestoneConfirmRequest {milestoneId, end}): the milestone is confirmed (and its
         * story ended when end); POST story/milestone/forceSwitch (TimestampedFlag {timestamp, enabled}): each of the
         * caller's stories not ended moves on to the milestone after its current one, when enabled -> {}.
         */
        JsonObject switchMilestone(Request r) throws Failure {
            Account me = caller(r);
            if (r.path.endsWith("confirm")) {
                String id = r.required("milestoneId");
                JsonObject milestone = milestone(me, null, id);
                milestone.addProperty("confirmed", true);
                if (r.body.has("end") && r.body.get("end").getAsBoolean()) {
                    for (JsonObject story : stories(me)) {
                        if (array(story, "milestones").contains(milestone)) story.addProperty("storyStatus", "ended");
                    }
                }
                return new JsonObject();
            }
            if (!r.body.has("enabled") || !r.body.get("enabled").getAsBoolean()) return new JsonObject();
            for (JsonObject story : stories(me)) {
                JsonArray milestones = array(story, "milestones");
                if (story.has("storyStatus") && story.get("storyStatus").getAsString().equals("ended")) continue;
                int current = -1;
                for (int i = 0; i < milestones.size(); i++) {
                    if (story.has("milestone") && milestones.get(i).getAsJsonObject().get("id").equals(story.get("milestone"))) current = i;
                }
                if (current + 1 < milestones.size()) story.add("milestone", milestones.get(current + 1).getAsJsonObject().get("id"));
            }
            return new JsonObject();
        }

        /** POST story/confirm (StoryEndConfirmRequest {storyId, serialNumber}): the user confirmed the story's end -> {}. */
        JsonObject confirmStory(Request r) throws Failure {
            JsonObject story = storyOf(caller(r), r.required("storyId"), r.required("serialNumber"));
            story.addProperty("userConfirmed", true);
            story.addProperty("storyStatus", "ended");
            return new JsonObject();
        }

        /** The device's event with this alarmId (or its alertTime as text), or null. */
        static JsonObject event(Device device, String alarmId) {
            for (JsonObject event : device.events.values()) {
                JsonElement id = event.get("alarmId");
                if (id != null && id.getAsString().equals(alarmId) || event.get("alertTime").getAsString().equals(alarmId)) return event;
            }
            return null;
        }

        /** Signed URLs of the S3 stand-in's objects under "bucket:prefix". */
        static JsonArray signedUnder(String location) {
            JsonArray urls = new JsonArray();
            int colon = location == null ? -1 : location.indexOf(':');
            if (colon <= 0) return urls;
            String bucket = location.substring(0, colon), key = location.substring(colon + 1);
            for (String candidate : S3StandIn.keys(bucket)) {
                if (candidate.startsWith(key)) urls.add(S3StandIn.presignedGet(bucket, candidate));
            }
            return urls;
        }

        /**
         * POST event/downloadLink, EventDownloadLinkRequest {eventList: [{serialnumber, alarmId, recordDir, pic,
         * pictureList, ...}], useCdn} -> EventsDownloadLink {eventResList: [{alarmId, videoFileList, picList,
         * expiredTime}], ttl (s)}: each named event must be one the caller's device reported; its links are what the
         * camera uploaded to S3's stand-in: signed URLs of the objects under recordDir (or the event's "recordDir"), and
         * the pictures that pic and pictureList name (or the event's extra and pictureList), each "bucket:key"
         * (comma-separated), as "bucket:key" (the form EventRepository reads a picture link in).
         */
        JsonObject eventDownloadLink(Request r) throws Failure {
            Account me = caller(r);
            JsonElement events = r.body.get("eventList");
            if (events == null || !events.isJsonArray()) throw new Failure(400, INVALID_PARAM, "eventList is missing.");
            long ttl = 3600;
            JsonArray links = new JsonArray();
            for (JsonElement element : events.getAsJsonArray()) {
                JsonObject asked = element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
                JsonElement serialNumber = asked.get("serialnumber");
                Device device = device(serialNumber == null || serialNumber.isJsonNull() ? "" : serialNumber.getAsString(), me);
                String alarmId = asked.has("alarmId") && !asked.get("alarmId").isJsonNull() ? asked.get("alarmId").getAsString() : "";
                JsonObject event = event(device, alarmId);
                if (event == null) throw new Failure(404, DEVICE_EVENT_NOT_EXISTS, "No event " + alarmId + ".");
                java.util.function.BiFunction<String, String, String> field = (key, fallback) -> {
                    JsonElement value = asked.has(key) && !asked.get(key).isJsonNull() ? asked.get(key) : event.get(fallback);
                    return value == null || value.isJsonNull() ? null : value.getAsString();
                };
                JsonObject link = new JsonObject();
                link.addProperty("alarmId", alarmId);
                link.add("videoFileList", signedUnder(field.apply("recordDir", "recordDir")));
                JsonArray pictures = new JsonArray();
                String list = field.apply("pic", "extra") + "," + field.apply("pictureList", "pictureList");
                JsonObject named = new JsonObject();
                named.addProperty("extra", list);
                pictures(named).forEach(pictures::add);
                link.add("picList", pictures);
                link.addProperty("expiredTime", System.currentTimeMillis() + ttl * 1000);
                links.add(link);
            }
            JsonObject reply = new JsonObject();
            reply.add("eventResList", links);
            reply.addProperty("ttl", ttl);
            return reply;
        }

        /**
         * DELETE devices/{sn}/events {"allevents": [{"alertTime"}], "mode": 0}: those events of the device go; PATCH
         * (deleteAllEvents) {"mode": 1}: all of them.
         */
        JsonObject deleteEvents(Request r) throws Failure {
            Device device = device(r.segments[1], caller(r));
            if ("1".equals(r.text("mode"))) {
                device.events.clear();
            } else {
                JsonElement all = r.body.get("allevents");
                if (all == null || !all.isJsonArray()) throw new Failure(400, INVALID_PARAM, "allevents is missing.");
                for (JsonElement event : all.getAsJsonArray()) {
                    JsonElement time = event.isJsonObject() ? event.getAsJsonObject().get("alertTime") : null;
                    if (time != null && !time.isJsonNull()) device.events.remove(time.getAsLong());
                }
            }
            return new JsonObject();
        }

        /** POST story/configUpdate, StoryConfig {aiDetection, fixedTimeInterval}: replaces the caller's story settings. */
        JsonObject storyConfig(Request r) throws Failure {
            Account me = caller(r);
            me.storyConfig = r.body.deepCopy();
            return me.storyConfig.deepCopy();
        }

        // ---- sharing ----

        JsonObject relationship(Sharing sharing) {
            Device device = devices.get(sharing.deviceId);
            Account user = byId(sharing.userId);
            JsonObject reply = new JsonObject();
            reply.addProperty("id", sharing.id);
            reply.addProperty("deviceId", sharing.deviceId);
            if (device != null) reply.addProperty("serialNumber", device.serialNumber);
            reply.addProperty("userId", sharing.userId);
            if (user != null) reply.addProperty("username", user.username);
            if (user != null && user.nickname != null) reply.addProperty("nickname", user.nickname);
            reply.addProperty("enabled", sharing.enabled);
            reply.addProperty("createTime", sharing.createTime);
            return reply;
        }

        Sharing share(Device device, Account user) throws Failure {
            if (device.ownerId == user.userId) {
                throw new Failure(400, DEVICE_CANNOT_SHARE_TO_OWNER, "The device cannot be shared to its owner.");
            }
            for (Sharing sharing : sharings.values()) {
                if (sharing.deviceId == device.id && sharing.userId == user.userId) {
                    throw new Failure(400, DEVICE_ALREADY_SHARED, "The device is shared to " + user.username + " already.");
                }
            }
            Sharing sharing = new Sharing(nextSharingId++, device.id, user.userId, System.currentTimeMillis());
            sharings.put(sharing.id, sharing);
            return sharing;
        }

        /**
         * POST v1/sharings: shares the caller's device ("serialNumber" or "deviceId") with the user
         * named by "username" -> the relationship.
         */
        JsonObject shareByUsername(Request r) throws Failure {
            Account me = caller(r);
            Device device = owned(r.required("serialNumber", "deviceId", "deviceID"), me);
            String username = r.required("username", "userName");
            Account user = accounts.get(username);
            if (user == null) {
                throw new Failure(404, USER_TARGET_NOT_EXISTS, "No user " + username + ".");
            }
            return relationship(share(device, user));
        }

        /** GET v1/sharings/device/{deviceId}?v=.. -> {"sharings": [relationship]} (GetDeviceSharingRelationshipsResponse). */
        JsonObject listSharings(Request r) throws Failure {
            Device device = owned(r.segments[3], caller(r));
            JsonArray list = new JsonArray();
            for (Sharing sharing : sharings.values()) {
                if (sharing.deviceId == device.id) list.add(relationship(sharing));
            }
            JsonObject reply = new JsonObject();
            reply.add("sharings", list);
            return reply;
        }

        /** PUT v1/sharing/{id} {"enabled"}: the owner turns a sharing on or off -> the relationship. */
        JsonObject updateSharing(Request r) throws Failure {
            Account me = caller(r);
            Sharing sharing = null;
            try {
                sharing = sharings.get(Long.parseLong(r.segments[2]));
            } catch (NumberFormatException ignored) {
                // not a sharing id
            }
            Device device = sharing == null ? null : devices.get(sharing.deviceId);
            if (device == null || device.ownerId != me.userId) {
                throw new Failure(404, SHARING_NOT_EXISTS, "No sharing " + r.segments[2] + ".");
            }
            String enabled = r.text("enabled");
            if (enabled != null) sharing.enabled = Boolean.parseBoolean(enabled);
            return relationship(sharing);
        }

        /** DELETE v1/sharing/{id}: the device's owner (or the user it is shared with) ends the sharing -> {}. */
        JsonObject deleteSharing(Request r) throws Failure {
            Account me = caller(r);
            Sharing sharing = null;
            try {
                sharing = sharings.get(Long.parseLong(r.segments[2]));
            } catch (NumberFormatException ignored) {
                // not a sharing id
            }
            Device device = sharing == null ? null : devices.get(sharing.deviceId);
            if (device == null || (device.ownerId != me.userId && sharing.userId != me.userId)) {
                throw new Failure(404, SHARING_NOT_EXISTS, "No sharing " + r.segments[2] + ".");
            }
            sharings.remove(sharing.id);
            return new JsonObject();
        }

        JsonObject codeInfo(ShareCode code) {
            Device device = devices.get(code.deviceId);
            Account owner = device == null ? null : byId(device.ownerId);
            JsonObject reply = new JsonObject();
            reply.addProperty("code", code.code);
            if (device != null) {
                reply.addProperty("serialNumber", device.serialNumber);
                if (device.name != null) reply.addProperty("deviceName", device.name);
            }
            if (owner != null) {
                reply.addProperty("ownerName", owner.username);
                if (owner.nickname != null) reply.addProperty("ownerNickname", owner.nickname);
            }
            reply.addProperty("expiredTime", code.expiresAt);
            return reply;
        }

        /** GET v1/sharing/code?serialNumber=.. : a code the owner hands on -> {"code", "serialNumber", ..., "expiredTime"}. */
        JsonObject createShareCode(Request r) throws Failure {
            String serialNumber = r.param("serialNumber");
            if (serialNumber == null || serialNumber.isEmpty()) {
                throw new Failure(400, INVALID_PARAM, "serialNumber is missing.");
            }
            Device device = owned(serialNumber, caller(r));
            String code;
            do {
                code = String.format("%06d", random.nextInt(1_000_000));
            } while (shareCodes.containsKey(code));
            ShareCode shareCode = new ShareCode(code, device.id, System.currentTimeMillis() + SHARE_CODE_LIFETIME_MILLIS);
            shareCodes.put(code, shareCode);
            return codeInfo(shareCode);
        }

        ShareCode liveCode(Request r) throws Failure {
            String code = r.param("code");
            ShareCode shareCode = code == null ? null : shareCodes.get(code);
            if (shareCode == null || shareCode.expiresAt < System.currentTimeMillis() || !devices.containsKey(shareCode.deviceId)) {
                throw new Failure(404, SHARING_NOT_EXISTS, "No sharing code " + code + ".");
            }
            return shareCode;
        }

        /** GET v1/sharing/codeInfo?code=.. -> what the code shares (SharingInfoByCodeResponse keeps it whole). */
        JsonObject shareCodeInfo(Request r) throws Failure {
            caller(r);
            return codeInfo(liveCode(r));
        }

        /** POST v1/sharing/code?code=.. : the caller takes the sharing the code offers -> the relationship. */
        JsonObject redeemShareCode(Request r) throws Failure {
            Account me = caller(r);
            ShareCode shareCode = liveCode(r);
            Sharing sharing = share(devices.get(shareCode.deviceId), me);
            shareCodes.remove(shareCode.code);
            return relationship(sharing);
        }

        // ---- support, AI chat, blog ----

        /** POST customerTicket/feedback, FeedbackRequest {initialContactId, satisfaction, feedback}: kept with the caller. */
        JsonObject feedback(Request r) throws Failure {
            Account me = caller(r);
            r.required("initialContactId");
            JsonObject record = r.body.deepCopy();
            record.addProperty("createTime", System.currentTimeMillis());
            me.feedback.add(record);
            return new JsonObject();
        }

        /** POST customerTicket/pageView {initialContactId, records: [UserOperationRecord]}: kept with the caller. */
        JsonObject pageView(Request r) throws Failure {
            Account me = caller(r);
            r.required("initialContactId");
            JsonObject record = r.body.deepCopy();
            record.addProperty("createTime", System.currentTimeMillis());
            me.pageViews.add(record);
            return new JsonObject();
        }

        /** The customer-service contacts opened (customer-service/connect), by contactId: the request with the caller and the ids issued. */
        final Map<String, JsonObject> contacts = new LinkedHashMap<>();

        /**
         * POST customer-service/connect, AcpsChatTokenRequest {contactFlowId, type ("webrtc": a call; none: a chat), attributes}
         * -> GetAcpsChatTokenResponse {region, participantToken, contactId, participantId, connectionData}: opens a contact for
         * the caller in that flow, in the caller's region, with ids and a token issued here. A call's connectionData names its
         * meeting (with its media placement under this service's address) and the caller's attendee (ids and join token issued here);
         * a chat's is null.
         */
        JsonObject connectContact(Request r) throws Failure {
            Account me = caller(r);
            r.required("contactFlowId");
            JsonObject reply = new JsonObject();
            reply.addProperty("region", me.region == null ? "" : me.region);
            reply.addProperty("participantToken", newToken());
            reply.addProperty("contactId", java.util.UUID.randomUUID().toString());
            reply.addProperty("participantId", java.util.UUID.randomUUID().toString());
            if ("webrtc".equals(r.text("type"))) {
                JsonObject attendee = new JsonObject();
                attendee.addProperty("attendeeId", java.util.UUID.randomUUID().toString());
                attendee.addProperty("joinToken", newToken());
                JsonObject meeting = new JsonObject();
                meeting.addProperty("meetingId", java.util.UUID.randomUUID().toString());
                meeting.addProperty("mediaRegion", me.region == null ? "" : me.region);
                // The media placement names the meeting's media endpoints under this service's address (no media
                // service answers there: the meeting SDK is a stand-in).
                String media = baseUrl + "/meetings/" + meeting.get("meetingId").getAsString();
                JsonObject placement = new JsonObject();
                placement.addProperty("audioHostUrl", media + "/audio");
                placement.addProperty("audioFallbackUrl", media + "/audio-fallback");
                placement.addProperty("signalingUrl", media + "/signaling");
                placement.addProperty("turnControlUrl", media + "/turn");
                placement.addProperty("eventIngestionUrl", media + "/events");
                meeting.add("mediaPlacement", placement);
                JsonObject connectionData = new JsonObject();
                connectionData.add("attendee", attendee);
                connectionData.add("meeting", meeting);
                reply.add("connectionData", connectionData);
            } else {
                reply.add("connectionData", com.google.gson.JsonNull.INSTANCE);
                ParticipantStandIn.open(reply.get("participantToken").getAsString(), reply.get("contactId").getAsString(),
                        reply.get("participantId").getAsString(), me.nickname != null ? me.nickname : me.username);
            }
            JsonObject record = r.body.deepCopy();
            record.addProperty("userId", me.userId);
            record.addProperty("createTime", System.currentTimeMillis());
            record.add("reply", reply.deepCopy());
            contacts.put(reply.get("contactId").getAsString(), record);
            return reply;
        }

        /**
         * GET v1/ai/conversations?pinned=..&last_id=..&limit=.. -> {"limit", "has_more", "data":
         * [conversation]}: the caller's conversations, the newest first, after last_id; pinned=true
         * or false keeps only those with that "pinned" value.
         */
        JsonObject listConversations(Request r) throws Failure {
            Account me = caller(r);
            int limit = 20;
            String value = r.param("limit");
            try {
                if (value != null && !value.isEmpty()) limit = Math.max(1, Integer.parseInt(value));
            } catch (NumberFormatException e) {
                throw new Failure(400, INVALID_PARAM, "limit is not a number.");
            }
            String pinned = r.param("pinned");
            String lastId = r.param("last_id");
            boolean started = lastId == null || lastId.isEmpty();
            JsonArray data = new JsonArray();
            boolean hasMore = false;
            for (int i = me.conversations.size() - 1; i >= 0; i--) {
                JsonObject conversation = me.conversations.get(i);
                if (!started) {
                    started = conversation.has("id") && lastId.equals(conversation.get("id").getAsString());
                    continue;
                }
                if (pinned != null && !pinned.isEmpty() && (pinned.equals("true") || pinned.equals("false"))) {
                    boolean isPinned = conversation.has("pinned") && conversation.get("pinned").getAsBoolean();
                    if (isPinned != Boolean.parseBoolean(pinned)) continue;
                }
                if (data.size() == limit) {
                    hasMore = true;
                    break;
                }
                data.add(conversation.deepCopy());
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("limit", limit);
            reply.addProperty("has_more", hasMore);
            reply.add("data", data);
            return reply;
        }

        /**
         * GET client/blog/list?pageSize=..&pageNumber=.. -> BirdBlogListResponse {"records"}: the page (numbered from 1)
         * of the blog records the service's editors wrote (the operator's "blog" items, the newest first).
         */
        JsonObject listBlogs(Request r) throws Failure {
            caller(r);
            int pageSize = pageSize(r);
            int page;
            try {
                page = r.param("pageNumber") == null ? 1 : Integer.parseInt(r.param("pageNumber"));
            } catch (NumberFormatException e) {
                throw new Failure(400, INVALID_PARAM, "pageNumber is not a number.");
            }
            if (page < 1) throw new Failure(400, INVALID_PARAM, "pageNumber starts at 1.");
            List<JsonObject> records = content("blog");
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * pageSize; i < Math.min(records.size(), page * pageSize); i++) list.add(records.get(i).deepCopy());
            JsonObject reply = new JsonObject();
            reply.add("records", list);
            return reply;
        }

        // ---- cloud services ----
        // The service catalogue (the plans a user can subscribe to), its campaigns, gift cards and activation codes
        // are the operator's (operator(...): "plan", "campaign", "giftcard", "activation"); what the user subscribes
        // to and the coupons the campaigns give are kept with the account. Nothing is paid for (receipts are refused),
        // so a paid subscription stays "creating".

        static Failure noService(String key) {
            return new Failure(404, SERVICE_TYPE_INVALID, "No cloud service " + key + ".");
        }

        /** The operator's plan with the key. */
        JsonObject plan(String key) throws Failure {
            JsonObject plan = item("plan", "key", key);
            if (plan == null) throw noService(key);
            return plan;
        }

        /** GET services?stage=.. -> [CloudServiceInfo]: the catalogue's plans of the stage (a plan without one is of every stage). */
        JsonElement listServices(Request r) {
            String stage = r.param("stage");
            JsonArray list = new JsonArray();
            List<JsonObject> plans = new ArrayList<>(content("plan"));
            Collections.reverse(plans);
            java.util.Set<String> keys = new java.util.HashSet<>();
            for (JsonObject plan : content("plan")) {
                if (!keys.add(plan.get("key").getAsString())) plans.remove(plan);
            }
            for (JsonObject plan : plans) {
                if (!plan.has("stage") || plan.get("stage").getAsString().equals(stage)) list.add(offered(plan.deepCopy()));
            }
            return list;
        }

        /** GET services/{key}/cantrial -> {"result"}: the plan has trial days and the caller has had no subscription to it. */
        JsonObject canTrial(Request r) throws Failure {
            JsonObject reply = new JsonObject();
            reply.addProperty("result", trialAllowed(caller(r), plan(r.segments[1])));
            return reply;
        }

        static boolean trialAllowed(Account me, JsonObject plan) {
            boolean can = plan.has("trialDays") && plan.get("trialDays").getAsInt() > 0;
            for (JsonObject subscription : me.subscriptions.values()) {
                if (subscription.get("serviceKey").equals(plan.get("key"))) can = false;
            }
            return can;
        }

        /** The plan's price (CloudServicePrice) of the type (the first when type is null); 400 when it has none. */
        static JsonObject priceOf(JsonObject plan, String type) throws Failure {
            JsonElement prices = plan.get("plans");
            if (prices != null && prices.isJsonArray()) {
                for (JsonElement price : prices.getAsJsonArray()) {
                    if (type == null || price.getAsJsonObject().get("type").getAsString().equals(type)) return price.getAsJsonObject().deepCopy();
                }
            }
            throw new Failure(400, INVALID_PARAM, "The plan " + plan.get("key").getAsString() + " has no price " + (type == null ? "" : type) + ".");
        }

        /**
         * A ServiceSubscription of the plan at the price: its id, key, name, times, status, devices and the plan as it
         * was (snapshot, ServiceSubscriptionSnapshot's keys: the plan's own, those it leaves out empty).
         */
        JsonObject subscriptionOf(Account me, JsonObject plan, JsonObject price, String id, String status, long until, JsonElement devices) {
            JsonObject snapshot = new JsonObject();
            for (String key : new String[] {"key", "cover", "name", "summarize", "supportDevices", "introductionPageUrl", "trialDays", "minPrice", "priority", "version", "plans", "needEventRecording"}) {
                if (plan.has(key)) snapshot.add(key, plan.get(key).deepCopy());
            }
            for (String key : new String[] {"name", "summarize", "cover", "introductionPageUrl"}) {
                if (!snapshot.has(key) || snapshot.get(key).isJsonNull()) snapshot.addProperty(key, "");
            }
            for (String key : new String[] {"trialDays", "minPrice", "priority", "version"}) {
                if (!snapshot.has(key) || snapshot.get(key).isJsonNull()) snapshot.addProperty(key, 0);
            }
            for (String key : new String[] {"supportDevices", "plans"}) {
                if (!snapshot.has(key) || snapshot.get(key).isJsonNull()) snapshot.add(key, new JsonArray());
            }
            snapshot.add("price", price);
            snapshot.add("plan", price);
            JsonObject subscription = new JsonObject();
            subscription.add("price", price);
            subscription.add("plan", price);
            subscription.addProperty("subscriptionId", id);
            subscription.addProperty("serviceKey", plan.get("key").getAsString());
            if (plan.has("name")) subscription.add("serviceName", plan.get("name"));
            subscription.addProperty("createAt", System.currentTimeMillis());
            subscription.addProperty("status", status);
            subscription.addProperty("username", me.username);
            subscription.addProperty("nextCharge", until);
            subscription.add("devices", devices == null || devices.isJsonNull() ? new JsonArray() : devices.deepCopy());
            subscription.add("snapshot", snapshot);
            if (plan.has("needEventRecording")) subscription.add("needEventRecording", plan.get("needEventRecording"));
            return offered(subscription);
        }

        /** A plan or subscription as handed to the app: its prices without the stand-in's own "collectionStorage" (CloudServicePrice has no such key). */
        static <T extends JsonElement> T offered(T json) {
            if (json.isJsonArray()) json.getAsJsonArray().forEach(Store::offered);
            if (json.isJsonObject()) json.getAsJsonObject().remove("collectionStorage");
            if (json.isJsonObject()) json.getAsJsonObject().entrySet().forEach(entry -> offered(entry.getValue()));
            return json;
        }

        /**
         * POST subscriptions?stage=.. (CreateSubscriptionRequest {serviceKey, planType, price, subscriptionId, couponId,
         * devices, ...}) and POST subscriptions/trial (CreateTrialSubscriptionRequest {serviceKey, planType,
         * subscriptionId, devices, trialDays}): the subscription is kept under its id. A trial runs the plan's trial
         * days ("in_trial"), once a plan; a paid one waits for its payment ("creating"); a coupon named must be the
         * caller's, unused, unexpired and of the plan (it is then used).
         */
        JsonObject subscribe(Request r) throws Failure {
            Account me = caller(r);
            JsonObject plan = plan(r.required("serviceKey"));
            String id = r.required("subscriptionId");
            if (me.subscriptions.containsKey(id)) throw new Failure(400, INVALID_PARAM, "The subscription " + id + " exists.");
            long now = System.currentTimeMillis();
            JsonObject subscription;
            if (r.path.endsWith("trial")) {
                if (!trialAllowed(me, plan)) {
                    throw new Failure(400, MOTION_CALL_TRIAL_HAS_BEGUN, "No trial of " + plan.get("key").getAsString() + " for this account.");
                }
                long days = plan.get("trialDays").getAsLong();
                subscription = subscriptionOf(me, plan, priceOf(plan, r.required("planType")), id, "in_trial", now + days * 86_400_000L, r.body.get("devices"));
            } else {
                JsonObject price = priceOf(plan, r.required("planType"));
                if (r.body.has("price") && r.body.get("price").getAsInt() != price.get("price").getAsInt()) {
                    throw new Failure(400, INVALID_PARAM, "The price " + r.text("price") + " is not the plan's " + price.get("price") + ".");
                }
                String couponId = r.text("couponId");
                JsonObject coupon = null;
                for (JsonObject candidate : me.coupons.values()) {
                    if (candidate.get("subscriptionId").getAsString().equals(couponId)) coupon = candidate;
                }
                if (couponId != null && (coupon == null || !active(coupon, now) || !coupon.get("serviceKey").equals(plan.get("key")))) {
                    throw new Failure(400, COUPON_NOT_APPLICABLE, "The coupon " + couponId + " does not apply.");
                }
                if (coupon != null) coupon.addProperty("status", "canceled");
                subscription = subscriptionOf(me, plan, price, id, "creating", 0, r.body.get("devices"));
            }
            me.subscriptions.put(id, subscription);
            return subscription.deepCopy();
        }

        /** Whether a subscription or coupon is in force: paid for (not creating), not canceled or stopped, and not past its end (0: none). */
        static boolean active(JsonObject item, long now) {
            String status = item.get("status").getAsString();
            long until = item.get("nextCharge").getAsLong();
            return !status.equals("creating") && !status.equals("canceled") && !status.equals("manual_stopped") && (until == 0 || until > now);
        }

        /** GET subscriptions -> ListSubscriptionsResponse {"subscriptions": [ServiceSubscription]}: the caller's. */
        JsonObject listSubscriptions(Request r) throws Failure {
            JsonArray list = new JsonArray();
            for (JsonObject subscription : caller(r).subscriptions.values()) list.add(subscription.deepCopy());
            JsonObject reply = new JsonObject();
            reply.add("subscriptions", list);
            return reply;
        }

        /** GET subscriptions/{id} -> one ServiceSubscription of the caller's. */
        JsonObject getSubscription(Request r) throws Failure {
            JsonObject subscription = caller(r).subscriptions.get(r.segments[1]);
            if (subscription == null) throw new Failure(404, INVALID_PARAM, "No subscription " + r.segments[1] + ".");
            return subscription.deepCopy();
        }

        /**
         * GET collectionStorage/space -> CollectionStorageSpace {total, used, serviceKey, subscriptionId, planType,
         * expireAt}: the caller's collection storage, from what the account keeps. Its subscriptions (as
         * listSubscriptions answers them) give the plan: the first in force (status normal or in_trial), with its
         * serviceKey, subscriptionId, nextCharge as expireAt, its plan's "type" and the operator's price of that type
         * its "collectionStorage" bytes (CHOSEN: the code names neither key); its collections the bytes used, the sum of
         * the S3 objects their files name (a listed file, CollectionFile, has no size). Without a subscription in
         * force: no plan, a total of 0 bytes.
         */
        JsonObject collectionStorageSpace(Request r) throws Failure {
            JsonObject plan = null;
            for (JsonElement item : listSubscriptions(r).getAsJsonArray("subscriptions")) {
                JsonElement status = item.getAsJsonObject().get("status");
                if (status != null && (status.getAsString().equals("normal") || status.getAsString().equals("in_trial"))) {
                    plan = item.getAsJsonObject();
                    break;
                }
            }
            long used = 0;
            for (Collected collected : collectionsOf(caller(r), r)) {
                for (JsonObject event : collected.events) {
                    for (String file : pictures(event)) used += S3StandIn.get(file.substring(0, file.indexOf(':')), file.substring(file.indexOf(':') + 1)).length;
                }
            }
            JsonObject terms = plan != null ? priceOf(plan(plan.get("serviceKey").getAsString()), plan.getAsJsonObject("plan").get("type").getAsString()) : new JsonObject();
            JsonObject reply = new JsonObject();
            reply.addProperty("total", terms.has("collectionStorage") ? terms.get("collectionStorage").getAsLong() : 0L);
            reply.addProperty("used", used);
            reply.add("serviceKey", plan != null && plan.has("serviceKey") ? plan.get("serviceKey") : com.google.gson.JsonNull.INSTANCE);
            reply.add("subscriptionId", plan != null && plan.has("subscriptionId") ? plan.get("subscriptionId") : com.google.gson.JsonNull.INSTANCE);
            reply.add("planType", terms.has("type") ? terms.get("type") : com.google.gson.JsonNull.INSTANCE);
            reply.add("expireAt", plan != null && plan.has("nextCharge") ? plan.get("nextCharge") : com.google.gson.JsonNull.INSTANCE);
            return reply;
        }

        /**
         * POST data/list with ListDataRequest ("ALL", "ACTIVE" or "EXPIRED") -> {"data": [ServiceSubscription]}: the
         * caller's coupons (getServiceCoupon), in force (ACTIVE) or used or past their end (EXPIRED).
         */
        JsonObject listServiceData(Request r) throws Failure {
            Account me = caller(r);
            String status = r.json.isJsonPrimitive() ? r.json.getAsString() : r.text("status");
            if (status == null || !(status.equals("ALL") || status.equals("ACTIVE") || status.equals("EXPIRED"))) {
                throw new Failure(400, INVALID_PARAM, "The status must be ALL, ACTIVE or EXPIRED.");
            }
            long now = System.currentTimeMillis();
            JsonArray list = new JsonArray();
            for (JsonObject coupon : me.coupons.values()) {
                if (status.equals("ALL") || status.equals("ACTIVE") == active(coupon, now)) list.add(coupon.deepCopy());
            }
            JsonObject reply = new JsonObject();
            reply.add("data", list);
            return reply;
        }

        /**
         * GET campaign/{key}: the operator's campaign gives the caller its coupon (the campaign's plan at its
         * planType's price, or the first, free for its days),
         * once; an ended campaign (expireAt, epoch ms) gives none -> {}.
         */
        JsonObject campaign(Request r) throws Failure {
            Account me = caller(r);
            String key = r.segments[1];
            JsonObject campaign = item("campaign", "key", key);
            if (campaign == null) throw new Failure(404, INVALID_PARAM, "No campaign " + key + ".");
            long now = System.currentTimeMillis();
            if (campaign.has("expireAt") && campaign.get("expireAt").getAsLong() < now) {
                throw new Failure(400, CAMPAIGN_EXPIRED, "The campaign " + key + " has ended.");
            }
            if (me.coupons.containsKey(key)) throw new Failure(400, CAMPAIGN_USED, "The campaign " + key + " was used.");
            JsonObject plan = plan(campaign.get("serviceKey").getAsString());
            long days = campaign.has("days") ? campaign.get("days").getAsLong() : 0;
            JsonObject price = priceOf(plan, campaign.has("planType") ? campaign.get("planType").getAsString() : null);
            price.addProperty("price", 0);
            JsonObject coupon = subscriptionOf(me, plan, price, "coupon-" + key + "-" + me.userId, "normal", days == 0 ? 0 : now + days * 86_400_000L, null);
            me.coupons.put(key, coupon);
            return new JsonObject();
        }

        /**
         * GET coupon/giftcard?cardId=.. : the operator's gift card's state in the body, as the app reads it
         * ({"code": 200, "used"} for a card, {"code": 400} for none).
         */
        JsonObject giftCard(Request r) throws Failure {
            String cardId = r.param("cardId");
            if (cardId == null || cardId.isEmpty()) {
                throw new Failure(400, INVALID_PARAM, "cardId is missing.");
            }
            JsonObject card = item("giftcard", "cardId", cardId);
            JsonObject reply = new JsonObject();
            reply.addProperty("code", card == null ? 400 : 200);
            if (card == null) reply.addProperty("message", "No gift card " + cardId + ".");
            else reply.addProperty("used", card.has("used") && card.get("used").getAsBoolean());
            return reply;
        }

        /** GET activationCode?code=.. -> the operator's activation code ({"inUse", ...}); 404 for a code not issued. */
        JsonObject activationCode(Request r) throws Failure {
            caller(r);
            String code = r.param("code");
            if (code == null || code.isEmpty()) {
                throw new Failure(400, INVALID_PARAM, "code is missing.");
            }
            JsonObject activation = item("activation", "code", code);
            if (activation == null) throw new Failure(404, INVALID_PARAM, "No activation code " + code + ".");
            return activation.deepCopy();
        }

        /**
         * GET deviceCloudService?serialnumber=..&owner=.. -> DeviceCloudServiceStatus (kept whole by the app): the
         * device's serial number and the subscriptions in force that name it ("services", CHOSEN key).
         */
        JsonObject deviceCloudService(Request r) throws Failure {
            String serialNumber = r.param("serialnumber");
            if (serialNumber == null || serialNumber.isEmpty()) {
                throw new Failure(400, INVALID_PARAM, "serialnumber is missing.");
            }
            Device device = device(serialNumber, caller(r));
            Account owner = byId(device.ownerId);
            JsonArray services = new JsonArray();
            for (JsonObject subscription : owner == null ? List.<JsonObject>of() : owner.subscriptions.values()) {
                if (active(subscription, System.currentTimeMillis()) && subscription.getAsJsonArray("devices").contains(new com.google.gson.JsonPrimitive(device.serialNumber))) {
                    services.add(subscription.deepCopy());
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("serialNumber", device.serialNumber);
            reply.add("services", services);
            return reply;
        }

        /**
         * POST google/receiptVerify (GoogleReceiptRequest, as the store gave it) and POST apple/receiptVerify: a
         * receipt is good when it is of a purchase the store made; the stand-in's stores have sold nothing (their
         * catalogue is empty), so no receipt is.
         */
        JsonObject verifyReceipt(Request r) throws Failure {
            caller(r);
            throw new Failure(400, INVALID_PARAM, "The receipt is of no purchase of the store.");
        }

        // ---- community ----

        Post post(String id) throws Failure {
            for (Post post : posts) {
                if (String.valueOf(post.key).equals(id)) return post;
            }
            throw new Failure(404, INVALID_PARAM, "No post " + id + ".");
        }

        /** InternalCommunityPost's keys. */
        JsonObject postInfo(Post post, Account viewer) {
            Account owner = byId(post.ownerId);
            JsonObject reply = new JsonObject();
            reply.addProperty("id", String.valueOf(post.key));
            reply.addProperty("createTime", post.createTime);
            // CollectionFile's keys {url, width, height}: each shared file (fileKey) at a URL of the stand-in; the
            // share gives no frame size, so 0 x 0.
            JsonArray files = new JsonArray();
            if (post.shared.has("fileList") && post.shared.get("fileList").isJsonArray()) {
                for (JsonElement shared : post.shared.getAsJsonArray("fileList")) {
                    JsonElement key = shared.isJsonObject() ? shared.getAsJsonObject().get("fileKey") : null;
                    if (key == null || key.isJsonNull()) continue;
                    JsonObject file = new JsonObject();
                    file.addProperty("url", fileUrl(key.getAsString()));
                    file.addProperty("width", 0);
                    file.addProperty("height", 0);
                    files.add(file);
                }
            }
            reply.add("fileList", files);
            reply.addProperty("upvote", post.likedBy.contains(viewer.userId));
            reply.add("tags", post.shared.has("tags") ? post.shared.get("tags") : new JsonArray());
            reply.addProperty("status", "published");
            reply.addProperty("likedNumber", (long) post.likedBy.size());
            reply.addProperty("collectNumber", (long) post.collectedBy.size());
            reply.addProperty("collected", post.collectedBy.contains(viewer.userId));
            reply.addProperty("sharedNumber", 0L);
            reply.addProperty("commentNumber", (long) post.comments.size());
            reply.addProperty("owner", owner == null ? "" : owner.username);
            reply.addProperty("ownerUid", String.valueOf(post.ownerId));
            // Required keys of InternalCommunityPost, null when the owner has none.
            reply.addProperty("ownerAvatar", owner == null ? null : owner.avatar);
            reply.addProperty("ownerNickname", owner == null ? null : owner.nickname);
            reply.addProperty("fromCurrentUser", viewer.userId == post.ownerId);
            return reply;
        }

        /**
         * POST moments/shareToCommunity, ShareFilesToCommunityRequest {serialNumber, fileList, tags,
         * alertTime, videoMode} -> ShareToCommunityResponse {"id"}.
         */
        JsonObject shareToCommunity(Request r) throws Failure {
            Account me = caller(r);
            JsonElement fileList = r.body.get("fileList");
            if (fileList == null || !fileList.isJsonArray()) {
                throw new Failure(400, INVALID_PARAM, "fileList is missing.");
            }
            Post post = new Post(nextPostKey++, me.userId, System.currentTimeMillis(), r.body.deepCopy());
            posts.add(post);
            JsonObject reply = new JsonObject();
            reply.addProperty("id", String.valueOf(post.key));
            return reply;
        }

        static int pageSize(Request r) throws Failure {
            String value = r.param("pageSize");
            try {
                return value == null ? 20 : Math.max(1, Integer.parseInt(value));
            } catch (NumberFormatException e) {
                throw new Failure(400, INVALID_PARAM, "pageSize is not a number.");
            }
        }

        static long startKey(Request r) throws Failure {
            String value = r.param("startKey");
            try {
                return value == null || value.isEmpty() ? Long.MAX_VALUE : Long.parseLong(value);
            } catch (NumberFormatException e) {
                throw new Failure(400, INVALID_PARAM, "startKey is not a number.");
            }
        }

        /**
         * GET moments/community/list?pageSize=..[&startKey=..][&tagKey=..&tagLevel=..] -> {"moments",
         * "total", "nextStartKey"}: the newest posts first, from startKey down.
         */
        JsonObject listPosts(Request r) throws Failure {
            Account me = caller(r);
            int pageSize = pageSize(r);
            long startKey = startKey(r);
            String tagKey = r.param("tagKey");
            List<Post> matching = new ArrayList<>();
            for (int i = posts.size() - 1; i >= 0; i--) {
                Post post = posts.get(i);
                if (tagKey == null || post.shared.toString().contains("\"" + tagKey + "\"")) matching.add(post);
            }
            JsonArray page = new JsonArray();
            Long next = null;
            for (Post post : matching) {
                if (post.key >= startKey) continue;
                if (page.size() == pageSize) {
                    next = post.key + 1;
                    break;
                }
                page.add(postInfo(post, me));
            }
            JsonObject reply = new JsonObject();
            reply.add("moments", page);
            reply.addProperty("total", matching.size());
            if (next != null) reply.addProperty("nextStartKey", String.valueOf(next));
            return reply;
        }

        /** POST moments/community/like {"id"}: the caller likes the community post. */
        JsonObject likePost(Request r) throws Failure {
            Account me = caller(r);
            like(post(r.required("id")), me, true);
            return new JsonObject();
        }

        /** The user likes (or no longer likes) the post; a new like is kept with its time for the owner's notifications. */
        void like(Post post, Account me, boolean like) {
            if (!like) {
                post.likedBy.remove(me.userId);
                post.likes.remove(me.userId);
            } else if (post.likedBy.add(me.userId)) {
                post.likes.put(me.userId, new long[] {nextCommentKey++, System.currentTimeMillis()});
            }
        }

        /** POST moments/community/report, ReportCommunityCollectionRequest {id, reason}: kept with the post. */
        JsonObject reportPost(Request r) throws Failure {
            Account me = caller(r);
            Post post = post(r.required("id"));
            JsonObject report = r.body.deepCopy();
            report.addProperty("reporterId", me.userId);
            report.addProperty("createTime", System.currentTimeMillis());
            post.reports.add(report);
            return new JsonObject();
        }

        /** GET tagSummary?keyword=..[&areaId=..] -> {keyword, postNumber}: how many community posts carry a tag naming it. */
        JsonObject tagSummary(Request r) throws Failure {
            caller(r);
            String keyword = r.param("keyword");
            if (keyword == null || keyword.isBlank()) {
                throw new Failure(400, INVALID_PARAM, "keyword is missing.");
            }
            int postNumber = 0;
            for (Post post : posts) {
                JsonElement tags = post.shared.get("tags");
                if (tags != null && tags.toString().toLowerCase().contains(keyword.toLowerCase())) postNumber++;
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("keyword", keyword);
            reply.addProperty("postNumber", postNumber);
            return reply;
        }

        /** GET moments/tagList?parentId=.. -> [MomentsTagWithLevel]: the operator's tags under the parent (0: the top), each with its subTags. */
        JsonArray tagList(Request r) throws Failure {
            caller(r);
            String parent = r.param("parentId") == null ? "0" : r.param("parentId");
            if (!parent.matches("\\d+")) throw new Failure(400, INVALID_PARAM, "parentId is not a number.");
            return subTags(Long.parseLong(parent), 0);
        }

        JsonArray subTags(long parentId, int depth) {
            JsonArray tags = new JsonArray();
            List<JsonObject> all = new ArrayList<>(content("tag"));
            Collections.reverse(all);
            for (JsonObject tag : all) {
                long parent = tag.has("parentId") ? tag.get("parentId").getAsLong() : 0;
                if (parent != parentId || depth > 8) continue;
                JsonObject copy = tag.deepCopy();
                copy.remove("parentId");
                copy.add("subTags", subTags(tag.get("id").getAsLong(), depth + 1));
                tags.add(copy);
            }
            return tags;
        }

        /** GET moments/tagConfig and moments/collection/tagConfig -> {"tagIds"}: the operator's latest configuration of that kind, {} before any. */
        JsonObject tagConfig(Request r) throws Failure {
            caller(r);
            JsonObject config = item("tagconfig", "kind", r.path.contains("collection") ? "collection" : "tag");
            JsonObject reply = new JsonObject();
            if (config != null) reply.add("tagIds", config.get("tagIds").deepCopy());
            return reply;
        }

        /** GET moments/community/recapLink -> BirdDataRecapLink {recapUrl, aiRecapList}: the caller's latest recap, {} before any. */
        JsonObject recapLink(Request r) throws Failure {
            JsonObject recap = item("recap", "username", caller(r).username);
            JsonObject reply = recap == null ? new JsonObject() : recap.deepCopy();
            reply.remove("username");
            return reply;
        }

        /** An image's width and height (ImageIO), 0 x 0 for bytes that are no image it reads. */
        static int[] imageSize(byte[] bytes) {
            try {
                java.awt.image.BufferedImage image = bytes == null ? null : javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(bytes));
                return image == null ? new int[2] : new int[] {image.getWidth(), image.getHeight()};
            } catch (IOException e) {
                return new int[2];
            }
        }

        /** The pictures of a reported event ("bucket:key" in extra and the comma-separated pictureList) that lie in S3's stand-in. */
        static List<String> pictures(JsonObject event) {
            List<String> found = new ArrayList<>();
            for (String key : new String[] {"extra", "pictureList"}) {
                JsonElement value = event.get(key);
                for (String location : value == null || value.isJsonNull() ? new String[0] : value.getAsString().split(",")) {
                    int colon = location.trim().indexOf(':');
                    if (colon > 0 && S3StandIn.keys(location.trim().substring(0, colon)).contains(location.trim().substring(colon + 1)) && !found.contains(location.trim())) found.add(location.trim());
                }
            }
            return found;
        }

        /** A tag as MomentsTagLevelInfo {level1, level2, tag}: an object as sent, a text as the tag alone. */
        static JsonObject tag(JsonElement element) {
            if (element.isJsonObject()) return element.getAsJsonObject().deepCopy();
            JsonObject tag = new JsonObject();
            tag.addProperty("level1", "");
            tag.addProperty("level2", "");
            tag.addProperty("tag", element.getAsString());
            return tag;
        }

        /** The collection's tag at level 1-3 (level1, level2, tag), each of its tags. */
        static List<String> tagsAt(Collected collected, int level) {
            List<String> names = new ArrayList<>();
            for (JsonElement tag : collected.info.getAsJsonArray("tags")) {
                JsonElement name = tag.getAsJsonObject().get(level == 1 ? "level1" : level == 2 ? "level2" : "tag");
                if (name != null && !name.isJsonNull() && !name.getAsString().isEmpty()) names.add(name.getAsString());
            }
            return names;
        }

        /**
         * POST moments/collection/add, EventBundle {eventType, timestamp, payloadIds, tags, note} -> the new
         * collection (UserCollection): the events that the payload ids (their alarmIds) name, of devices the caller
         * sees, with their pictures as its files (signed URLs and sizes) and the tags; each event is marked collected
         * (collected, collectList).
         */
        JsonObject collect(Request r) throws Failure {
            Account me = caller(r);
            JsonElement ids = r.body.get("payloadIds");
            if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty()) {
                throw new Failure(400, INVALID_PARAM, "payloadIds is missing.");
            }
            List<JsonObject> events = new ArrayList<>();
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject found = null;
                for (Device device : devices.values()) {
                    if (found == null && visibleTo(device, me)) found = event(device, id.getAsString());
                }
                if (found == null) throw new Failure(404, DEVICE_EVENT_NOT_EXISTS, "No event " + id.getAsString() + ".");
                events.add(found);
            }
            JsonObject info = new JsonObject();
            long id = nextCollectionId++;
            info.addProperty("id", id);
            info.addProperty("published", false);
            info.addProperty("username", me.username);
            info.add("serialNumber", events.get(0).get("serialNumber"));
            // The key the list pages by (startKey, a Long as the app reads it): after the newest collection's.
            long created = System.currentTimeMillis();
            for (Collected earlier : collections.values()) created = Math.max(created, earlier.info.get("createTime").getAsLong() + 1);
            info.addProperty("createTime", created);
            JsonArray files = new JsonArray();
            for (JsonObject event : events) {
                for (String picture : pictures(event)) {
                    int colon = picture.indexOf(':');
                    int[] size = imageSize(S3StandIn.get(picture.substring(0, colon), picture.substring(colon + 1)));
                    JsonObject file = new JsonObject();
                    file.addProperty("url", S3StandIn.presignedGet(picture.substring(0, colon), picture.substring(colon + 1)));
                    file.addProperty("width", size[0]);
                    file.addProperty("height", size[1]);
                    files.add(file);
                }
            }
            info.add("fileList", files);
            info.addProperty("alertTime", r.body.has("timestamp") ? r.body.get("timestamp").getAsLong() : events.get(0).get("alertTime").getAsLong());
            if (events.get(0).has("videoMode")) info.add("videoMode", events.get(0).get("videoMode"));
            JsonArray tags = new JsonArray();
            JsonElement sent = r.body.get("tags");
            if (sent != null && sent.isJsonArray()) for (JsonElement tag : sent.getAsJsonArray()) tags.add(tag(tag));
            info.add("tags", tags);
            collections.put(id, new Collected(id, me.userId, events, info));
            for (JsonObject event : events) {
                event.addProperty("collected", true);
                if (!event.has("collectList") || !event.get("collectList").isJsonArray()) event.add("collectList", new JsonArray());
                event.getAsJsonArray("collectList").add(String.valueOf(id));
            }
            return info.deepCopy();
        }

        /** The caller's collections that have the tag (tagKey) at tagLevel (1-3; 3 without one), newest first. */
        List<Collected> collectionsOf(Account me, Request r) throws Failure {
            int level = (int) longParam(r, "tagLevel", 3);
            List<Collected> mine = new ArrayList<>();
            for (Collected collected : collections.values()) {
                if (collected.ownerId == me.userId && (r.param("tagKey") == null || tagsAt(collected, level).contains(r.param("tagKey")))) mine.add(0, collected);
            }
            return mine;
        }

        /**
         * GET moments/collection/list?pageSize=..[&startKey][&startTime][&endTime][&tagKey&tagLevel] -> {"moments",
         * "total", "nextStartKey"}: the caller's collections (UserCollection) whose alertTime is from startTime to
         * endTime, newest first, after the collection whose createTime is startKey.
         */
        JsonObject listCollections(Request r) throws Failure {
            Account me = caller(r);
            int pageSize = pageSize(r);
            long startKey = startKey(r);
            long from = longParam(r, "startTime", 0), to = longParam(r, "endTime", Long.MAX_VALUE);
            JsonArray moments = new JsonArray();
            int total = 0;
            Long next = null;
            for (Collected collected : collectionsOf(me, r)) {
                long time = collected.info.get("alertTime").getAsLong();
                if (time < from || time > to) continue;
                total++;
                if (collected.info.get("createTime").getAsLong() >= startKey) continue;
                if (moments.size() == pageSize) {
                    if (next == null) next = moments.get(pageSize - 1).getAsJsonObject().get("createTime").getAsLong();
                    continue;
                }
                moments.add(collected.info.deepCopy());
            }
            JsonObject reply = new JsonObject();
            reply.add("moments", moments);
            reply.addProperty("total", total);
            if (next != null) reply.addProperty("nextStartKey", next);
            return reply;
        }

        /**
         * GET moments/collection/summary[?tagKey&tagLevel][&sort][&order] -> {"moments", "total"}: the caller's
         * collections by their tag at tagLevel (3 without one), each UserCollectionSummary {username, createTime and
         * fileList of the newest, collectionCount, tag, tagLevel}; newest first, oldest first with order=asc (CHOSEN).
         */
        JsonObject collectionsSummary(Request r) throws Failure {
            Account me = caller(r);
            int level = (int) longParam(r, "tagLevel", 3);
            Map<String, JsonObject> byTag = new LinkedHashMap<>();
            for (Collected collected : collectionsOf(me, r)) {
                for (String name : tagsAt(collected, level)) {
                    JsonObject summary = byTag.get(name);
                    if (summary == null) {
                        summary = new JsonObject();
                        summary.addProperty("username", me.username);
                        summary.add("createTime", collected.info.get("createTime"));
                        summary.add("fileList", collected.info.get("fileList").deepCopy());
                        summary.addProperty("collectionCount", 0);
                        summary.addProperty("tag", name);
                        summary.addProperty("tagLevel", level);
                        byTag.put(name, summary);
                    }
                    summary.addProperty("collectionCount", summary.get("collectionCount").getAsInt() + 1);
                }
            }
            List<JsonObject> summaries = new ArrayList<>(byTag.values());
            if ("asc".equalsIgnoreCase(r.param("order"))) Collections.reverse(summaries);
            JsonArray moments = new JsonArray();
            summaries.forEach(moments::add);
            JsonObject reply = new JsonObject();
            reply.add("moments", moments);
            reply.addProperty("total", summaries.size());
            return reply;
        }

        /**
         * POST moments/collection/delete {"id"}: the caller's collection goes (its events are no longer in it);
         * moments/collection/publish {"id"}: it is published, a community post of its files and tags.
         */
        JsonObject collectionAction(Request r) throws Failure {
            Account me = caller(r);
            String id = r.required("id");
            Collected collected = id.matches("\\d+") ? collections.get(Long.parseLong(id)) : null;
            if (collected == null || collected.ownerId != me.userId) throw new Failure(404, INVALID_PARAM, "No collection " + id + ".");
            if (r.path.endsWith("delete")) {
                collections.remove(collected.id);
                for (JsonObject event : collected.events) {
                    JsonArray list = event.getAsJsonArray("collectList");
                    list.remove(new com.google.gson.JsonPrimitive(String.valueOf(collected.id)));
                    event.addProperty("collected", !list.isEmpty());
                }
            } else if (!collected.info.get("published").getAsBoolean()) {
                collected.info.addProperty("published", true);
                JsonObject shared = new JsonObject();
                for (String key : new String[] {"serialNumber", "tags", "alertTime", "videoMode"}) {
                    if (collected.info.has(key)) shared.add(key, collected.info.get(key).deepCopy());
                }
                JsonArray files = new JsonArray();
                for (JsonObject event : collected.events) {
                    for (String picture : pictures(event)) {
                        JsonObject file = new JsonObject();
                        file.addProperty("fileKey", picture);
                        files.add(file);
                    }
                }
                shared.add("fileList", files);
                posts.add(new Post(nextPostKey++, me.userId, System.currentTimeMillis(), shared));
            }
            return new JsonObject();
        }

        /**
         * POST moments/shareToThird, GenerateShareLinkRequest {source, shareApp, fileList, refId} ->
         * GenerateShareLinkResponse {shareLink}: a link (on this service) that keeps what was shared.
         */
        JsonObject shareToThird(Request r) throws Failure {
            Account me = caller(r);
            JsonElement fileList = r.body.get("fileList");
            if (fileList == null || !fileList.isJsonArray() || fileList.getAsJsonArray().isEmpty()) {
                throw new Failure(400, INVALID_PARAM, "fileList is missing.");
            }
            String id = newToken().substring(0, 16);
            JsonObject shared = r.body.deepCopy();
            shared.addProperty("ownerId", me.userId);
            shared.addProperty("createTime", System.currentTimeMillis());
            shareLinks.put(id, shared);
            JsonObject reply = new JsonObject();
            // A link of one file ends with the file's name: what saves it knows its type by the name's extension.
            String key = fileList.getAsJsonArray().size() == 1 ? fileList.getAsJsonArray().get(0).getAsJsonObject().get("fileKey").getAsString() : "";
            reply.addProperty("shareLink", baseUrl + "/share/" + id + (key.isEmpty() ? "" : "/" + java.net.URLEncoder.encode(key.substring(Math.max(key.lastIndexOf('/'), key.lastIndexOf(':')) + 1), StandardCharsets.UTF_8)));
            return reply;
        }

        /** CommentData's keys. */
        JsonObject commentInfo(Comment comment, Post post) {
            Account owner = byId(comment.ownerId);
            JsonObject reply = new JsonObject();
            reply.addProperty("id", String.valueOf(comment.key));
            reply.addProperty("username", owner == null ? "" : owner.username);
            reply.addProperty("usernameUid", String.valueOf(comment.ownerId));
            if (owner != null && owner.nickname != null) reply.addProperty("nickName", owner.nickname);
            if (owner != null && owner.avatar != null) reply.addProperty("avatarUrl", owner.avatar);
            reply.addProperty("content", comment.content);
            reply.addProperty("createAt", comment.createTime);
            int replies = 0;
            for (Comment other : post.comments) {
                if (String.valueOf(comment.key).equals(other.parentId)) replies++;
            }
            reply.addProperty("replyCount", replies);
            return reply;
        }

        /** POST community/comment, CommentCommitRequest {communityPostId, commentId, content} -> the comment. */
        JsonObject commitComment(Request r) throws Failure {
            Account me = caller(r);
            Post post = post(r.required("communityPostId"));
            String content = r.required("content");
            String parentId = r.text("commentId");
            if ("0".equals(parentId) || "".equals(parentId)) parentId = null;
            Comment comment = new Comment(nextCommentKey++, me.userId, parentId, content, System.currentTimeMillis());
            post.comments.add(comment);
            return commentInfo(comment, post);
        }

        /**
         * POST client/uploadFile, FileUploadRequest {filename, contentType, bizType} -> FileUploadResponse {url, fileUrl}:
         * a slot on the stand-in's file host (numbered in order); the bytes PUT to url are then at fileUrl (the same URL).
         */
        JsonObject uploadSlot(Request r) throws Failure {
            caller(r);
            String filename = r.required("filename");
            String path = "/files/" + (fileSlots.size() + 1) + "/" + java.net.URLEncoder.encode(filename, StandardCharsets.UTF_8).replace("+", "%20");
            String type = r.text("contentType");
            fileSlots.put(path, type == null || type.isEmpty() ? "application/octet-stream" : type);
            JsonObject reply = new JsonObject();
            reply.addProperty("url", baseUrl + path);
            reply.addProperty("fileUrl", baseUrl + path);
            return reply;
        }

        /**
         * The file a shared file key names: one uploaded to the file host (the key is its URL, its path or the
         * path without "/files/"), else an object a camera uploaded to S3 under that key or "bucket:key"; null when there is none.
         */
        byte[] fileOf(String key) {
            for (String path : new String[] {key.startsWith(baseUrl) ? key.substring(baseUrl.length()) : key, "/files/" + key}) {
                if (files.containsKey(path)) return files.get(path);
            }
            int colon = key.indexOf(':');
            byte[] object = colon > 0 ? S3StandIn.get(key.substring(0, colon), key.substring(colon + 1)) : null;
            return object != null ? object : S3StandIn.find(key);
        }

        /** The URL a shared file is served at (serveShared). */
        String fileUrl(String key) {
            return baseUrl + "/moments/files/" + java.net.URLEncoder.encode(key, StandardCharsets.UTF_8).replace("+", "%20");
        }

        // The community requests the stand-in's chosen paths serve (CommunityCalls: followUser, performPostAction,
        // deletePost, reportPost, reportComment, reportCommunityNotification; the app's code does not show them).

        /** POST community/follow {usernameUid, follow}: the caller follows (true) or unfollows (false) the user. */
        JsonObject follow(Request r) throws Failure {
            Account me = caller(r);
            String uid = r.required("usernameUid");
            Account other = null;
            for (Account account : accounts.values()) {
                if (String.valueOf(account.userId).equals(uid)) other = account;
            }
            if (other == null) throw new Failure(404, USER_TARGET_NOT_EXISTS, "No user " + uid + ".");
            if (other == me) throw new Failure(400, INVALID_PARAM, "A user cannot follow themself.");
            JsonElement follow = r.body.get("follow");
            if (follow == null || follow.isJsonNull() || follow.getAsBoolean()) me.following.add(other.userId);
            else me.following.remove(other.userId);
            return new JsonObject();
        }

        /**
         * GET community/follow/list?type=following|follower[&startKey=..]&pageSize=.. (and community/userList, CHOSEN:
         * a search by nickname) -> {"dataList", "nextStartKey"}:
         * CommunityRelationUserInfo's keys; relationType 1 the caller follows the user, 2 the user follows the
         * caller, 3 both (CHOSEN values).
         */
        JsonObject followList(Request r) throws Failure {
            Account me = caller(r);
            String type = r.param("type");
            // community/userList: the other users whose nickname or user name holds "nickname", of either
            // relation (or of the "type" given).
            boolean search = r.path.equals("community/userList");
            String nickname = search && r.param("nickname") != null ? r.param("nickname").toLowerCase() : "";
            if (search && (type == null || type.isEmpty())) type = null;
            else if (!"following".equals(type) && !"follower".equals(type)) {
                throw new Failure(400, INVALID_PARAM, "type must be following or follower.");
            }
            int pageSize = pageSize(r);
            long startKey = startKey(r);
            JsonArray page = new JsonArray();
            Long next = null;
            for (Account other : accounts.values()) {
                boolean iFollow = me.following.contains(other.userId);
                boolean followsMe = other.following.contains(me.userId);
                if (search && (other == me || !((other.nickname != null && other.nickname.toLowerCase().contains(nickname))
                        || other.username.toLowerCase().contains(nickname)))) continue;
                if ((type != null && !("following".equals(type) ? iFollow : followsMe)) || other.userId >= startKey) continue;
                if (page.size() == pageSize) {
                    next = (long) other.userId;
                    break;
                }
                JsonObject user = new JsonObject();
                if (other.nickname != null) user.addProperty("nickName", other.nickname);
                user.addProperty("usernameUid", String.valueOf(other.userId));
                user.addProperty("userEnabled", "true");
                user.addProperty("username", other.username);
                if (other.avatar != null) user.addProperty("avatarUrl", other.avatar);
                user.addProperty("relationType", (iFollow ? 1 : 0) + (followsMe ? 2 : 0));
                page.add(user);
            }
            JsonObject reply = new JsonObject();
            reply.add("dataList", page);
            if (next != null) reply.addProperty("nextStartKey", String.valueOf(next));
            return reply;
        }

        /**
         * POST community/post/action, InternalCommunityPostAction {action, idList, content, reason}: "like",
         * "unlike", "collect", "uncollect" on any post, "delete" on the caller's own (CHOSEN action names).
         */
        JsonObject postAction(Request r) throws Failure {
            Account me = caller(r);
            String action = r.required("action");
            JsonElement ids = r.body.get("idList");
            if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty()) {
                throw new Failure(400, INVALID_PARAM, "idList is missing.");
            }
            List<Post> targets = new ArrayList<>();
            for (JsonElement id : ids.getAsJsonArray()) targets.add(post(id.getAsString()));
            for (Post post : targets) {
                switch (action) {
                    case "like": like(post, me, true); break;
                    case "unlike": like(post, me, false); break;
                    case "collect": post.collectedBy.add(me.userId); break;
                    case "uncollect": post.collectedBy.remove(me.userId); break;
                    case "delete":
                        if (post.ownerId != me.userId) throw new Failure(403, INVALID_PARAM, "The post " + post.key + " is not the caller's.");
                        break;
                    default: throw new Failure(400, INVALID_PARAM, "Unknown action " + action + ".");
                }
            }
            if ("delete".equals(action)) posts.removeAll(targets);
            return new JsonObject();
        }

        /**
         * POST community/post/report and community/comment/report, CommunityPostReportRequest {items: [{id,
         * reasons}]}: each report is kept with its post or comment.
         */
        JsonObject reportItems(Request r) throws Failure {
            Account me = caller(r);
            JsonElement items = r.body.get("items");
            if (items == null || !items.isJsonArray() || items.getAsJsonArray().isEmpty()) {
                throw new Failure(400, INVALID_PARAM, "items is missing.");
            }
            boolean comments = r.path.startsWith("community/comment");
            for (JsonElement item : items.getAsJsonArray()) {
                JsonObject report = item.getAsJsonObject().deepCopy();
                String id = report.has("id") ? report.get("id").getAsString() : "";
                report.addProperty("reporterId", me.userId);
                report.addProperty("createTime", System.currentTimeMillis());
                if (!comments) {
                    post(id).reports.add(report);
                    continue;
                }
                Comment found = null;
                for (Post post : posts) {
                    for (Comment comment : post.comments) {
                        if (String.valueOf(comment.key).equals(id)) found = comment;
                    }
                }
                if (found == null) throw new Failure(404, INVALID_PARAM, "No comment " + id + ".");
                found.reports.add(report);
            }
            return new JsonObject();
        }

        /** POST community/notification/report: the caller's notifications count as read from now on. */
        JsonObject notificationsRead(Request r) throws Failure {
            caller(r).notificationsReadAt = System.currentTimeMillis();
            return new JsonObject();
        }

        /**
         * GET community/notification/list[?startKey=..]&pageSize=.. -> CommunityNotificationListResp {"items",
         * "nextStartKey"}: what other users did to the caller's posts and comments, the newest first: a comment on
         * the caller's post ("comment"), a reply to the caller's comment ("commentReply") and a like of the caller's post
         * ("like": notificationId the like's key, contentId the post's id, extra {content: its first file's URL}), each NotificationData
         * {notificationId (the comment's key), the commenter, eventType, createTime, content, contentId, extra
         * {content: the comment replied to, or the comment itself on a post}}; relationType as followList's.
         */
        JsonObject notificationList(Request r) throws Failure {
            Account me = caller(r);
            int pageSize = pageSize(r);
            long startKey = startKey(r);
            List<JsonObject> all = new ArrayList<>();
            for (Post post : posts) {
                for (Map.Entry<Integer, long[]> like : post.likes.entrySet()) {
                    if (post.ownerId != me.userId || like.getKey() == me.userId) continue;
                    JsonObject item = notification(me, like.getKey(), like.getValue()[0], "like", like.getValue()[1]);
                    item.addProperty("contentId", String.valueOf(post.key));
                    // extra.content (which the app needs of a like): the liked post's first file URL (CHOSEN).
                    JsonObject extra = new JsonObject();
                    JsonArray files = postInfo(post, me).getAsJsonArray("fileList");
                    extra.addProperty("content", files.isEmpty() ? "" : files.get(0).getAsJsonObject().get("url").getAsString());
                    item.add("extra", extra);
                    all.add(item);
                }
                for (Comment comment : post.comments) {
                    if (comment.ownerId == me.userId) continue;
                    Comment parent = null;
                    for (Comment other : post.comments) {
                        if (String.valueOf(other.key).equals(comment.parentId)) parent = other;
                    }
                    boolean reply = parent != null && parent.ownerId == me.userId;
                    if (!reply && (comment.parentId != null || post.ownerId != me.userId)) continue;
                    JsonObject item = notification(me, comment.ownerId, comment.key, reply ? "commentReply" : "comment", comment.createTime);
                    item.addProperty("content", comment.content);
                    item.addProperty("contentId", String.valueOf(comment.key));
                    JsonObject extra = new JsonObject();
                    extra.addProperty("content", reply ? parent.content : comment.content);
                    item.add("extra", extra);
                    all.add(item);
                }
            }
            all.sort((a, b) -> Long.compare(b.get("notificationId").getAsLong(), a.get("notificationId").getAsLong()));
            JsonArray page = new JsonArray();
            Long next = null;
            for (JsonObject item : all) {
                long key = item.get("notificationId").getAsLong();
                if (key >= startKey) continue;
                if (page.size() == pageSize) {
                    next = key + 1;
                    break;
                }
                page.add(item);
            }
            JsonObject reply = new JsonObject();
            reply.add("items", page);
            if (next != null) reply.addProperty("nextStartKey", String.valueOf(next));
            return reply;
        }

        /** A NotificationData of what the user fromId did: its key, the user, the relation, the event type and time. */
        JsonObject notification(Account me, int fromId, long key, String eventType, long createTime) {
            Account from = byId(fromId);
            JsonObject item = new JsonObject();
            item.addProperty("notificationId", String.valueOf(key));
            item.addProperty("username", from == null ? "" : from.username);
            item.addProperty("usernameUid", String.valueOf(fromId));
            if (from != null && from.nickname != null) item.addProperty("nickName", from.nickname);
            if (from != null && from.avatar != null) item.addProperty("avatarUrl", from.avatar);
            if (from != null) {
                item.addProperty("relationType", (me.following.contains(from.userId) ? 1 : 0) | (from.following.contains(me.userId) ? 2 : 0));
            }
            item.addProperty("eventType", eventType);
            item.addProperty("createTime", createTime);
            return item;
        }

        /**
         * GET community/comment/list?communityPostId=..[&commentId=..][&startKey=..]&pageSize=.. ->
         * CommunityCommentListResp {"commentList", "totalCount", "nextStartKey"}: a post's comments
         * (or a comment's replies), the newest first.
         */
        JsonObject listComments(Request r) throws Failure {
            caller(r);
            String postId = r.param("communityPostId");
            Post post = post(postId == null ? "" : postId);
            String parentId = r.param("commentId");
            if (parentId != null && (parentId.isEmpty() || parentId.equals("0"))) parentId = null;
            int pageSize = pageSize(r);
            long startKey = startKey(r);
            List<Comment> matching = new ArrayList<>();
            for (int i = post.comments.size() - 1; i >= 0; i--) {
                Comment comment = post.comments.get(i);
                if (parentId == null ? comment.parentId == null : parentId.equals(comment.parentId)) matching.add(comment);
            }
            JsonArray page = new JsonArray();
            Long next = null;
            for (Comment comment : matching) {
                if (comment.key >= startKey) continue;
                if (page.size() == pageSize) {
                    next = comment.key + 1;
                    break;
                }
                page.add(commentInfo(comment, post));
            }
            JsonObject reply = new JsonObject();
            reply.add("commentList", page);
            reply.addProperty("totalCount", matching.size());
            if (next != null) reply.addProperty("nextStartKey", String.valueOf(next));
            return reply;
        }
    }
}
