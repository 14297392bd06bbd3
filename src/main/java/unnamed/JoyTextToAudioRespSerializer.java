/*
 * kotlinx.serialization serializer for JoyTextToAudioResp, whose only element, filePath, is a
 * required string. serialize always writes it. deserialize loops until the decoder reports the
 * end, reading index 0 and rejecting any other index. It then builds the response with a mask of 1
 * when filePath arrived and 0 otherwise.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class JoyTextToAudioRespSerializer
implements GeneratedSerializer {
    public static final JoyTextToAudioRespSerializer INSTANCE = new JoyTextToAudioRespSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // One element, marked required.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.joy.JoyTextToAudioResp", INSTANCE, 1);
        pluginDescriptor.addElement("filePath", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // n keeps the loop running and n2 is the arrival mask.
        int n = 1;
        String string = null;
        int n2 = 0;
        while (n != 0) {
            // -1 signals the end of the structure.
            int n3 = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (n3 != -1) {
                if (n3 != 0) {
                    // Only index 0 is valid; any other index aborts with UnknownFieldException.
                    throw new UnknownFieldException(n3);
                }
                string = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                // A repeated filePath overwrites the string, and the mask stays 1.
                n2 = 1;
                continue;
            }
            n = 0;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Input without filePath passes mask 0 and a null string to the constructor.
        return new JoyTextToAudioResp(n2, string);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        JoyTextToAudioResp joyTextToAudioResp = (JoyTextToAudioResp)object;
        // getClass() throws NullPointerException for a null response before encoding starts.
        joyTextToAudioResp.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Written with no default check, since the element is required.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, joyTextToAudioResp.filePath);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
