/*
 * kotlinx serializer for EventsDownloadLink with two elements: eventResList at index 0, written
 * with the lazily resolved serializer in EventsDownloadLink.childSerializers[0], and ttl at index
 * 1 as an int. serialize always writes both elements in index order. deserialize reads elements in
 * whatever order the decoder gives them until -1, recording each one seen in a bit mask. That mask
 * goes to the EventsDownloadLink constructor together with the decoded values. The descriptor is
 * built once when the class loads and is shared by every call.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class EventsDownloadLinkSerializer implements GeneratedSerializer {
    public static final EventsDownloadLinkSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public void serialize(final Encoder encoder, final Object o) {
        // An object of any other type fails this cast with ClassCastException.
        final EventsDownloadLink eventsDownloadLink = (EventsDownloadLink)o;
        final SerialDescriptor descriptor = EventsDownloadLinkSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        beginStructure.encodeSerializableElement(descriptor, 0, (KSerializer)EventsDownloadLink.childSerializers[0].getValue(), eventsDownloadLink.eventResList);
        beginStructure.encodeIntElement(descriptor, 1, eventsDownloadLink.ttl);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[] { (KSerializer)EventsDownloadLink.childSerializers[0].getValue(), IntSerializer.INSTANCE };
    }

    @Override
    public Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = EventsDownloadLinkSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        final Lazy[] childSerializers = EventsDownloadLink.childSerializers;
        int reading = 1;
        List list = null;
        // Bit 0x1 means eventResList was read and bit 0x2 means ttl was read. For example, input
        // with only ttl gives 0x2, and input with both gives 0x3.
        int seenMask = 0;
        int ttl = 0;
        while (reading != 0) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure signal and ends the loop.
            if (decodeElementIndex == -1) {
                reading = 0;
            }
            else if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    // Any index other than 0 or 1 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // If ttl appears twice, the later value replaces the earlier one.
                ttl = beginStructure.decodeIntElement(descriptor, 1);
                seenMask |= 0x2;
            }
            else {
                list = (List)beginStructure.decodeSerializableElement(descriptor, 0, (KSerializer)childSerializers[0].getValue(), list);
                seenMask |= 0x1;
            }
        }
        beginStructure.endStructure(descriptor);
        // Elements that never appeared leave ttl at 0 and list at null here, and only the mask
        // shows which ones are missing.
        return new EventsDownloadLink(seenMask, ttl, list);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return EventsDownloadLinkSerializer.descriptor;
    }

    static {
        INSTANCE = new EventsDownloadLinkSerializer();
        // The 2 is the element count, which must match the two addElement calls below.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.event.EventsDownloadLink", INSTANCE, 2);
        // The false argument marks the element as not optional.
        generatedDescriptor.addElement("eventResList", false);
        generatedDescriptor.addElement("ttl", false);
        descriptor = generatedDescriptor;
    }
}
