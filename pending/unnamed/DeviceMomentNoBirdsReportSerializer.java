package unnamed;

public final class DeviceMomentNoBirdsReportSerializer implements tv4 {
    public static final DeviceMomentNoBirdsReportSerializer INSTANCE = new DeviceMomentNoBirdsReportSerializer();
    private static final ui8 descriptor;

    static {
        // Five fields at indexes 0 to 4. Only trackId is optional.
        du7 serialDesc = new du7("com.netviewtech.sdk.http.api.events.DeviceMomentNoBirdsReport", INSTANCE, 5);
        serialDesc.k("serialnumber", false);
        serialDesc.k("eventTime", false);
        serialDesc.k("fileKey", false);
        serialDesc.k("birdName", false);
        serialDesc.k("trackId", true);
        descriptor = serialDesc;
    }

    @Override
    public final void a(mr3 encoder, Object value) {
        DeviceMomentNoBirdsReport it = (DeviceMomentNoBirdsReport) value;
        it.getClass();
        ui8 descriptor2 = descriptor;
        h72 output = encoder.c(descriptor2);
        String serialnumber = it.serialnumber;
        String trackId = it.trackId;
        output.w(descriptor2, 0, serialnumber);
        // eventTime is a long. It is written with j and read back with D.
        output.j(descriptor2, 1, it.eventTime);
        output.w(descriptor2, 2, it.fileKey);
        output.w(descriptor2, 3, it.birdName);
        // trackId is skipped when null unless output.f returns true for this descriptor.
        if (output.f(descriptor2) || trackId != null) {
            output.A(descriptor2, 4, k19.a, trackId);
        }
        output.a(descriptor2);
    }

    @Override
    public final n56[] b() {
        k19 stringSerializer = k19.a;
        n56 trackIdSerializer = kab.a(stringSerializer);
        // Array order must match the descriptor indexes 0 to 4. trackId uses the kab.a wrapped
        // string serializer.
        return new n56[]{stringSerializer, zl6.a, stringSerializer, stringSerializer, trackIdSerializer};
    }

    @Override
    public final Object c(jm2 decoder) {
        ui8 descriptor2 = descriptor;
        g72 input = decoder.c(descriptor2);
        String serialnumber = null;
        long eventTime = 0L;
        String fileKey = null;
        String birdName = null;
        // One bit per field index. For example, all five fields give 31 and a missing trackId
        // gives 15.
        int seenMask = 0;
        String trackId = null;
        boolean inputLen = true;
        while (inputLen) {
            int index = input.j(descriptor2);
            switch (index) {
                case -1:
                    inputLen = false;
                    break;
                case 0:
                    serialnumber = input.n(descriptor2, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    eventTime = input.D(descriptor2, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    fileKey = input.n(descriptor2, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    birdName = input.n(descriptor2, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    trackId = (String) input.w(descriptor2, 4, k19.a, trackId);
                    seenMask |= 16;
                    break;
                default:
                    // Any index outside 0 to 4 is rejected and no report is built.
                    SerializationErrors.throwUnknownIndex(index);
                    return null;
            }
        }
        input.a(descriptor2);
        // Arguments go in constructor order, not descriptor order: eventTime first and seenMask
        // last.
        return new DeviceMomentNoBirdsReport(eventTime, serialnumber, fileKey, birdName, trackId, seenMask);
    }

    @Override
    public final ui8 d() {
        return descriptor;
    }
}
