/*
 * Serializes Byte values for kotlinx.serialization under the primitive descriptor kotlin.Byte of
 * kind BYTE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.PrimitiveKind;

public final class ByteSerializer implements KSerializer {
    public static final ByteSerializer INSTANCE = new ByteSerializer();
    public static final NamedPrimitiveDescriptor descriptor = new NamedPrimitiveDescriptor("kotlin.Byte", PrimitiveKind.BYTE.INSTANCE);

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any Number is accepted and narrowed by byteValue, keeping the low 8 bits: an Integer 300
        // is encoded as 44.
        byte value = ((Number) obj).byteValue();
        encoder.encodeByte(value);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Boxed through Byte.valueOf, so the result is always a Byte.
        return Byte.valueOf(decoder.decodeByte());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
