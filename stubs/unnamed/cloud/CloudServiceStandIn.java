// Stand-in for the app's cloud service (accounts, devices, sharing, events, community): a plain in-memory store behind an HTTP server (the JDK's com.sun.net.httpserver) on 127.0.0.1 with an ephemeral port.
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
 * CommunityApi) send to, as one in-memory store that starts empty: a sign-in issues the token that
 * later calls carry (Authorization: Bearer, as StoryAuthenticationHandler sends it), a bound device
 * is then listed, a changed nickname is read back. Each reply has the keys of the class the code
 * parses it into; a failure is an HTTP error status with {"code": ApiResultCode value, "message"}.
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
        try {
            HttpServer created = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            InetSocketAddress address = created.getAddress();
            // The loopback's name ("localhost"): a region-prefixed form of it ("us-localhost") is a
            // host name that URI parsers (and OkHttp's proxy lookup) accept, unlike "us-127.0.0.1".
            String host = InetAddress.getLoopbackAddress().getHostName();
            Store fresh = new Store("http://" + host + ":" + address.getPort());
            created.createContext("/", exchange -> serve(fresh, exchange));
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
    static final class Failure extends Exception {
        final int status;
        final int code;

        Failure(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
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

    private static void serve(Store store, HttpExchange exchange) throws IOException {
        int status;
        JsonObject reply;
        try {
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Request request = new Request(exchange, body);
            synchronized (store) {
                reply = store.handle(request);
            }
            status = 200;
        } catch (Failure failure) {
            status = failure.status;
            reply = new JsonObject();
            reply.addProperty("code", failure.code);
            reply.addProperty("message", failure.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            reply = new JsonObject();
            reply.addProperty("code", 9);
            reply.addProperty("message", String.valueOf(e));
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** One request: method, path segments (without empty ones), query, bearer token and JSON body. */
    static final class Request {
        final String method;
        final String path;
        final String[] segments;
        final Map<String, String> query = new LinkedHashMap<>();
        final String token;
        final JsonObject body;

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
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            token = authorization != null && authorization.regionMatches(true, 0, "Bearer ", 0, 7)
                    ? authorization.substring(7).trim() : null;
            if (text.isBlank()) {
                body = new JsonObject();
            } else {
                JsonElement parsed;
                try {
                    parsed = JsonParser.parseString(text);
                } catch (RuntimeException e) {
                    throw new Failure(400, INVALID_PARAM, "The body is not JSON.");
                }
                body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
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

    static final class Post {
        final long key;
        final int ownerId;
        final long createTime;
        final JsonObject shared;
        final List<Comment> comments = new ArrayList<>();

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

        Comment(long key, int ownerId, String parentId, String content, long createTime) {
            this.key = key;
            this.ownerId = ownerId;
            this.parentId = parentId;
            this.content = content;
            this.createTime = createTime;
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
        int nextUserId = 1;
        int nextDeviceId = 1;
        long nextSharingId = 1;
        long nextPostKey = 1;
        long nextCommentKey = 1;

        Store(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        JsonObject handle(Request r) throws Failure {
            // Accounts (UserApiClient, AccountRegisterTask, ChunkSenderLambda, LogoutCoroutine).
            if (r.is("POST", "users/login")) return login(r);
            if (r.is("POST", "users/send-code")) return sendCode(r);
            if (r.is("POST", "users/register")) return register(r);
            if (r.is("POST", "v1/auth/refreshtoken")) return refreshToken(r);
            if (r.is("GET", "users/account")) return account(r);
            if (r.is("PUT", "users/account")) return changeAccount(r);
            if (r.is("DELETE", "users/account")) return deleteAccount(r);
            if (r.is("POST", "v1/users/logout")) return logout(r);
            // Devices (ResumableTask's bind, DeviceApi, CoroutineStateMachine3).
            if (r.is("POST", "v1/device/0/v2")) return bindDevice(r);
            if (r.is("GET", "v1/device/0/v2")) return listDevices(r);
            if (r.matches("GET", "v1/device/*") && r.segments[2].matches("\\d+")) return getDevice(r);
            if (r.matches("PUT", "v1/device/*") && r.segments[2].matches("\\d+")) return updateDevice(r);
            if (r.matches("GET", "v1/device/*/timezone")) return getTimeZone(r);
            if (r.matches("POST", "v1/device/*/timezone")) return setTimeZone(r);
            if (r.matches("GET", "v1/device/*/opendoorschedule")) return listSchedules(r);
            if (r.matches("POST", "v1/device/*/opendoorschedule")) return addSchedule(r);
            if (r.matches("DELETE", "v1/device/*/opendoorschedule")) return deleteSchedule(r);
            // Events (EventApiService).
            if (r.matches("GET", "devices/*/events") || r.matches("GET", "devices/*/events/bydate/*")) return listEvents(r);
            // Sharing (DeviceApi, SharingApi).
            if (r.is("POST", "v1/sharings")) return shareByUsername(r);
            if (r.matches("GET", "v1/sharings/device/*")) return listSharings(r);
            if (r.matches("PUT", "v1/sharing/*")) return updateSharing(r);
            if (r.is("GET", "v1/sharing/code")) return createShareCode(r);
            if (r.is("GET", "v1/sharing/codeInfo")) return shareCodeInfo(r);
            if (r.is("POST", "v1/sharing/code")) return redeemShareCode(r);
            // Community (CommunityApi, CommunityListRequest).
            if (r.is("POST", "moments/shareToCommunity")) return shareToCommunity(r);
            if (r.is("GET", "moments/community/list")) return listPosts(r);
            if (r.is("POST", "community/comment")) return commitComment(r);
            if (r.is("GET", "community/comment/list")) return listComments(r);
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
            String password = r.required("password");
            Account account = accounts.get(email);
            if (account == null) {
                account = create(email, password, r.text("region"));
            } else if (!password.equals(account.password)) {
                throw new Failure(401, USER_PWD_NOT_MATCH, "The password does not match.");
            }
            issueTokens(account);
            return loginResponse(account);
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

        /** POST v1/auth/refreshtoken, UserRefreshTokenRequest {refreshToken, token} -> UserRefreshTokenResponse. */
        JsonObject refreshToken(Request r) throws Failure {
            String refreshToken = r.required("refreshToken");
            String token = r.text("token");
            for (Account account : accounts.values()) {
                if (refreshToken.equals(account.refreshToken) && (token == null || token.equals(account.token))) {
                    account.token = newToken();
                    account.tokenIssuedAt = System.currentTimeMillis();
                    JsonObject reply = new JsonObject();
                    reply.addProperty("session", account.token);
                    reply.addProperty("remainingTimeSeconds", TOKEN_LIFETIME_SECONDS);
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

        /** GET users/account[?communityData=..][&queryUser=..] -> the caller's (or the queried user's) account. */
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
            return accountInfo(other, communityData, me);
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
            devices.values().removeIf(device -> device.ownerId == me.userId);
            sharings.values().removeIf(sharing -> sharing.userId == me.userId || !devices.containsKey(sharing.deviceId));
            shareCodes.values().removeIf(code -> !devices.containsKey(code.deviceId));
            return new JsonObject();
        }

        /** POST v1/users/logout: the token stops working. */
        JsonObject logout(Request r) throws Failure {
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
         * RawDeviceInfo's keys. The store holds no buckets and no IoT broker, so those keys are empty;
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
            reply.addProperty("motionBucket", "");
            reply.addProperty("motionThumbnailBucket", "");
            reply.addProperty("iotEndpoint", "");
            reply.addProperty("iotRegion", region);
            reply.addProperty("groupId", 0);
            reply.addProperty("enabled", true);
            return reply;
        }

        /**
         * POST v1/device/0/v2 (the bind): the serial number, name and time zone the body carries
         * ("serialNumber" or "sn", "name", "alias" or "deviceName", "timezone") -> the bound device.
         */
        JsonObject bindDevice(Request r) throws Failure {
            Account me = caller(r);
            String serialNumber = r.required("serialNumber", "sn");
            for (Device device : devices.values()) {
                if (device.serialNumber.equals(serialNumber)) {
                    if (device.ownerId == me.userId) {
                        throw new Failure(400, DEVICE_REGISTERED_TO_THIS_USER, serialNumber + " is bound to this account already.");
                    }
                    throw new Failure(400, DEVICE_REGISTERED_TO_ANOTHER, serialNumber + " is bound to another account.");
                }
            }
            Device device = new Device(nextDeviceId++, serialNumber, me.userId);
            device.name = r.text("name", "alias", "deviceName");
            device.timezone = r.text("timezone");
            devices.put(device.id, device);
            return deviceInfo(device);
        }

        /** GET v1/device/0/v2 -> {"devices": [RawDeviceInfo]}: the caller's devices and those shared to the caller. */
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

        // ---- events ----

        /**
         * GET devices/{id}/events and devices/{id}/events/bydate/{date} -> {"events": []}
         * (DeviceEventList's key). Events come from the cameras, and no request of the app adds one,
         * so a device's list is empty.
         */
        JsonObject listEvents(Request r) throws Failure {
            device(r.segments[1], caller(r));
            JsonObject reply = new JsonObject();
            reply.add("events", new JsonArray());
            return reply;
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
            reply.add("fileList", post.shared.has("fileList") ? post.shared.get("fileList") : new JsonArray());
            reply.addProperty("upvote", false);
            reply.add("tags", post.shared.has("tags") ? post.shared.get("tags") : new JsonArray());
            reply.addProperty("status", "published");
            reply.addProperty("likedNumber", 0L);
            reply.addProperty("collectNumber", 0L);
            reply.addProperty("sharedNumber", 0L);
            reply.addProperty("commentNumber", (long) post.comments.size());
            reply.addProperty("owner", owner == null ? "" : owner.username);
            reply.addProperty("ownerUid", String.valueOf(post.ownerId));
            if (owner != null && owner.avatar != null) reply.addProperty("ownerAvatar", owner.avatar);
            if (owner != null && owner.nickname != null) reply.addProperty("ownerNickname", owner.nickname);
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
            Comment comment = new Comment(nextCommentKey++, me.userId, r.text("commentId"), content, System.currentTimeMillis());
            post.comments.add(comment);
            return commentInfo(comment, post);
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
            if (parentId != null && parentId.isEmpty()) parentId = null;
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
