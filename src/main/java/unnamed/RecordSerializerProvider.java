package unnamed;

import kotlinx.serialization.KSerializer;

public final class RecordSerializerProvider {
    public final KSerializer serializer() {
        return FloatPointSerializer.INSTANCE;
    }
}
