/*
 * Gives callers Serializer92 through its static INSTANCE field rather than constructing one.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder92 {
    public final KSerializer serializer() {
        return Serializer92.INSTANCE;
    }
}
