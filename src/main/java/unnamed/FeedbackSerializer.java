/*
 * Converts OptionalValueHolder to and from a kotlinx.serialization structure whose single optional
 * element, rating, carries a nullable string. serialize writes the holder's value only when it is
 * non-null or the format asks for defaults. deserialize reads rating if it is present and passes
 * both the string and a presence mask to the OptionalValueHolder constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

public final class FeedbackSerializer implements GeneratedSerializer {
    public static final FeedbackSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final FeedbackSerializer instance = new FeedbackSerializer();
        INSTANCE = instance;
        final PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.joy.Feedback", instance, 1);
        builder.addElement("rating", true);
        descriptor = builder;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        // The cast throws ClassCastException for other types, and the getClass() call that follows
        // throws NullPointerException when the value is null.
        final OptionalValueHolder deviceInfo = (OptionalValueHolder)o;
        deviceInfo.getClass();
        final String value = deviceInfo.value;
        final SerialDescriptor descriptor = FeedbackSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        if (output.shouldEncodeElementDefault(descriptor, 0) || value != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE) };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = FeedbackSerializer.descriptor;
        final CompositeDecoder input = decoder.beginStructure(descriptor);
        String s = null;
        int i = 1;
        // This is the presence mask, with bit 0 set once rating has been read. It stays 0 for an
        // empty structure and becomes 1 when rating appears, even if the decoded value is null.
        int n = 0;
        while (i != 0) {
            final int j = input.decodeElementIndex(descriptor);
            if (j != -1) {
                // Only index 0 is defined, so any index other than 0 or the end marker -1 throws
                // UnknownFieldException.
                if (j != 0) {
                    throw new UnknownFieldException(j);
                }
                s = (String)input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, s);
                n |= 0x1;
            }
            else {
                i = 0;
            }
        }
        input.endStructure(descriptor);
        // The mask travels with the value, so the holder receives both whether rating appeared and
        // what it held.
        return new OptionalValueHolder(n, s);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return FeedbackSerializer.descriptor;
    }
}
