package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider12 {
    /**
     * Returns the shared holder INSTANCE rather than building a serializer per call.
     */
    public final KSerializer serializer() {
        return SerializerProvider12Holder.INSTANCE;
    }
}
