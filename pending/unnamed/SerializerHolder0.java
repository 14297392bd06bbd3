/*
 * Gives callers Serializer0 through its static INSTANCE field rather than constructing one.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder0 {
    public final KSerializer serializer() {
        return Serializer0.INSTANCE;
    }
}
