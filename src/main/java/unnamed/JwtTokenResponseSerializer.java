/*
 * Converts JwtTokenResponse to and from a kotlinx.serialization format as a two-element structure:
 * expireAt as a long at index 0 and jwtToken as a string at index 1. The descriptor, serialize,
 * childSerializers and deserialize all share that index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class JwtTokenResponseSerializer implements GeneratedSerializer {
    /**
     * INSTANCE comes before the static block because the descriptor constructor receives it, and
     * static initializers run in textual order.
     */
    public static final JwtTokenResponseSerializer INSTANCE = new JwtTokenResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pgsd = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.users.JwtTokenResponse", INSTANCE, 2);
        // Both elements are registered with false, so the descriptor reports neither as optional.
        pgsd.addElement("expireAt", false);
        pgsd.addElement("jwtToken", false);
        descriptor = pgsd;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        JwtTokenResponse self = (JwtTokenResponse)o;
        self.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Both fields are written on every call, in index order, with no check for defaults or
        // nulls.
        output.encodeLongElement(desc, 0, self.expireAt);
        output.encodeStringElement(desc, 1, self.jwtToken);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // expireAt starts at 0 and jwtToken at null, and these are the values that reach the
        // constructor for an element the input lacks. flags ends as 3 when both elements were read
        // and as 1 when only expireAt was.
        long expireAt = 0;
        int flags = 0;
        boolean cont = true;
        String jwtToken = null;
        while (cont) {
            int idx = input.decodeElementIndex(desc);
            switch (idx) {
                case -1: {
                    cont = false;
                    break;
                }
                case 0: {
                    expireAt = input.decodeLongElement(desc, 0);
                    flags |= 1;
                    break;
                }
                case 1: {
                    jwtToken = input.decodeStringElement(desc, 1);
                    flags |= 0b10;
                    break;
                }
                default: {
                    // An index outside 0 and 1 throws UnknownFieldException.
                    throw new UnknownFieldException(idx);
                }
            }
        }
        input.endStructure(desc);
        // The constructor takes jwtToken before expireAt, the reverse of the element order.
        return new JwtTokenResponse(flags, jwtToken, expireAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
