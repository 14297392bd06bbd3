package unnamed;

/**
 * Eight fields, indexed 0 to 7 in the order of the k calls. b, a and c must use the same indices.
 */
public final class BirdDataMomentsHttpRequestSerializer implements tv4 {
    public static final BirdDataMomentsHttpRequestSerializer INSTANCE;
    private static final ui8 descriptor;

    static {
        INSTANCE = new BirdDataMomentsHttpRequestSerializer();
        du7 pluginDescriptor = new du7(
                "com.netviewtech.sdk.http.api.bird.BirdDataMomentsHttpRequest",
                INSTANCE,
                8
        );
        pluginDescriptor.k("tag", true);
        pluginDescriptor.k("tags", true);
        // pageSize is the only field registered with false. It is always written, and b gives it
        // bk5.a rather than a kab.a wrapper.
        pluginDescriptor.k("pageSize", false);
        pluginDescriptor.k("startKey", true);
        pluginDescriptor.k("region", true);
        pluginDescriptor.k("serialnumber", true);
        pluginDescriptor.k("startTime", true);
        pluginDescriptor.k("endTime", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final n56[] b() {
        k19 str = k19.a;
        n56 tagSer = kab.a(str);
        n56 tagsSer = kab.a(str);
        n56 startKeySer = kab.a(str);
        n56 regionSer = kab.a(str);
        n56 serialSer = kab.a(str);
        zl6 longSer = zl6.a;
        n56 startTimeSer = kab.a(longSer);
        n56 endTimeSer = kab.a(longSer);

        n56[] serializers = new n56[8];
        serializers[0] = tagSer;
        serializers[1] = tagsSer;
        serializers[2] = bk5.a;
        serializers[3] = startKeySer;
        serializers[4] = regionSer;
        serializers[5] = serialSer;
        serializers[6] = startTimeSer;
        serializers[7] = endTimeSer;
        return serializers;
    }

    @Override
    public final void a(mr3 encoder, Object value0) {
        BirdDataMomentsHttpRequest value = (BirdDataMomentsHttpRequest) value0;
        value.getClass();
        String tag = value.tag;
        String tags = value.tags;
        ui8 descriptor = BirdDataMomentsHttpRequestSerializer.descriptor;
        h72 output = encoder.c(descriptor);

        // Each nullable field follows the same rule: when null it is written only if
        // output.f(descriptor) returns true, and when non-null it is always written.
        if (output.f(descriptor) || tag != null) {
            output.A(descriptor, 0, k19.a, tag);
        }

        if (output.f(descriptor) || tags != null) {
            output.A(descriptor, 1, k19.a, tags);
        }

        // These fields are fetched late, but the writes still go in index order 0 to 7.
        int pageSize = value.pageSize;
        String startKey = value.startKey;
        String region = value.region;
        String serialNumber = value.serialNumber;
        Long startTime = value.startTime;
        Long endTime = value.endTime;

        // Written unconditionally, so 0 is sent as well.
        output.v(2, pageSize, descriptor);

        if (output.f(descriptor) || startKey != null) {
            output.A(descriptor, 3, k19.a, startKey);
        }

        if (output.f(descriptor) || region != null) {
            output.A(descriptor, 4, k19.a, region);
        }

        if (output.f(descriptor) || serialNumber != null) {
            output.A(descriptor, 5, k19.a, serialNumber);
        }

        if (output.f(descriptor) || startTime != null) {
            output.A(descriptor, 6, zl6.a, startTime);
        }

        if (output.f(descriptor) || endTime != null) {
            output.A(descriptor, 7, zl6.a, endTime);
        }

        output.a(descriptor);
    }

    @Override
    public final Object c(jm2 decoder) {
        ui8 descriptor = BirdDataMomentsHttpRequestSerializer.descriptor;
        g72 input = decoder.c(descriptor);
        String tag = null;
        String tags = null;
        // Bit i marks field i as read. For example, reading tag, pageSize and endTime gives 1 | 4
        // | 128 = 133.
        int bitMask = 0;
        // Stays 0 when absent; bit 2 (value 4) lets the constructor tell that case apart from a
        // decoded 0.
        int pageSize = 0;
        String startKey = null;
        String region = null;
        String serialNumber = null;
        Long startTime = null;
        Long endTime = null;
        boolean keepGoing = true;

        while (keepGoing) {
            int index = input.j(descriptor);
            switch (index) {
                case -1:
                    keepGoing = false;
                    break;
                case 0:
                    tag = (String) input.w(descriptor, 0, k19.a, tag);
                    bitMask |= 1;
                    break;
                case 1:
                    tags = (String) input.w(descriptor, 1, k19.a, tags);
                    bitMask |= 2;
                    break;
                case 2:
                    pageSize = input.r(descriptor, 2);
                    bitMask |= 4;
                    break;
                case 3:
                    startKey = (String) input.w(descriptor, 3, k19.a, startKey);
                    bitMask |= 8;
                    break;
                case 4:
                    region = (String) input.w(descriptor, 4, k19.a, region);
                    bitMask |= 16;
                    break;
                case 5:
                    serialNumber = (String) input.w(descriptor, 5, k19.a, serialNumber);
                    bitMask |= 32;
                    break;
                case 6:
                    startTime = (Long) input.w(descriptor, 6, zl6.a, startTime);
                    bitMask |= 64;
                    break;
                case 7:
                    endTime = (Long) input.w(descriptor, 7, zl6.a, endTime);
                    bitMask |= 128;
                    break;
                default:
                    // An index outside 0 to 7 stops decoding and returns null.
                    jq4.j(index);
                    return null;
            }
        }

        input.a(descriptor);
        // The constructor takes bitMask first, before the fields in index order.
        return new BirdDataMomentsHttpRequest(bitMask, tag, tags, pageSize, startKey, region, serialNumber, startTime, endTime);
    }

    @Override
    public final ui8 d() {
        return descriptor;
    }
}
