package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for ModeStatusPair: one element per value of its deserializing constructor, in that order; bit i of
 * the seen mask marks element i as read (required mask 0). Every element is written, nulls too.
 */
public final class ModeStatusPairSerializer implements GeneratedSerializer {
    public static final ModeStatusPairSerializer INSTANCE = new ModeStatusPairSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("ModeStatusPair", INSTANCE, 2);
        d.addElement("primary", true);
        d.addElement("secondary", true);
        descriptor = d;
    }

    private ModeStatusPairSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{
            BuiltinSerializersKt.getNullable((KSerializer) ModeStatusPair.childSerializers[0].getValue()),
            BuiltinSerializersKt.getNullable((KSerializer) ModeStatusPair.childSerializers[1].getValue())
        };
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ModeStatusPair self = (ModeStatusPair) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeNullableSerializableElement(descriptor, 0, BuiltinSerializersKt.getNullable((KSerializer) ModeStatusPair.childSerializers[0].getValue()), self.primary);
        output.encodeNullableSerializableElement(descriptor, 1, BuiltinSerializersKt.getNullable((KSerializer) ModeStatusPair.childSerializers[1].getValue()), self.secondary);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seenMask = 0;
        ConnectionState primary = null;
        ConnectionReason secondary = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    primary = (ConnectionState) input.decodeNullableSerializableElement(descriptor, 0, BuiltinSerializersKt.getNullable((KSerializer) ModeStatusPair.childSerializers[0].getValue()), primary);
                    seenMask |= 1;
                    break;
                case 1:
                    secondary = (ConnectionReason) input.decodeNullableSerializableElement(descriptor, 1, BuiltinSerializersKt.getNullable((KSerializer) ModeStatusPair.childSerializers[1].getValue()), secondary);
                    seenMask |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new ModeStatusPair(seenMask, primary, secondary);
    }
}
