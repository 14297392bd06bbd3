/*
 * Supplies EventSerializer.INSTANCE to callers that ask for a serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ConfigSerializerProvider {

    public final KSerializer serializer() {
        return EventSerializer.INSTANCE;
    }
}
