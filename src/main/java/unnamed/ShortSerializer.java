/*
 * kotlinx.serialization serializer for Short values, described as primitive kind SHORT under the
 * name "kotlin.Short", with one shared instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.PrimitiveKind;

public final class ShortSerializer implements KSerializer {
    public static final ShortSerializer INSTANCE;
    public static final NamedPrimitiveDescriptor descriptor;

    static {
        ShortSerializer instance = new ShortSerializer();
        INSTANCE = instance;
        descriptor = new NamedPrimitiveDescriptor("kotlin.Short", PrimitiveKind.SHORT.INSTANCE);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any Number is accepted and narrowed by shortValue, so an Integer of 70000 is written as
        // 4464.
        encoder.encodeShort(((Number) value).shortValue());
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The decoded short is returned boxed as a Short.
        return decoder.decodeShort();
    }
}
