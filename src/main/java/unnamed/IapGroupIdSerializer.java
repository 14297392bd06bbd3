/*
 * Encodes and decodes IapGroupIdFroApp as a three-element structure: apple and google as required
 * strings at indices 0 and 1, and google_lifetime as an optional nullable string at index 2.
 * serialize writes the elements in index order, and deserialize reads them in whatever order the
 * decoder reports. Both share the descriptor built in the static block, whose element order must
 * match childSerializers and the indices used in both methods.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class IapGroupIdSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so INSTANCE already exists when the descriptor is built
     * with it; reordering them would pass null.
     */
    public static final IapGroupIdSerializer INSTANCE = new IapGroupIdSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object plain) {
        IapGroupIdFroApp value = (IapGroupIdFroApp) plain;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeStringElement(serialDesc, 0, value.apple);
        output.encodeStringElement(serialDesc, 1, value.google);
        // The optional field is written when defaults are encoded or when it is set.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || value.googleLifetime != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.googleLifetime);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches the descriptor indices, and the third is wrapped nullable because
        // google_lifetime may be absent or null.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // seen records which elements arrived: 1 for apple, 2 for google, 4 for google_lifetime.
        // For example, apple and google alone give 3.
        int seen = 0;
        String apple = null;
        String google = null;
        String googleLifetime = null;
        boolean shouldDecode = true;
        while (shouldDecode) {
            int index = input.decodeElementIndex(serialDesc);
            // -1 is the decoder's done marker and ends the loop, while any index other than 0, 1
            // or 2 throws UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }

                        googleLifetime = (String) input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, googleLifetime);
                        seen |= 4;
                    } else {
                        google = input.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                    }
                } else {
                    apple = input.decodeStringElement(serialDesc, 0);
                    seen |= 1;
                }
            } else {
                shouldDecode = false;
            }
        }

        input.endStructure(serialDesc);
        // The mask goes to the constructor as its second argument, after apple, and any element
        // that never arrived is passed as null.
        return new IapGroupIdFroApp(apple, seen, google, googleLifetime);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.services.IapGroupIdFroApp", INSTANCE, 3);
        // The boolean marks optionality, and only google_lifetime is optional.
        desc.addElement("apple", false);
        desc.addElement("google", false);
        desc.addElement("google_lifetime", true);
        descriptor = desc;
    }
}
