/*
 * Gives callers the shared Serializer6 instance through its serializer method.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder6 {
    public final KSerializer serializer() {
        return Serializer6.INSTANCE;
    }
}
