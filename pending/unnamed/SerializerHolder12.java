/*
 * Gives kotlinx.serialization the single shared Serializer12 instance through serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder12 {
    public SerializerHolder12() {
    }

    public final KSerializer serializer() {
        return Serializer12.INSTANCE;
    }
}
