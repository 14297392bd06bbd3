/*
 * Gives access to the shared PayloadSerializer.INSTANCE; every call returns it.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PayloadSerializerHolder2 {
    public final KSerializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
