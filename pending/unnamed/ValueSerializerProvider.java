/*
 * Returns the KSerializer held in fd3.a on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ValueSerializerProvider {
    public final KSerializer serializer() {
        return fd3.a;
    }
}
