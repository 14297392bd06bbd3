/*
 * Converts chat answers to and from any kotlinx.serialization format using an eleven-element
 * descriptor. Only conversationId and messageId are required. The other nine are optional, and
 * each of them except end is nullable. deserialize reads elements in whatever order the decoder
 * reports them and marks each arrival in one bit of a mask handed to the JoyChatAnswer
 * constructor. serialize writes the two required strings, then each optional element only when it
 * differs from its omitted value (null, or false for end) or when the format requests defaults.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class JoyChatAnswerSerializer implements GeneratedSerializer {
    public static final JoyChatAnswerSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        JoyChatAnswerSerializer serializer = new JoyChatAnswerSerializer();
        INSTANCE = serializer;
        // Element indices follow the addElement order, from 0 for conversationId to 10 for
        // errorMsg. childSerializers, deserialize and serialize must all keep that same order.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.joy.JoyChatAnswer", serializer, 11);
        descriptor2.addElement("conversationId", false);
        descriptor2.addElement("messageId", false);
        descriptor2.addElement("taskId", true);
        descriptor2.addElement("answer", true);
        descriptor2.addElement("createdAt", true);
        descriptor2.addElement("end", true);
        descriptor2.addElement("type", true);
        descriptor2.addElement("feedback", true);
        descriptor2.addElement("messageFiles", true);
        descriptor2.addElement("errorCode", true);
        descriptor2.addElement("errorMsg", true);
        descriptor = descriptor2;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyValue2Arr = JoyChatAnswer.lazySerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One serializer per element, in index order. The optional nullable fields get nullable
        // wrappers, while end uses the plain boolean serializer. Index 8 resolves slot 8 of
        // lazySerializers on first use.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) lazyValue2Arr[8].getValue()), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Fetched once before the loop so that every messageFiles decode reads the same lazy slot.
        Lazy[] lazyValue2Arr = JoyChatAnswer.lazySerializers;
        boolean reading = true;
        // Bit n of seen marks element n as present, from 1 for conversationId up to 1024 for
        // errorMsg. For input holding only conversationId, messageId and end, seen ends as 1 | 2 |
        // 32 = 35.
        int seen = 0;
        String conversationId = null;
        String messageId = null;
        String taskId = null;
        String answer = null;
        Long createdAt = null;
        // end stays false when absent, which is the same value serialize leaves out.
        boolean end = false;
        String type = null;
        String feedback = null;
        List messageFiles = null;
        Integer errorCode = null;
        String errorMsg = null;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    conversationId = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    messageId = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    // The current taskId is passed as the previous value, so a format can merge
                    // into a value already read for the same index.
                    taskId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, taskId);
                    seen |= 4;
                    break;
                case 3:
                    answer = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, answer);
                    seen |= 8;
                    break;
                case 4:
                    createdAt = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, createdAt);
                    seen |= 16;
                    break;
                case 5:
                    end = beginStructure.decodeBooleanElement(serialDescriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    type = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, type);
                    seen |= 64;
                    break;
                case 7:
                    feedback = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, feedback);
                    seen |= 128;
                    break;
                case 8:
                    // The list serializer comes from slot 8 of lazySerializers, the same one
                    // childSerializers exposes, so decoding stays in step with the descriptor.
                    messageFiles = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, (KSerializer) lazyValue2Arr[8].getValue(), messageFiles);
                    seen |= 256;
                    break;
                case 9:
                    errorCode = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, errorCode);
                    seen |= 512;
                    break;
                case 10:
                    errorMsg = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, errorMsg);
                    seen |= 1024;
                    break;
                default:
                    // Any index above 10 throws UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask travels with the values, so the constructor receives which elements were
        // actually present and not just their values.
        return new JoyChatAnswer(seen, conversationId, messageId, taskId, answer, createdAt, end, type, feedback, messageFiles, errorCode, errorMsg);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JoyChatAnswer value = (JoyChatAnswer) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyValue2Arr = JoyChatAnswer.lazySerializers;
        String taskId = value.taskId;
        String answer = value.answer;
        Long createdAt = value.createdAt;
        boolean end = value.end;
        String type = value.type;
        String feedback = value.feedback;
        List messageFiles = value.messageFiles;
        Integer errorCode = value.errorCode;
        String errorMsg = value.errorMsg;
        // The two required strings are written first, in index order, and unconditionally.
        beginStructure.encodeStringElement(serialDescriptor, 0, value.conversationId);
        beginStructure.encodeStringElement(serialDescriptor, 1, value.messageId);
        // Each optional element follows the same rule: it is written when it is non-null or when
        // shouldEncodeElementDefault is true, as under encodeDefaults. Otherwise a null taskId is
        // left out entirely.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || taskId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, taskId);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || answer != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, answer);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || createdAt != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, createdAt);
        }
        // end is omitted when false, its deserialize default, so a false value round-trips by
        // being absent.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || end) {
            beginStructure.encodeBooleanElement(serialDescriptor, 5, end);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || type != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, type);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || feedback != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, feedback);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || messageFiles != null) {
            // messageFiles uses the same lazy serializer from slot 8 that deserialize uses.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, (KSerializer) lazyValue2Arr[8].getValue(), messageFiles);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || errorCode != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, errorCode);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || errorMsg != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, errorMsg);
        }
        // endStructure closes the object opened by beginStructure and must come after every
        // element has been written.
        beginStructure.endStructure(serialDescriptor);
    }
}
