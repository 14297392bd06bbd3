package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;

/** Reads and writes LensParams as the JSON element it holds (through kotlinx's JsonElement serializer). */
public final class LensParamsSerializer implements KSerializer<LensParams> {
    public static final LensParamsSerializer INSTANCE = new LensParamsSerializer();

    private final KSerializer<JsonElement> json = JsonElement.Companion.serializer();

    private LensParamsSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return json.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, LensParams value) {
        json.serialize(encoder, value.json);
    }

    @Override
    public LensParams deserialize(Decoder decoder) {
        return new LensParams(json.deserialize(decoder));
    }
}
