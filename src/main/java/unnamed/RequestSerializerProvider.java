package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of TokenRecord: gives its serializer, TokenRecordSerializer. */
public final class RequestSerializerProvider {
    public final KSerializer serializer() {
        return TokenRecordSerializer.INSTANCE;
    }
}
