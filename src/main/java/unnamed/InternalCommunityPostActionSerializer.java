/*
 * Encodes and decodes InternalCommunityPostAction as a four-element structure of action, idList,
 * content and reason at indices 0 to 3. Serialization writes the elements in index order and skips
 * null optionals, while deserialization reads them in whatever order the decoder yields and then
 * hands a bitmask of seen indices to the constructor. The element serializers for indices 1 and 3
 * come lazily from InternalCommunityPostAction.childSerializers, so both directions and
 * childSerializers share the same instances.
 */
package unnamed;

import kotlin.Lazy;
import java.util.List;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class InternalCommunityPostActionSerializer implements ChildrenSerializer {

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object invoke) {
        InternalCommunityPostAction objoke = ((InternalCommunityPostAction) invoke);
        SerialDescriptor descriptor = InternalCommunityPostActionSerializer.descriptor;
        // The descriptor is the class-wide one built in the static block, so the indices used
        // below are the order in which elements were added there.
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Lazy[] serial = InternalCommunityPostAction.childSerializers;
        String action = objoke.action;
        List list = objoke.reason;
        String content = objoke.content;


        // action and idList are always written; content and reason are written only when non-null
        // or when the format asks for default values to be encoded.
        output.encodeStringElement(descriptor, 0, action);
        output.encodeSerializableElement(descriptor, 1, (KSerializer) serial[1].getValue(), objoke.idList);
        if (output.shouldEncodeElementDefault(descriptor, 2) || content != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, content);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || list != null) {
            output.encodeNullableSerializableElement(descriptor, 3, (KSerializer) serial[3].getValue(), list);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serial = InternalCommunityPostAction.childSerializers;
        // Array order must match the descriptor indices; indices 2 and 3 are wrapped as nullable
        // because those fields may be absent.
        return new KSerializer[]{
                StringSerializer.INSTANCE, (KSerializer) serial[1].getValue(),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable((KSerializer) serial[3].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = InternalCommunityPostActionSerializer.descriptor;
        CompositeDecoder dec = decoder.beginStructure(descriptor);
        Lazy[] serial = InternalCommunityPostAction.childSerializers;

        boolean reading = true;
        int seen = 0;

        String action = null;
        List idList = null;
        String content = null;
        List reason = null;
        while (reading) {
            // -1 marks the end of the structure; each decode call passes the value read so far as
            // the previous value for that element.
            int index = dec.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    action = dec.decodeStringElement(descriptor, 0);
                    // Each index sets bit 1 << index in seen, which is passed to the
                    // InternalCommunityPostAction constructor.
                    seen |= 1;
                    break;
                case 1:
                    idList = (List) dec.decodeSerializableElement(descriptor, 1, (KSerializer) serial[1].getValue(), idList);
                    seen |= 2;
                    break;
                case 2:
                    content = (String) dec.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, content);
                    seen |= 4;
                    break;
                case 3:
                    reason = (List) dec.decodeNullableSerializableElement(descriptor, 3, (KSerializer) serial[3].getValue(), reason);
                    seen |= 8;
                    break;
                default:
                    // An unknown index throws UnknownFieldException, and no object is built.
                    throw new UnknownFieldException(index);
            }
        }

        dec.endStructure(descriptor);
        // For example, input holding only action and idList gives seen = 1 | 2 = 3, and content
        // and reason stay null.
        return new InternalCommunityPostAction(seen, action, idList, content, reason);
    }

    /**
     * INSTANCE is declared before descriptor, so it is already set when the static block passes it
     * to the descriptor.
     */
    public static final InternalCommunityPostActionSerializer INSTANCE = new InternalCommunityPostActionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.netviewtech.sdk.http.api.community.InternalCommunityPostAction",
                INSTANCE, 4);
        // The flag marks optional elements: action and idList are required, content and reason are
        // optional, matching the null checks in serialize.
        serialDescriptor.addElement("action", false);
        serialDescriptor.addElement("idList", false);
        serialDescriptor.addElement("content", true);
        serialDescriptor.addElement("reason", true);
        descriptor = serialDescriptor;
    }
}
