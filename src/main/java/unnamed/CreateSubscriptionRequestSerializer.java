/*
 * Converts CreateSubscriptionRequest objects to and from any kotlinx.serialization format as a
 * structure of twelve named elements. The static descriptor fixes the element names and indices,
 * and serialize, deserialize and childSerializers all address elements by those same indices, so
 * the order of addElement calls is part of the format. The first five elements are always written,
 * and the last seven are nullable and written only when set or when the encoder asks for defaults.
 * Decoding accepts elements in any order and passes a bit mask of the elements seen to the model's
 * constructor.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.UnknownFieldException;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CreateSubscriptionRequestSerializer implements GeneratedSerializer {

    /**
     * This is a stateless shared instance. The static block runs after INSTANCE is assigned
     * because it is declared later, so the descriptor it builds can refer to INSTANCE.
     */
    public static final CreateSubscriptionRequestSerializer INSTANCE = new CreateSubscriptionRequestSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(final Encoder encoder, final Object obj) {
        final CreateSubscriptionRequest inst = (CreateSubscriptionRequest) obj;
        final SerialDescriptor descriptor = CreateSubscriptionRequestSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        // These are lazy serializers held by the model class. Only slot 11, used for the devices
        // list, is needed here, and it is resolved on the first getValue call.
        final Lazy[] childSerializers = CreateSubscriptionRequest.childSerializers;
        final String serviceKey = inst.serviceKey;
        final List devices = inst.devices;
        final Double discountPrice = inst.discountPrice;
        final Integer discountDays = inst.discountDays;
        final String couponId = inst.couponId;
        final Integer trialDays = inst.trialDays;
        final PaymentMethod paymentMethod = inst.paymentMethod;
        final String bankcardId = inst.bankcardId;
        // Required elements 0 to 4 are written unconditionally and in index order, with price as a
        // plain int.
        output.encodeStringElement(descriptor, 0, serviceKey);
        output.encodeStringElement(descriptor, 1, inst.planType);
        output.encodeStringElement(descriptor, 2, inst.priceType);
        output.encodeIntElement(descriptor, 3, inst.price);
        output.encodeStringElement(descriptor, 4, inst.subscriptionId);
        // Optional fields 5 to 11 are skipped when null, unless shouldEncodeElementDefault returns true.
        // In that case they are written even when null.
        if (output.shouldEncodeElementDefault(descriptor, 5) || bankcardId != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, bankcardId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || paymentMethod != null) {
            output.encodeNullableSerializableElement(descriptor, 6, PaymentMethodSerializer.INSTANCE, paymentMethod);
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || trialDays != null) {
            output.encodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, trialDays);
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || couponId != null) {
            output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, couponId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || discountDays != null) {
            output.encodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, discountDays);
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || discountPrice != null) {
            // mm3.a serializes the Double discount price. The same serializer appears in
            // childSerializers and deserialize, so both directions agree.
            output.encodeNullableSerializableElement(descriptor, 10, mm3.a, discountPrice);
        }
        if (output.shouldEncodeElementDefault(descriptor, 11) || devices != null) {
            output.encodeNullableSerializableElement(descriptor, 11, (KSerializer) childSerializers[11].getValue(), devices);
        }
        // Closes the structure opened by beginStructure, so every element must be written before
        // this call.
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        final Lazy[] childSerializers = CreateSubscriptionRequest.childSerializers;
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        final IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Returns one serializer per element in descriptor order. Elements 5 to 11 are wrapped
        // with getNullable to match the null values serialize may write, while elements 0 to 4
        // stay non-nullable.
        return new KSerializer[] { stringSerializer, stringSerializer, stringSerializer, intSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(PaymentMethodSerializer.INSTANCE), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(mm3.a), BuiltinSerializersKt.getNullable((KSerializer) childSerializers[11].getValue()) };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = CreateSubscriptionRequestSerializer.descriptor;
        final CompositeDecoder input = decoder.beginStructure(descriptor);
        final Lazy[] childSerializers = CreateSubscriptionRequest.childSerializers;
        // Bit i is set when element i is read. For example, input holding only serviceKey, price
        // and couponId yields 0x1 | 0x8 | 0x100 = 0x109.
        int bitMask = 0;
        String serviceKey = null;
        String planType = null;
        String priceType = null;
        int price = 0;
        String subscriptionId = null;
        String bankcardId = null;
        PaymentMethod inst = null;
        Integer trialDays = null;
        String couponId = null;
        Integer discountDays = null;
        Double discountPrice = null;
        List devices = null;
        boolean decoding = true;
        while (decoding) {
            // decodeElementIndex returns -1 once the structure has no more elements, which ends
            // the loop. Any index outside 0 to 11 throws UnknownFieldException.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1: {
                    decoding = false;
                    continue;
                }
                case 0: {
                    serviceKey = input.decodeStringElement(descriptor, 0);
                    bitMask |= 0x1;
                    continue;
                }
                case 1: {
                    planType = input.decodeStringElement(descriptor, 1);
                    bitMask |= 0x2;
                    continue;
                }
                case 2: {
                    priceType = input.decodeStringElement(descriptor, 2);
                    bitMask |= 0x4;
                    continue;
                }
                case 3: {
                    price = input.decodeIntElement(descriptor, 3);
                    bitMask |= 0x8;
                    continue;
                }
                case 4: {
                    subscriptionId = input.decodeStringElement(descriptor, 4);
                    bitMask |= 0x10;
                    continue;
                }
                case 5: {
                    // The value decoded so far is passed as the previous value, so a repeated key
                    // hands the earlier result to the decoder.
                    bankcardId = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, bankcardId);
                    bitMask |= 0x20;
                    continue;
                }
                case 6: {
                    inst = (PaymentMethod) input.decodeNullableSerializableElement(descriptor, 6, PaymentMethodSerializer.INSTANCE, inst);
                    bitMask |= 0x40;
                    continue;
                }
                case 7: {
                    trialDays = (Integer) input.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, trialDays);
                    bitMask |= 0x80;
                    continue;
                }
                case 8: {
                    couponId = (String) input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, couponId);
                    bitMask |= 0x100;
                    continue;
                }
                case 9: {
                    discountDays = (Integer) input.decodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, discountDays);
                    bitMask |= 0x200;
                    continue;
                }
                case 10: {
                    discountPrice = (Double) input.decodeNullableSerializableElement(descriptor, 10, mm3.a, discountPrice);
                    bitMask |= 0x400;
                    continue;
                }
                case 11: {
                    devices = (List) input.decodeNullableSerializableElement(descriptor, 11, (KSerializer) childSerializers[11].getValue(), devices);
                    bitMask |= 0x800;
                    continue;
                }
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        input.endStructure(descriptor);
        // Elements that never appeared arrive as null, or as 0 for price. Only the bit mask lets
        // the constructor tell an absent price from a decoded 0.
        return new CreateSubscriptionRequest(bitMask, serviceKey, planType, priceType, price, subscriptionId, bankcardId, inst, trialDays, couponId, discountDays, discountPrice, devices);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return CreateSubscriptionRequestSerializer.descriptor;
    }

    static {
        // Twelve elements are added, and their addElement order defines indices 0 to 11. The
        // boolean marks an element optional, so serviceKey through subscriptionId are required and
        // bankcardId through devices may be absent.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.services.CreateSubscriptionRequest", INSTANCE, 12);
        serialDescriptor.addElement("serviceKey", false);
        serialDescriptor.addElement("planType", false);
        serialDescriptor.addElement("priceType", false);
        serialDescriptor.addElement("price", false);
        serialDescriptor.addElement("subscriptionId", false);
        serialDescriptor.addElement("bankcardId", true);
        serialDescriptor.addElement("paymentMethod", true);
        serialDescriptor.addElement("trialDays", true);
        serialDescriptor.addElement("couponId", true);
        serialDescriptor.addElement("discountDays", true);
        serialDescriptor.addElement("discountPrice", true);
        serialDescriptor.addElement("devices", true);
        descriptor = serialDescriptor;
    }
}
