package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Generated-style serializer of KeyIdPair: elements keyId (0) and keyValue (1), both required. The serial name is the
 * class's own, as the original's is not known.
 */
public final class KeyIdPairSerializer implements GeneratedSerializer {
    public static final KeyIdPairSerializer INSTANCE = new KeyIdPairSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("unnamed.KeyIdPair", INSTANCE, 2);
        generated.addElement("keyId", false);
        generated.addElement("keyValue", false);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        int seen = 0;
        String keyId = null;
        String keyValue = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    keyId = input.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    keyValue = input.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new KeyIdPair(seen, keyId, keyValue);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        KeyIdPair value = (KeyIdPair) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, value.keyId);
        output.encodeStringElement(desc, 1, value.keyValue);
        output.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /** The descriptor, under the short name the data class calls. */
    public final SerialDescriptor d() {
        return descriptor;
    }
}
