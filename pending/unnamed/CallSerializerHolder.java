/*
 * Exposes CallSerializer.INSTANCE to callers as a raw, untyped kotlinx.serialization KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CallSerializerHolder {
    public final KSerializer serializer() {
        return CallSerializer.INSTANCE;
    }
}
