package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of BackgroundTime: gives its serializer, BackgroundTimeSerializer. */
public final class BackgroundTimeCompanion {
    public final KSerializer serializer() {
        return BackgroundTimeSerializer.INSTANCE;
    }
}
