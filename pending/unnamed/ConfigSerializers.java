/*
 * Exposes the shared ConfigSerializer singleton as the kotlinx serializer for this type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ConfigSerializers {
    public final KSerializer serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
