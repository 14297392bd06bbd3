package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Generated-style serializer of MeetingMediaPlacement: the five URLs in constructor order, all required. The serial name is
 * the class's own, as the original's is not known.
 */
public final class MediaPlacementSerializer implements GeneratedSerializer {
    public static final MediaPlacementSerializer INSTANCE = new MediaPlacementSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("unnamed.MediaPlacement", INSTANCE, 5);
        generated.addElement("audioHostUrl", false);
        generated.addElement("audioFallbackUrl", false);
        generated.addElement("signalingUrl", false);
        generated.addElement("turnControlUrl", false);
        generated.addElement("eventIngestionUrl", false);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        int seen = 0;
        String audioHostUrl = null;
        String audioFallbackUrl = null;
        String signalingUrl = null;
        String turnControlUrl = null;
        String eventIngestionUrl = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    audioHostUrl = input.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    audioFallbackUrl = input.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    signalingUrl = input.decodeStringElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    turnControlUrl = input.decodeStringElement(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    eventIngestionUrl = input.decodeStringElement(desc, 4);
                    seen |= 16;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new MeetingMediaPlacement(seen, audioHostUrl, audioFallbackUrl, signalingUrl, turnControlUrl, eventIngestionUrl);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MeetingMediaPlacement value = (MeetingMediaPlacement) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, value.audioHostUrl);
        output.encodeStringElement(desc, 1, value.audioFallbackUrl);
        output.encodeStringElement(desc, 2, value.signalingUrl);
        output.encodeStringElement(desc, 3, value.turnControlUrl);
        output.encodeStringElement(desc, 4, value.eventIngestionUrl);
        output.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /** The descriptor, under the short name the data class calls. */
    public final SerialDescriptor d() {
        return descriptor;
    }
}
