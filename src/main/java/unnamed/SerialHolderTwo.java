/*
 * Returns the shared CommentDataSerializer instance as this holder's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerialHolderTwo {

    public final KSerializer serializer() {
        return CommentDataSerializer.INSTANCE;
    }
}
