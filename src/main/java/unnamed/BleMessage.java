package unnamed;

import java.nio.charset.StandardCharsets;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * One message of the BLE device protocol: a header line "type:method" (type req, ack or event; the
 * method as RequestType's codes write it, e.g. "req:login/v1"), a newline, then the JSON body
 * (the layout BlePacketParser reads).
 */
public final class BleMessage {
    public final String type;
    public final String method;
    public final JsonObject body;

    public BleMessage(String type, String method, JsonObject body) {
        this.type = type;
        this.method = method;
        this.body = body;
    }

    public static byte[] encode(String code, String json) {
        return (code + "\n" + json).getBytes(StandardCharsets.UTF_8);
    }

    /** The message in bytes, or null (logged) when its header or body cannot be read. */
    public static BleMessage parse(byte[] bytes) {
        String text = new String(bytes, StandardCharsets.UTF_8);
        int newline = text.indexOf('\n');
        int colon = newline < 0 ? -1 : text.indexOf(':');
        if (colon < 0 || colon > newline) {
            SdkLogger.logError(2, null, "Invalid BLE message header: " + text, "BleMessage");
            return null;
        }
        try {
            JsonElement body = Json.Default.parseToJsonElement(text.substring(newline + 1));
            return new BleMessage(text.substring(0, colon).toLowerCase(), text.substring(colon + 1, newline),
                    body instanceof JsonObject ? (JsonObject) body : null);
        } catch (Exception e) {
            SdkLogger.logError(2, e, "Invalid BLE message body: " + text, "BleMessage");
            return null;
        }
    }

    /** values (texts) as a JSON array. */
    public static kotlinx.serialization.json.JsonArray array(java.util.List values) {
        java.util.ArrayList elements = new java.util.ArrayList();
        for (Object value : values) {
            elements.add(kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value == null ? null : value.toString()));
        }
        return new kotlinx.serialization.json.JsonArray(elements);
    }

    /** The body's text values of the array at key, or null. */
    public java.util.List texts(String key) {
        if (this.body == null || !(this.body.get(key) instanceof kotlinx.serialization.json.JsonArray)) {
            return null;
        }
        java.util.ArrayList values = new java.util.ArrayList();
        for (JsonElement element : (kotlinx.serialization.json.JsonArray) this.body.get(key)) {
            if (element instanceof kotlinx.serialization.json.JsonPrimitive && !(element instanceof kotlinx.serialization.json.JsonNull)) {
                values.add(((kotlinx.serialization.json.JsonPrimitive) element).getContent());
            }
        }
        return values;
    }

    /** The body's text value at key, or null. */
    public String text(String key) {
        if (this.body == null || !(this.body.get(key) instanceof kotlinx.serialization.json.JsonPrimitive)) {
            return null;
        }
        kotlinx.serialization.json.JsonPrimitive value = (kotlinx.serialization.json.JsonPrimitive) this.body.get(key);
        return value instanceof kotlinx.serialization.json.JsonNull ? null : value.getContent();
    }
}
