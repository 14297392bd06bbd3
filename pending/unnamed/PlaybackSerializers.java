/*
 * Returns the shared PlaybackSerializer instance as the kotlinx serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PlaybackSerializers {
    public final KSerializer serializer() {
        return PlaybackSerializer.INSTANCE;
    }
}
