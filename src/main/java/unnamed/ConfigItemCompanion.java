package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of ConfigItem: gives the serializer kotlinx and ktor use for it. */
public final class ConfigItemCompanion {
    public final KSerializer serializer() {
        return ConfigItemSerializer.INSTANCE;
    }
}
