/*
 * Cache subtype that turns JSON values into IntValue objects and supplies an IntPropertyWriter
 * over itself as its fetcher.
 */
package unnamed;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElement;
public final class IntConverter extends ThrottledCache {

    @Override
    public final Object load(JsonElement rawValue) {
        // A primitive whose content does not parse as an int yields null here, so load returns
        // null instead of throwing.
        Integer value = JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(rawValue));
        if (value != null) {
            int intValue = value;
            return new IntValue(intValue);
        }
        return null;
    }

    @Override
    public final ConfigBlock createFetcher() {
        // Each call builds a new IntPropertyWriter over this converter.
        return new IntPropertyWriter(this);
    }

    public IntConverter(DevicePropertyKey keyIsRegulationWeightEffective, DeviceChannel callback, Long cacheDurationMs, String neoTag) {
        super(keyIsRegulationWeightEffective, callback, cacheDurationMs, neoTag);
    }
}
