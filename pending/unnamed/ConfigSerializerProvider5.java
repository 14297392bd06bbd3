/*
 * Hands out the shared ConfigSerializer5 singleton whenever a serializer is requested.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ConfigSerializerProvider5 {
    public final KSerializer serializer() {
        return ConfigSerializer5.INSTANCE;
    }
}
