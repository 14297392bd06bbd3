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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Generated-style serializer of DeviceSettings2: version (default 1), label, enabled (default false) and details (a
 * SessionInfo), all optional. The serial name is the class's own, as the original's is not known.
 */
public final class DeviceSettings2Serializer implements GeneratedSerializer {
    public static final DeviceSettings2Serializer INSTANCE = new DeviceSettings2Serializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("unnamed.DeviceSettings2", INSTANCE, 4);
        generated.addElement("version", true);
        generated.addElement("label", true);
        generated.addElement("enabled", true);
        generated.addElement("details", true);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(SessionInfoSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        int seen = 0;
        int version = 0;
        String label = null;
        boolean enabled = false;
        SessionInfo details = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    version = input.decodeIntElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    label = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, label);
                    seen |= 2;
                    break;
                case 2:
                    enabled = input.decodeBooleanElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    details = (SessionInfo) input.decodeNullableSerializableElement(desc, 3, SessionInfoSerializer.INSTANCE, details);
                    seen |= 8;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new DeviceSettings2(seen, version, label, enabled, details);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DeviceSettings2 value = (DeviceSettings2) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        if (output.shouldEncodeElementDefault(desc, 0) || value.version != 1) {
            output.encodeIntElement(desc, 0, value.version);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || value.label != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.label);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || value.enabled != false) {
            output.encodeBooleanElement(desc, 2, value.enabled);
        }
        if (output.shouldEncodeElementDefault(desc, 3) || value.details != null) {
            output.encodeNullableSerializableElement(desc, 3, SessionInfoSerializer.INSTANCE, value.details);
        }
        output.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
