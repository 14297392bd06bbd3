/*
 * Returns the shared LocationInfoSerializer.INSTANCE on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TripleSerializerCompanion {

    public final KSerializer serializer() {
        return LocationInfoSerializer.INSTANCE;
    }

}
