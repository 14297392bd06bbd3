package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;

/** The serializer of an IoT message's payload, any JSON value: kotlinx's JsonElement serializer. */
public final class AttributeSerializer {
    public static final KSerializer<JsonElement> INSTANCE = JsonElement.Companion.serializer();

    private AttributeSerializer() {
    }
}
