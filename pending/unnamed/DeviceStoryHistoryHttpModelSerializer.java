package unnamed;

import java.util.List;

/**
 * Serializer with a single required element, "stories", at index 0.
 */
public final class DeviceStoryHistoryHttpModelSerializer implements tv4 {

    public static final DeviceStoryHistoryHttpModelSerializer INSTANCE = new DeviceStoryHistoryHttpModelSerializer();
    private static final ui8 descriptor;

    @Override
    public final void a(final mr3 encoder, final Object obj) {
        final DeviceStoryHistoryHttpModel inst = (DeviceStoryHistoryHttpModel) obj;
        final ui8 descriptor = DeviceStoryHistoryHttpModelSerializer.descriptor;
        final h72 output = encoder.c(descriptor);
        // Always written, with no null check, unlike the optional fields in other serializers.
        output.p(descriptor, 0, (n56) DeviceStoryHistoryHttpModel.childSerializers[0].getValue(), inst.stories);
        output.a(descriptor);
    }

    @Override
    public final n56[] b() {
        return new n56[] { (n56) DeviceStoryHistoryHttpModel.childSerializers[0].getValue() };
    }

    @Override
    public final Object c(final jm2 decoder) {
        final ui8 descriptor = DeviceStoryHistoryHttpModelSerializer.descriptor;
        final g72 input = decoder.c(descriptor);
        final lb6[] childSerializers = DeviceStoryHistoryHttpModel.childSerializers;
        List stories = null;
        boolean decoding = true;
        int bitMask = 0;
        while (decoding) {
            final int index = input.j(descriptor);
            if (index == -1) {
                decoding = false;
                continue;
            }
            // The only valid indices are 0 and -1, which ends decoding. Anything else throws.
            if (index != 0) {
                SerializationErrors.throwUnknownIndex(index);
                return null;
            }
            stories = (List) input.q(descriptor, 0, (n56) childSerializers[0].getValue(), stories);
            // Only one field exists, so the mask is 1 once "stories" is read. It stays 0 when the
            // field is absent.
            bitMask = 1;
        }
        input.a(descriptor);
        return new DeviceStoryHistoryHttpModel(bitMask, stories);
    }

    @Override
    public final ui8 d() {
        return DeviceStoryHistoryHttpModelSerializer.descriptor;
    }

    static {
        final du7 serialDescriptor = new du7("com.netviewtech.sdk.http.api.story.DeviceStoryHistoryHttpModel", INSTANCE, 1);
        serialDescriptor.k("stories", false);
        descriptor = serialDescriptor;
    }
}
