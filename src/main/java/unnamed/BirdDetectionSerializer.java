/*
 * Converts a BirdDetection to and from a structure with one boolean element named enable,
 * described by a single shared descriptor. serialize writes that element at index 0. deserialize
 * loops over element indices until the decoder signals the end, then builds a BirdDetection from
 * the value and a mask of which elements were read.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class BirdDetectionSerializer implements ChildrenSerializer {
    public static final BirdDetectionSerializer INSTANCE = new BirdDetectionSerializer();
    private static final SerialDescriptor descriptor;
    static {
        // The final argument 1 is the element count and must match the single addElement call
        // below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.services.BirdDetectionService", INSTANCE, 1);
        // false declares enable as a non-optional element.
        pluginGeneratedSerialDescriptor.addElement("enable", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BirdDetection birdDetection = (BirdDetection) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeBooleanElement(serialDescriptor, 0, birdDetection.enable);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        boolean z2 = false;
        // Seen-fields mask: bit 1 is set once enable is read, so input with no enable yields mask
        // 0 and z2 false.
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure marker; any index other than 0 is unknown and
            // throws.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    z2 = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                    i = 1;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new BirdDetection(i, z2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
