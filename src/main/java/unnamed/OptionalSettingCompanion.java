package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of OptionalSetting: its serializer. */
public final class OptionalSettingCompanion {
    public final KSerializer serializer() {
        return OptionalSettingSerializer.INSTANCE;
    }
}
