// Stand-in for Amazon S3 (the storage the app's S3Repository reaches through the AWS SDK for Java 1.12, and the presigned URLs it makes): objects kept in memory by bucket and key behind the JDK's HTTPS server on the loopback address, answering PUT, GET and HEAD of an object and ListObjectsV2.
package unnamed.cloud;

import com.amazonaws.regions.Regions;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * S3 as the app's storage clients use it. The app builds its client with AmazonS3Client(credentials) and
 * setRegion(RegionUtils.getRegion(name)); the SDK takes that region's S3 host from its region metadata, which
 * it reads once, from the file that the system property com.amazonaws.regions.RegionUtils.fileOverride names
 * when it is set. start() writes that file (every region the SDK names, and the account regions it is given,
 * with S3 at this server; other services keep the SDK's standard host pattern) and sets the property before
 * the SDK first reads its regions. The SDK keeps the host and port of such an entry but always speaks its
 * client's protocol, HTTPS; the host is an IP address, so buckets are addressed by path ("/bucket/key").
 * The server's certificate (made with the JDK's keytool) is added to the JVM's trust store, so the SDK and
 * the app's HTTP client, which fetch the presigned URLs, accept it.
 *
 * Every bucket exists and starts empty (buckets are the service's, made before any camera uploads). A request
 * must be signed (an AWS4 Authorization header, or a presigned URL's X-Amz-Signature that has not expired);
 * the signature itself is not checked.
 */
public final class S3StandIn {
    private static final String PASSWORD = "s3-stand-in";
    private static String endpoint;
    /** The objects by bucket, then by key (sorted, as S3 lists them). */
    private static final Map<String, TreeMap<String, StoredObject>> buckets = new LinkedHashMap<>();

    private S3StandIn() {
    }

    static final class StoredObject {
        final byte[] body;
        final String contentType;
        final long lastModified = System.currentTimeMillis();
        final String etag;

        StoredObject(byte[] body, String contentType) {
            this.body = body;
            this.contentType = contentType == null ? "binary/octet-stream" : contentType;
            this.etag = "\"" + md5Hex(body) + "\"";
        }
    }

    /**
     * Starts the server once (the SDK keeps the regions it read first) and returns its base URL; accountRegions
     * are the regions the cloud service hands out besides the SDK's own (a device's and an account's region).
     */
    public static synchronized String start(String... accountRegions) {
        if (endpoint != null) return endpoint;
        try {
            String ip = InetAddress.getLoopbackAddress().getHostAddress();
            Path dir = Files.createTempDirectory("s3-stand-in");
            SSLContext tls = serverTls(dir, "s3", ip, "ip:" + ip);

            HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(tls));
            server.createContext("/", S3StandIn::serve);
            server.setExecutor(Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "s3-stand-in");
                thread.setDaemon(true);
                return thread;
            }));
            server.start();
            String host = ip + ":" + server.getAddress().getPort();

            StringBuilder regions = new StringBuilder("<XmlResponse><Regions>");
            java.util.Set<String> names = new java.util.LinkedHashSet<>(java.util.Arrays.asList(accountRegions));
            for (Regions region : Regions.values()) names.add(region.getName());
            for (String name : names) {
                regions.append("<Region><Name>").append(name).append("</Name><Endpoint><ServiceName>s3</ServiceName>")
                        .append("<Http>false</Http><Https>true</Https><Hostname>").append(host).append("</Hostname></Endpoint></Region>");
            }
            Path regionFile = dir.resolve("regions.xml");
            Files.writeString(regionFile, regions.append("</Regions></XmlResponse>"));
            System.setProperty("com.amazonaws.regions.RegionUtils.fileOverride", regionFile.toString());
            endpoint = "https://" + host;
            return endpoint;
        } catch (Exception e) {
            throw new IllegalStateException("The S3 stand-in could not start: " + e, e);
        }
    }

    /**
     * A TLS context for a stand-in's server: its key pair made with the JDK's keytool in dir, for the name cn and the subject
     * alternative names san (keytool's form: "ip:127.0.0.1", "dns:a.example,dns:b.example"), its certificate added to the
     * JVM's trust store (so the SDK and the app's HTTP clients built after this accept it).
     */
    static SSLContext serverTls(Path dir, String alias, String cn, String san) throws Exception {
        Path keys = dir.resolve(alias + ".p12");
        Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-keystore", keys.toString(), "-storetype", "PKCS12", "-storepass", PASSWORD, "-alias", alias,
                "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=" + cn, "-ext", "san=" + san, "-validity", "2")
                .redirectErrorStream(true).start();
        String keytoolOutput = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (keytool.waitFor() != 0) throw new IOException("keytool: " + keytoolOutput);
        KeyStore serverKeys = KeyStore.getInstance(keys.toFile(), PASSWORD.toCharArray());
        trust(serverKeys, alias, dir.resolve(alias + "-trust.p12"));
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(serverKeys, PASSWORD.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        // The TLS engine's classes read their EC groups from the first security provider once: made now, before a
        // test's runner puts its own provider (Conscrypt) first, whose EC parameters the JDK's engine cannot take.
        tls.createSSLEngine();
        return tls;
    }

    /** The JVM's trust store (the JDK's own unless one is set) with this server's certificate added, as the JVM's. */
    private static void trust(KeyStore serverKeys, String alias, Path file) throws Exception {
        String current = System.getProperty("javax.net.ssl.trustStore", Paths.get(System.getProperty("java.home"), "lib", "security", "cacerts").toString());
        String currentPassword = System.getProperty("javax.net.ssl.trustStorePassword", "changeit");
        KeyStore trusted = KeyStore.getInstance(new java.io.File(current), currentPassword.toCharArray());
        trusted.setCertificateEntry(alias + "-stand-in-" + System.nanoTime(), serverKeys.getCertificate(alias));
        try (OutputStream out = Files.newOutputStream(file)) {
            trusted.store(out, PASSWORD.toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", file.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", trusted.getType());
    }

    /** Puts an object into a bucket, as a camera uploads its recordings and pictures. */
    public static synchronized void put(String bucket, String key, byte[] body, String contentType) {
        buckets.computeIfAbsent(bucket, b -> new TreeMap<>()).put(key, new StoredObject(body, contentType));
    }

    /** The object's content, or null when there is none. */
    public static synchronized byte[] get(String bucket, String key) {
        TreeMap<String, StoredObject> objects = buckets.get(bucket);
        StoredObject object = objects == null ? null : objects.get(key);
        return object == null ? null : object.body;
    }

    /** A GET URL of the object signed for an hour with the service's own credentials, as the cloud service hands them out. */
    public static String presignedGet(String bucket, String key) {
        return presigned(bucket, key, com.amazonaws.HttpMethod.GET);
    }

    /** A URL for the method on the object (GET, PUT) signed for an hour with the service's own credentials. */
    public static String presigned(String bucket, String key, com.amazonaws.HttpMethod method) {
        com.amazonaws.services.s3.AmazonS3Client client = new com.amazonaws.services.s3.AmazonS3Client(
                new com.amazonaws.auth.AWSStaticCredentialsProvider(new com.amazonaws.auth.BasicAWSCredentials("AKIASERVICE", PASSWORD)));
        client.setRegion(com.amazonaws.regions.RegionUtils.getRegion(Regions.US_EAST_1.getName()));
        return client.generatePresignedUrl(bucket, key, new java.util.Date(System.currentTimeMillis() + 3_600_000L), method).toString();
    }

    /** The content of the object under the key in the first bucket that holds one, or null (a file the cloud service shares by its key). */
    public static synchronized byte[] find(String key) {
        for (TreeMap<String, StoredObject> objects : buckets.values()) {
            if (objects.containsKey(key)) return objects.get(key).body;
        }
        return null;
    }

    /** The keys of a bucket's objects, in S3's order. */
    public static synchronized java.util.List<String> keys(String bucket) {
        TreeMap<String, StoredObject> objects = buckets.get(bucket);
        return objects == null ? java.util.List.of() : java.util.List.copyOf(objects.keySet());
    }

    private static void serve(HttpExchange exchange) throws IOException {
        byte[] request;
        try (InputStream in = exchange.getRequestBody()) {
            request = in.readAllBytes();
        }
        String method = exchange.getRequestMethod().toUpperCase();
        // The decoded path: "/bucket" or "/bucket/key" (a key may hold slashes).
        String path = exchange.getRequestURI().getPath();
        String rest = path.startsWith("/") ? path.substring(1) : path;
        int slash = rest.indexOf('/');
        String bucket = slash < 0 ? rest : rest.substring(0, slash);
        String key = slash < 0 ? "" : rest.substring(slash + 1);
        Map<String, String> query = new LinkedHashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        int status = 200;
        byte[] reply = new byte[0];
        String type = "application/xml";
        synchronized (S3StandIn.class) {
            TreeMap<String, StoredObject> objects = buckets.computeIfAbsent(bucket, b -> new TreeMap<>());
            StoredObject object = objects.get(key);
            String unsigned = unsignedReason(authorization, query);
            if (bucket.isEmpty()) {
                status = 400;
                reply = error("InvalidBucketName", "The request names no bucket.", path);
            } else if (unsigned != null) {
                status = 403;
                reply = error("AccessDenied", unsigned, path);
            } else if (method.equals("PUT") && !key.isEmpty()) {
                object = new StoredObject(request, exchange.getRequestHeaders().getFirst("Content-Type"));
                objects.put(key, object);
                exchange.getResponseHeaders().set("ETag", object.etag);
            } else if ((method.equals("GET") || method.equals("HEAD")) && !key.isEmpty()) {
                if (object == null) {
                    status = 404;
                    reply = method.equals("HEAD") ? reply : error("NoSuchKey", "The specified key does not exist.", path);
                } else {
                    reply = method.equals("HEAD") ? reply : object.body;
                    type = object.contentType;
                    exchange.getResponseHeaders().set("ETag", object.etag);
                    exchange.getResponseHeaders().set("Last-Modified", DateTimeFormatter.RFC_1123_DATE_TIME.format(
                            Instant.ofEpochMilli(object.lastModified).atOffset(ZoneOffset.UTC)));
                    if (method.equals("HEAD")) exchange.getResponseHeaders().set("Content-Length", String.valueOf(object.body.length));
                }
            } else if (method.equals("GET") && "2".equals(query.get("list-type"))) {
                reply = list(bucket, objects, query);
            } else {
                status = 501;
                reply = error("NotImplemented", "The stand-in answers PUT, GET and HEAD of an object and ListObjectsV2.", path);
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, method.equals("HEAD") || reply.length == 0 ? -1 : reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!method.equals("HEAD")) out.write(reply);
        }
    }

    /** Why the request is not signed (null when it is): an AWS4 Authorization header, or an unexpired presigned URL. */
    private static String unsignedReason(String authorization, Map<String, String> query) {
        if (authorization != null && authorization.startsWith("AWS4-HMAC-SHA256 Credential=")) return null;
        if (!query.containsKey("X-Amz-Signature")) return "The request carries no signature.";
        try {
            Instant signed = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmssX").parse(query.get("X-Amz-Date"), Instant::from);
            if (Instant.now().isAfter(signed.plusSeconds(Long.parseLong(query.get("X-Amz-Expires"))))) return "Request has expired";
        } catch (RuntimeException e) {
            return "The presigned URL's X-Amz-Date or X-Amz-Expires is missing or malformed.";
        }
        return null;
    }

    /** ListObjectsV2: the keys after start-after (or the continuation token) that begin with prefix, at most max-keys. */
    private static byte[] list(String bucket, TreeMap<String, StoredObject> objects, Map<String, String> query) {
        String prefix = query.getOrDefault("prefix", "");
        String after = query.getOrDefault("continuation-token", query.getOrDefault("start-after", ""));
        int maxKeys = Integer.parseInt(query.getOrDefault("max-keys", "1000"));
        boolean urlEncoded = "url".equals(query.get("encoding-type"));
        StringBuilder contents = new StringBuilder();
        int count = 0;
        String last = null;
        boolean truncated = false;
        for (Map.Entry<String, StoredObject> entry : objects.tailMap(after, false).entrySet()) {
            if (!entry.getKey().startsWith(prefix)) continue;
            if (count == maxKeys) {
                truncated = true;
                break;
            }
            StoredObject object = entry.getValue();
            contents.append("<Contents><Key>").append(xml(encode(entry.getKey(), urlEncoded))).append("</Key><LastModified>")
                    .append(DateTimeFormatter.ISO_INSTANT.format(Instant.ofEpochMilli(object.lastModified)))
                    .append("</LastModified><ETag>").append(xml(object.etag)).append("</ETag><Size>").append(object.body.length)
                    .append("</Size><StorageClass>STANDARD</StorageClass></Contents>");
            count++;
            last = entry.getKey();
        }
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>")
                .append("<ListBucketResult xmlns=\"http://s3.amazonaws.com/doc/2006-03-01/\"><Name>").append(xml(bucket))
                .append("</Name><Prefix>").append(xml(encode(prefix, urlEncoded))).append("</Prefix><KeyCount>").append(count)
                .append("</KeyCount><MaxKeys>").append(maxKeys).append("</MaxKeys>");
        if (urlEncoded) xml.append("<EncodingType>url</EncodingType>");
        xml.append("<IsTruncated>").append(truncated).append("</IsTruncated>");
        if (truncated) xml.append("<NextContinuationToken>").append(xml(last)).append("</NextContinuationToken>");
        return xml.append(contents).append("</ListBucketResult>").toString().getBytes(StandardCharsets.UTF_8);
    }

    private static String encode(String text, boolean urlEncoded) {
        return urlEncoded ? URLEncoder.encode(text, StandardCharsets.UTF_8).replace("+", "%20") : text;
    }

    private static byte[] error(String code, String message, String resource) {
        return ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code + "</Code><Message>" + xml(message)
                + "</Message><Resource>" + xml(resource) + "</Resource><RequestId>" + Long.toHexString(System.nanoTime())
                + "</RequestId></Error>").getBytes(StandardCharsets.UTF_8);
    }

    private static String xml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String md5Hex(byte[] body) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(body)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
