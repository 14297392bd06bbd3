package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;

/** Reads and writes one ShadowSection as the JSON element it holds, with its changes (toJson; through kotlinx's JsonElement serializer). */
public abstract class ShadowSectionSerializer<T extends ShadowSection> implements KSerializer<T> {
    private final KSerializer<JsonElement> json = JsonElement.Companion.serializer();

    /** Wraps a decoded element in this serializer's section type. */
    protected abstract T wrap(JsonElement element);

    @Override
    public SerialDescriptor getDescriptor() {
        return json.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, T value) {
        json.serialize(encoder, value.toJson());
    }

    @Override
    public T deserialize(Decoder decoder) {
        return wrap(json.deserialize(decoder));
    }
}
