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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Generated-style serializer of Firebase sessions' SessionDetails: sessionId, firstSessionId, sessionIndex and
 * sessionStartTimestampUs, all required.
 */
public final class SessionDetailsSerializer implements GeneratedSerializer {
    public static final SessionDetailsSerializer INSTANCE = new SessionDetailsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.google.firebase.sessions.SessionDetails", INSTANCE, 4);
        generated.addElement("sessionId", false);
        generated.addElement("firstSessionId", false);
        generated.addElement("sessionIndex", false);
        generated.addElement("sessionStartTimestampUs", false);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        int seen = 0;
        String sessionId = null;
        String firstSessionId = null;
        int sessionIndex = 0;
        long sessionStartTimestampUs = 0L;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    sessionId = input.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    firstSessionId = input.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    sessionIndex = input.decodeIntElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    sessionStartTimestampUs = input.decodeLongElement(desc, 3);
                    seen |= 8;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new SessionDetails(sessionStartTimestampUs, seen, sessionId, firstSessionId, sessionIndex);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SessionDetails value = (SessionDetails) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, value.sessionId);
        output.encodeStringElement(desc, 1, value.firstSessionId);
        output.encodeIntElement(desc, 2, value.sessionIndex);
        output.encodeLongElement(desc, 3, value.sessionStartTimestampUs);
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
