/*
 * kotlinx.serialization serializer for NpsConfig as a three-element structure: string npsId,
 * boolean enable and int triggerTime, all required in the descriptor. serialize writes every
 * element in index order. deserialize loops over element indices in the order the format delivers
 * them, collects the values together with a presence mask, and hands both to the NpsConfig
 * constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class NpsConfigSerializer implements ChildrenSerializer {

    public static final NpsConfigSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new NpsConfigSerializer();
        // The element count 3 and the addElement order define the indices 0 to 2 that the encode
        // and decode branches use.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.users.NPSConfig", INSTANCE, 3);
        // false marks each element as required in the descriptor.
        generatedDescriptor.addElement("npsId", false);
        generatedDescriptor.addElement("enable", false);
        generatedDescriptor.addElement("triggerTime", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NpsConfig npsConfig = (NpsConfig) obj;
        // A null config throws a NullPointerException before the encoder begins a structure.
        npsConfig.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.encodeStringElement(descriptor2, 0, npsConfig.npsId);
        beginStructure.encodeBooleanElement(descriptor2, 1, npsConfig.enable);
        beginStructure.encodeIntElement(descriptor2, 2, npsConfig.triggerTime);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the descriptor indices: string, boolean, int.
        return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        boolean decoding = true;
        int triggerTime = 0;
        // Bits 1, 2 and 4 stand for npsId, enable and triggerTime; input with only enable and
        // triggerTime gives 2 | 4 = 6.
        int mask = 0;
        boolean enable = false;
        String npsId = null;
        while (decoding) {
            // -1 ends the loop; indices may arrive in any order, and each branch sets its own bit.
            int index = beginStructure.decodeElementIndex(descriptor2);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // An unknown index throws UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        triggerTime = beginStructure.decodeIntElement(descriptor2, 2);
                        mask |= 4;
                    } else {
                        enable = beginStructure.decodeBooleanElement(descriptor2, 1);
                        mask |= 2;
                    }
                } else {
                    npsId = beginStructure.decodeStringElement(descriptor2, 0);
                    mask |= 1;
                }
            } else {
                decoding = false;
            }
        }
        beginStructure.endStructure(descriptor2);
        // Constructor arguments run id, mask, triggerTime, enable, not in element order; unseen
        // fields arrive as null, 0 or false.
        return new NpsConfig(npsId, mask, triggerTime, enable);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
