package unnamed;

import kotlin.Unit;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;

/**
 * ThrottledCache's default fetcher (ValueWriter's kind 12): writes the cache's current value,
 * whatever its class, into the AttributeMap under cache.key.name(). Unlike the typed kinds there is
 * no null guard: a null value is stored as JSON null. A non-null value is encoded with the
 * serializer of its runtime class.
 */
public final class CachedValueJsonWriter implements ConfigBlock {
    public final ThrottledCache cache;

    public CachedValueJsonWriter(ThrottledCache cache) {
        this.cache = cache;
    }

    @Override
    public final Object invoke(Object attrObj) {
        AttributeMap attrMap = (AttributeMap) attrObj;
        attrMap.getClass();
        String key = cache.key.name();
        Object value = cache.cachedValue;
        JsonElement content = value == null
                ? JsonNull.INSTANCE
                : Json.Default.encodeToJsonElement(SerializersKt.serializer(value.getClass()), value);
        attrMap.put(content, key);
        return Unit.INSTANCE;
    }
}
