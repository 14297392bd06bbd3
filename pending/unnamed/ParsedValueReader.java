package unnamed;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElement;
public final class ParsedValueReader extends ThrottledCache {
    @Override
    public final Object load(JsonElement attribute) {
        ParsedValue resolve = JsonElementKt.getJsonObject(attribute);
        if (resolve instanceof EmptyValue) {
            return null;
        }
        return resolve.get();
    }

    public ParsedValueReader(DevicePropertyKey deviceProperty, DeviceChannel acknowledge, Long l, String str) {
        super(deviceProperty, acknowledge, l, str);
    }
}
