package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for ClientConfigurationVoiceCharacters (the voice characters of the client
 * configuration): "characters" (element 0, optional, bit 1 of the seen mask) and "version" (element
 * 1, required, bit 2), as its deserializing constructor takes them.
 */
public final class ClientConfigurationVoiceCharactersSerializer implements GeneratedSerializer {
    public static final ClientConfigurationVoiceCharactersSerializer INSTANCE = new ClientConfigurationVoiceCharactersSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("ClientConfigurationVoiceCharacters", INSTANCE, 2);
        d.addElement("characters", true);
        d.addElement("version", false);
        descriptor = d;
    }

    private ClientConfigurationVoiceCharactersSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{
            (KSerializer) ClientConfigurationVoiceCharacters.childSerializers[0].getValue(),
            LongSerializer.INSTANCE
        };
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ClientConfigurationVoiceCharacters self = (ClientConfigurationVoiceCharacters) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeSerializableElement(descriptor, 0, (KSerializer) ClientConfigurationVoiceCharacters.childSerializers[0].getValue(), self.characters);
        output.encodeLongElement(descriptor, 1, self.version);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seenMask = 0;
        List characters = null;
        long version = 0L;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    characters = (List) input.decodeSerializableElement(descriptor, 0, (KSerializer) ClientConfigurationVoiceCharacters.childSerializers[0].getValue(), characters);
                    seenMask |= 1;
                    break;
                case 1:
                    version = input.decodeLongElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new ClientConfigurationVoiceCharacters(seenMask, version, characters);
    }
}
