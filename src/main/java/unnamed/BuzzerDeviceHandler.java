package unnamed;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/**
 * Cache entry for the elevation-control setting (enabled flag and timeout, held as an
 * ElevationControl value); ValueWriter kind 16 writes it back into an AttributeMap.
 */
public final class BuzzerDeviceHandler extends ThrottledCache {
    public BuzzerDeviceHandler(DevicePropertyKey key, DeviceChannel channel, Long maxAgeMillis, String name) {
        super(key, channel, maxAgeMillis, name);
    }

    @Override
    public final Object load(JsonElement attribute) {
        attribute.getClass();
        try {
            JsonObject element = JsonElementKt.getJsonObject(attribute);
            return (ElevationControl) Json.Default.decodeFromJsonElement(ElevationControl.Companion.serializer(), element);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final ConfigBlock createFetcher() {
        return new ValueWriter(this, 16);
    }
}
