/*
 * Converts a billing period info object to and from a two-int structure, with unit at index 0 and
 * value at index 1. Both ints are always encoded and are marked required in the descriptor.
 * Decoding tracks which ints arrived in a two-bit seen mask, which it passes to the
 * BillingPeriodInfo constructor.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class SubscriptionPeriodInfoSerializer implements GeneratedSerializer {
    public static final SubscriptionPeriodInfoSerializer INSTANCE = new SubscriptionPeriodInfoSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BillingPeriodInfo billingPeriodInfo = (BillingPeriodInfo) obj;
        // getClass fails fast with NullPointerException on a null object.
        billingPeriodInfo.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeIntElement(serialDescriptor, 0, billingPeriodInfo.unit);
        beginStructure.encodeIntElement(serialDescriptor, 1, billingPeriodInfo.value);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both slots share IntSerializer because both elements are ints.
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // seen ends at 3 when both ints are read, at 1 with only unit and at 2 with only value.
        int seen = 0;
        int unit = 0;
        int value = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 marks the end of the structure.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                unit = beginStructure.decodeIntElement(serialDescriptor, 0);
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                value = beginStructure.decodeIntElement(serialDescriptor, 1);
                seen |= 2;
            } else {
                // Any index other than 0 or 1 is rejected.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new BillingPeriodInfo(seen, unit, value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Count 2 matches the two addElement calls; INSTANCE is already assigned when this runs.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
            new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.payment.KtSubscriptionPeriodInfo", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("unit", false);
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
