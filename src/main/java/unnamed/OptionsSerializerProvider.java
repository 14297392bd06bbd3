package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of SerializedOptions: hands out its serializer.
 */
public final class OptionsSerializerProvider {
    public final KSerializer serializer() {
        return SerializedOptionsSerializer.INSTANCE;
    }
}
