/*
 * Serializes AcpsWebSocketIncomingSubscribeMessage as a structure of two required elements, a
 * status string and a topics list. The topics serializer comes from the message class's lazy
 * childSerializers array, so encode, decode and childSerializers all share it. serialize writes
 * both elements in index order. deserialize accepts elements in whatever order the decoder reports
 * them, records each one in a bitmask, and passes the mask with the values to the message
 * constructor.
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
import kotlinx.serialization.UnknownFieldException;

public final class AcpsSubscribeMessageSerializer implements ChildrenSerializer {

    /**
     * INSTANCE is declared before the static block, so it is already set when the descriptor
     * receives it; swapping the order would pass null.
     */
    public static final AcpsSubscribeMessageSerializer INSTANCE = new AcpsSubscribeMessageSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                "com.netviewtech.sdk.chat.wss.AcpsWebSocketIncomingSubscribeMessage", INSTANCE, 2);
        // false marks the element as required. Indices 0 for status and 1 for topics must match
        // the indices used when encoding and decoding.
        serialDesc.addElement("status", false);
        serialDesc.addElement("topics", false);
        descriptor = serialDesc;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AcpsWebSocketIncomingSubscribeMessage self = (AcpsWebSocketIncomingSubscribeMessage) value;
        // getClass throws NullPointerException for a null message before anything is written.
        self.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // status is written with encodeStringElement, so only entry 1 of the lazy array is read
        // here.
        Lazy[] lazyValueArr = AcpsWebSocketIncomingSubscribeMessage.childSerializers;
        output.encodeStringElement(desc, 0, self.status);
        // getValue resolves the lazy topics serializer on first use, and later calls reuse it.
        output.encodeSerializableElement(desc, 1, (KSerializer) lazyValueArr[1].getValue(), self.topics);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyValueArr = AcpsWebSocketIncomingSubscribeMessage.childSerializers;
        // Order follows the descriptor indices: the string serializer for status, then the topics
        // serializer.
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                (KSerializer) lazyValueArr[1].getValue()
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        Lazy[] lazyValueArr = AcpsWebSocketIncomingSubscribeMessage.childSerializers;
        String status = null;
        boolean loop = true;
        List topics = null;
        int i = 0;
        while (loop) {
            // -1 is the decoder's signal that no elements remain.
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                loop = false;
            } else if (index == 0) {
                status = input.decodeStringElement(desc, 0);
                // Bit 1 marks status as seen and bit 2 marks topics. For example, input with both
                // gives i = 3, and input with only topics gives i = 2.
                i |= 1;
            } else if (index == 1) {
                // The earlier topics value is passed as previousValue, which the decoder may use
                // if the key appears again.
                topics = (List) input.decodeSerializableElement(desc, 1, (KSerializer) lazyValueArr[1].getValue(), topics);
                i |= 2;
            } else {
                // Any index other than 0 or 1 aborts decoding with UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // An absent element arrives as null with its bit cleared in i.
        return new AcpsWebSocketIncomingSubscribeMessage(i, status, topics);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
