/*
 * Each serializer() call returns the one shared SerializerB3 instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolderB3 {
    public final KSerializer serializer() {
        return SerializerB3.INSTANCE;
    }
}
