package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of ChannelConfig2: gives its serializer, ChannelConfig2Serializer. */
public final class ChannelConfig2Companion {
    public final KSerializer serializer() {
        return ChannelConfig2Serializer.INSTANCE;
    }
}
