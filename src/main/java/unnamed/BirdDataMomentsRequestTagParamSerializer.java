/*
 * Encodes and decodes a TaggedId as a two-element structure: a required int group at index 0 and
 * an optional nullable string at index 1. serialize writes the elements in index order.
 * deserialize accepts them in whatever order the decoder reports, records each index it sees as a
 * bit in a mask, and passes that mask with the values to the TaggedId constructor.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class BirdDataMomentsRequestTagParamSerializer implements GeneratedSerializer {
    public static final BirdDataMomentsRequestTagParamSerializer INSTANCE = new BirdDataMomentsRequestTagParamSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TaggedId value = (TaggedId) obj;
        value.getClass();
        SerialDescriptor serialDescriptor;
        CompositeEncoder encoder2 = encoder.beginStructure(serialDescriptor = getDescriptor());
        int group = value.number;
        String commonName = value.tag;
        encoder2.encodeIntElement(serialDescriptor, 0, group);
        // A null string is left out unless the format asks to encode defaults; a non-null string
        // is always written.
        if (encoder2.shouldEncodeElementDefault(serialDescriptor, 1) || commonName != null) {
            encoder2.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, commonName);
        }
        encoder2.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{IntSerializer.INSTANCE, nullableString};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(serialDescriptor = getDescriptor());
        // Bit 0x1 marks group as seen and 0x2 marks the string, e.g. input holding only group
        // gives mask 1 and a null string.
        int reading = 1;
        int mask = 0;
        int group = 0;
        String s = null;
        while (reading != 0) {
            // -1 signals the end of the structure; a repeated index overwrites the earlier value,
            // and the previous string goes back to the decoder as the old value.
            final int elementIndex = decoder2.decodeElementIndex(serialDescriptor);
            switch (elementIndex) {
                case 0: {
                    group = decoder2.decodeIntElement(serialDescriptor, 0);
                    mask |= 0x1;
                    continue;
                }
                case 1: {
                    s = (String) decoder2.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, s);
                    mask |= 0x2;
                    continue;
                }
                case -1: {
                    reading = 0;
                    continue;
                }
                default: {
                    // An index other than -1, 0 or 1 throws UnknownFieldException.
                    throw new UnknownFieldException(elementIndex);
                }
            }
        }
        decoder2.endStructure(serialDescriptor);
        // Elements that were never read keep 0 and null, and the mask tells the constructor which
        // elements were present.
        return new TaggedId(mask, group, s);
    }

    static {
        // The element names are the wire keys, and their order fixes the indices that serialize,
        // deserialize and childSerializers use.
        final PluginGeneratedSerialDescriptor element14;
        (element14 = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.bird.BirdDataMomentsRequestTagParam", INSTANCE, 2)).addElement("group", false);
        element14.addElement("commonName", true);
        descriptor = element14;
    }
}
