/*
 * Converts ListCollectionsSummaryRequest objects to and from a five-element structure. The
 * descriptor is built once when the class loads and is shared by serialize, deserialize and
 * getDescriptor. Serialize writes each nullable field only when it is non-null or when the format
 * asks for defaults. Deserialize reads elements in whatever order the decoder reports them,
 * records which ones arrived in a bitmask, and passes that mask to the request constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class ListCollectionsSummaryRequestSerializer implements GeneratedSerializer {
    public static final ListCollectionsSummaryRequestSerializer INSTANCE;
    /**
     * Element indices 0 to 4 map to tagKey, tagLevel, sort, order and region, in the order the
     * static block adds them.
     */
    private static final SerialDescriptor descriptor;

    static {
        var serial = new ListCollectionsSummaryRequestSerializer();
        INSTANCE = serial;
        // The element count of 5 must equal the number of addElement calls below, and the second
        // argument links the descriptor back to this serializer.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.moments.ListCollectionsSummaryRequest", serial, 5);
        // Passing true marks every element optional, so input that lacks one is accepted and
        // deserialize leaves that field null with its mask bit unset.
        d.addElement("tagKey", true);
        d.addElement("tagLevel", true);
        d.addElement("sort", true);
        d.addElement("order", true);
        d.addElement("region", true);
        descriptor = d;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ListCollectionsSummaryRequest self = (ListCollectionsSummaryRequest) obj;
        self.getClass();
        String region = self.region;
        String order = self.order;
        String sort = self.sort;
        Integer tagLevel = self.tagLevel;
        String tagKey = self.tagKey;
        SerialDescriptor descriptor = ListCollectionsSummaryRequestSerializer.descriptor;
        CompositeEncoder cEncoder = encoder.beginStructure(descriptor);

        // Holds index 4, which is region's slot in the descriptor.
        int i = 4;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // A null field is omitted unless the format requests defaults; for example, with tagKey
        // null and shouldEncodeElementDefault false, no tagKey element is written.
        if (cEncoder.shouldEncodeElementDefault(descriptor, 0) || tagKey != null) {
            cEncoder.encodeNullableSerializableElement(descriptor, 0, stringSerializer, tagKey);
        }
        if (cEncoder.shouldEncodeElementDefault(descriptor, 1) || tagLevel != null) {
            cEncoder.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, tagLevel);
        }
        if (cEncoder.shouldEncodeElementDefault(descriptor, 2) || sort != null) {
            cEncoder.encodeNullableSerializableElement(descriptor, 2, stringSerializer, sort);
        }
        if (cEncoder.shouldEncodeElementDefault(descriptor, 3) || order != null) {
            cEncoder.encodeNullableSerializableElement(descriptor, 3, stringSerializer, order);
        }
        if (cEncoder.shouldEncodeElementDefault(descriptor, i) || region != null) {
            cEncoder.encodeNullableSerializableElement(descriptor, i, stringSerializer, region);
        }
        // Closes the structure opened by beginStructure; the encoder needs the pair to finish the
        // object.
        cEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        final IntSerializer integer = IntSerializer.INSTANCE;
        // The array order must follow the descriptor indices: index 1 uses the Int serializer and
        // the other four use String, all wrapped as nullable.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(integer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ListCollectionsSummaryRequestSerializer.descriptor;
        CompositeDecoder cDecoder = decoder.beginStructure(descriptor);

        // Bit n of i is set once element n is read (tagKey 1, tagLevel 2, sort 4, order 8, region
        // 16); input with only sort and region gives 20.
        Integer tagLevel = null;
        int flag = 1;
        int i = 0;
        String tagKey = null;
        String sort = null;
        String order = null;
        String region = null;
        // The loop ends when decodeElementIndex returns -1, meaning no elements remain.
        while (flag != 0) {
            int index = cDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index == 0) {
                    // The current value is passed as the old value, so a repeated element is
                    // decoded again over the earlier result.
                    tagKey = (String) cDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, tagKey);
                    i |= 1;
                } else if (index == 1) {
                    tagLevel = (Integer) cDecoder.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, tagLevel);
                    i |= 2;
                } else if (index == 2) {
                    sort = (String) cDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, sort);
                    i |= 4;
                } else if (index == 3) {
                    order = (String) cDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, order);
                    i |= 8;
                } else if (index == 4) {
                    region = (String) cDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, region);
                    i |= 16;
                } else {
                    // Any index outside 0 to 4 is rejected rather than skipped.
                    throw new UnknownFieldException(index);
                }
            } else {
                flag = 0;
            }
        }
        cDecoder.endStructure(descriptor);
        // The mask comes first, and tagLevel precedes tagKey here, unlike the descriptor order.
        return new ListCollectionsSummaryRequest(i, tagLevel, tagKey, sort, order, region);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
