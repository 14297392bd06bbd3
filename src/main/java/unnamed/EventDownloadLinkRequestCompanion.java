package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of EventDownloadLinkRequest: gives its serializer, EventDownloadLinkRequestSerializer. */
public final class EventDownloadLinkRequestCompanion {
    public final KSerializer serializer() {
        return EventDownloadLinkRequestSerializer.INSTANCE;
    }
}
