/*
 * Converts BirdDataMomentsHttpRequest to and from a structure of eight elements: the nullable
 * strings tag, tags, startKey, region and serialnumber, the int pageSize, and the nullable longs
 * startTime and endTime. The static block registers the element names in index order. The
 * descriptor, the childSerializers array, the encode calls and the decode switch all rely on that
 * order, so a change to one must be made in all four. Encoding always writes pageSize and skips
 * null values unless the encoder asks for defaults. Decoding reads elements in whatever order the
 * decoder reports, sets one mask bit per index and passes the mask to the constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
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

public final class BirdDataMomentsHttpRequestSerializer implements GeneratedSerializer {
    public static final BirdDataMomentsHttpRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new BirdDataMomentsHttpRequestSerializer();
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "com.netviewtech.sdk.http.api.bird.BirdDataMomentsHttpRequest",
                INSTANCE,
                8
        );
        pluginDescriptor.addElement("tag", true);
        pluginDescriptor.addElement("tags", true);
        // pageSize is the only element registered as not optional, and the only one without a
        // nullable serializer; the other seven are optional.
        pluginDescriptor.addElement("pageSize", false);
        pluginDescriptor.addElement("startKey", true);
        pluginDescriptor.addElement("region", true);
        // The encoded name is lower-case serialnumber, which differs from the field name
        // serialNumber.
        pluginDescriptor.addElement("serialnumber", true);
        pluginDescriptor.addElement("startTime", true);
        pluginDescriptor.addElement("endTime", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer str = StringSerializer.INSTANCE;
        // Each nullable wrapper is built separately from the one StringSerializer; tags is a
        // single nullable string, not a list.
        KSerializer tagSer = BuiltinSerializersKt.getNullable(str);
        KSerializer tagsSer = BuiltinSerializersKt.getNullable(str);
        KSerializer startKeySer = BuiltinSerializersKt.getNullable(str);
        KSerializer regionSer = BuiltinSerializersKt.getNullable(str);
        KSerializer serialSer = BuiltinSerializersKt.getNullable(str);
        LongSerializer longSer = LongSerializer.INSTANCE;
        KSerializer startTimeSer = BuiltinSerializersKt.getNullable(longSer);
        KSerializer endTimeSer = BuiltinSerializersKt.getNullable(longSer);

        // Array slots must match the element indices from the static block; for example, slot 2
        // holds IntSerializer for pageSize.
        KSerializer[] serializers = new KSerializer[8];
        serializers[0] = tagSer;
        serializers[1] = tagsSer;
        serializers[2] = IntSerializer.INSTANCE;
        serializers[3] = startKeySer;
        serializers[4] = regionSer;
        serializers[5] = serialSer;
        serializers[6] = startTimeSer;
        serializers[7] = endTimeSer;
        return serializers;
    }

    @Override
    public final void serialize(Encoder encoder, Object value0) {
        BirdDataMomentsHttpRequest value = (BirdDataMomentsHttpRequest) value0;
        // Calling getClass throws NullPointerException at once if value is null.
        value.getClass();
        String tag = value.tag;
        String tags = value.tags;
        SerialDescriptor descriptor = BirdDataMomentsHttpRequestSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);

        // Each nullable field follows the same rule: when null it is written only if
        // shouldEncodeElementDefault returns true, and when non-null it is always written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || tag != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, tag);
        }

        if (output.shouldEncodeElementDefault(descriptor, 1) || tags != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, tags);
        }

        int pageSize = value.pageSize;
        String startKey = value.startKey;
        String region = value.region;
        String serialNumber = value.serialNumber;
        Long startTime = value.startTime;
        Long endTime = value.endTime;

        // pageSize is written on every call, including a value of 0, because it is registered as
        // not optional.
        output.encodeIntElement(descriptor, 2, pageSize);

        if (output.shouldEncodeElementDefault(descriptor, 3) || startKey != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, startKey);
        }

        if (output.shouldEncodeElementDefault(descriptor, 4) || region != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, region);
        }

        if (output.shouldEncodeElementDefault(descriptor, 5) || serialNumber != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, serialNumber);
        }

        // startTime and endTime are boxed Long values sent through LongSerializer, so a null bound
        // is skipped the same way as the nullable strings.
        if (output.shouldEncodeElementDefault(descriptor, 6) || startTime != null) {
            output.encodeNullableSerializableElement(descriptor, 6, LongSerializer.INSTANCE, startTime);
        }

        if (output.shouldEncodeElementDefault(descriptor, 7) || endTime != null) {
            output.encodeNullableSerializableElement(descriptor, 7, LongSerializer.INSTANCE, endTime);
        }

        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = BirdDataMomentsHttpRequestSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String tag = null;
        String tags = null;
        // Element n sets bit 2 to the power n, so indices 0 to 7 use bits 1 to 128; for example,
        // input with only pageSize and region gives 4 | 16 = 20.
        int bitMask = 0;
        // pageSize starts at 0, so input without it hands 0 and a clear bit 4 to the constructor.
        int pageSize = 0;
        String startKey = null;
        String region = null;
        String serialNumber = null;
        Long startTime = null;
        Long endTime = null;
        boolean keepGoing = true;

        // Elements may arrive in any order; a repeated index is decoded again and sets its bit
        // again, which leaves the mask unchanged.
        while (keepGoing) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    keepGoing = false;
                    break;
                case 0:
                    tag = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, tag);
                    bitMask |= 1;
                    break;
                case 1:
                    tags = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, tags);
                    bitMask |= 2;
                    break;
                case 2:
                    pageSize = input.decodeIntElement(descriptor, 2);
                    bitMask |= 4;
                    break;
                case 3:
                    startKey = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, startKey);
                    bitMask |= 8;
                    break;
                case 4:
                    region = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, region);
                    bitMask |= 16;
                    break;
                case 5:
                    serialNumber = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, serialNumber);
                    bitMask |= 32;
                    break;
                case 6:
                    startTime = (Long) input.decodeNullableSerializableElement(descriptor, 6, LongSerializer.INSTANCE, startTime);
                    bitMask |= 64;
                    break;
                case 7:
                    endTime = (Long) input.decodeNullableSerializableElement(descriptor, 7, LongSerializer.INSTANCE, endTime);
                    bitMask |= 128;
                    break;
                default:
                    // An index outside 0 to 7 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(descriptor);
        // The mask comes first, then the field values in element-index order.
        return new BirdDataMomentsHttpRequest(bitMask, tag, tags, pageSize, startKey, region, serialNumber, startTime, endTime);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
