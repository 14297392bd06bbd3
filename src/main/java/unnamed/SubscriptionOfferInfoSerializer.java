/*
 * Hand-written kotlinx.serialization serializer for IntroductoryOfferInfo: a nullable identifier
 * followed by five required fields, namely two strings, a nested period and two ints. serialize,
 * childSerializers and deserialize all use the six element indices of the static descriptor in the
 * same order. Decoding fills locals in any input order and records each element seen in a bit
 * mask. Both are then handed to the IntroductoryOfferInfo constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class SubscriptionOfferInfoSerializer implements ChildrenSerializer {

    /**
     * 单例
     */
    public static final SubscriptionOfferInfoSerializer INSTANCE = new SubscriptionOfferInfoSerializer();

    /**
     * 序列化
     */
    @Override
    public void serialize(Encoder encoder, Object obj) {
        var value = (IntroductoryOfferInfo) obj;
        var identifier = value.identifier;
        var price = value.price;
        var displayPrice = value.displayPrice;
        var period = value.period;
        var periodCount = value.periodCount;
        var paymentMode = value.paymentMode;

        var descriptor = getDescriptor();
        var composite = encoder.beginStructure(descriptor);
        // Only the optional identifier may be skipped, when it is null and the format does not ask
        // for defaults. The five required elements below are always written, so price and
        // displayPrice must be non-null.
        if (composite.shouldEncodeElementDefault(descriptor, 0)
                || identifier != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, identifier);
        }
        composite.encodeStringElement(descriptor, 1, price);
        composite.encodeStringElement(descriptor, 2, displayPrice);
        // The nested period is written as its own structure by SubscriptionPeriodInfoSerializer.
        composite.encodeSerializableElement(descriptor, 3, SubscriptionPeriodInfoSerializer.INSTANCE, period);
        composite.encodeIntElement(descriptor, 4, periodCount);
        composite.encodeIntElement(descriptor, 5, paymentMode);
        composite.endStructure(descriptor);
    }

    /**
     * 子元素序列化器
     */
    @Override
    public KSerializer[] childSerializers() {
        var stringSerializer = StringSerializer.INSTANCE;
        var nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
        var serializers = new KSerializer[6];
        serializers[0] = nullableString;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = SubscriptionPeriodInfoSerializer.INSTANCE;
        // The chained assignment puts IntSerializer in both slot 4 and slot 5.
        serializers[5] = serializers[4] = IntSerializer.INSTANCE;
        return serializers;
    }

    /**
     * 反序列化
     */
    @Override
    public Object deserialize(Decoder decoder) {
        final var descriptor = getDescriptor();
        final var composite = decoder.beginStructure(descriptor);

        boolean finished = false;
        int index = -1;

        String identifier = null;
        String price = null;
        String displayPrice = null;
        BillingPeriodInfo period = null;
        // The int fields start at 0. Input without periodCount or paymentMode therefore leaves 0
        // here, and only the mask shows the element was missing.
        int periodCount = 0;
        int paymentMode = 0;
        // Bit i marks element i. Input with all six elements gives 63, and input lacking only
        // identifier gives 2 + 4 + 8 + 16 + 32 = 62.
        int seenMask = 0;

        do {
            // A return of -1 marks the end of the structure and ends the loop. Any index outside 0
            // to 5 throws UnknownFieldException.
            index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1: {
                    finished = true;
                    break;
                }
                case 0: {
                    identifier = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, identifier);
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    price = composite.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                }
                case 2: {
                    displayPrice = composite.decodeStringElement(descriptor, 2);
                    seenMask |= 4;
                    break;
                }
                case 3: {
                    // The previously decoded period is passed back in, for use if the element
                    // appears more than once.
                    period = composite.decodeSerializableElement(descriptor, 3, SubscriptionPeriodInfoSerializer.INSTANCE, period);
                    seenMask |= 8;
                    break;
                }
                case 4: {
                    periodCount = composite.decodeIntElement(descriptor, 4);
                    seenMask |= 16;
                    break;
                }
                case 5: {
                    paymentMode = composite.decodeIntElement(descriptor, 5);
                    seenMask |= 32;
                    break;
                }
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        } while (!finished);

        // endStructure closes the structure opened above before the result is built.
        composite.endStructure(descriptor);
        return new IntroductoryOfferInfo(seenMask, identifier, price, displayPrice, period, periodCount, paymentMode);
    }

    /**
     * 获取描述
     */
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * 描述符
     */
    private static final SerialDescriptor descriptor;

    static {
        // This block runs after INSTANCE is assigned, since that field is declared earlier. The
        // count 6 must match the six addElement calls.
        var offerDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.payment.KtSubscriptionOfferInfo", INSTANCE, 6);
        // Only identifier is optional, matching the one element that serialize may skip.
        offerDescriptor.addElement("identifier", true);
        offerDescriptor.addElement("price", false);
        offerDescriptor.addElement("displayPrice", false);
        offerDescriptor.addElement("period", false);
        offerDescriptor.addElement("periodCount", false);
        offerDescriptor.addElement("paymentMode", false);
        descriptor = offerDescriptor;
    }

}
