/*
 * Hands out the shared CallReasonSerializer singleton, creating nothing per call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider11 {

    public final KSerializer serializer() {
        return CallReasonSerializer.INSTANCE;
    }
}
