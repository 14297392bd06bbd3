/*
 * Encodes and decodes a NamedItemList as a structure with an optional nullable string key at index
 * 0 and a required list at index 1. The list's serializer comes lazily from slot 1 of
 * NamedItemList.childSerializers, and serialize, deserialize and childSerializers all use it, so
 * they agree on how elements are handled. Decoding collects elements in any order, tracks them in
 * a bit mask, and passes the mask, string and list to the NamedItemList constructor.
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

public final class CommunityUserListRespSerializer implements GeneratedSerializer {

    private static final SerialDescriptor descriptor;
    /**
     * This initializer runs before the static block because it comes first in the text, which the
     * descriptor needs since it is built with INSTANCE.
     */
    public static final CommunityUserListRespSerializer INSTANCE = new CommunityUserListRespSerializer();

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NamedItemList namedItemList2 = (NamedItemList) obj;
        namedItemList2.getClass();
        String nextStartKey = namedItemList2.name;
        SerialDescriptor descriptor;
        CompositeEncoder encoder2 = encoder.beginStructure(descriptor = this.getDescriptor());
        final Lazy[] serializers = NamedItemList.childSerializers;
        // A null key is omitted unless the format encodes defaults.
        if (encoder2.shouldEncodeElementDefault(descriptor, 0) || nextStartKey != null) {
            encoder2.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, nextStartKey);
        }
        // The list element is written unconditionally, matching its required flag in the
        // descriptor.
        encoder2.encodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), namedItemList2.items);
        encoder2.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        final Lazy[] serializers = NamedItemList.childSerializers;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) serializers[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(serialDescriptor = this.getDescriptor());
        final Lazy[] serializers = NamedItemList.childSerializers;
        int mask = 0;
        boolean reading = true;
        String s = null;
        List list = null;
        while (reading) {
            final int elementIndex = decoder2.decodeElementIndex(serialDescriptor);
            // Index 1 is tested first and -1 and 0 in the default branch; any other index breaks
            // out of the switch to the throw below.
            switch (elementIndex) {
                case 1: {
                    // The prior list is passed as the old value, so the decoder may merge a
                    // repeated element into it.
                    list = (List) decoder2.decodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), list);
                    mask |= 0x2;
                    continue;
                }
                default: {
                    if (elementIndex == -1) {
                        reading = false;
                        continue;
                    }
                    if (elementIndex == 0) {
                        s = (String) decoder2.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, s);
                        mask |= 0x1;
                        continue;
                    }
                    break;
                }
            }
            // Only indices other than -1, 0 and 1 reach this throw, because every handled case
            // continues the loop.
            throw new UnknownFieldException(elementIndex);
        }
        decoder2.endStructure(serialDescriptor);
        // A stream without the list leaves it null with bit 0x2 clear, e.g. only the key gives
        // mask 1.
        return new NamedItemList(mask, s, list);
    }

    static {
        final PluginGeneratedSerialDescriptor element3;
        (element3 = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.users.CommunityUserListResp", INSTANCE, 2)).addElement("nextStartKey", true);
        element3.addElement("dataList", false);
        descriptor = element3;
    }
}
