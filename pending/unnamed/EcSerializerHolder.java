package unnamed;

import kotlinx.serialization.KSerializer;

public final class EcSerializerHolder {

    public final KSerializer serializer() {
        // Returns the shared QuerySdCardFormatRequestSerializer instance rather than a new one.
        return QuerySdCardFormatRequestSerializer.INSTANCE;
    }
}
