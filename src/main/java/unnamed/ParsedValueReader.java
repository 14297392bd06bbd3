/*
 * Turns a JSON element into its string content or null. getJsonPrimitive throws for objects and
 * arrays, JsonNull gives null, and any other primitive gives its content, so 42 becomes "42". The
 * constructor only forwards to ThrottledCache.
 */
package unnamed;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;
public final class ParsedValueReader extends ThrottledCache {
    @Override
    public final Object load(JsonElement attribute) {
        JsonPrimitive resolve = JsonElementKt.getJsonPrimitive(attribute);
        if (resolve instanceof JsonNull) {
            return null;
        }
        return resolve.getContent();
    }

    public ParsedValueReader(DevicePropertyKey deviceProperty, DeviceChannel acknowledge, Long l, String str) {
        super(deviceProperty, acknowledge, l, str);
    }
}
