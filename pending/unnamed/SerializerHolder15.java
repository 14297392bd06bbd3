/*
 * Returns the shared Holder15Serializer instance from serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder15 {
    public final KSerializer serializer() {
        return Holder15Serializer.INSTANCE;
    }
}
