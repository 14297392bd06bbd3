package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.InlineClassDescriptorKt;
import kotlinx.serialization.internal.IntSerializer;

/**
 * The serializer of unsigned 32-bit values (kotlin.UInt) as the code holds them, in an IntValue: written and read
 * as an inline int, so the bits of values above Int.MAX_VALUE go through unchanged. a is the shared instance.
 */
public final class UIntValueSerializer implements KSerializer {
    public static final UIntValueSerializer a = new UIntValueSerializer();
    private static final SerialDescriptor descriptor = InlineClassDescriptorKt.InlinePrimitiveDescriptor("kotlin.UInt", IntSerializer.INSTANCE);

    private UIntValueSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeInline(descriptor).encodeInt(((IntValue) value).value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return new IntValue(decoder.decodeInline(descriptor).decodeInt());
    }
}
