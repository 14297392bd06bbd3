package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The companion object of LabeledTimestamp: hands out its generated serializer, DeviceManufactureInfoSerializer.
 */
public final class LabeledTimestampCompanion {
    public final KSerializer serializer() {
        return DeviceManufactureInfoSerializer.INSTANCE;
    }
}
