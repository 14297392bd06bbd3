package unnamed;

public final class StoryTimeIntervalSettingsSerializer implements tv4 {

    public static final StoryTimeIntervalSettingsSerializer INSTANCE = new StoryTimeIntervalSettingsSerializer();

    private static final ui8 descriptor;

    static {
        du7 generated = new du7(
                "com.netviewtech.sdk.http.api.story.StoryTimeIntervalSettings", INSTANCE, 2);
        // Element indices follow the order of these k calls: beginTimeOffset is 0 and timesADay is
        // 1.
        generated.k("beginTimeOffset", false);
        generated.k("timesADay", false);
        descriptor = generated;
    }

    @Override
    public final n56[] b() {
        n56 longSerializer = zl6.a;
        // Serializers are listed in index order. Both long fields share one serializer.
        return new n56[]{longSerializer, longSerializer};
    }

    @Override
    public final Object c(jm2 decoder) {
        ui8 serialDescriptor = descriptor;
        g72 compositeDecoder = decoder.c(serialDescriptor);
        boolean complete = true;
        long beginTimeOffset = 0L;
        long timesADay = 0L;
        int bit = 0;
        while (complete) {
            int index = compositeDecoder.j(serialDescriptor);
            // Index -1 ends decoding. Any index other than 0 or 1 goes to jq4.j and yields null.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        jq4.j(index);
                        return null;
                    }
                    timesADay = compositeDecoder.D(serialDescriptor, 1);
                    bit |= 2;
                } else {
                    beginTimeOffset = compositeDecoder.D(serialDescriptor, 0);
                    bit |= 1;
                }
            } else {
                complete = false;
            }
        }
        // a must run after the loop, once every element has been read.
        compositeDecoder.a(serialDescriptor);
        // bit records which fields were read: 1 for beginTimeOffset and 2 for timesADay.
        return new StoryTimeIntervalSettings(beginTimeOffset, bit, timesADay);
    }

    @Override
    public final ui8 d() {
        return descriptor;
    }

    @Override
    public final void a(mr3 encoder, Object obj) {
        StoryTimeIntervalSettings value = (StoryTimeIntervalSettings) obj;
        ui8 serialDescriptor = descriptor;
        h72 compositeEncoder = encoder.c(serialDescriptor);
        // Fields are written in the same index order that the decoder expects.
        compositeEncoder.j(serialDescriptor, 0, value.beginTimeOffset);
        compositeEncoder.j(serialDescriptor, 1, value.timesADay);
        compositeEncoder.a(serialDescriptor);
    }
}
