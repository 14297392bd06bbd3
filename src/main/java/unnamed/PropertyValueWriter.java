package unnamed;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

/**
 * A device property's fetcher that writes the property's cached value into the AttributeMap under
 * key.name() (moved out of the merged SwitchCallback, keeping its kind numbers): 0 TypedPropertyAdapter's
 * TypedPropertyData, 1 RecordDiffCallback's RecapLinkData, 19 AbilityRequestHandler's DeviceAbility, 20
 * BabyCryDetectionTimerCache's EnumValueDescriptor and any other kind (29) its ChannelInfo, each as JSON; 24 and 26 an IntValue
 * as a plain int and 25 a SensorMode by name (MotionPropertyBinding). A null cached value leaves
 * the map unchanged.
 */
public final class PropertyValueWriter implements ConfigBlock {
    public final int mode;
    public final Object payload;

    public PropertyValueWriter(Object payload, int mode) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        switch (this.mode) {
            case 0: {
                ThrottledCache adapter = (ThrottledCache) payload;
                AttributeMap mapBuilder = (AttributeMap) o;
                mapBuilder.getClass();
                TypedPropertyData value = (TypedPropertyData) adapter.cachedValue;
                if (value != null) {
                    String key = adapter.key.name();
                    Json codec = Json.Default;
                    codec.getClass();
                    mapBuilder.put(codec.encodeToJsonElement((KSerializer) TypedPropertyData.Companion.serializer(), value), key);
                }
                return unit;
            }
            case 1: {
                ThrottledCache adapter = (ThrottledCache) payload;
                AttributeMap mapBuilder = (AttributeMap) o;
                mapBuilder.getClass();
                RecapLinkData value = (RecapLinkData) adapter.cachedValue;
                if (value != null) {
                    String key = adapter.key.name();
                    Json codec = Json.Default;
                    codec.getClass();
                    mapBuilder.put(codec.encodeToJsonElement((KSerializer) RecapLinkData.Companion.serializer(), value), key);
                }
                return unit;
            }
            case 19: {
                ThrottledCache adapter = (ThrottledCache) payload;
                AttributeMap mapBuilder = (AttributeMap) o;
                mapBuilder.getClass();
                DeviceAbility value = (DeviceAbility) adapter.cachedValue;
                if (value != null) {
                    String key = adapter.key.name();
                    Json codec = Json.Default;
                    codec.getClass();
                    mapBuilder.put(codec.encodeToJsonElement((KSerializer) DeviceAbility.Companion.serializer(), value), key);
                }
                return unit;
            }
            case 20: {
                ThrottledCache adapter = (ThrottledCache) payload;
                AttributeMap mapBuilder = (AttributeMap) o;
                mapBuilder.getClass();
                EnumValueDescriptor value = (EnumValueDescriptor) adapter.cachedValue;
                if (value != null) {
                    String key = adapter.key.name();
                    Json codec = Json.Default;
                    codec.getClass();
                    mapBuilder.put(codec.encodeToJsonElement((KSerializer) EnumValueDescriptor.Companion.serializer(), value), key);
                }
                return unit;
            }
            case 24: {
                ThrottledCache adapter = (ThrottledCache) payload;
                AttributeMap mapBuilder = (AttributeMap) o;
                mapBuilder.getClass();
                IntValue value = (IntValue) adapter.cachedValue;
                if (value != null) {
                    int number = value.value;
                    AttributeMapWriter.putInt(mapBuilder, adapter.key.name(), number);
                }
                return unit;
            }
            case 25: {
                ThrottledCache adapter = (ThrottledCache) payload;
                AttributeMap mapBuilder = (AttributeMap) o;
                mapBuilder.getClass();
                SensorMode value = (SensorMode) adapter.cachedValue;
                if (value != null) {
                    AttributeMapWriter.putString(mapBuilder, adapter.key.name(), value.name());
                }
                return unit;
            }
            case 26: {
                ThrottledCache adapter = (ThrottledCache) payload;
                AttributeMap mapBuilder = (AttributeMap) o;
                mapBuilder.getClass();
                IntValue value = (IntValue) adapter.cachedValue;
                if (value != null) {
                    int number = value.value;
                    AttributeMapWriter.putInt(mapBuilder, adapter.key.name(), number);
                }
                return unit;
            }
            default: {
                ThrottledCache adapter = (ThrottledCache) payload;
                AttributeMap mapBuilder = (AttributeMap) o;
                mapBuilder.getClass();
                ChannelInfo value = (ChannelInfo) adapter.cachedValue;
                if (value != null) {
                    String key = adapter.key.name();
                    Json codec = Json.Default;
                    codec.getClass();
                    mapBuilder.put(codec.encodeToJsonElement((KSerializer) ChannelInfo.Companion.serializer(), value), key);
                }
                return unit;
            }
        }
    }
}
