/*
 * Gives callers Serializer32 through its static INSTANCE field rather than constructing one.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder32 {
    public final KSerializer serializer() {
        return Serializer32.INSTANCE;
    }
}
