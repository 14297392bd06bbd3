package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of TransactionInfo (the transaction inside PaymentTransactionUpdatedEvent): element i of the
 * descriptor is the i-th constructor property of TransactionInfo; every element is required except
 * appAccountToken, which may be null.
 */
public final class TransactionInfoSerializer implements GeneratedSerializer {
    public static final TransactionInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    private static final KSerializer kindSerializer =
            new EnumSerializer("unnamed.TransactionKind", TransactionKind.values());
    private static final String[] NAMES = {"autoRenewing", "transactionId", "productId", "transactionDate",
            "originalTransactionId", "kind", "appAccountToken", "orderId", "purchaseId", "originalProductId",
            "originalPurchaseDate", "originalJson"};

    private TransactionInfoSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer s = StringSerializer.INSTANCE;
        LongSerializer l = LongSerializer.INSTANCE;
        return new KSerializer[]{BooleanSerializer.INSTANCE, s, s, l, s, kindSerializer,
                BuiltinSerializersKt.getNullable(s), s, s, s, l, s};
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        TransactionInfo info = (TransactionInfo) o;
        CompositeEncoder c = encoder.beginStructure(descriptor);
        c.encodeBooleanElement(descriptor, 0, info.getAutoRenewing());
        c.encodeStringElement(descriptor, 1, info.getTransactionId());
        c.encodeStringElement(descriptor, 2, info.getProductId());
        c.encodeLongElement(descriptor, 3, info.getTransactionDate());
        c.encodeStringElement(descriptor, 4, info.getOriginalTransactionId());
        c.encodeSerializableElement(descriptor, 5, kindSerializer, info.getKind());
        c.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, info.getAppAccountToken());
        c.encodeStringElement(descriptor, 7, info.getOrderId());
        c.encodeStringElement(descriptor, 8, info.getPurchaseId());
        c.encodeStringElement(descriptor, 9, info.getOriginalProductId());
        c.encodeLongElement(descriptor, 10, info.getOriginalPurchaseDate());
        c.encodeStringElement(descriptor, 11, info.getOriginalJson());
        c.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder c = decoder.beginStructure(descriptor);
        boolean autoRenewing = false;
        String[] strings = new String[12];
        long transactionDate = 0L;
        long originalPurchaseDate = 0L;
        TransactionKind kind = null;
        int seen = 0;
        while (true) {
            int index = c.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    autoRenewing = c.decodeBooleanElement(descriptor, 0);
                    break;
                case 3:
                    transactionDate = c.decodeLongElement(descriptor, 3);
                    break;
                case 5:
                    kind = (TransactionKind) c.decodeSerializableElement(descriptor, 5, kindSerializer, kind);
                    break;
                case 6:
                    strings[6] = (String) c.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, strings[6]);
                    break;
                case 10:
                    originalPurchaseDate = c.decodeLongElement(descriptor, 10);
                    break;
                case 1: case 2: case 4: case 7: case 8: case 9: case 11:
                    strings[index] = c.decodeStringElement(descriptor, index);
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
            seen |= 1 << index;
        }
        c.endStructure(descriptor);
        java.util.List<String> missing = new java.util.ArrayList<>();
        for (int i = 0; i < NAMES.length; i++) {
            if ((seen & (1 << i)) == 0) {
                missing.add(NAMES[i]);
            }
        }
        if (!missing.isEmpty()) {
            throw new MissingFieldException(missing, descriptor.getSerialName());
        }
        return new TransactionInfo(autoRenewing, strings[1], strings[2], transactionDate, strings[4], kind,
                strings[6], strings[7], strings[8], strings[9], originalPurchaseDate, strings[11]);
    }

    static {
        TransactionInfoSerializer serializer = new TransactionInfoSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("unnamed.TransactionInfo", serializer, 12);
        for (String name : NAMES) {
            d.addElement(name, false);
        }
        descriptor = d;
    }
}
