/*
 * Converts BirdDataMomentsRequestByGroup to and from kotlinx.serialization encoders through one
 * shared descriptor of six elements: pageSize, startKey, region, serialnumber, startTime and
 * endTime, indexed 0 to 5. serialize, childSerializers and deserialize all address elements by
 * these indices, so the order in the static block, in the child serializer array and in each
 * switch must stay aligned. Decoding records which elements arrived in a bitmask that is passed to
 * the request's constructor together with the values.
 */
package unnamed;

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

public final class BirdDataMomentsRequestByGroupSerializer
implements ChildrenSerializer {
    /**
     * Single shared instance; the descriptor registers it as its serializer, so INSTANCE has to
     * exist before the static block runs, which its earlier declaration ensures.
     */
    public static final BirdDataMomentsRequestByGroupSerializer INSTANCE = new BirdDataMomentsRequestByGroupSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.bird.BirdDataMomentsRequestByGroup", INSTANCE, 6);
        // false marks pageSize as required; the five elements added with true are optional and may
        // be absent from input.
        pluginGeneratedSerialDescriptor.addElement("pageSize", false);
        pluginGeneratedSerialDescriptor.addElement("startKey", true);
        pluginGeneratedSerialDescriptor.addElement("region", true);
        pluginGeneratedSerialDescriptor.addElement("serialnumber", true);
        pluginGeneratedSerialDescriptor.addElement("startTime", true);
        pluginGeneratedSerialDescriptor.addElement("endTime", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        BirdDataMomentsRequestByGroup request = (BirdDataMomentsRequestByGroup) object;
        // Fields are read into locals first; encoding then goes strictly by index 0 to 5 inside
        // one beginStructure and endStructure pair.
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        int n = request.pageSize;
        Long l = request.endTime;
        Long l2 = request.startTime;
        String string = request.serialnumber;
        String string2 = request.region;
        String string3 = request.startKey;
        // pageSize is a primitive int and is always written.
        compositeEncoder.encodeIntElement(serialDescriptor, 0, n);
        // Optional properties are written only when set or when defaults are to be encoded
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || string3 != null) {
            // When the encoder asks for defaults and startKey is null, an explicit null is written
            // for it.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, string3);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || string2 != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, string2);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || string != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, string);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || l2 != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, l2);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || l != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, l);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Nullable wrappers match the five optional elements, which may decode to null; index 0
        // keeps the plain IntSerializer.
        KSerializer kSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer kSerializer2 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer kSerializer3 = BuiltinSerializersKt.getNullable(stringSerializer);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        KSerializer kSerializer4 = BuiltinSerializersKt.getNullable(longSerializer);
        KSerializer kSerializer5 = BuiltinSerializersKt.getNullable(longSerializer);
        return new KSerializer[]{IntSerializer.INSTANCE, kSerializer, kSerializer2, kSerializer3, kSerializer4, kSerializer5};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Loop flag; cleared once decodeElementIndex returns -1, meaning no elements remain.
        boolean bl = true;
        // Seen-mask with one bit per index: pageSize 1, startKey 2, region 4, serialnumber 8,
        // startTime 16, endTime 32.
        int n = 0;
        // Holds pageSize; it stays 0 with bit 1 clear when pageSize is absent.
        int n2 = 0;
        String startKey = null;
        String region = null;
        String serialnumber = null;
        Long startTime = null;
        Long endTime = null;
        while (bl) {
            // Indices come in input order, not descriptor order, so the cases may run in any
            // sequence.
            int n3 = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (n3) {
                case -1:
                    bl = false;
                    continue;
                case 0:
                    n2 = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    n |= 1;
                    continue;
                case 1:
                    // If a key repeats, the later value replaces the earlier one and its bit is
                    // simply set again.
                    startKey = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, startKey);
                    n |= 2;
                    continue;
                case 2:
                    region = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, region);
                    n |= 4;
                    continue;
                case 3:
                    serialnumber = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, serialnumber);
                    n |= 8;
                    continue;
                case 4:
                    startTime = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, startTime);
                    n |= 16;
                    continue;
                case 5:
                    endTime = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, endTime);
                    n |= 32;
                    continue;
                // An index outside 0 to 5 throws UnknownFieldException.
                default:
                    throw new UnknownFieldException(n3);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Example: input with only pageSize 20 and region "eu" gives mask 1|4 = 5, n2 = 20, and
        // the other four values null.
        return new BirdDataMomentsRequestByGroup(n, n2, startKey, region, serialnumber, startTime, endTime);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Same instance on every call; built once in the static block.
        return descriptor;
    }
}
