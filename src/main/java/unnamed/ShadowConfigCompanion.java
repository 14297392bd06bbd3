package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of ShadowConfig: gives the serializer kotlinx and ktor use for it. */
public final class ShadowConfigCompanion {
    public final KSerializer serializer() {
        return ShadowConfigSerializer.INSTANCE;
    }
}
