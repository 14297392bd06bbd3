package unnamed;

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
 * Serializer for TokenRecord: one element per value of its deserializing constructor, in that order; bit i of
 * the seen mask marks element i as read (required mask 15). Every element is written, nulls too.
 */
public final class TokenRecordSerializer implements GeneratedSerializer {
    public static final TokenRecordSerializer INSTANCE = new TokenRecordSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("TokenRecord", INSTANCE, 4);
        d.addElement("expiresAt", false);
        d.addElement("accessToken", false);
        d.addElement("refreshToken", false);
        d.addElement("userId", false);
        descriptor = d;
    }

    private TokenRecordSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{
            LongSerializer.INSTANCE,
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
        };
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        TokenRecord self = (TokenRecord) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeLongElement(descriptor, 0, self.expiresAt);
        output.encodeNullableSerializableElement(descriptor, 1, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), self.accessToken);
        output.encodeNullableSerializableElement(descriptor, 2, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), self.refreshToken);
        output.encodeNullableSerializableElement(descriptor, 3, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), self.userId);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seenMask = 0;
        long expiresAt = 0L;
        String accessToken = null;
        String refreshToken = null;
        String userId = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    expiresAt = input.decodeLongElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    accessToken = (String) input.decodeNullableSerializableElement(descriptor, 1, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), accessToken);
                    seenMask |= 2;
                    break;
                case 2:
                    refreshToken = (String) input.decodeNullableSerializableElement(descriptor, 2, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), refreshToken);
                    seenMask |= 4;
                    break;
                case 3:
                    userId = (String) input.decodeNullableSerializableElement(descriptor, 3, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), userId);
                    seenMask |= 8;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new TokenRecord(expiresAt, accessToken, refreshToken, userId, seenMask);
    }
}
