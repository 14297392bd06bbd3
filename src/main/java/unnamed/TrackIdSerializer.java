/*
 * Serializes a nullable track id as a plain string, with special handling for JSON. In JSON it
 * writes a string primitive and reads any primitive's content as text, turning null or
 * non-primitive elements into null. Other formats use encodeString and decodeString.
 */
package unnamed;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElement;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

public final class TrackIdSerializer implements KSerializer {
    public static final TrackIdSerializer INSTANCE = new TrackIdSerializer();
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("TrackId", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        String value = (String) obj;
        if (value == null) {
            // Null is written as an explicit null rather than omitted.
            encoder.encodeNull();
        } else if (encoder instanceof JsonEncoder) {
            ((JsonEncoder) encoder).encodeJsonElement(JsonElementKt.JsonPrimitive(value));
        } else {
            encoder.encodeString(value);
        }
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        if (decoder instanceof JsonDecoder) {
            JsonElement jsonElement = ((JsonDecoder) decoder).decodeJsonElement();
            // Objects and arrays yield null instead of failing, so malformed track ids decode
            // leniently.
            if (Intrinsics.areEqual(jsonElement, JsonNull.INSTANCE) || !(jsonElement instanceof JsonPrimitive)) {
                return null;
            }
            JsonPrimitive valueAttribute = (JsonPrimitive) jsonElement;
            if (valueAttribute instanceof JsonNull) {
                return null;
            }
            // getContent gives the raw text, so a JSON number 42 or boolean true decodes as "42"
            // or "true".
            return valueAttribute.getContent();
        }
        // Non-JSON formats read the value only as a string.
        return decoder.decodeString();
    }
}
