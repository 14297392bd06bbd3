/*
 * Encodes and decodes AiDetectedLabel as two elements: a required name string at index 0 and an
 * optional objects list at index 1, whose serializer comes lazily from slot 1 of
 * AiDetectedLabel.CHILD_SERIALIZERS. The descriptor's element order, the indices in serialize and
 * deserialize, and the childSerializers array must stay aligned. deserialize loops over element
 * indices until it gets -1, records each field it sees in a bitmask, and passes that mask with the
 * values to the AiDetectedLabel constructor.
 */
package unnamed;

import kotlin.Lazy;
import java.util.List;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AiDetectedLabelSerializer implements ChildrenSerializer {
    public static final AiDetectedLabelSerializer INSTANCE = new AiDetectedLabelSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.event.AiDetectedLabel", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        // objects may be missing from input, but name may not.
        pluginGeneratedSerialDescriptor.addElement("objects", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AiDetectedLabel aiDetectedLabel = (AiDetectedLabel) obj;
        aiDetectedLabel.getClass();
        SerialDescriptor serialDescriptor = AiDetectedLabelSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyValue2Arr = AiDetectedLabel.CHILD_SERIALIZERS;
        String str = aiDetectedLabel.name;
        List list = aiDetectedLabel.objects;
        beginStructure.encodeStringElement(serialDescriptor, 0, str);
        // objects is written on every call, with no shouldEncodeElementDefault check, so a default
        // value still appears in the output.
        beginStructure.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyValue2Arr[1].getValue(), list);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyValue2Arr = AiDetectedLabel.CHILD_SERIALIZERS;
        // Serializers in descriptor order, neither nullable: name, then objects.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) lazyValue2Arr[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = AiDetectedLabelSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyValue2Arr = AiDetectedLabel.CHILD_SERIALIZERS;
        boolean beginStructure2 = true;
        String str = null;
        int i = 0;
        List list = null;
        while (beginStructure2) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 ends the loop, and any index other than 0 or 1 is rejected.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        // An unknown index throws UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyValue2Arr[1].getValue(), list);
                    // Bit 1 stands for name and bit 2 for objects, so a label that arrives with
                    // only a name yields mask 1.
                    i |= 2;
                } else {
                    str = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                }
            } else {
                beginStructure2 = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // If objects never arrived, list is null and bit 2 is clear, which leaves the constructor
        // to choose its value.
        return new AiDetectedLabel(i, str, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
