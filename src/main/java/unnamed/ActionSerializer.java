package unnamed;

import java.util.Map;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for JoyConversation, a conversation of the chat service as its list API returns it. id, name,
 * created_at and status are required (mask 15); inputs is optional and nullable, read with the serializer at
 * JoyConversation.childSerializers[4].
 */
public final class ActionSerializer implements GeneratedSerializer {
    public static final ActionSerializer INSTANCE = new ActionSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.joy.JoyConversation", INSTANCE, 5);
        d.addElement("id", false);
        d.addElement("name", false);
        d.addElement("created_at", false);
        d.addElement("status", false);
        d.addElement("inputs", true);
        descriptor = d;
    }

    private ActionSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /** The descriptor, as JoyConversation's deserializing constructor asks for it. */
    public SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] lazy = JoyConversation.childSerializers;
        return new KSerializer[]{
            StringSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            LongSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            BuiltinSerializersKt.getNullable((KSerializer) lazy[4].getValue())
        };
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        JoyConversation self = (JoyConversation) obj;
        Lazy[] lazy = JoyConversation.childSerializers;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, self.id);
        output.encodeStringElement(descriptor, 1, self.name);
        output.encodeLongElement(descriptor, 2, self.createdAt);
        output.encodeStringElement(descriptor, 3, self.status);
        if (output.shouldEncodeElementDefault(descriptor, 4) || self.inputs != null) {
            output.encodeNullableSerializableElement(descriptor, 4, BuiltinSerializersKt.getNullable((KSerializer) lazy[4].getValue()), self.inputs);
        }
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Lazy[] lazy = JoyConversation.childSerializers;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        String id = null;
        String name = null;
        long createdAt = 0L;
        String status = null;
        Map inputs = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    id = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    name = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    createdAt = input.decodeLongElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    status = input.decodeStringElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    inputs = (Map) input.decodeNullableSerializableElement(descriptor, 4, BuiltinSerializersKt.getNullable((KSerializer) lazy[4].getValue()), inputs);
                    seen |= 16;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new JoyConversation(seen, id, name, createdAt, status, inputs);
    }
}
