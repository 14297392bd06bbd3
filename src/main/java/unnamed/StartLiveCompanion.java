package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of StartLiveRequest: gives its serializer, StartLiveRequestSerializer. */
public final class StartLiveCompanion {
    public final KSerializer serializer() {
        return StartLiveRequestSerializer.INSTANCE;
    }
}
