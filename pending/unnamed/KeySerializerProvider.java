/*
 * Returns the KSerializer held in fd2.a on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class KeySerializerProvider {
    public final KSerializer serializer() {
        return fd2.a;
    }
}
