package unnamed;

/**
 * Serializer for BirdDataMomentsRequestByGroup. Element indices 0 to 5 come from the descriptor
 * order, and serialize, deserialize and childSerializers must all use that same order.
 */
public final class BirdDataMomentsRequestByGroupSerializer
implements ChildrenSerializer {
    public static final BirdDataMomentsRequestByGroupSerializer INSTANCE = new BirdDataMomentsRequestByGroupSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.bird.BirdDataMomentsRequestByGroup", INSTANCE, 6);
        // pageSize is the only required element. The rest are optional and may be absent from the
        // input.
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
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // pageSize is a primitive and is always encoded, even when it is 0.
        int n = request.pageSize;
        Long l = request.endTime;
        Long l2 = request.startTime;
        String string = request.serialnumber;
        String string2 = request.region;
        String string3 = request.startKey;
        compositeEncoder.encodeIntAt(0, n, serialDescriptor);
        // Optional properties are written only when set or when defaults are to be encoded
        if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || string3 != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, string3);
        }
        if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || string2 != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, string2);
        }
        if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || string != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, string);
        }
        if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || l2 != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, l2);
        }
        if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || l != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, l);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer kSerializer = NullableSerializer.nullable(stringSerializer);
        KSerializer kSerializer2 = NullableSerializer.nullable(stringSerializer);
        KSerializer kSerializer3 = NullableSerializer.nullable(stringSerializer);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        KSerializer kSerializer4 = NullableSerializer.nullable(longSerializer);
        KSerializer kSerializer5 = NullableSerializer.nullable(longSerializer);
        return new KSerializer[]{IntSerializer.INSTANCE, kSerializer, kSerializer2, kSerializer3, kSerializer4, kSerializer5};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean bl = true;
        // n records which elements were present, with bit i for element i (1, 2, 4 … 32). The
        // constructor receives it to tell present elements from absent ones.
        int n = 0;
        // If pageSize is missing from the input, this stays 0. Bit 0 of n stays clear so the
        // absence can be detected.
        int n2 = 0;
        String startKey = null;
        String region = null;
        String serialnumber = null;
        Long startTime = null;
        Long endTime = null;
        while (bl) {
            int n3 = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (n3) {
                // -1 means the decoder has no more elements.
                case -1:
                    bl = false;
                    continue;
                case 0:
                    n2 = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    n |= 1;
                    continue;
                case 1:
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
                // An index outside 0 to 5 throws, so the null return is never used.
                default:
                    SerializationErrors.throwUnknownIndex(n3);
                    return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new BirdDataMomentsRequestByGroup(n, n2, startKey, region, serialnumber, startTime, endTime);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
