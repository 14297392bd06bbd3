package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

/**
 * ValueWriter's kinds whose payload or value classes the code does not have (moved out of that
 * merged class with their kind numbers): 2 (a fallback timer's TextValue), 11 (a zone setting's
 * SchedulePlan), 13, 15, 23 (JsonResponseHandler's ResponsePayload), 24 (clears a holder's value),
 * 27 and any other kind 28 (JsonValueConverter's ConfigValue). It stays pending with them.
 */
public final class UnboundValueWriter implements ConfigBlock {
    public final int kind;
    public final Object payload;

    public UnboundValueWriter(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object attrObj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        switch (kind) {
            case 2: {
                ThrottledCache cache = (FallbackTimerTask) payload;
                AttributeMap attrMap = (AttributeMap) attrObj;
                attrMap.getClass();
                TextValue current = (TextValue) cache.cachedValue;
                if (current == null) {
                    return unit;
                }
                String key = cache.key.name();
                Json json = Json.Default;
                json.getClass();
                KSerializer serializer = TextValue.Companion.serializer();
                JsonElement encoded = json.encodeToJsonElement(serializer, current);
                attrMap.put(encoded, key);
                return unit;
            }
            case 11: {
                ThrottledCache cache = (ZoneSetting) payload;
                AttributeMap attrMap = (AttributeMap) attrObj;
                attrMap.getClass();
                SchedulePlan current = (SchedulePlan) cache.cachedValue;
                if (current == null) {
                    return unit;
                }
                String key = cache.key.name();
                Json json = Json.Default;
                json.getClass();
                KSerializer serializer = SchedulePlan.Companion.serializer();
                JsonElement encoded = json.encodeToJsonElement(serializer, current);
                attrMap.put(encoded, key);
                return unit;
            }
            // Encodes with Json.Default, not Json.Default. Swapping the instance
            // could change the encoded form under this key.
            case 13: {
                ThrottledCache cache = (PayloadBinding) payload;
                AttributeMap attrMap = (AttributeMap) attrObj;
                attrMap.getClass();
                ConfigPayload current = (ConfigPayload) cache.cachedValue;
                if (current == null) {
                    return unit;
                }
                String key = cache.key.name();
                Json json = Json.Default;
                json.getClass();
                KSerializer serializer = ConfigPayload.Companion.serializer();
                JsonElement encoded = json.encodeToJsonElement(serializer, current);
                attrMap.put(encoded, key);
                return unit;
            }
            case 15: {
                ThrottledCache cache = (PacketBinding) payload;
                AttributeMap attrMap = (AttributeMap) attrObj;
                attrMap.getClass();
                ProtoMessage4 current = (ProtoMessage4) cache.cachedValue;
                if (current == null) {
                    return unit;
                }
                String key = cache.key.name();
                Json json = Json.Default;
                json.getClass();
                KSerializer serializer = ProtoMessage4.Companion.serializer();
                JsonElement encoded = json.encodeToJsonElement(serializer, current);
                attrMap.put(encoded, key);
                return unit;
            }
            case 23: {
                ThrottledCache cache = (JsonResponseHandler) payload;
                AttributeMap attrMap = (AttributeMap) attrObj;
                attrMap.getClass();
                ResponsePayload current = (ResponsePayload) cache.cachedValue;
                if (current == null) {
                    return unit;
                }
                String key = cache.key.name();
                Json json = Json.Default;
                json.getClass();
                KSerializer serializer = ResponsePayload.Companion.serializer();
                JsonElement encoded = json.encodeToJsonElement(serializer, current);
                attrMap.put(encoded, key);
                return unit;
            }
            // A different contract from the other kinds: the payload is a DeviceMapSnapshot, and
            // the argument is a Throwable that is only type-checked and then ignored. A null
            // argument passes the cast, and a non-Throwable one throws ClassCastException. No map
            // is written; target.value is cleared.
            case 24: {
                DeviceMapSnapshot target = (DeviceMapSnapshot) payload;
                Throwable ignored = (Throwable) attrObj;
                target.value = null;
                return unit;
            }
            case 27: {
                ThrottledCache cache = (SceneBinding) payload;
                AttributeMap attrMap = (AttributeMap) attrObj;
                attrMap.getClass();
                NamedValue current = (NamedValue) cache.cachedValue;
                if (current == null) {
                    return unit;
                }
                String key = cache.key.name();
                Json json = Json.Default;
                json.getClass();
                KSerializer serializer = NamedValue.Companion.serializer();
                JsonElement encoded = json.encodeToJsonElement(serializer, current);
                attrMap.put(encoded, key);
                return unit;
            }
            default: {
                ThrottledCache cache = (JsonValueConverter) payload;
                AttributeMap attrMap = (AttributeMap) attrObj;
                attrMap.getClass();
                ConfigValue current = (ConfigValue) cache.cachedValue;
                if (current == null) {
                    return unit;
                }
                String key = cache.key.name();
                Json json = Json.Default;
                json.getClass();
                KSerializer serializer = ConfigValue.Companion.serializer();
                JsonElement encoded = json.encodeToJsonElement(serializer, current);
                attrMap.put(encoded, key);
                return unit;
            }
        }
    }
}
