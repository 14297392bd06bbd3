package unnamed;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.json.JsonElement;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

public final class TypedPropertyAdapter extends ThrottledCache implements DeviceProfileBinding {
    public final int kind;

    @Override
    public final void applyTo(String key, DeviceProfile data, DevicePropertyParserContext context) {
        switch (this.kind) {
            case 0:
                NetworkErrorKt.applyConfig(data, (AppConfig) this.cachedValue);
                return;
            default:
                Boolean value = (Boolean) this.cachedValue;
                data.endTime = value == null ? null : Integer.valueOf(value.booleanValue() ? 1 : 0);
                return;
        }
    }

    @Override
    public boolean canOverwrite(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                AppConfig appConfig = (AppConfig) obj;
                AppConfig appConfig2 = (AppConfig) obj2;
                ArrayList pairs = new ArrayList();
                pairs.add(new ConfigPair(new FieldSelector(8), new FieldSetter(27)));
                pairs.add(new ConfigPair(new FieldSelector(9), new FieldSetter(28)));
                pairs.add(new ConfigPair(new FieldSelector(10), new FieldSetter(29)));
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
                return new SwitchCallback(this, 0);
            default:
                return super.createFetcher();
        }
    }

    @Override
    public boolean isDifferent(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return Objects3.equalsBy((AppConfig) obj, (AppConfig) obj2, CollectionsKt.listOf(new ConfigBlock[]{new FieldSelector(5), new FieldSelector(6), new FieldSelector(7)}));
            default:
                return super.isDifferent(obj, obj2);
        }
    }

    @Override
    public final void readFrom(String key, DeviceProfile device, DevicePropertyParserContext context) {
        switch (this.kind) {
            case 0:
                update(NetworkErrorKt.toConfig(device));
                return;
            default:
                Integer num = device.endTime;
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
        if (i != 0) {
            return AttributeDecoding.decode(dataPoint, dataPoint);
        }
        try {
            Json json = Json.Default;
            JsonElement tree = AttributeJson.extract(dataPoint);
            obj = (AppConfig) json.decode((KSerializer) AppConfig.Companion.serializer(), tree);
        } catch (Exception ignored) {
        }
        return obj;
    }
}
