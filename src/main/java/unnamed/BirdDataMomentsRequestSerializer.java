/*
 * Kotlinx serializer for BirdDataMomentsRequest against a plugin-style descriptor of eight
 * elements. serialize writes the elements in index order. It always emits tags and pageSize, and
 * skips null optional fields unless the format asks for defaults. deserialize loops over whatever
 * indices the decoder reports, collects the values and a bitmask of seen indices, and passes both
 * to the request constructor. Element order in the descriptor, in childSerializers and in both
 * methods must stay in step.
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class BirdDataMomentsRequestSerializer implements ChildrenSerializer {
    public static final BirdDataMomentsRequestSerializer INSTANCE = new BirdDataMomentsRequestSerializer();
    /**
     * Built once in the static block; it fixes the element names, indices and optional flags that
     * both directions use.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The tags serializer comes from the request's lazy CHILD_SERIALIZERS slot 0, the same
        // source serialize and deserialize use.
        Lazy[] lazySerializers = BirdDataMomentsRequest.CHILD_SERIALIZERS;
        // Slot i serves descriptor element i: 0 tags, 1 tag, 2 pageSize, 3 startKey, 4 region, 5
        // serialNumber, 6 startTime, 7 endTime.
        Object[] serializers = new KSerializer[8];
        serializers[0] = lazySerializers[0].getValue();
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // getNullable wraps the base serializer so these elements accept null; pageSize is the
        // only non-null Int.
        serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[2] = IntSerializer.INSTANCE;
        serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        serializers[6] = BuiltinSerializersKt.getNullable(longSerializer);
        serializers[7] = BuiltinSerializersKt.getNullable(longSerializer);
        return (KSerializer[]) serializers;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BirdDataMomentsRequest request = (BirdDataMomentsRequest) value;
        SerialDescriptor descriptor = BirdDataMomentsRequestSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        KSerializer tagsSerializer = (KSerializer) BirdDataMomentsRequest.CHILD_SERIALIZERS[0].getValue();
        List tags = request.tags;
        Long endTime = request.endTime;
        Long startTime = request.startTime;
        String serialNumber = request.serialNumber;
        String region = request.region;
        String startKey = request.startKey;
        String tag = request.tag;
        // tags has no null or default check, so it is written on every call.
        output.encodeSerializableElement(descriptor, 0, tagsSerializer, tags);
        // A null tag is skipped unless shouldEncodeElementDefault says the format wants default
        // values written; a non-null tag is always written.
        if (output.shouldEncodeElementDefault(descriptor, 1) || tag != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, tag);
        }
        // pageSize is required in the descriptor and is written unconditionally, even when it is
        // zero.
        output.encodeIntElement(descriptor, 2, request.pageSize);
        if (output.shouldEncodeElementDefault(descriptor, 3) || startKey != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, startKey);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || region != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, region);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || serialNumber != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, serialNumber);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || startTime != null) {
            output.encodeNullableSerializableElement(descriptor, 6, LongSerializer.INSTANCE, startTime);
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || endTime != null) {
            output.encodeNullableSerializableElement(descriptor, 7, LongSerializer.INSTANCE, endTime);
        }
        // endStructure closes the composite opened by beginStructure and must come after the last
        // element.
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = BirdDataMomentsRequestSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] lazySerializers = BirdDataMomentsRequest.CHILD_SERIALIZERS;
        // Bit i of seen records that element i was read; with tags, tag and pageSize present it is
        // 1|2|4 = 7.
        int seen = 0;
        // Values used when an element never appears: 0 for pageSize and null for all the others.
        String tag = null;
        int pageSize = 0;
        String startKey = null;
        String region = null;
        String serialNumber = null;
        Long startTime = null;
        Long endTime = null;
        List tags = null;
        boolean running = true;
        while (running) {
            // The decoder chooses the order; elements may arrive in any order or not at all, and
            // -1 marks the end.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    // The current value is passed as the previous value, so a repeated tags
                    // element is handed what was decoded before.
                    tags = (List) input.decodeSerializableElement(descriptor, 0, (KSerializer) lazySerializers[0].getValue(), tags);
                    seen |= 1;
                    break;
                case 1:
                    tag = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, tag);
                    seen |= 2;
                    break;
                case 2:
                    pageSize = input.decodeIntElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    startKey = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, startKey);
                    seen |= 8;
                    break;
                case 4:
                    region = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, region);
                    seen |= 16;
                    break;
                case 5:
                    serialNumber = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, serialNumber);
                    seen |= 32;
                    break;
                case 6:
                    startTime = (Long) input.decodeNullableSerializableElement(descriptor, 6, LongSerializer.INSTANCE, startTime);
                    seen |= 64;
                    break;
                case 7:
                    endTime = (Long) input.decodeNullableSerializableElement(descriptor, 7, LongSerializer.INSTANCE, endTime);
                    seen |= 128;
                    break;
                default:
                    // An index outside 0 to 7 has no matching element and aborts decoding.
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(descriptor);
        // An optional field decoded as null and a field that never appeared both arrive here as
        // null; only the seen bits tell them apart.
        return new BirdDataMomentsRequest(seen, tags, tag, pageSize, startKey, region, serialNumber, startTime, endTime);
    }

    static {
        // The descriptor has eight elements, matching the eight slots in childSerializers.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.bird.BirdDataMomentsRequestByTags", INSTANCE, 8);
        // The second addElement argument marks an element optional: tags and pageSize are
        // required, and the rest are optional.
        generated.addElement("tags", false);
        generated.addElement("tag", true);
        generated.addElement("pageSize", false);
        generated.addElement("startKey", true);
        generated.addElement("region", true);
        // The serialized key is lowercase serialnumber, while the request field is serialNumber.
        generated.addElement("serialnumber", true);
        generated.addElement("startTime", true);
        generated.addElement("endTime", true);
        descriptor = generated;
    }
}
