/*
 * Serializes and deserializes SmartLightRgbColor as four optional, nullable elements: a Boolean
 * enabled and IntValue r, g and b. serialize skips null fields unless the encoder asks for
 * defaults. deserialize fills a new SmartLightRgbColor, leaving any element not found in the input
 * null. Both sides use the same descriptor indices 0 to 3, so the element order in the static
 * block must stay in step with the bit and index numbers below.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SmartLightRgbColorSerializer implements ChildrenSerializer {
    /**
     * INSTANCE is set before the static block, which passes it to the descriptor.
     */
    public static final SmartLightRgbColorSerializer INSTANCE = new SmartLightRgbColorSerializer();
    private static final SerialDescriptor descriptor;

    static {
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.device.SmartLightRgbColor", SmartLightRgbColorSerializer.INSTANCE, 4);
        // The true flag marks each element optional, so input may omit any of them.
        pluginGeneratedSerialDescriptor.addElement("enabled", true);
        pluginGeneratedSerialDescriptor.addElement("r", true);
        pluginGeneratedSerialDescriptor.addElement("g", true);
        pluginGeneratedSerialDescriptor.addElement("b", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final SmartLightRgbColor smartLightRgbColor = (SmartLightRgbColor)o;
        // A null color throws NullPointerException before encoding starts.
        smartLightRgbColor.getClass();
        final SerialDescriptor descriptor = SmartLightRgbColorSerializer.descriptor;
        final CompositeEncoder c = encoder.beginStructure(descriptor);
        // A null field is written only when shouldEncodeElementDefault is true. Non-null fields are always
        // written. The same rule applies to r, g and b.
        if (c.shouldEncodeElementDefault(descriptor, 0) || smartLightRgbColor.enabled != null) {
            c.encodeNullableSerializableElement(descriptor, 0, (KSerializer)BooleanSerializer.INSTANCE, (Object)smartLightRgbColor.enabled);
        }
        if (c.shouldEncodeElementDefault(descriptor, 1) || smartLightRgbColor.r != null) {
            c.encodeNullableSerializableElement(descriptor, 1, UIntValueSerializer.a, (Object)smartLightRgbColor.r);
        }
        if (c.shouldEncodeElementDefault(descriptor, 2) || smartLightRgbColor.g != null) {
            c.encodeNullableSerializableElement(descriptor, 2, UIntValueSerializer.a, (Object)smartLightRgbColor.g);
        }
        if (c.shouldEncodeElementDefault(descriptor, 3) || smartLightRgbColor.b != null) {
            c.encodeNullableSerializableElement(descriptor, 3, UIntValueSerializer.a, (Object)smartLightRgbColor.b);
        }
        c.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Each element serializer is wrapped with getNullable, matching the nullable encode and
        // decode calls.
        return new KSerializer[] { BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(UIntValueSerializer.a), BuiltinSerializersKt.getNullable(UIntValueSerializer.a), BuiltinSerializersKt.getNullable(UIntValueSerializer.a) };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = SmartLightRgbColorSerializer.descriptor;
        final CompositeDecoder c = decoder.beginStructure(descriptor);
        int i = 1;
        // n records seen elements: 0x1 enabled, 0x2 r, 0x4 g, 0x8 b; -1 from decodeElementIndex
        // ends the loop, and an index above 3 throws UnknownFieldException.
        int n = 0;
        Boolean s = null;
        IntValue intValue = null;
        IntValue intValue2 = null;
        IntValue intValue3 = null;
        while (i != 0) {
            final int j = c.decodeElementIndex(descriptor);
            if (j == -1) {
                i = 0;
            } else if (j != 0) {
                if (j != 1) {
                    if (j != 2) {
                        if (j != 3) {
                            throw new UnknownFieldException(j);
                        }
                        // The previously decoded value is passed back in, so a key that appears
                        // twice is decoded with the earlier value on hand.
                        intValue3 = (IntValue)c.decodeNullableSerializableElement(descriptor, 3, UIntValueSerializer.a, (Object)intValue3);
                        n |= 0x8;
                    }
                    else {
                        intValue2 = (IntValue)c.decodeNullableSerializableElement(descriptor, 2, UIntValueSerializer.a, (Object)intValue2);
                        n |= 0x4;
                    }
                }
                else {
                    intValue = (IntValue)c.decodeNullableSerializableElement(descriptor, 1, UIntValueSerializer.a, (Object)intValue);
                    n |= 0x2;
                }
            }
            else {
                s = (Boolean)c.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, (Object)s);
                n |= 0x1;
            }
        }
        c.endStructure(descriptor);
        // Built with the no-argument constructor and filled field by field, so each mask bit
        // decides between the decoded value and null.
        final SmartLightRgbColor smartLightRgbColor = new SmartLightRgbColor();
        // A present element holding an explicit null and an absent element both end up null; for
        // example, input carrying only r gives mask 0x2 with enabled, g and b null.
        if ((n & 0x1) == 0x0) {
            smartLightRgbColor.enabled = null;
        }
        else {
            smartLightRgbColor.enabled = s;
        }
        if ((n & 0x2) == 0x0) {
            smartLightRgbColor.r = null;
        }
        else {
            smartLightRgbColor.r = intValue;
        }
        if ((n & 0x4) == 0x0) {
            smartLightRgbColor.g = null;
        }
        else {
            smartLightRgbColor.g = intValue2;
        }
        if ((n & 0x8) == 0x0) {
            smartLightRgbColor.b = null;
        }
        else {
            smartLightRgbColor.b = intValue3;
        }
        return smartLightRgbColor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return SmartLightRgbColorSerializer.descriptor;
    }
}
