package unnamed;

import kotlinx.serialization.KSerializer;

/** SerializableSealedBase's companion: hands out the serializer of the date-based units. */
public final class SerializableSealedBaseCompanion {

    public final KSerializer<SerializableSealedBase> serializer() {
        return SerializableSealedBaseSerializer.INSTANCE;
    }
}
