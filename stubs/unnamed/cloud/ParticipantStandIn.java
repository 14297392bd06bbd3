// Stand-in for Amazon Connect's participant service (https://participant.connect.<region>.amazonaws.com, the chat of a contact that the cloud service opens with customer-service/connect) and its chat websocket: the chats kept in memory behind a TLS server on the loopback address, which the app reaches as an HTTPS proxy (CONNECT) for those host names.
package unnamed.cloud;

import com.amazonaws.HttpMethod;
import com.amazonaws.regions.Regions;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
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

/**
 * The participant service as the app's ParticipantApiClient (ktor over OkHttp) and SocketBuilder (OkHttp's websocket)
 * use it. Both clients take the JVM's default proxy selector; start() puts one first that sends
 * https://participant.connect.<region>.amazonaws.com (every region the AWS SDK names, and the account regions it is
 * given) to this server as an HTTP proxy. The clients then open a CONNECT tunnel, in which this server ends TLS with a
 * certificate for those names (made and trusted as S3StandIn's, S3StandIn.serverTls) and answers HTTP/1.1.
 *
 * A chat exists once the cloud service opened its contact (open(), with the participant token it issued). Each call
 * carries X-Amz-Bearer: participant/connection the participant token, the others a connection token it issued. Sent
 * messages and events are kept in the chat's transcript and go to its subscribed websockets ("aws/chat"), the sender's
 * own as the service echoes them; an attachment is uploaded to S3 (S3StandIn) with the URL start-attachment-upload hands
 * out, and joins the transcript when its upload is completed. No agent answers: nothing is said but what was sent.
 * A failure is an HTTP error status with {"message"} and x-amzn-ErrorType, as the service's REST API answers.
 */
public final class ParticipantStandIn {
    /** The bucket that the attachments are uploaded to (the Connect instance's, CHOSEN). */
    static final String ATTACHMENTS_BUCKET = "connect-attachments";
    private static final long CONNECTION_LIFETIME_MILLIS = 24 * 3600 * 1000L;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final List<String> EVENT_TYPES = List.of("application/vnd.amazonaws.connect.event.typing",
            "application/vnd.amazonaws.connect.event.connection.acknowledged",
            "application/vnd.amazonaws.connect.event.message.delivered", "application/vnd.amazonaws.connect.event.message.read");
    private static final List<String> ATTACHMENT_TYPES = List.of("image/jpeg", "image/png", "image/heic", "video/mp4",
            "video/quicktime", "audio/wav", "audio/x-wav", "application/pdf", "text/plain", "text/csv", "application/msword");

    private static ServerSocket server;
    private static SSLContext tls;
    /** The chats by participant token, connection token and websocket token (each names its chat). */
    private static final Map<String, Chat> byParticipantToken = new LinkedHashMap<>();
    private static final Map<String, Chat> byConnectionToken = new LinkedHashMap<>();
    private static final Map<String, Chat> byWebsocketToken = new LinkedHashMap<>();

    private ParticipantStandIn() {
    }

    /** One chat: its contact, its participant (the customer), the items sent (oldest first) and its open websockets. */
    static final class Chat {
        final String contactId;
        final String participantId;
        final String displayName;
        final List<JsonObject> transcript = new ArrayList<>();
        /** The attachments started (start-attachment-upload), by id: their name, content type and S3 key. */
        final Map<String, JsonObject> attachments = new LinkedHashMap<>();
        final List<WebSocket> sockets = new ArrayList<>();
        boolean left;

        Chat(String contactId, String participantId, String displayName) {
            this.contactId = contactId;
            this.participantId = participantId;
            this.displayName = displayName;
        }
    }

    /** A failed call: its status, the service's error type and message. */
    static final class Failure extends Exception {
        final int status;
        final String type;

        Failure(int status, String type, String message) {
            super(message);
            this.status = status;
            this.type = type;
        }
    }

    /** Starts the server once (the clients keep the proxy selector and trust store they were built with). */
    public static synchronized void start(String... accountRegions) {
        if (server != null) return;
        try {
            Set<String> hosts = new LinkedHashSet<>();
            for (String region : accountRegions) hosts.add("participant.connect." + region + ".amazonaws.com");
            for (Regions region : Regions.values()) hosts.add("participant.connect." + region.getName() + ".amazonaws.com");
            StringBuilder san = new StringBuilder();
            for (String host : hosts) san.append(san.length() == 0 ? "" : ",").append("dns:").append(host);
            tls = S3StandIn.serverTls(Files.createTempDirectory("participant-stand-in"), "participant", hosts.iterator().next(), san.toString());
            server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            ExecutorService pool = Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "participant-stand-in");
                thread.setDaemon(true);
                return thread;
            });
            pool.execute(() -> {
                while (true) {
                    try {
                        Socket socket = server.accept();
                        pool.execute(() -> tunnel(socket));
                    } catch (IOException e) {
                        return;
                    }
                }
            });
            ProxySelector.setDefault(new HostSelector(ProxySelector.getDefault(), hosts, (InetSocketAddress) server.getLocalSocketAddress()));
        } catch (Exception e) {
            throw new IllegalStateException("The participant service stand-in could not start: " + e, e);
        }
    }

    /** Sends https://<one of the participant hosts> to this server as its HTTP proxy; every other URL as before. */
    static final class HostSelector extends ProxySelector {
        private final ProxySelector previous;
        private final Set<String> hosts;
        private final Proxy proxy;

        HostSelector(ProxySelector previous, Set<String> hosts, InetSocketAddress address) {
            this.previous = previous;
            this.hosts = hosts;
            this.proxy = new Proxy(Proxy.Type.HTTP, address);
        }

        @Override
        public List<Proxy> select(URI uri) {
            if (("https".equalsIgnoreCase(uri.getScheme()) || "wss".equalsIgnoreCase(uri.getScheme())) && uri.getHost() != null
                    && hosts.contains(uri.getHost().toLowerCase())) {
                return Collections.singletonList(proxy);
            }
            return previous != null ? previous.select(uri) : Collections.singletonList(Proxy.NO_PROXY);
        }

        @Override
        public void connectFailed(URI uri, SocketAddress address, IOException e) {
            if (previous != null) previous.connectFailed(uri, address, e);
        }
    }

    /** A contact the cloud service opened for a chat: its participant token now opens connections. */
    public static synchronized void open(String participantToken, String contactId, String participantId, String displayName) {
        byParticipantToken.put(participantToken, new Chat(contactId, participantId, displayName));
    }

    /** One proxy connection: the CONNECT request, then TLS for the host it names, then HTTP/1.1 calls or a websocket. */
    private static void tunnel(Socket raw) {
        try (Socket plain = raw) {
            InputStream in = plain.getInputStream();
            String first = readLine(in);
            String[] request = first == null ? new String[0] : first.split(" ");
            for (String header = readLine(in); header != null && !header.isEmpty(); header = readLine(in)) {
                // the proxy request's headers
            }
            if (request.length < 2 || !request[0].equals("CONNECT")) {
                plain.getOutputStream().write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            plain.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            plain.getOutputStream().flush();
            try (javax.net.ssl.SSLSocket secure = (javax.net.ssl.SSLSocket) tls.getSocketFactory().createSocket(plain,
                    request[1].split(":")[0], plain.getPort(), true)) {
                secure.setUseClientMode(false);
                serveHttp(secure.getInputStream(), secure.getOutputStream());
            }
        } catch (IOException e) {
            // the client went away
        }
    }

    private static void serveHttp(InputStream in, OutputStream out) throws IOException {
        while (true) {
            String line = readLine(in);
            if (line == null || line.isEmpty()) return;
            String[] request = line.split(" ");
            Map<String, String> headers = new LinkedHashMap<>();
            for (String header = readLine(in); header != null && !header.isEmpty(); header = readLine(in)) {
                int colon = header.indexOf(':');
                if (colon > 0) headers.put(header.substring(0, colon).trim().toLowerCase(), header.substring(colon + 1).trim());
            }
            byte[] body = readBody(in, headers);
            URI uri = URI.create(request[1]);
            if (request[0].equals("GET") && "websocket".equalsIgnoreCase(headers.get("upgrade"))) {
                upgrade(uri, headers, in, out);
                return;
            }
            int status = 200;
            String errorType = null;
            JsonObject reply;
            try {
                if (!request[0].equals("POST")) throw new Failure(404, "ResourceNotFoundException", "No such resource.");
                JsonElement json = body.length == 0 ? new JsonObject() : JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (!json.isJsonObject()) throw new Failure(400, "ValidationException", "The body is not a JSON object.");
                synchronized (ParticipantStandIn.class) {
                    reply = handle(uri.getPath(), headers.get("x-amz-bearer"), headers.get("host"), json.getAsJsonObject());
                }
            } catch (Failure failure) {
                status = failure.status;
                errorType = failure.type;
                reply = new JsonObject();
                reply.addProperty("message", failure.getMessage());
            } catch (RuntimeException e) {
                status = 400;
                errorType = "ValidationException";
                reply = new JsonObject();
                reply.addProperty("message", String.valueOf(e.getMessage()));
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

    private static JsonObject handle(String path, String token, String host, JsonObject body) throws Failure {
        if (path.equals("/participant/connection")) return connection(token, host, body);
        Chat chat = token == null ? null : byConnectionToken.get(token);
        if (chat == null || chat.left) throw new Failure(403, "AccessDeniedException", "The connection token is not valid.");
        switch (path) {
            case "/participant/message": {
                String type = text(body, "ContentType");
                String content = text(body, "Content");
                int max = type.equals("application/json") ? 12000 : 1024;
                if (!List.of("text/plain", "text/markdown", "application/json").contains(type)) {
                    throw new Failure(400, "ValidationException", "ContentType " + type + " is not a message type.");
                }
                if (content.isEmpty() || content.length() > max) {
                    throw new Failure(400, "ValidationException", "Content must be 1 to " + max + " characters.");
                }
                return sent(chat, item(chat, "MESSAGE", type, content));
            }
            case "/participant/event": {
                String type = text(body, "ContentType");
                if (!EVENT_TYPES.contains(type)) throw new Failure(400, "ValidationException", "ContentType " + type + " is not an event type.");
                return sent(chat, item(chat, "EVENT", type, body.has("Content") ? text(body, "Content") : null));
            }
            case "/participant/transcript":
                return transcript(chat, body);
            case "/participant/start-attachment-upload": {
                String type = text(body, "ContentType");
                String name = text(body, "AttachmentName");
                long size = body.has("AttachmentSizeInBytes") ? body.get("AttachmentSizeInBytes").getAsLong() : 0;
                if (!ATTACHMENT_TYPES.contains(type)) throw new Failure(400, "ValidationException", "Attachments of type " + type + " are not accepted.");
                if (size < 1 || size > 20 * 1024 * 1024) throw new Failure(400, "ValidationException", "AttachmentSizeInBytes must be 1 to 20971520.");
                if (name.isEmpty()) throw new Failure(400, "ValidationException", "AttachmentName is missing.");
                String id = UUID.randomUUID().toString();
                JsonObject attachment = new JsonObject();
                attachment.addProperty("AttachmentId", id);
                attachment.addProperty("AttachmentName", name);
                attachment.addProperty("ContentType", type);
                attachment.addProperty("key", chat.contactId + "/" + id + "/" + name);
                chat.attachments.put(id, attachment);
                JsonObject upload = new JsonObject();
                upload.addProperty("Url", S3StandIn.presigned(ATTACHMENTS_BUCKET, attachment.get("key").getAsString(), HttpMethod.PUT));
                upload.addProperty("UrlExpiry", TIME.format(Instant.now().plusSeconds(3600)));
                JsonObject headers = new JsonObject();
                headers.addProperty("Content-Type", type);
                upload.add("HeadersToInclude", headers);
                JsonObject reply = new JsonObject();
                reply.addProperty("AttachmentId", id);
                reply.add("UploadMetadata", upload);
                return reply;
            }
            case "/participant/complete-attachment-upload": {
                JsonArray ids = body.has("AttachmentIds") ? body.getAsJsonArray("AttachmentIds") : new JsonArray();
                if (ids.size() == 0) throw new Failure(400, "ValidationException", "AttachmentIds is missing.");
                List<JsonObject> done = new ArrayList<>();
                for (JsonElement id : ids) {
                    JsonObject attachment = chat.attachments.get(id.getAsString());
                    if (attachment == null) throw new Failure(400, "ValidationException", "No attachment " + id.getAsString() + " was started.");
                    if (S3StandIn.get(ATTACHMENTS_BUCKET, attachment.get("key").getAsString()) == null) {
                        throw new Failure(409, "ConflictException", "The attachment " + id.getAsString() + " was not uploaded.");
                    }
                    done.add(attachment);
                }
                for (JsonObject attachment : done) {
                    JsonObject item = item(chat, "ATTACHMENT", null, null);
                    JsonObject listed = new JsonObject();
                    for (String key : List.of("ContentType", "AttachmentId", "AttachmentName")) listed.add(key, attachment.get(key));
                    listed.addProperty("Status", "APPROVED");
                    JsonArray attachments = new JsonArray();
                    attachments.add(listed);
                    item.add("Attachments", attachments);
                    attachment.addProperty("completed", true);
                    sent(chat, item);
                }
                return new JsonObject();
            }
            case "/participant/attachment": {
                JsonObject attachment = chat.attachments.get(text(body, "AttachmentId"));
                if (attachment == null || !attachment.has("completed")) {
                    throw new Failure(400, "ValidationException", "No attachment " + text(body, "AttachmentId") + " in this chat.");
                }
                JsonObject reply = new JsonObject();
                reply.addProperty("Url", S3StandIn.presignedGet(ATTACHMENTS_BUCKET, attachment.get("key").getAsString()));
                reply.addProperty("UrlExpiry", TIME.format(Instant.now().plusSeconds(3600)));
                return reply;
            }
            case "/participant/disconnect": {
                sent(chat, item(chat, "EVENT", "application/vnd.amazonaws.connect.event.participant.left", null));
                // The chat's end is the system's event, not the participant's.
                JsonObject ended = item(chat, "EVENT", "application/vnd.amazonaws.connect.event.chat.ended", null);
                ended.remove("ParticipantId");
                ended.remove("DisplayName");
                ended.addProperty("ParticipantRole", "SYSTEM");
                sent(chat, ended);
                chat.left = true;
                for (WebSocket socket : chat.sockets) socket.close();
                chat.sockets.clear();
                return new JsonObject();
            }
            default:
                throw new Failure(404, "ResourceNotFoundException", "No such resource: " + path);
        }
    }

    /** POST participant/connection {Type: ["WEBSOCKET", "CONNECTION_CREDENTIALS"]} with the participant token. */
    private static JsonObject connection(String token, String host, JsonObject body) throws Failure {
        Chat chat = token == null ? null : byParticipantToken.get(token);
        if (chat == null || chat.left) throw new Failure(403, "AccessDeniedException", "The participant token is not valid.");
        JsonArray types = body.has("Type") && body.get("Type").isJsonArray() ? body.getAsJsonArray("Type") : new JsonArray();
        if (types.size() == 0) throw new Failure(400, "ValidationException", "Type is missing.");
        String expiry = TIME.format(Instant.now().plusMillis(CONNECTION_LIFETIME_MILLIS));
        JsonObject reply = new JsonObject();
        for (JsonElement type : types) {
            String issued = UUID.randomUUID().toString();
            if (type.getAsString().equals("CONNECTION_CREDENTIALS")) {
                byConnectionToken.put(issued, chat);
                JsonObject credentials = new JsonObject();
                credentials.addProperty("ConnectionToken", issued);
                credentials.addProperty("Expiry", expiry);
                reply.add("ConnectionCredentials", credentials);
            } else if (type.getAsString().equals("WEBSOCKET")) {
                byWebsocketToken.put(issued, chat);
                JsonObject websocket = new JsonObject();
                websocket.addProperty("Url", "wss://" + host.replaceFirst(":443$", "") + "/connect?token=" + issued);
                websocket.addProperty("ConnectionExpiry", expiry);
                reply.add("Websocket", websocket);
            } else {
                throw new Failure(400, "ValidationException", "Type " + type.getAsString() + " is not WEBSOCKET or CONNECTION_CREDENTIALS.");
            }
        }
        return reply;
    }

    /** POST participant/transcript {MaxResults (0-100, 15 when left out), NextToken}: the newest page, then older ones, oldest first. */
    private static JsonObject transcript(Chat chat, JsonObject body) throws Failure {
        int max = body.has("MaxResults") ? body.get("MaxResults").getAsInt() : 15;
        if (max < 0 || max > 100) throw new Failure(400, "ValidationException", "MaxResults must be 0 to 100.");
        int end = chat.transcript.size();
        if (body.has("NextToken") && !body.get("NextToken").isJsonNull()) {
            try {
                end = Integer.parseInt(new String(Base64.getDecoder().decode(text(body, "NextToken")), StandardCharsets.UTF_8));
            } catch (IllegalArgumentException e) {
                throw new Failure(400, "ValidationException", "NextToken is not valid.");
            }
            if (end < 0 || end > chat.transcript.size()) throw new Failure(400, "ValidationException", "NextToken is not valid.");
        }
        int start = Math.max(0, end - max);
        JsonArray items = new JsonArray();
        for (JsonObject item : chat.transcript.subList(start, end)) items.add(item.deepCopy());
        JsonObject reply = new JsonObject();
        reply.addProperty("InitialContactId", chat.contactId);
        if (start > 0) reply.addProperty("NextToken", Base64.getEncoder().encodeToString(String.valueOf(start).getBytes(StandardCharsets.UTF_8)));
        reply.add("Transcript", items);
        return reply;
    }

    private static JsonObject item(Chat chat, String type, String contentType, String content) {
        JsonObject item = new JsonObject();
        item.addProperty("Id", UUID.randomUUID().toString());
        item.addProperty("Type", type);
        item.addProperty("AbsoluteTime", TIME.format(Instant.now()));
        if (contentType != null) item.addProperty("ContentType", contentType);
        if (content != null) item.addProperty("Content", content);
        item.addProperty("ParticipantId", chat.participantId);
        item.addProperty("DisplayName", chat.displayName);
        item.addProperty("ParticipantRole", "CUSTOMER");
        item.addProperty("InitialContactId", chat.contactId);
        item.addProperty("ContactId", chat.contactId);
        return item;
    }

    /** Keeps the item in the transcript, sends it to the chat's subscribed websockets and answers {Id, AbsoluteTime}. */
    private static JsonObject sent(Chat chat, JsonObject item) {
        chat.transcript.add(item);
        JsonObject frame = new JsonObject();
        frame.addProperty("topic", "aws/chat");
        frame.addProperty("contentType", "application/json");
        frame.addProperty("content", item.toString());
        for (WebSocket socket : chat.sockets) {
            if (socket.subscribed) socket.send(frame.toString());
        }
        JsonObject reply = new JsonObject();
        reply.add("Id", item.get("Id"));
        reply.add("AbsoluteTime", item.get("AbsoluteTime"));
        return reply;
    }

    private static String text(JsonObject body, String key) throws Failure {
        JsonElement value = body.get(key);
        if (value == null || value.isJsonNull()) throw new Failure(400, "ValidationException", key + " is missing.");
        return value.getAsString();
    }

    /** The websocket of a chat (GET /connect?token=.. with Upgrade: websocket): subscribe, heartbeat, ping; then the chat's items. */
    private static void upgrade(URI uri, Map<String, String> headers, InputStream in, OutputStream out) throws IOException {
        String query = uri.getQuery() == null ? "" : uri.getQuery();
        Chat chat;
        synchronized (ParticipantStandIn.class) {
            chat = query.startsWith("token=") ? byWebsocketToken.get(query.substring(6)) : null;
        }
        String key = headers.get("sec-websocket-key");
        if (chat == null || chat.left || key == null) {
            out.write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            return;
        }
        String accept;
        try {
            accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.US_ASCII)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.flush();
        WebSocket socket = new WebSocket(out);
        synchronized (ParticipantStandIn.class) {
            chat.sockets.add(socket);
        }
        try {
            while (true) {
                int first = in.read();
                int second = in.read();
                if (first < 0 || second < 0) return;
                long length = second & 0x7f;
                if (length == 126) length = (in.read() << 8) | in.read();
                else if (length == 127) length = java.nio.ByteBuffer.wrap(in.readNBytes(8)).getLong();
                byte[] mask = (second & 0x80) != 0 ? in.readNBytes(4) : new byte[4];
                byte[] payload = in.readNBytes((int) length);
                for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                int opcode = first & 0x0f;
                if (opcode == 8) {
                    socket.frame(8, payload);
                    return;
                } else if (opcode == 9) {
                    socket.frame(10, payload);
                } else if (opcode == 1) {
                    JsonObject message = JsonParser.parseString(new String(payload, StandardCharsets.UTF_8)).getAsJsonObject();
                    String topic = message.has("topic") ? message.get("topic").getAsString() : "";
                    JsonObject reply = new JsonObject();
                    reply.addProperty("topic", topic);
                    if (topic.equals("aws/subscribe")) {
                        JsonObject content = new JsonObject();
                        content.addProperty("status", "success");
                        content.add("topics", message.getAsJsonObject("content").get("topics"));
                        reply.add("content", content);
                        synchronized (ParticipantStandIn.class) {
                            socket.subscribed = true;
                        }
                    }
                    socket.send(reply.toString());
                }
            }
        } finally {
            synchronized (ParticipantStandIn.class) {
                chat.sockets.remove(socket);
            }
        }
    }

    /** A server's end of a websocket: unmasked frames, one at a time. */
    static final class WebSocket {
        private final OutputStream out;
        boolean subscribed;

        WebSocket(OutputStream out) {
            this.out = out;
        }

        void send(String text) {
            frame(1, text.getBytes(StandardCharsets.UTF_8));
        }

        void close() {
            frame(8, new byte[] {0x03, (byte) 0xe8});
        }

        synchronized void frame(int opcode, byte[] payload) {
            try {
                ByteArrayOutputStream frame = new ByteArrayOutputStream();
                frame.write(0x80 | opcode);
                if (payload.length < 126) {
                    frame.write(payload.length);
                } else {
                    frame.write(126);
                    frame.write(payload.length >> 8);
                    frame.write(payload.length & 0xff);
                }
                frame.write(payload);
                out.write(frame.toByteArray());
                out.flush();
            } catch (IOException e) {
                // the client went away; its reader ends the socket
            }
        }
    }

    /** One line of an HTTP head (CRLF or LF), or null at the end of the stream; the IoT data stand-in reads with it too. */
    static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b != '\n'; b = in.read()) {
            if (b < 0) return line.size() == 0 ? null : line.toString(StandardCharsets.US_ASCII);
            if (b != '\r') line.write(b);
        }
        return line.toString(StandardCharsets.US_ASCII);
    }

    /** The request's body: Content-Length bytes, or chunks. */
    static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            for (int size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16); size > 0;
                    size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) {
                body.write(in.readNBytes(size));
                readLine(in);
            }
            while (readLine(in).length() > 0) {
                // trailers
            }
            return body.toByteArray();
        }
        String length = headers.get("content-length");
        return length == null ? new byte[0] : in.readNBytes(Integer.parseInt(length));
    }
}
