package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

/** Adds a JSON primitive under a key to an AttributeMap being built; a null value becomes JSON null. */
public final class AttributeMapWriter {

    private AttributeMapWriter() {
    }

    public static JsonElement putString(AttributeMap map, String key, String value) {
        return map.put(JsonElementKt.JsonPrimitive(value), key);
    }

    public static JsonElement putInt(AttributeMap map, String key, Number value) {
        return map.put(JsonElementKt.JsonPrimitive(value), key);
    }

    public static JsonElement putBoolean(AttributeMap map, String key, Boolean value) {
        return map.put(JsonElementKt.JsonPrimitive(value), key);
    }

    public static JsonElement put(AttributeMap map, String key, Boolean value) {
        return putBoolean(map, key, value);
    }
}
