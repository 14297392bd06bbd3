/*
 * Returns the shared CompanionTypeSerializer instance as this companion's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CompanionTypeCompanion {
    public final KSerializer serializer() {
        return CompanionTypeSerializer.INSTANCE;
    }
}
