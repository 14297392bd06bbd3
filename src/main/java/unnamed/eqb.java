package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

/** Encodes a value to a JSON tree (forwards to kotlinx's Json.encodeToJsonElement). */
public final class eqb {
    private eqb() {
    }

    public static JsonElement b(Json json, Object value, SerializationStrategy serializer) {
        return json.encodeToJsonElement(serializer, value);
    }
}
