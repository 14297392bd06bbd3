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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for AudioConfigData: one element per value of its deserializing constructor, in that order; bit i of
 * the seen mask marks element i as read (required mask 31). Every element is written, nulls too.
 */
public final class AudioConfigDataSerializer implements GeneratedSerializer {
    public static final AudioConfigDataSerializer INSTANCE = new AudioConfigDataSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("AudioConfigData", INSTANCE, 6);
        d.addElement("sampleRate", false);
        d.addElement("channels", false);
        d.addElement("bitrate", false);
        d.addElement("frameSize", false);
        d.addElement("config", false);
        d.addElement("source", true);
        descriptor = d;
    }

    private AudioConfigDataSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{
            IntSerializer.INSTANCE,
            IntSerializer.INSTANCE,
            IntSerializer.INSTANCE,
            IntSerializer.INSTANCE,
            BuiltinSerializersKt.getNullable((KSerializer) AudioConfigData.lazySerializers[4].getValue()),
            BuiltinSerializersKt.getNullable((KSerializer) AudioConfigData.lazySerializers[5].getValue())
        };
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        AudioConfigData self = (AudioConfigData) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeIntElement(descriptor, 0, self.sampleRate);
        output.encodeIntElement(descriptor, 1, self.channels);
        output.encodeIntElement(descriptor, 2, self.bitrate);
        output.encodeIntElement(descriptor, 3, self.frameSize);
        output.encodeNullableSerializableElement(descriptor, 4, BuiltinSerializersKt.getNullable((KSerializer) AudioConfigData.lazySerializers[4].getValue()), self.config);
        output.encodeNullableSerializableElement(descriptor, 5, BuiltinSerializersKt.getNullable((KSerializer) AudioConfigData.lazySerializers[5].getValue()), self.source);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seenMask = 0;
        int sampleRate = 0;
        int channels = 0;
        int bitrate = 0;
        int frameSize = 0;
        DevicePlayChannelCallType config = null;
        PayloadResult source = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    sampleRate = input.decodeIntElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    channels = input.decodeIntElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    bitrate = input.decodeIntElement(descriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    frameSize = input.decodeIntElement(descriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    config = (DevicePlayChannelCallType) input.decodeNullableSerializableElement(descriptor, 4, BuiltinSerializersKt.getNullable((KSerializer) AudioConfigData.lazySerializers[4].getValue()), config);
                    seenMask |= 16;
                    break;
                case 5:
                    source = (PayloadResult) input.decodeNullableSerializableElement(descriptor, 5, BuiltinSerializersKt.getNullable((KSerializer) AudioConfigData.lazySerializers[5].getValue()), source);
                    seenMask |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new AudioConfigData(seenMask, sampleRate, channels, bitrate, frameSize, config, source);
    }
}
