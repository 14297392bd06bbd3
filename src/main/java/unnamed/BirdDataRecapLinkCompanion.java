/*
 * Returns the shared serializer instance for the recap link type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class BirdDataRecapLinkCompanion {
    public final KSerializer serializer() {
        return BirdDataRecapLinkSerializer.INSTANCE;
    }
}
