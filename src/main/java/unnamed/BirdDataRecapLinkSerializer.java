/*
 * Converts a recap-link record to and from kotlinx.serialization formats. It has two optional,
 * nullable elements: recapUrl (a string, index 0) and aiRecapList (a list, index 1). The list's
 * serializer comes from the record's shared lazySerializers array. childSerializers, serialize and
 * deserialize each fetch slot 1 from that array on demand rather than holding their own copy.
 * deserialize returns the values with a presence mask for the record's mask constructor. serialize
 * skips null elements unless the format writes defaults.
 */
package unnamed;

import kotlin.Lazy;
import java.util.List;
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

public final class BirdDataRecapLinkSerializer implements GeneratedSerializer {
    public static final BirdDataRecapLinkSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new BirdDataRecapLinkSerializer();
        // Both elements are flagged optional, so input may omit either or both.
        descriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.bird.BirdDataRecapLink", BirdDataRecapLinkSerializer.INSTANCE, 2);
        ((PluginGeneratedSerialDescriptor) BirdDataRecapLinkSerializer.descriptor).addElement("recapUrl", true);
        ((PluginGeneratedSerialDescriptor) BirdDataRecapLinkSerializer.descriptor).addElement("aiRecapList", true);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only slot 1 of the shared array is read; the string serializer is referenced directly.
        final Lazy<KSerializer>[] childSerializers = BirdDataRecapLink.lazySerializers;
        final KSerializer[] array = new KSerializer[2];
        array[0] = BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE);
        // getValue() builds the list serializer on first use, and getNullable lets a null list be
        // encoded and decoded.
        array[1] = BuiltinSerializersKt.getNullable((KSerializer)childSerializers[1].getValue());
        return array;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final BirdDataRecapLink birdDataRecapLink = (BirdDataRecapLink) o;
        birdDataRecapLink.getClass();
        final List aiRecapList = birdDataRecapLink.aiRecapList;
        final String recapUrl = birdDataRecapLink.recapUrl;
        final SerialDescriptor descriptor = BirdDataRecapLinkSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        final Lazy<KSerializer>[] childSerializers = BirdDataRecapLink.lazySerializers;
        // A null recapUrl is left out unless defaults are encoded. With defaults on, an explicit
        // null is written; aiRecapList below follows the same rule.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || recapUrl != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, (KSerializer)StringSerializer.INSTANCE, (Object)recapUrl);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || aiRecapList != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, (KSerializer)childSerializers[1].getValue(), (Object)aiRecapList);
        }
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = BirdDataRecapLinkSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        final Lazy<KSerializer>[] childSerializers = BirdDataRecapLink.lazySerializers;
        int capacity = 1;
        // Presence mask: 0x1 is recapUrl, 0x2 is aiRecapList. Input holding only aiRecapList gives
        // 0x2, and s stays null.
        int elementIndex = 0;
        String s = null;
        List list = null;
        while (capacity != 0) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                capacity = 0;
            }
            else if (decodeElementIndex != 0) {
                // Any index other than 0 or 1 throws UnknownFieldException.
                if (decodeElementIndex != 1) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                else {
                    list = (List)beginStructure.decodeNullableSerializableElement(descriptor, 1, (KSerializer)childSerializers[1].getValue(), (Object)list);
                    elementIndex |= 0x2;
                }
            }
            else {
                s = (String)beginStructure.decodeNullableSerializableElement(descriptor, 0, (KSerializer)StringSerializer.INSTANCE, (Object)s);
                elementIndex |= 0x1;
            }
        }
        // Closes the structure after the -1 end marker. The mask then goes to the record together
        // with the values, so it receives which elements were present.
        beginStructure.endStructure(descriptor);
        return new BirdDataRecapLink(elementIndex, s, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return BirdDataRecapLinkSerializer.descriptor;
    }
}
