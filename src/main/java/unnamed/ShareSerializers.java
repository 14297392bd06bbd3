/*
 * Companion accessor that returns the shared AiDetectedLabelSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ShareSerializers {
    public final KSerializer serializer() {
        return AiDetectedLabelSerializer.INSTANCE;
    }
}
