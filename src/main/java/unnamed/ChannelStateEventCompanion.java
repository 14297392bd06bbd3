package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of ChannelStateEvent: gives the serializer kotlinx and ktor use for it. */
public final class ChannelStateEventCompanion {
    public final KSerializer serializer() {
        return ChannelStateEventSerializer.INSTANCE;
    }
}
