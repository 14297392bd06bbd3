/*
 * Serializes and deserializes an AddMomentToStoryRequest through kotlinx.serialization, using one
 * static descriptor with three required elements: a string, a long and a list. The list's
 * serializer is not built here; it comes lazily from slot 2 of the request class's
 * $childSerializers, so both directions and childSerializers share one instance. serialize writes
 * the elements strictly in index order. deserialize accepts them in whatever order the decoder
 * reports and records each one read in a bitmask, which it hands to the request constructor with
 * the decoded values.
 */
package unnamed;

import kotlin.Lazy;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class AddMomentToStoryRequestSerializer implements ChildrenSerializer {
    public static final AddMomentToStoryRequestSerializer INSTANCE = new AddMomentToStoryRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The 3 is the element count, and the order of the addElement calls fixes indices 0 to 2,
        // which every encode and decode call below uses. Each false marks its element as not
        // optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.flutter.story.FKBridgeAddMomentToStoryRequest", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("serialNumber", false);
        pluginGeneratedSerialDescriptor.addElement("storyId", false);
        pluginGeneratedSerialDescriptor.addElement("moments", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        AddMomentToStoryRequest request = (AddMomentToStoryRequest) object;
        SerialDescriptor descriptor = AddMomentToStoryRequestSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        Lazy[] childSerializers = AddMomentToStoryRequest.$childSerializers;
        composite.encodeStringElement(descriptor, 0, request.serialNumber);
        composite.encodeLongElement(descriptor, 1, request.storyId);
        // getValue on the Lazy resolves the list serializer on first use and returns the same
        // instance afterwards.
        composite.encodeSerializableElement(descriptor, 2, (KSerializer) childSerializers[2].getValue(), request.moments);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = AddMomentToStoryRequest.$childSerializers;
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, (KSerializer) childSerializers[2].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AddMomentToStoryRequestSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = AddMomentToStoryRequest.$childSerializers;
        // In this bitmask, bit 1 means serialNumber was read, bit 2 storyId and bit 4 moments, so
        // a full object yields 7.
        int seen = 0;
        String serialNumber = null;
        List moments = null;
        long storyId = 0L;
        boolean reading = true;
        while (reading) {
            // An index of -1 (DECODE_DONE) ends the loop, and any index above 2 throws
            // UnknownFieldException.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    serialNumber = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    storyId = composite.decodeLongElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    // The current moments is passed as the previous value, which the decoder may
                    // merge into or replace when the element repeats.
                    moments = (List) composite.decodeSerializableElement(descriptor, 2, (KSerializer) childSerializers[2].getValue(), moments);
                    seen |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // Elements that were never read arrive here as null strings or lists and a storyId of 0,
        // with their bits clear in seen.
        return new AddMomentToStoryRequest(seen, storyId, serialNumber, moments);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
