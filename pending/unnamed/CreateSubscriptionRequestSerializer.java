package unnamed;

import java.util.List;

/**
 * Serializer for CreateSubscriptionRequest. Field indices 0 to 11 follow the order of the names
 * registered in the static block. The encoder, the decoder and b() must all keep that order.
 */
public final class CreateSubscriptionRequestSerializer implements tv4 {

    public static final CreateSubscriptionRequestSerializer INSTANCE = new CreateSubscriptionRequestSerializer();
    private static final ui8 descriptor;

    @Override
    public final void a(final mr3 encoder, final Object obj) {
        final CreateSubscriptionRequest inst = (CreateSubscriptionRequest) obj;
        final ui8 descriptor = CreateSubscriptionRequestSerializer.descriptor;
        final h72 output = encoder.c(descriptor);
        final lb6[] childSerializers = CreateSubscriptionRequest.childSerializers;
        final String serviceKey = inst.serviceKey;
        final List devices = inst.devices;
        final Double discountPrice = inst.discountPrice;
        final Integer discountDays = inst.discountDays;
        final String couponId = inst.couponId;
        final Integer trialDays = inst.trialDays;
        final PaymentMethod paymentMethod = inst.paymentMethod;
        final String bankcardId = inst.bankcardId;
        // Indices 0 to 4 are required and are always written, with no null check.
        output.w(descriptor, 0, serviceKey);
        output.w(descriptor, 1, inst.planType);
        output.w(descriptor, 2, inst.priceType);
        output.v(3, inst.price, descriptor);
        output.w(descriptor, 4, inst.subscriptionId);
        // Optional fields 5 to 11 are skipped when null, unless output.f(descriptor) returns true.
        // In that case they are written even when null.
        if (output.f(descriptor) || bankcardId != null) {
            output.A(descriptor, 5, k19.a, bankcardId);
        }
        if (output.f(descriptor) || paymentMethod != null) {
            output.A(descriptor, 6, PaymentMethodSerializer.INSTANCE, paymentMethod);
        }
        if (output.f(descriptor) || trialDays != null) {
            output.A(descriptor, 7, bk5.a, trialDays);
        }
        if (output.f(descriptor) || couponId != null) {
            output.A(descriptor, 8, k19.a, couponId);
        }
        if (output.f(descriptor) || discountDays != null) {
            output.A(descriptor, 9, bk5.a, discountDays);
        }
        if (output.f(descriptor) || discountPrice != null) {
            output.A(descriptor, 10, mm3.a, discountPrice);
        }
        if (output.f(descriptor) || devices != null) {
            // The list serializer comes from childSerializers[11], the same entry that b() wraps
            // for index 11.
            output.A(descriptor, 11, (n56) childSerializers[11].getValue(), devices);
        }
        output.a(descriptor);
    }

    @Override
    public final n56[] b() {
        final lb6[] childSerializers = CreateSubscriptionRequest.childSerializers;
        final k19 stringSerializer = k19.a;
        final bk5 intSerializer = bk5.a;
        // One serializer per index, in field order. Index 3 (price) uses the int serializer.
        // Indices 5 to 11 are wrapped with kab.a, matching the fields that may be absent or null.
        return new n56[] { stringSerializer, stringSerializer, stringSerializer, intSerializer, stringSerializer, kab.a(stringSerializer), kab.a(PaymentMethodSerializer.INSTANCE), kab.a(intSerializer), kab.a(stringSerializer), kab.a(intSerializer), kab.a(mm3.a), kab.a((n56) childSerializers[11].getValue()) };
    }

    @Override
    public final Object c(final jm2 decoder) {
        final ui8 descriptor = CreateSubscriptionRequestSerializer.descriptor;
        final g72 input = decoder.c(descriptor);
        final lb6[] childSerializers = CreateSubscriptionRequest.childSerializers;
        // Bit n is set when field n is read. For example, reading only the five required fields
        // gives 0x1F.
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
            // -1 ends the loop. Any index outside 0 to 11 throws.
            int index = input.j(descriptor);
            switch (index) {
                case -1: {
                    decoding = false;
                    continue;
                }
                case 0: {
                    serviceKey = input.n(descriptor, 0);
                    bitMask |= 0x1;
                    continue;
                }
                case 1: {
                    planType = input.n(descriptor, 1);
                    bitMask |= 0x2;
                    continue;
                }
                case 2: {
                    priceType = input.n(descriptor, 2);
                    bitMask |= 0x4;
                    continue;
                }
                case 3: {
                    price = input.r(descriptor, 3);
                    bitMask |= 0x8;
                    continue;
                }
                case 4: {
                    subscriptionId = input.n(descriptor, 4);
                    bitMask |= 0x10;
                    continue;
                }
                case 5: {
                    // The value read so far is passed in as the previous value for this index.
                    bankcardId = (String) input.w(descriptor, 5, k19.a, bankcardId);
                    bitMask |= 0x20;
                    continue;
                }
                case 6: {
                    inst = (PaymentMethod) input.w(descriptor, 6, PaymentMethodSerializer.INSTANCE, inst);
                    bitMask |= 0x40;
                    continue;
                }
                case 7: {
                    trialDays = (Integer) input.w(descriptor, 7, bk5.a, trialDays);
                    bitMask |= 0x80;
                    continue;
                }
                case 8: {
                    couponId = (String) input.w(descriptor, 8, k19.a, couponId);
                    bitMask |= 0x100;
                    continue;
                }
                case 9: {
                    discountDays = (Integer) input.w(descriptor, 9, bk5.a, discountDays);
                    bitMask |= 0x200;
                    continue;
                }
                case 10: {
                    discountPrice = (Double) input.w(descriptor, 10, mm3.a, discountPrice);
                    bitMask |= 0x400;
                    continue;
                }
                case 11: {
                    devices = (List) input.w(descriptor, 11, (n56) childSerializers[11].getValue(), devices);
                    bitMask |= 0x800;
                    continue;
                }
                default: {
                    SerializationErrors.throwUnknownIndex(index);
                    return null;
                }
            }
        }
        input.a(descriptor);
        // The mask tells the constructor which fields actually appeared in the input.
        return new CreateSubscriptionRequest(bitMask, serviceKey, planType, priceType, price, subscriptionId, bankcardId, inst, trialDays, couponId, discountDays, discountPrice, devices);
    }

    @Override
    public final ui8 d() {
        return CreateSubscriptionRequestSerializer.descriptor;
    }

    static {
        // 12 must equal the number of k() calls below. The second argument of k() is true exactly
        // for the fields the encoder may skip.
        final du7 serialDescriptor = new du7("com.netviewtech.sdk.http.api.services.CreateSubscriptionRequest", INSTANCE, 12);
        serialDescriptor.k("serviceKey", false);
        serialDescriptor.k("planType", false);
        serialDescriptor.k("priceType", false);
        serialDescriptor.k("price", false);
        serialDescriptor.k("subscriptionId", false);
        serialDescriptor.k("bankcardId", true);
        serialDescriptor.k("paymentMethod", true);
        serialDescriptor.k("trialDays", true);
        serialDescriptor.k("couponId", true);
        serialDescriptor.k("discountDays", true);
        serialDescriptor.k("discountPrice", true);
        serialDescriptor.k("devices", true);
        descriptor = serialDescriptor;
    }
}
