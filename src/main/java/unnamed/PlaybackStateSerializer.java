/*
 * Returns MomentsTagLevelInfoSerializer.INSTANCE as this type's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PlaybackStateSerializer {
    public final KSerializer serializer() {
        return MomentsTagLevelInfoSerializer.INSTANCE;
    }
}
