/*
 * Converts PaymentTransactionUpdatedEvent values to and from a four-element structure. An int type
 * and a string platform are always written, followed by an optional TransactionInfo and an
 * optional error string. A single INSTANCE and the shared descriptor are built in the static
 * block. serialize skips an absent optional element unless the format asks for defaults, and
 * deserialize collects elements in decoder order along with a presence mask.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class PaymentTransactionUpdatedEventSerializer implements GeneratedSerializer {
    public static final PaymentTransactionUpdatedEventSerializer INSTANCE;

    @Override
    public final void serialize(Encoder encoder, Object o) {
        PaymentTransactionUpdatedEvent event = (PaymentTransactionUpdatedEvent) o;
        SerialDescriptor descriptor = PaymentTransactionUpdatedEventSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Fields are read once into locals so the null checks and the writes below use the same
        // values.
        int type = event.type;
        String error = event.error;
        TransactionInfo transaction = event.transaction;
        composite.encodeIntElement(descriptor, 0, type);
        // platform goes through encodeStringElement, which is a non-null string write.
        composite.encodeStringElement(descriptor, 1, event.platform);
        // Optional elements are written only when set or when defaults must be encoded
        if (composite.shouldEncodeElementDefault(descriptor, 2) || transaction != null) {
            // Example: with transaction null and defaults not requested, index 2 is left out, and
            // a later decode keeps transaction null with bit 4 clear.
            composite.encodeNullableSerializableElement(descriptor, 2, TransactionInfoSerializer.INSTANCE, transaction);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || error != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, error);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;

        // Order matches element indexes 0 to 3, and only the last two are wrapped as nullable.
        return new KSerializer[]{IntSerializer.INSTANCE,
                stringSerializer,
                BuiltinSerializersKt.getNullable(TransactionInfoSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(stringSerializer)
        };
    }

    static {
        PaymentTransactionUpdatedEventSerializer serializer = new PaymentTransactionUpdatedEventSerializer();
        INSTANCE = serializer;

        // 4 is the element count, equal to the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.netviewtech.sdk.flutter.payment.FKBPaymentTransactionUpdatedEvent", serializer, 4);
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("platform", false);
        // true marks transaction and error optional, which is what lets serialize omit them; type
        // and platform are required.
        serialDescriptor.addElement("transaction", true);
        serialDescriptor.addElement("error", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PaymentTransactionUpdatedEventSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean running = true;
        // Bit mask of the elements that were present in the input
        int seen = 0;
        int type = 0;
        // platform stays null only if element 1 never appears in the input.
        String platform = null;
        TransactionInfo transaction = null;
        String error = null;
        while (running) {
            int index = composite.decodeElementIndex(descriptor);
            // Indexes arrive in the decoder's order, not necessarily 0 to 3.
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    type = composite.decodeIntElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    platform = composite.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    // transaction is decoded as a nested structure by TransactionInfoSerializer.
                    transaction = (TransactionInfo) composite.decodeNullableSerializableElement(descriptor, 2, TransactionInfoSerializer.INSTANCE, transaction);
                    seen |= 4;
                    break;
                case 3:
                    error = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, error);
                    // For input with only type, platform and error, seen ends as 1 | 2 | 8 = 0x0B.
                    seen |= 8;
                    break;
                default:
                    // Indexes other than -1 and 0 to 3 end decoding with an exception.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // seen goes to the constructor along with the values and records which of the four
        // elements were read.
        return new PaymentTransactionUpdatedEvent(seen, type, platform, transaction, error);
    }

    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() { return descriptor; }
}
