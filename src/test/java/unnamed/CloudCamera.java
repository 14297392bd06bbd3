package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plays a camera for the tests and the run command: it binds itself to an account at the cloud service's stand-in
 * (signing the account in, then POST v1/device/0/v2), as a camera does after the app's binding steps, which need a
 * camera on the network. The account's earlier token stops being valid: do this before the app signs in.
 */
final class CloudCamera {
    private CloudCamera() {
    }

    /** Binds a camera with this serial number (and name) to the account; returns the service's device record. */
    static JSONObject bind(String cloud, String username, String password, String serialNumber, String name) {
        return bind(cloud, username, password, serialNumber, name, new JSONObject());
    }

    /** The same with what the camera registers of its product (RawDeviceInfo's names: productCode, requiredFlag, optionalFlag, ...). */
    static JSONObject bind(String cloud, String username, String password, String serialNumber, String name, JSONObject product) {
        try {
            JSONObject login = send(cloud, "POST", "users/login", null,
                    new JSONObject().put("email", username).put("password", md5(password)).put("region", "us"));
            return send(cloud, "POST", "v1/device/0/v2", login.getString("token"),
                    new JSONObject(product.toString()).put("serialNumber", serialNumber).put("name", name));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("the camera could not bind " + serialNumber, e);
        }
    }

    /** The owner shares the camera with another account at the service (POST v1/sharings), as another app of the owner's would. */
    static void share(String cloud, String owner, String password, String serialNumber, String username) throws IOException, JSONException {
        JSONObject login = send(cloud, "POST", "users/login", null, new JSONObject().put("email", owner).put("password", md5(password)).put("region", "us"));
        send(cloud, "POST", "v1/sharings", login.getString("token"), new JSONObject().put("serialNumber", serialNumber).put("username", username));
    }

    /**
     * Registers a camera with the pair key the app handed it ("pairKey") or the bind code of the QR code it
     * scanned ("bindCode"), as a camera does without the user's password; returns the service's device record.
     */
    static JSONObject register(String cloud, String serialNumber, String keyName, String key) {
        try {
            return send(cloud, "POST", "v1/device/0/v2", null, new JSONObject().put("serialNumber", serialNumber).put(keyName, key));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("the camera could not register " + serialNumber, e);
        }
    }

    /** The text of a QR code, a PNG in base64, as the camera scans it (zxing). */
    static String scan(String pngBase64) throws Exception {
        java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(java.util.Base64.getDecoder().decode(pngBase64)));
        int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        com.google.zxing.LuminanceSource source = new com.google.zxing.RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels);
        return new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(source))).getText();
    }

    /** The password as the app sends it to the service (AuthManager.authenticate: MD5, in hex). */
    private static String md5(String password) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject send(String cloud, String method, String path, String token, JSONObject body) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(cloud + "/" + path).openConnection(java.net.Proxy.NO_PROXY);
        connection.setRequestMethod(method);
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        if (token != null) connection.setRequestProperty("Authorization", "Bearer " + token);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        int status = connection.getResponseCode();
        try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (status >= 400) throw new IOException(method + " /" + path + ": " + status + " " + text);
            return new JSONObject(text);
        }
    }
}
