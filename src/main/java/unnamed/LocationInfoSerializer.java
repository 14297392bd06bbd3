/*
 * A kotlinx.serialization serializer for LocationInfo with four nullable, optional elements: id
 * and adminId as Int, locationName as String and insertTime as Long. The descriptor built once in
 * the static block fixes indices 0 to 3, and childSerializers, deserialize and serialize all
 * depend on that order. Decoding records which indices arrived in a bitmask that is passed to the
 * LocationInfo constructor. Encoding leaves out null values unless the encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LocationInfoSerializer implements GeneratedSerializer {
    public static final LocationInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The instance must exist before the descriptor, because the descriptor is built with a
        // reference to it.
        LocationInfoSerializer instance = new LocationInfoSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.a4x.http.api.A4xLocationInfo", instance, 4);
        // The true flag marks each element as optional, so input may leave any of them out without
        // a missing-field error.
        builder.addElement("", true);
        builder.addElement("adminId", true);
        builder.addElement("locationName", true);
        builder.addElement("insertTime", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The order must match the element indices: 0 and 1 are Int, 2 is String and 3 is Long.
        // Each is wrapped as nullable, so an explicit null decodes.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = LocationInfoSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        Integer num = null;
        Integer num2 = null;
        Long l = null;
        int i = 0;
        String str = null;
        boolean z = true;
        // Elements are read in whatever order the decoder reports them, until it returns -1 to end
        // the structure; an index outside 0 to 3 throws UnknownFieldException.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // The previous value is passed back in, so an element that appears twice is
                // decoded with the earlier value as its old value.
                num = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, num);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                num2 = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, num2);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                str = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, str);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                l = (Long) beginStructure.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, l);
                i |= 8;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor);
        // The mask shows which fields arrived. For example, input with only adminId and insertTime
        // gives i = 2 | 8 = 10, and the other two arguments stay null.
        return new LocationInfo(i, num, num2, str, l);
    }

    @Override
    public final void serialize(Encoder encoder, Object fieldDescriptorLite) {
        LocationInfo locationInfo = (LocationInfo) fieldDescriptorLite;
        Long l = locationInfo.insertTime;
        String str = locationInfo.locationName;
        Integer num = locationInfo.adminId;
        Integer num2 = locationInfo.id;
        SerialDescriptor descriptor = LocationInfoSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Each element is written when its value is non-null or shouldEncodeElementDefault returns
        // true; otherwise a null field is left out entirely. Index 0 carries locationInfo.id, and
        // indices 1 to 3 carry adminId, locationName and insertTime.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || num2 != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, num2);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || num != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, num);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || str != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, str);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || l != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, l);
        }
        beginStructure.endStructure(descriptor);
    }
}
