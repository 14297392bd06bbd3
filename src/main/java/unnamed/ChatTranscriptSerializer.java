/*
 * Converts ChatTranscript values to and from kotlinx.serialization's element-based encoding, using
 * a seven-element descriptor built once in the static initializer. The element indexes, fixed by
 * the order of the addElement calls, are the contract shared by childSerializers, deserialize and
 * serialize: each addresses timestampMs as 0 through id as 6. The serializers for type,
 * attachments and contentType come from ChatTranscript's lazy childSerializers array. Decoding
 * gathers the values plus a bitmask of seen elements and hands both to a ChatTranscript
 * constructor, while encoding writes all seven elements in index order.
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class ChatTranscriptSerializer implements GeneratedSerializer {
    /**
     * Created in the static block before the descriptor, because the descriptor is built with a
     * reference to this instance.
     */
    public static final ChatTranscriptSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ChatTranscriptSerializer chatTranscriptSerializer = new ChatTranscriptSerializer();
        INSTANCE = chatTranscriptSerializer;
        // The second argument of each addElement is the optional flag, so all seven elements are
        // marked required; the count of 7 must equal the number of addElement calls.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.chat.ChatTranscript", chatTranscriptSerializer, 7);
        pluginGeneratedSerialDescriptor.addElement("timestampMs", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("attachments", false);
        pluginGeneratedSerialDescriptor.addElement("content", false);
        pluginGeneratedSerialDescriptor.addElement("contentType", false);
        pluginGeneratedSerialDescriptor.addElement("participant", false);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The returned array must stay in element-index order. The lazies at slots 1, 2 and 4
        // resolve on their first getValue, and slots 2, 3 and 4 are wrapped as nullable so they
        // accept null values.
        Lazy[] serializers = ChatTranscript.childSerializers;
        return new KSerializer[]{LongSerializer.INSTANCE, (KSerializer) serializers[1].getValue(), BuiltinSerializersKt.getNullable((KSerializer) serializers[2].getValue()), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) serializers[4].getValue()), TranscriptParticipantSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = ChatTranscript.childSerializers;
        int reading = 1;
        List attachments = null;
        String content = null;
        ChatContentType contentType = null;
        TranscriptParticipant participant = null;
        String id = null;
        ChatTranscriptType type = null;
        // Elements absent from the input keep these defaults, so a missing timestampMs reads as 0
        // and missing objects read as null.
        long timestampMs = 0;
        // Bit mask of the elements that were present in the input
        int seen = 0;
        while (reading != 0) {
            // Elements may arrive in any order; -1 marks the end of the structure, and any index
            // above 6 throws UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    timestampMs = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    seen |= 1;
                    continue;
                case 1:
                    // The current value is passed as previousValue, so a repeated element is
                    // decoded with the earlier result available.
                    type = (ChatTranscriptType) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), type);
                    seen |= 2;
                    continue;
                case 2:
                    attachments = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), attachments);
                    seen |= 4;
                    continue;
                case 3:
                    content = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, content);
                    seen |= 8;
                    continue;
                case 4:
                    contentType = (ChatContentType) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) serializers[4].getValue(), contentType);
                    seen |= 16;
                    continue;
                case 5:
                    participant = (TranscriptParticipant) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, TranscriptParticipantSerializer.INSTANCE, participant);
                    seen |= 32;
                    continue;
                case 6:
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                    seen |= 64;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Closes the structure opened by beginStructure once -1 has been read.
        compositeDecoder.endStructure(serialDescriptor);
        // Example: input holding only type, participant and id gives seen = 2 | 32 | 64 = 98, with
        // timestampMs 0 and the nullable fields null.
        return new ChatTranscript(seen, timestampMs, type, attachments, content, contentType, participant, id);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ChatTranscript transcript = (ChatTranscript) obj;
        // A null value throws here, before beginStructure, so nothing is written.
        transcript.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = ChatTranscript.childSerializers;
        // Writes every element, including null values in the nullable slots, always in index order
        // 0 to 6, even though deserialize accepts any order.
        compositeEncoder.encodeLongElement(serialDescriptor, 0, transcript.timestampMs);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), transcript.type);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), transcript.attachments);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, transcript.content);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) serializers[4].getValue(), transcript.contentType);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 5, TranscriptParticipantSerializer.INSTANCE, transcript.participant);
        compositeEncoder.encodeStringElement(serialDescriptor, 6, transcript.id);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
