/*
 * A kotlinx.serialization serializer for SessionTime with three long elements; index 0 is required
 * and indices 1 and 2 are optional. Encoding leaves out each optional element when it equals a
 * value derived from index 0. Decoding collects whatever arrived, together with a presence
 * bitmask, and passes both to the SessionTime constructor.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SessionTimeSerializer implements GeneratedSerializer {
    /**
     * Static initializers run in text order, so this instance exists before the static block
     * passes it to the descriptor.
     */
    public static final SessionTimeSerializer a = new SessionTimeSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.google.firebase.sessions.Time", a, 3);
        // false makes index 0 required, while true makes the other two optional.
        builder.addElement("", false);
        builder.addElement("", true);
        builder.addElement("seconds", true);
        descriptor = builder;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SessionTime time = (SessionTime) value;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        long j = time.a;
        long j3 = time.c;
        long j2 = time.b;
        beginStructure.encodeLongElement(descriptor2, 0, j);
        // Unless defaults are forced, index 1 is skipped when it equals index 0 times 1000, and
        // index 2 when it equals index 0 divided by 1000 (integer division). With a = 1500, b =
        // 1500000 and c = 1 only index 0 is written, while c = 2 would also write index 2.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || j2 != j * 1000L) {
            beginStructure.encodeLongElement(descriptor2, 1, j2);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || j3 != j / 1000L) {
            beginStructure.encodeLongElement(descriptor2, 2, j3);
        }
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        return new KSerializer[]{longSerializer, longSerializer, longSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Locals start at 0, so an optional element that was not read reaches the constructor as 0
        // with its mask bit clear; reading only index 0 gives i = 1.
        long j = 0;
        boolean z = true;
        long j2 = 0;
        int i = 0;
        long j3 = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // Index 0 goes into j3, index 1 into j2 and index 2 into j, and the constructor
                // receives them in index order after the mask.
                j3 = beginStructure.decodeLongElement(descriptor2, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                j2 = beginStructure.decodeLongElement(descriptor2, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                j = beginStructure.decodeLongElement(descriptor2, 2);
                i |= 4;
            } else {
                // Any index other than 0 to 2, or the -1 that ends the loop, throws
                // UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        return new SessionTime(i, j3, j2, j);
    }
}
