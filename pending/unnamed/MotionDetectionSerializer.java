/*
 * Returns the shared MotionDetectionGeneratedSerializer instance as this type's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class MotionDetectionSerializer {
    public final KSerializer serializer() {
        return MotionDetectionGeneratedSerializer.INSTANCE;
    }
}
