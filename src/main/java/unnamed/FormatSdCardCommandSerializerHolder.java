/*
 * Returns the shared FormatSdCardCommandSerializer instance whenever a KSerializer is requested.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class FormatSdCardCommandSerializerHolder {
    public final KSerializer serializer() {
        return FormatSdCardCommandSerializer.INSTANCE;
    }
}
