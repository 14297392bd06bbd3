/*
 * Gives callers the ChannelSerializer through its static INSTANCE field rather than constructing
 * one.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ChannelSerializerHolder {
    public final KSerializer serializer() {
        return ChannelSerializer.INSTANCE;
    }
}
