package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The serializer ChatTranscriptSerializer writes a transcript item's participant with: three
 * elements, the id and display name (null where the service gave none) and the role (ChatRole's
 * enum serializer, ChatSerializerFactory kind 24); the role is required.
 */
public final class TranscriptParticipantSerializer implements ChildrenSerializer {
    public static final TranscriptParticipantSerializer INSTANCE = new TranscriptParticipantSerializer();
    private static final SerialDescriptor descriptor;
    private static final Lazy roleSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ChatSerializerFactory(24));

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.chat.TranscriptParticipant", INSTANCE, 3);
        generated.addElement("id", true);
        generated.addElement("displayName", true);
        generated.addElement("role", false);
        descriptor = generated;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TranscriptParticipant participant = (TranscriptParticipant) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, participant.id);
        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, participant.displayName);
        output.encodeSerializableElement(descriptor, 2, (KSerializer) roleSerializer.getValue(), participant.role);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) roleSerializer.getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        String id = null;
        String displayName = null;
        ChatRole role = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    id = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                    seen |= 1;
                    break;
                case 1:
                    displayName = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, displayName);
                    seen |= 2;
                    break;
                case 2:
                    role = (ChatRole) input.decodeSerializableElement(descriptor, 2, (KSerializer) roleSerializer.getValue(), role);
                    seen |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        if ((seen & 4) != 4) {
            PluginExceptionsKt.throwMissingFieldException(seen, 4, descriptor);
        }
        return new TranscriptParticipant(id, displayName, role);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
