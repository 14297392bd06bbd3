package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Companion of EmptyResponse: hands out its serializer. EmptyResponse has no fields, so every decoded
 * reply is equal and one shared instance serves.
 */
public final class EmptyResponseCompanion {
    private KSerializer serializer;

    public final synchronized KSerializer serializer() {
        if (serializer == null) {
            serializer = new ObjectSerializer("unnamed.EmptyResponse", new EmptyResponse());
        }
        return serializer;
    }
}
