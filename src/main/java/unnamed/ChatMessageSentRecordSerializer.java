/*
 * Serializes and deserializes ChatMessageSentRecordData as a long timestampMs and a string id,
 * both declared required. serialize writes the two elements by index; deserialize collects them in
 * any order, tracking which were present in a bit mask that it passes with the values to the data
 * constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ChatMessageSentRecordSerializer implements ChildrenSerializer {
    /**
     * INSTANCE must exist before the static block builds the descriptor that refers to it, which
     * the field order guarantees.
     */
    public static final ChatMessageSentRecordSerializer INSTANCE = new ChatMessageSentRecordSerializer();
    private static final SerialDescriptor descriptor;

    static {
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.chat.ChatMessageSentRecord", ChatMessageSentRecordSerializer.INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("timestampMs", false);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final ChatMessageSentRecordData chatMessageSentRecordData = (ChatMessageSentRecordData)o;
        // Throws NullPointerException on a null record before the structure is begun.
        chatMessageSentRecordData.getClass();
        final SerialDescriptor descriptor = ChatMessageSentRecordSerializer.descriptor;
        final CompositeEncoder c = encoder.beginStructure(descriptor);
        c.encodeLongElement(descriptor, 0, chatMessageSentRecordData.timestampMs);
        c.encodeStringElement(descriptor, 1, chatMessageSentRecordData.id);
        c.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { LongSerializer.INSTANCE, StringSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = ChatMessageSentRecordSerializer.descriptor;
        final CompositeDecoder c = decoder.beginStructure(descriptor);
        int i = 1;
        // n gets 0x1 when timestampMs arrives and 0x2 when id arrives; the loop ends when
        // decodeElementIndex returns -1, and any other index throws UnknownFieldException.
        int n = 0;
        String n2 = null;
        // A missing timestamp leaves d at 0 and a missing id leaves n2 null, with the matching
        // mask bit clear.
        long d = 0L;
        while (i != 0) {
            final int j = c.decodeElementIndex(descriptor);
            if (j != -1) {
                if (j != 0) {
                    if (j != 1) {
                        throw new UnknownFieldException(j);
                    }
                    n2 = c.decodeStringElement(descriptor, 1);
                    n |= 0x2;
                }
                else {
                    d = c.decodeLongElement(descriptor, 0);
                    n |= 0x1;
                }
            }
            else {
                i = 0;
            }
        }
        c.endStructure(descriptor);
        // The constructor takes mask, id, then timestamp, which is not the descriptor order; for
        // example, input with only an id gives (0x2, id, 0).
        return new ChatMessageSentRecordData(n, n2, d);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ChatMessageSentRecordSerializer.descriptor;
    }
}
