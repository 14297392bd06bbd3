/*
 * Converts DeviceStoryHistoryHttpModel objects to and from a kotlinx.serialization structure with
 * one required element, stories, at index 0. The serializer for stories comes from slot 0 of the
 * model's lazy childSerializers array, and serialize, deserialize and childSerializers all use
 * that same slot. Decoding records whether stories was seen in a one-bit mask passed to the
 * constructor.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.UnknownFieldException;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DeviceStoryHistoryHttpModelSerializer implements GeneratedSerializer {

    public static final DeviceStoryHistoryHttpModelSerializer INSTANCE = new DeviceStoryHistoryHttpModelSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(final Encoder encoder, final Object obj) {
        final DeviceStoryHistoryHttpModel inst = (DeviceStoryHistoryHttpModel) obj;
        final SerialDescriptor descriptor = DeviceStoryHistoryHttpModelSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        // Written with the non-nullable encodeSerializableElement and no default check, since the
        // element is required.
        output.encodeSerializableElement(descriptor, 0, (KSerializer) DeviceStoryHistoryHttpModel.childSerializers[0].getValue(), inst.stories);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { (KSerializer) DeviceStoryHistoryHttpModel.childSerializers[0].getValue() };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = DeviceStoryHistoryHttpModelSerializer.descriptor;
        final CompositeDecoder input = decoder.beginStructure(descriptor);
        final Lazy[] childSerializers = DeviceStoryHistoryHttpModel.childSerializers;
        List stories = null;
        boolean decoding = true;
        int bitMask = 0;
        // Any index other than -1 or 0 throws UnknownFieldException, so unknown keys make the
        // decode fail.
        while (decoding) {
            final int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                decoding = false;
                continue;
            }
            if (index != 0) {
                throw new UnknownFieldException(index);
            }
            // The earlier value is passed as the previous one, so a repeated key decodes over it.
            stories = (List) input.decodeSerializableElement(descriptor, 0, (KSerializer) childSerializers[0].getValue(), stories);
            // Assigned rather than OR-ed because bit 0 is the only bit in use.
            bitMask = 1;
        }
        input.endStructure(descriptor);
        // If stories never appeared, the mask is 0 and stories is null.
        return new DeviceStoryHistoryHttpModel(bitMask, stories);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DeviceStoryHistoryHttpModelSerializer.descriptor;
    }

    static {
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.story.DeviceStoryHistoryHttpModel", INSTANCE, 1);
        serialDescriptor.addElement("stories", false);
        descriptor = serialDescriptor;
    }
}
