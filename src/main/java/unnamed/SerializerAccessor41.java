package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessor41 {
    public final KSerializer serializer() {
        return BirdDataMomentsHttpRequestSerializer.INSTANCE;
    }
}
