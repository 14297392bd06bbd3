package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for DomainRules: one element per value of its deserializing constructor, in that order; bit i of
 * the seen mask marks element i as read (required mask 0). Every element is written, nulls too.
 */
public final class DomainRulesSerializer implements GeneratedSerializer {
    public static final DomainRulesSerializer INSTANCE = new DomainRulesSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("DomainRules", INSTANCE, 6);
        d.addElement("resourceHostBypass", true);
        d.addElement("defaultNonAzureToAws", true);
        d.addElement("allowAutoSwitch", true);
        d.addElement("reportFailures", true);
        d.addElement("defaultHostSuffix", true);
        d.addElement("hardcodedFallbackSuffix", true);
        descriptor = d;
    }

    private DomainRulesSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{
            BooleanSerializer.INSTANCE,
            BooleanSerializer.INSTANCE,
            BooleanSerializer.INSTANCE,
            BooleanSerializer.INSTANCE,
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
        };
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        DomainRules self = (DomainRules) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeBooleanElement(descriptor, 0, self.resourceHostBypass);
        output.encodeBooleanElement(descriptor, 1, self.defaultNonAzureToAws);
        output.encodeBooleanElement(descriptor, 2, self.allowAutoSwitch);
        output.encodeBooleanElement(descriptor, 3, self.reportFailures);
        output.encodeNullableSerializableElement(descriptor, 4, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), self.defaultHostSuffix);
        output.encodeNullableSerializableElement(descriptor, 5, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), self.hardcodedFallbackSuffix);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seenMask = 0;
        boolean resourceHostBypass = false;
        boolean defaultNonAzureToAws = false;
        boolean allowAutoSwitch = false;
        boolean reportFailures = false;
        String defaultHostSuffix = null;
        String hardcodedFallbackSuffix = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    resourceHostBypass = input.decodeBooleanElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    defaultNonAzureToAws = input.decodeBooleanElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    allowAutoSwitch = input.decodeBooleanElement(descriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    reportFailures = input.decodeBooleanElement(descriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    defaultHostSuffix = (String) input.decodeNullableSerializableElement(descriptor, 4, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), defaultHostSuffix);
                    seenMask |= 16;
                    break;
                case 5:
                    hardcodedFallbackSuffix = (String) input.decodeNullableSerializableElement(descriptor, 5, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), hardcodedFallbackSuffix);
                    seenMask |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new DomainRules(seenMask, resourceHostBypass, defaultNonAzureToAws, allowAutoSwitch, reportFailures, defaultHostSuffix, hardcodedFallbackSuffix);
    }
}
