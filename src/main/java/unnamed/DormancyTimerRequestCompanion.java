/*
 * Returns the shared DormancyTimerRequestSerializer.INSTANCE as the kotlinx serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DormancyTimerRequestCompanion {
    public final KSerializer serializer() {
        return DormancyTimerRequestSerializer.INSTANCE;
    }
}
