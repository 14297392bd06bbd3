package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider97 {
    /**
     * Returns the shared singleton; no new serializer is created per call.
     */
    public final KSerializer serializer() {
        return NPSReportSerializer.INSTANCE;
    }
}
