/*
 * Companion accessor that returns the shared A4xListLocationResponseSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ProfileSerializers {
    public final KSerializer serializer() {
        return A4xListLocationResponseSerializer.INSTANCE;
    }
}
