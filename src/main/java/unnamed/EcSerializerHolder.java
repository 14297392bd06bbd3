package unnamed;

import kotlinx.serialization.KSerializer;

public final class EcSerializerHolder {

    public final KSerializer serializer() {
        // Returns the shared A4xQuerySdCardFormatRequestSerializer instance rather than a new one.
        return A4xQuerySdCardFormatRequestSerializer.INSTANCE;
    }
}
