/*
 * Returns the shared TimeSerializer.INSTANCE on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PairSerializerCompanion {

    public final KSerializer serializer() {
        return TimeSerializer.INSTANCE;
    }

}
