/*
 * Exposes the shared TokenSerializer singleton as the kotlinx serializer for this type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TokenSerializers {
    public final KSerializer serializer() {
        return TokenSerializer.INSTANCE;
    }
}
