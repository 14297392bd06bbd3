package unnamed;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElement;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

public final class TrackIdSerializer implements KSerializer {
    public static final TrackIdSerializer INSTANCE = new TrackIdSerializer();
    public static final PrimitiveDescriptor descriptor = DescriptorUtilsKt.createUniqueDescriptor("TrackId", PrimitiveKind.STRING);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        String value = (String) obj;
        // A null value is written as an explicit null.
        if (value == null) {
            encoder.encodeNull();
        } else if (encoder instanceof JsonSerializableHolder) {
            ((JsonSerializableHolder) encoder).encodeValue(JsonElementKt.JsonPrimitive(value));
        } else {
            encoder.encodeString(value);
        }
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        if (decoder instanceof JsonCodec2) {
            JsonElement jsonElement = ((JsonCodec2) decoder).getJsonElement();
            // A JSON null or a non-primitive element yields null instead of failing.
            if (Intrinsics.areEqual(jsonElement, NullAttribute.INSTANCE) || !(jsonElement instanceof ValueAttribute)) {
                return null;
            }
            ValueAttribute valueAttribute = (ValueAttribute) jsonElement;
            if (valueAttribute instanceof NullAttribute) {
                return null;
            }
            return valueAttribute.getContent();
        }
        // Decoders other than JSON read a plain string.
        return decoder.decodeString();
    }
}
