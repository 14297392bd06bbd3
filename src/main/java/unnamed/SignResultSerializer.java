package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Generated-style serializer of SignResult: elements userId, endpoint, token, refreshToken and
 * tokenUpdatedTime (indices 0 to 4), all required.
 */
public final class SignResultSerializer implements ChildrenSerializer {
    public static final SignResultSerializer INSTANCE = new SignResultSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("unnamed.SignResult", INSTANCE, 5);
        d.addElement("userId", false);
        d.addElement("endpoint", false);
        d.addElement("token", false);
        d.addElement("refreshToken", false);
        d.addElement("tokenUpdatedTime", false);
        descriptor = d;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SignResult result = (SignResult) value;
        CompositeEncoder out = encoder.beginStructure(descriptor);
        out.encodeIntElement(descriptor, 0, result.userId);
        out.encodeStringElement(descriptor, 1, result.endpoint);
        out.encodeStringElement(descriptor, 2, result.token);
        out.encodeStringElement(descriptor, 3, result.refreshToken);
        out.encodeLongElement(descriptor, 4, result.tokenUpdatedTime);
        out.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder in = decoder.beginStructure(descriptor);
        int userId = 0;
        String endpoint = null;
        String token = null;
        String refreshToken = null;
        long tokenUpdatedTime = 0L;
        int seen = 0;
        while (true) {
            int index = in.decodeElementIndex(descriptor);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    in.endStructure(descriptor);
                    return new SignResult(seen, userId, endpoint, token, refreshToken, tokenUpdatedTime);
                case 0:
                    userId = in.decodeIntElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    endpoint = in.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    token = in.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    refreshToken = in.decodeStringElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    tokenUpdatedTime = in.decodeLongElement(descriptor, 4);
                    seen |= 16;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer string = StringSerializer.INSTANCE;
        return new KSerializer[]{IntSerializer.INSTANCE, string, string, string, LongSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
