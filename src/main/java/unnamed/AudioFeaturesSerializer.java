/*
 * kotlinx serializer for AudioFeatures, whose only element is a required string named
 * EchoReduction on the wire. serialize writes that single string. deserialize reads element
 * indices until the decoder signals the end, notes in a bit mask whether the string was seen, and
 * passes the mask and value to the AudioFeatures constructor.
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class AudioFeaturesSerializer implements GeneratedSerializer {
    public static final AudioFeaturesSerializer INSTANCE = new AudioFeaturesSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AudioFeatures audioFeatures = (AudioFeatures) obj;
        SerialDescriptor descriptor = AudioFeaturesSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, audioFeatures.echoReduction);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AudioFeaturesSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String string = null;
        // done stays true while reading continues and turns false when decodeElementIndex returns
        // -1, the end marker.
        boolean done = true;
        int bits = 0;
        while (done) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                done = false;
            } else if (index != 0) {
                // The descriptor declares one element, so any index other than 0 is rejected.
                throw new UnknownFieldException(index);
            } else {
                string = composite.decodeStringElement(descriptor, 0);
                // bits becomes 1 once element 0 is read. If the input lacks it, bits stays 0 and
                // string stays null.
                bits = 1;
            }
        }
        composite.endStructure(descriptor);
        // The constructor receives the mask with the value, so it can tell a missing element from
        // a decoded one.
        return new AudioFeatures(bits, string);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The arguments are the serial name, this serializer and an element count of 1. The false
        // below marks EchoReduction as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.support.AudioFeatures", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("EchoReduction", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
