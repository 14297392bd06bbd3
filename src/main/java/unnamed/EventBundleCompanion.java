package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of EventBundle: its serializer. */
public final class EventBundleCompanion {
    public final KSerializer serializer() {
        return EventBundleSerializer.INSTANCE;
    }
}
