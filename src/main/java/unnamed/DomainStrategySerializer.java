package unnamed;

import java.util.Objects;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Generated-style serializer of DomainStrategy: its six fields in constructor order, all optional; a value equal to
 * the default the constructor gives is left out unless the format asks for defaults. The serial name is the class's
 * own, as the original's is not known.
 */
public final class DomainStrategySerializer implements GeneratedSerializer {
    public static final DomainStrategySerializer INSTANCE = new DomainStrategySerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("unnamed.DomainStrategy", INSTANCE, 6);
        generated.addElement("activeProfile", true);
        generated.addElement("switchMode", true);
        generated.addElement("failureThreshold", true);
        generated.addElement("coolDownSeconds", true);
        generated.addElement("probePath", true);
        generated.addElement("reloadRemoteOnThreshold", true);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        int seen = 0;
        String activeProfile = null;
        String switchMode = null;
        int failureThreshold = 0;
        int coolDownSeconds = 0;
        String probePath = null;
        boolean reloadRemoteOnThreshold = false;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    activeProfile = input.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    switchMode = input.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    failureThreshold = input.decodeIntElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    coolDownSeconds = input.decodeIntElement(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    probePath = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, probePath);
                    seen |= 16;
                    break;
                case 5:
                    reloadRemoteOnThreshold = input.decodeBooleanElement(desc, 5);
                    seen |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new DomainStrategy(seen, activeProfile, switchMode, failureThreshold, coolDownSeconds, probePath, reloadRemoteOnThreshold);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DomainStrategy value = (DomainStrategy) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        if (output.shouldEncodeElementDefault(desc, 0) || !Objects.equals(value.activeProfile, "primary")) {
            output.encodeStringElement(desc, 0, value.activeProfile);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || !Objects.equals(value.switchMode, "autoOnFailure")) {
            output.encodeStringElement(desc, 1, value.switchMode);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || value.failureThreshold != 5) {
            output.encodeIntElement(desc, 2, value.failureThreshold);
        }
        if (output.shouldEncodeElementDefault(desc, 3) || value.coolDownSeconds != 300) {
            output.encodeIntElement(desc, 3, value.coolDownSeconds);
        }
        if (output.shouldEncodeElementDefault(desc, 4) || value.probePath != null) {
            output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.probePath);
        }
        if (output.shouldEncodeElementDefault(desc, 5) || value.reloadRemoteOnThreshold != true) {
            output.encodeBooleanElement(desc, 5, value.reloadRemoteOnThreshold);
        }
        output.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
