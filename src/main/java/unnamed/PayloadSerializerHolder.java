package unnamed;

import kotlinx.serialization.KSerializer;

/* Serializer holder for payload type */
public final class PayloadSerializerHolder {
    public final KSerializer serializer() {
        return LogConfigSerializer.INSTANCE;
    }
}
