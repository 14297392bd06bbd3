/*
 * Encodes and decodes UserRefreshTokenRequest as a structure of two strings, refreshToken at index
 * 0 and token at index 1. serialize writes both strings in index order. deserialize reads indexes
 * as the decoder yields them, records which ones arrived in a bit mask, and passes that mask with
 * the values to the constructor. Both depend on the descriptor built once in the static block.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * 用户刷新Token请求的序列化器
 */
public final class UserRefreshTokenRequestSerializer implements GeneratedSerializer {
    public static final UserRefreshTokenRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder $encoder, Object value) {
        UserRefreshTokenRequest input = (UserRefreshTokenRequest)value;
        SerialDescriptor fd = UserRefreshTokenRequestSerializer.descriptor;
        CompositeEncoder sd = $encoder.beginStructure(fd);
        // These indexes must match the addElement order in the static block.
        sd.encodeStringElement(fd, 0, input.refreshToken);
        sd.encodeStringElement(fd, 1, input.token);
        sd.endStructure(fd);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { StringSerializer.INSTANCE, StringSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(Decoder $decoder) {
        SerialDescriptor sd = UserRefreshTokenRequestSerializer.descriptor;
        // Bit 1 marks refreshToken and bit 2 marks token. Reading both gives 3, and reading only
        // token gives 2 with refreshToken left null.
        int bits_seen = 0;
        CompositeDecoder cd = $decoder.beginStructure(sd);
        String token = null;
        String refreshToken = null;
readLoop:
        while(true) {
            int index = cd.decodeElementIndex(sd);
            // -1 is CompositeDecoder.DECODE_DONE, which marks the end of the structure.
            if(index == -1) {
                break;
            }

            switch(index) {
                case 0: {
                    refreshToken = cd.decodeStringElement(sd, 0);
                    bits_seen |= 1;
                    // A repeated index overwrites the earlier string and sets the same bit again.
                    continue readLoop;
                }
                case 1: {
                    token = cd.decodeStringElement(sd, 1);
                    bits_seen |= 2;
                    continue readLoop;
                }
                default: {
                    // Any index other than 0 or 1 stops decoding with an UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
        }

        cd.endStructure(sd);
        return new UserRefreshTokenRequest(bits_seen, refreshToken, token);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return UserRefreshTokenRequestSerializer.descriptor;
    }

    static {
        UserRefreshTokenRequestSerializer serializer = new UserRefreshTokenRequestSerializer();
        INSTANCE = serializer;
        // The element count of 2 must match the two addElement calls below; both elements are
        // added as required, not optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.users.UserRefreshTokenRequest", serializer, 2);
        generatedDescriptor.addElement("refreshToken", false);
        generatedDescriptor.addElement("token", false);
        descriptor = generatedDescriptor;
    }
}
