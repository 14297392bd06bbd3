package unnamed;

public final class LullabyRecordSerializer implements tv4 {
    public static final LullabyRecordSerializer INSTANCE;

    private static final ui8 descriptor;

    @Override
    public final n56[] b() {
        zl6 longSerializer = zl6.a;
        k19 stringSerializer = k19.a;
        return new n56[]{longSerializer, stringSerializer, stringSerializer, longSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final void a(mr3 encoder, Object o) {
        LullabyRecord value = (LullabyRecord) o;
        value.getClass();
        ui8 serialDescriptor = descriptor;
        h72 output = encoder.c(serialDescriptor);
        output.j(serialDescriptor, 0, value.lastModified);
        output.w(serialDescriptor, 1, value.dateTime);
        output.w(serialDescriptor, 2, value.filePath);
        output.j(serialDescriptor, 3, value.byteSize);
        output.w(serialDescriptor, 4, value.md5Checksum);
        output.w(serialDescriptor, 5, value.sha256Checksum);
        output.a(serialDescriptor);
    }

    @Override
    public final ui8 d() {
        return descriptor;
    }

    @Override
    public final Object c(jm2 decoder) {
        long lastModified = 0;
        ui8 serialDescriptor = descriptor;
        g72 input = decoder.c(serialDescriptor);
        long bytesSize = 0;
        boolean z = true;
        int i = 0;
        String dateTime = null;
        String filePath = null;
        String md5 = null;
        String sha256 = null;

        while (z) {
            int index = input.j(serialDescriptor);
            switch (index) {
                // -1 marks the end of the input's elements.
                case -1:
                    z = false;
                    break;
                case 0:
                    lastModified = input.D(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    dateTime = input.n(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    filePath = input.n(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    bytesSize = input.D(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    md5 = input.n(serialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    sha256 = input.n(serialDescriptor, 5);
                    i |= 32;
                    break;
                default:
                    // Any index outside 0 to 5 is reported, and decoding returns null.
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
        input.a(serialDescriptor);
        return new LullabyRecord(i, lastModified, bytesSize, dateTime, filePath, md5, sha256);
    }

    static {
        LullabyRecordSerializer lullabyRecordSerializer = new LullabyRecordSerializer();
        INSTANCE = lullabyRecordSerializer;
        du7 generatedDescriptor = new du7("com.netviewtech.sdk.device.lullaby.LullabyRecord", lullabyRecordSerializer, 6);
        // Names are registered in index order. Reordering them changes which index each field is
        // read from and written to.
        generatedDescriptor.k("lastModified", false);
        generatedDescriptor.k("dateTime", false);
        generatedDescriptor.k("filePath", false);
        generatedDescriptor.k("byteSize", false);
        generatedDescriptor.k("md5Checksum", false);
        generatedDescriptor.k("sha256Checksum", false);
        descriptor = generatedDescriptor;
    }
}
