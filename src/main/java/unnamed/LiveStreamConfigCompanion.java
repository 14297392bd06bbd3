package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link LiveStreamConfig}: gives its generated serializer.
 */
public final class LiveStreamConfigCompanion {
    public final KSerializer serializer() {
        return AgoraChannelMediaOptionsSerializer.INSTANCE;
    }
}
