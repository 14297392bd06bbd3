/*
 * Bridges one device property between JSON data points, a cached value and a DeviceProfile. kind 0
 * handles a TypedPropertyData object with field-wise merging and comparison, and any other kind
 * handles a Boolean kept in the profile's endTime as 1 or 0. load turns a data point into the
 * cached value type, writeOutputValue converts the profile into that type and passes it to update,
 * and readOutputValue writes the cached value back into the profile.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

public final class TypedPropertyAdapter extends ThrottledCache implements ValueChecker {
    public final int kind;

    @Override
    public final void readOutputValue(String key, DeviceProfile data, DevicePropertyParserContext context) {
        switch (this.kind) {
            case 0:
                TypedPropertyData.applyConfig(data, (TypedPropertyData) this.cachedValue);
                return;
            default:
                Boolean value = (Boolean) this.cachedValue;
                // true becomes 1, false becomes 0, and a null cache clears endTime.
                data.endTime = value == null ? null : Integer.valueOf(value.booleanValue() ? 1 : 0);
                return;
        }
    }

    @Override
    public boolean canOverwrite(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                TypedPropertyData appConfig = (TypedPropertyData) obj;
                TypedPropertyData appConfig2 = (TypedPropertyData) obj2;
                // Copies each of three fields from obj into obj2 when the field is non-null, and
                // returns true if at least one copy happened. For example, an obj with two fields
                // set and a non-null obj2 copies two and returns true, while a null obj or obj2
                // returns false.
                ArrayList pairs = new ArrayList();
                pairs.add(new ConfigPair(new TypedPropertyDataGetter(8), new TypedPropertyDataSetter(27)));
                pairs.add(new ConfigPair(new TypedPropertyDataGetter(9), new TypedPropertyDataSetter(28)));
                pairs.add(new ConfigPair(new TypedPropertyDataGetter(10), new TypedPropertyDataSetter(29)));
                boolean changed = false;
                Iterator it = pairs.iterator();
                while (it.hasNext()) {
                    ConfigPair configPair = (ConfigPair) it.next();
                    if (appConfig != null) {
                        Object fieldValue = configPair.left.invoke(appConfig);
                        if (fieldValue != null) {
                            Unit unit = null;
                            if (appConfig2 != null) {
                                configPair.right.invoke(appConfig2, fieldValue);
                                unit = Unit.INSTANCE;
                            }
                            if (unit != null) {
                                changed = true;
                            }
                        }
                    }
                }
                return changed;
            default:
                return super.canOverwrite(obj, obj2);
        }
    }

    @Override
    public ConfigBlock createFetcher() {
        switch (this.kind) {
            case 0:
                return new PropertyValueWriter(this, 0);
            default:
                return super.createFetcher();
        }
    }

    @Override
    public boolean isDifferent(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // For kind 0, difference is decided only by the three fields read through these
                // getters.
                return Objects3.propertiesDiffer((TypedPropertyData) obj, (TypedPropertyData) obj2, CollectionsKt.listOf(new ConfigBlock[]{new TypedPropertyDataGetter(5), new TypedPropertyDataGetter(6), new TypedPropertyDataGetter(7)}));
            default:
                return super.isDifferent(obj, obj2);
        }
    }

    @Override
    public final void writeOutputValue(String key, DeviceProfile device, DevicePropertyParserContext context) {
        switch (this.kind) {
            case 0:
                update(TypedPropertyData.toConfig(device));
                return;
            default:
                Integer num = device.endTime;
                // Only 1 maps to true. Any other stored value, such as 0 or 2, maps to false, and
                // null stays null.
                update(num == null ? null : Boolean.valueOf(num.intValue() == 1));
                return;
        }
    }

    public TypedPropertyAdapter(DevicePropertyKey devicePropertyKey, DeviceChannel acknowledgeCallback, Long l, String name, int i) {
        super(devicePropertyKey, acknowledgeCallback, l, name);
        this.kind = i;
    }

    @Override
    public final Object load(JsonElement dataPoint) {
        int i = this.kind;
        Object obj = null;
        // Non-zero kinds parse a boolean from the element. kind 0 decodes a JSON object into
        // TypedPropertyData and returns null on any failure, including an element that is not an
        // object.
        if (i != 0) {
            return StringFormat.booleanOf(dataPoint, dataPoint);
        }
        try {
            Json json = Json.Default;
            JsonElement tree = JsonElementKt.getJsonObject(dataPoint);
            obj = (TypedPropertyData) json.decodeFromJsonElement((KSerializer) TypedPropertyData.Companion.serializer(), tree);
        } catch (Exception ignored) {
        }
        return obj;
    }
}
