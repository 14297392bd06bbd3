package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializer of PaymentMethod: its code as a plain string.
 */
public final class PaymentMethodSerializer implements KSerializer {
    public static final PaymentMethodSerializer INSTANCE = new PaymentMethodSerializer();
    private static final SerialDescriptor descriptor =
            SerialDescriptorsKt.PrimitiveSerialDescriptor("unnamed.PaymentMethod", PrimitiveKind.STRING.INSTANCE);

    private PaymentMethodSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeString(((PaymentMethod) value).code);
    }

    @Override
    public PaymentMethod deserialize(Decoder decoder) {
        return new PaymentMethod(decoder.decodeString());
    }
}
