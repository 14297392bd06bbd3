package unnamed;

import java.util.LinkedHashMap;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * One section of a device shadow document (ErrorInfo, i.e. IoTDeviceShadow: power, netStatus, video,
 * ability...). Each keeps its JSON element exactly as the device reported it, and
 * ShadowSectionSerializer writes it back unchanged; the sections whose values the code reads (NetStatus,
 * Power, SoundDetectSettings, ErrorReport, ProtocolVersion, Video) take them from that element with the
 * readers below, and those it changes (SoundDetectSettings, ErrorReport) write them back over it (toJson).
 */
public abstract class ShadowSection {
    public final JsonElement json;

    protected ShadowSection(JsonElement json) {
        this.json = json;
    }

    /** The value under key when the section is an object and the value a non-null primitive, else null. */
    protected static JsonPrimitive primitive(JsonElement json, String key) {
        JsonElement value = json instanceof JsonObject ? ((JsonObject) json).get(key) : null;
        return value instanceof JsonPrimitive && !(value instanceof JsonNull) ? (JsonPrimitive) value : null;
    }

    /** The text under key, or null. */
    protected static String text(JsonElement json, String key) {
        JsonPrimitive value = primitive(json, key);
        return value != null ? value.getContent() : null;
    }

    /** The whole number under key, or null when absent or not a number. */
    protected static Integer number(JsonElement json, String key) {
        JsonPrimitive value = primitive(json, key);
        return value != null ? JsonElementKt.getIntOrNull(value) : null;
    }

    /** The true/false value under key, or null when absent or not a boolean. */
    protected static Boolean flag(JsonElement json, String key) {
        JsonPrimitive value = primitive(json, key);
        return value != null ? JsonElementKt.getBooleanOrNull(value) : null;
    }

    /** The number under key as a Float, or null when absent or not a number. */
    protected static Float decimal(JsonElement json, String key) {
        JsonPrimitive value = primitive(json, key);
        return value != null ? JsonElementKt.getFloatOrNull(value) : null;
    }

    /** The whole number under key as an IntValue, or null. */
    protected static IntValue intValue(JsonElement json, String key) {
        Integer value = number(json, key);
        return value != null ? new IntValue(value) : null;
    }

    /**
     * The section as it stands now, as ShadowSectionSerializer writes it: the kept element, over which
     * a section the code changes (SoundDetectSettings, ErrorReport) writes its values.
     */
    public JsonElement toJson() {
        return json;
    }

    /**
     * The kept element with the given keys set to the given values (key, value, key, value ...); a
     * null value removes its key, and an element that is no object starts from an empty one.
     */
    protected static JsonElement with(JsonElement json, Object... keysAndValues) {
        LinkedHashMap<String, JsonElement> entries = new LinkedHashMap<>();
        if (json instanceof JsonObject) {
            entries.putAll((JsonObject) json);
        }
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            if (value == null) {
                entries.remove((String) keysAndValues[i]);
            } else if (value instanceof Boolean) {
                entries.put((String) keysAndValues[i], JsonElementKt.JsonPrimitive((Boolean) value));
            } else if (value instanceof Number) {
                Number number = value instanceof IntValue ? Integer.valueOf(((IntValue) value).value) : (Number) value;
                entries.put((String) keysAndValues[i], JsonElementKt.JsonPrimitive(number));
            } else {
                entries.put((String) keysAndValues[i], JsonElementKt.JsonPrimitive(value.toString()));
            }
        }
        return new JsonObject(entries);
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && toJson().equals(((ShadowSection) other).toJson());
    }

    @Override
    public int hashCode() {
        return toJson().hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + toJson() + ")";
    }
}
