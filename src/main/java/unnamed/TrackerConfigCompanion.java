package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of TrackerConfig: gives its serializer, TrackerConfigSerializer. */
public final class TrackerConfigCompanion {
    public final KSerializer serializer() {
        return TrackerConfigSerializer.INSTANCE;
    }
}
