/*
 * Converts recorder file info objects to and from a three-element structure: a string followed by
 * two ints. serialize and deserialize both depend on the element indices fixed in the static
 * descriptor, and childSerializers lists the element serializers in that same index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AgoraRecorderInfoSerializer implements GeneratedSerializer {

    /**
     * Created before the static block runs, so the descriptor can be built with this instance as
     * its serializer.
     */
    public static final AgoraRecorderInfoSerializer INSTANCE = new AgoraRecorderInfoSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AgoraRecorderFileInfo info = (AgoraRecorderFileInfo) obj;
        info.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        // Writes label, startIndex and endIndex as elements 0, 1 and 2; these indices must stay
        // aligned with the addElement order in the static block.
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        CompositeEncoder compositeEncoder = beginStructure;
        compositeEncoder.encodeStringElement(serialDescriptor, 0, info.label);
        compositeEncoder.encodeIntElement(serialDescriptor, 1, info.startIndex);
        compositeEncoder.encodeIntElement(serialDescriptor, 2, info.endIndex);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Presence mask with one bit per decoded element: 1, 2 and 4 for indices 0, 1 and 2, so a
        // full input gives 7 and an input missing element 1 gives 5.
        int i = 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        String str = null;
        int i2 = 0;
        int i3 = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal; until then elements may arrive in any
            // order.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                i2 = beginStructure.decodeIntElement(serialDescriptor, 1);
                i |= 2;
            } else if (decodeElementIndex != 2) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                i3 = beginStructure.decodeIntElement(serialDescriptor, 2);
                i |= 4;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask goes to the constructor with whatever was decoded, so elements that never
        // arrived are passed as their initial null or 0.
        return new AgoraRecorderFileInfo(i, i2, i3, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor du = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.agora.rtc.AgoraRecorderInfo", INSTANCE, 3);
        du.addElement("fileName", false);
        du.addElement("durationMs", false);
        du.addElement("fileSize", false);
        descriptor = du;
    }
}
