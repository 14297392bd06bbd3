package unnamed;

import java.util.List;

/**
 * Serializer for AiDetectedLabel. name is element 0 and objects is element 1.
 */
public final class AiDetectedLabelSerializer implements ChildrenSerializer {
    public static final AiDetectedLabelSerializer INSTANCE = new AiDetectedLabelSerializer();
    private static final ui8 descriptor;

    static {
        du7 pluginGeneratedSerialDescriptor = new du7("com.netviewtech.sdk.event.AiDetectedLabel", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.k("name", false);
        pluginGeneratedSerialDescriptor.k("objects", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(mr3 encoder, Object obj) {
        AiDetectedLabel aiDetectedLabel = (AiDetectedLabel) obj;
        aiDetectedLabel.getClass();
        ui8 serialDescriptor = AiDetectedLabelSerializer.descriptor;
        h72 beginStructure = encoder.c(serialDescriptor);
        LazyValue2[] lazyValue2Arr = AiDetectedLabel.CHILD_SERIALIZERS;
        String str = aiDetectedLabel.name;
        List list = aiDetectedLabel.objects;
        // Both elements are written unconditionally, with no null check on objects.
        beginStructure.w(serialDescriptor, 0, str);
        // The child serializer for objects comes lazily from slot 1 of CHILD_SERIALIZERS. Slot 0
        // is not used.
        beginStructure.p(serialDescriptor, 1, (n56) lazyValue2Arr[1].getValue(), list);
        beginStructure.a(serialDescriptor);
    }

    @Override
    public final n56[] b() {
        LazyValue2[] lazyValue2Arr = AiDetectedLabel.CHILD_SERIALIZERS;
        return new n56[]{k19.a, (n56) lazyValue2Arr[1].getValue()};
    }

    @Override
    public final Object c(jm2 decoder) {
        ui8 serialDescriptor = AiDetectedLabelSerializer.descriptor;
        g72 beginStructure = decoder.c(serialDescriptor);
        LazyValue2[] lazyValue2Arr = AiDetectedLabel.CHILD_SERIALIZERS;
        boolean beginStructure2 = true;
        String str = null;
        // Seen-mask with bit 1 for name and bit 2 for objects, handed to the constructor.
        int i = 0;
        List list = null;
        while (beginStructure2) {
            int decodeElementIndex = beginStructure.j(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        // An unknown index is reported and decoding yields null.
                        SerializationErrors.unknownIndex(decodeElementIndex);
                        return null;
                    }
                    // The list decoded so far is passed back in, for the case where the element
                    // repeats.
                    list = (List) beginStructure.q(serialDescriptor, 1, (n56) lazyValue2Arr[1].getValue(), list);
                    i |= 2;
                } else {
                    str = beginStructure.n(serialDescriptor, 0);
                    i |= 1;
                }
            } else {
                beginStructure2 = false;
            }
        }
        beginStructure.a(serialDescriptor);
        return new AiDetectedLabel(i, str, list);
    }

    @Override
    public final ui8 d() {
        return descriptor;
    }
}
