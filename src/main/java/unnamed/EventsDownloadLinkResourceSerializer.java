/*
 * Converts EventsDownloadLinkResource to and from any kotlinx.serialization format as a
 * five-element structure: alarm id, video and picture lists, expiry time and a thumbnail flag. The
 * static block builds the single instance and its descriptor, and serialize and deserialize both
 * go by that descriptor's element indices. The two list elements borrow lazily resolved
 * serializers from slots 1 and 2 of EventsDownloadLinkResource.serializers. Decoding records which
 * elements arrived in a bit mask that it hands to the resource's constructor.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

public final class EventsDownloadLinkResourceSerializer implements GeneratedSerializer {
    public static final EventsDownloadLinkResourceSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        EventsDownloadLinkResourceSerializer eventsDownloadLinkSerializer = new EventsDownloadLinkResourceSerializer();
        INSTANCE = eventsDownloadLinkSerializer;
        // Five elements are declared and only thumbnailEnabled is marked optional, so a format may
        // omit it.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.event.EventsDownloadLinkResource", eventsDownloadLinkSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("alarmId", false);
        pluginGeneratedSerialDescriptor.addElement("videoFileList", false);
        pluginGeneratedSerialDescriptor.addElement("picList", false);
        pluginGeneratedSerialDescriptor.addElement("expiredTime", false);
        pluginGeneratedSerialDescriptor.addElement("thumbnailEnabled", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes the elements in index order 0 to 4. A true thumbnail flag is always written, while a
     * false one is written only when the encoder asks for defaults.
     */
    public final void serialize(Encoder encoder, Object obj) {
        EventsDownloadLinkResource eventsDownloadLinkResource = (EventsDownloadLinkResource) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] elementSerializers = EventsDownloadLinkResource.serializers;
        String alarmId = eventsDownloadLinkResource.alarmId;
        boolean thumbnailEnabled = eventsDownloadLinkResource.thumbnailEnabled;
        beginStructure.encodeStringElement(serialDescriptor, 0, alarmId);
        beginStructure.encodeSerializableElement(serialDescriptor, 1, (KSerializer) elementSerializers[1].getValue(), eventsDownloadLinkResource.videoFileList);
        beginStructure.encodeSerializableElement(serialDescriptor, 2, (KSerializer) elementSerializers[2].getValue(), eventsDownloadLinkResource.picList);
        beginStructure.encodeLongElement(serialDescriptor, 3, eventsDownloadLinkResource.expiredTime);
        // The default value is only written when the format asks for defaults
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || thumbnailEnabled) {
            beginStructure.encodeBooleanElement(serialDescriptor, 4, thumbnailEnabled);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    /**
     * Entry i serves element i, matching the descriptor's order.
     */
    public final KSerializer[] childSerializers() {
        Lazy[] elementSerializers = EventsDownloadLinkResource.serializers;
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) elementSerializers[1].getValue(), (KSerializer) elementSerializers[2].getValue(), LongSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    /**
     * Reads elements in whatever order the decoder yields them until it returns -1, setting bit 1
     * << index for each one seen. Example: input without thumbnailEnabled gives mask 15 and leaves
     * the flag false; an index above 4 throws UnknownFieldException.
     */
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] elementSerializers = EventsDownloadLinkResource.serializers;
        boolean running = true;
        int seenMask = 0;
        boolean thumbnailEnabled = false;
        List videoFileList = null;
        List picList = null;
        String alarmId = null;
        long expiredTime = 0;
        while (running) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                running = false;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex == 1) {
                    // The previous list is passed in as the old value, so a repeated element is
                    // decoded with that list available to the serializer.
                    videoFileList = (List) beginStructure.decodeSerializableElement(serialDescriptor, 1, (KSerializer) elementSerializers[1].getValue(), videoFileList);
                    seenMask |= 2;
                } else if (decodeElementIndex == 2) {
                    picList = (List) beginStructure.decodeSerializableElement(serialDescriptor, 2, (KSerializer) elementSerializers[2].getValue(), picList);
                    seenMask |= 4;
                } else if (decodeElementIndex == 3) {
                    expiredTime = beginStructure.decodeLongElement(serialDescriptor, 3);
                    seenMask |= 8;
                } else if (decodeElementIndex == 4) {
                    thumbnailEnabled = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                    seenMask |= 16;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            } else {
                alarmId = beginStructure.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Elements that never arrived are still null or 0 here; the mask lets the constructor tell
        // them apart from decoded values.
        return new EventsDownloadLinkResource(seenMask, alarmId, videoFileList, picList, expiredTime, thumbnailEnabled);
    }
}
