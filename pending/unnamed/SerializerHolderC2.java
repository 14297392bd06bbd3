/*
 * Each serializer() call returns the one shared SerializerC2 instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolderC2 {
    public final KSerializer serializer() {
        return SerializerC2.INSTANCE;
    }
}
