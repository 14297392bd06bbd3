package unnamed;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

/**
 * DeviceStatusValue's writer: puts the property's cached value into the attribute map under the property key, the
 * battery state (21) by name, the SD-card state (28) as JSON; nothing when no value is cached (moved out of the
 * merged SwitchCallback, kinds 21 and 28).
 */
public final class DeviceStatusWriter implements ConfigBlock {
    public final int mode;
    public final Object payload;

    public DeviceStatusWriter(DeviceStatusValue payload, int mode) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        switch (mode) {
            case 21: {
                ThrottledCache adapter = (DeviceStatusValue) payload;
                AttributeMap mapBuilder = (AttributeMap) o;
                mapBuilder.getClass();
                BatteryState value = (BatteryState) adapter.cachedValue;
                if (value != null) {
                    AttributeMapWriter.putString(mapBuilder, adapter.key.name(), value.name());
                }
                return unit;
            }
            default: {
                ThrottledCache adapter = (DeviceStatusValue) payload;
                AttributeMap mapBuilder = (AttributeMap) o;
                mapBuilder.getClass();
                SdcardState value = (SdcardState) adapter.cachedValue;
                if (value != null) {
                    String key = adapter.key.name();
                    Json codec = Json.Default;
                    codec.getClass();
                    mapBuilder.put(codec.encodeToJsonElement((KSerializer) SdcardState.Companion.serializer(), value), key);
                }
                return unit;
            }
        }
    }
}
