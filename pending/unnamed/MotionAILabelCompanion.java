/*
 * Hands out the single shared MotionAILabelStatusSerializer instance whenever a serializer is
 * requested.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class MotionAILabelCompanion {
    public final KSerializer serializer() {
        return MotionAILabelStatusSerializer.INSTANCE;
    }
}
