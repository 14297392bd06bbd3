package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of KeyValueSetting: gives its serializer.
 */
public final class KeyValueSettingCompanion {
    public final KSerializer<KeyValueSetting> serializer() {
        return KeyValueSettingSerializer.INSTANCE;
    }
}
