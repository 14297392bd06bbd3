package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * A serializer for serializing and deserializing {@link CommentReference} instances.
 *
 * @see CommentReference
 * @see ChildrenSerializer
 */
public final class RefCommentInfoSerializer implements ChildrenSerializer {
    /**
     * The singleton instance of the RefCommentInfoSerializer, providing a single point of access for serialization
     * operations.
     */
    public static final RefCommentInfoSerializer INSTANCE;

    /**
     * Built in the static block. Its element indices 0, 1 and 2 are the ones that write, read and
     * childSerializers use.
     */
    private static final SerialDescriptor descriptor;

    /**
     * Writes a {@link CommentReference} object to the given encoder.
     *
     * @param encoder The encoder to write the object to.
     * @param value   The object to write.
     * @see CommentReference
     * @see ChildrenSerializer
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        CommentReference ref = (CommentReference) value;
        ref.getClass();
        SerialDescriptor descriptor = RefCommentInfoSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        String refId = ref.refId;
        String nick = ref.refNickname;
        composite.encodeStringElement(descriptor, 0, refId);
        // refNickname is skipped when it is null, unless the encoder asks for default values to be
        // written. refId and refContent are always written.
        boolean shouldWriteNick = composite.shouldEncodeElementDefault(descriptor, 1);
        if (shouldWriteNick || nick != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, nick);
        }
        String content = ref.refContent;
        composite.encodeStringElement(descriptor, 2, content);
        composite.endStructure(descriptor);
    }

    /**
     * Returns an array containing the serializers for each property of the CommentReference class.
     *
     * @return an array containing the serializers for each property
     * @see CommentReference
     * @see ChildrenSerializer
     */
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer[] serializers = new KSerializer[3];
        serializers[0] = stringSerializer;
        // Only index 1 is nullable, matching the optional refNickname.
        serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[2] = stringSerializer;
        return serializers;
    }

    /**
     * Decodes a CommentReference object using the provided decoder.
     *
     * @param decoder The decoder to use for deserialization.
     * @return The decoded CommentReference object.
     * @see CommentReference
     * @see SerialDescriptor
     * @see Decoder
     * @see CompositeDecoder
     * @see String
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = RefCommentInfoSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Serves only as a loop flag; it becomes 0 once decodeElementIndex returns -1.
        int index = 1;
        // Bit 1 records refId, bit 2 refNickname and bit 4 refContent. For example, input with
        // refId and refContent but no nickname gives flags 5. The mask is passed to the
        // CommentReference constructor along with the fields.
        int flags = 0;
        String refId = null;
        String nick = null;
        String content = null;
        while (index != 0) {
            int idx = composite.decodeElementIndex(descriptor);
            if (idx == -1) {
                index = 0;
                continue;
            }
            if (idx == 0) {
                refId = composite.decodeStringElement(descriptor, 0);
                flags |= 1;
                continue;
            }
            if (idx == 1) {
                // The previous nick is passed in, so a repeated element is decoded with the
                // earlier value available.
                nick = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, nick);
                flags |= 2;
                continue;
            }
            if (idx == 2) {
                content = composite.decodeStringElement(descriptor, 2);
                flags |= 4;
                continue;
            }
            // Any index other than 0, 1, 2 or -1 throws UnknownFieldException.
            throw new UnknownFieldException(idx);
        }
        composite.endStructure(descriptor);
        return new CommentReference(refId, flags, nick, content);
    }

    /**
     * Returns the SerialDescriptor for CommentReference.
     *
     * @return the SerialDescriptor for this CommentReference
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        RefCommentInfoSerializer instance = new RefCommentInfoSerializer();
        INSTANCE = instance;
        // The count 3 matches the three addElement calls below, whose order fixes the indices.
        // true marks refNickname as optional.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.community.RefCommentInfo", instance, 3);
        desc.addElement("refId", false);
        desc.addElement("refNickname", true);
        desc.addElement("refContent", false);
        descriptor = desc;
    }
}
