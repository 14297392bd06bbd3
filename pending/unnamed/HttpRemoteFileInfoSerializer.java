package unnamed;

/**
 * Serializer for FileInfo with 10 elements, indexed in declaration order from age at 0 to
 * supportsRange at 9.
 */
public final class HttpRemoteFileInfoSerializer implements ChildrenSerializer {
    public static final HttpRemoteFileInfoSerializer INSTANCE = new HttpRemoteFileInfoSerializer();
    private static final ui8 descriptor;

    static {
        du7 pluginGeneratedSerialDescriptor = new du7("com.netviewtech.sdk.http.HttpRemoteFileInfo", INSTANCE, 10);
        pluginGeneratedSerialDescriptor.k("age", true);
        pluginGeneratedSerialDescriptor.k("contentLength", false);
        pluginGeneratedSerialDescriptor.k("contentType", true);
        pluginGeneratedSerialDescriptor.k("contentRange", true);
        pluginGeneratedSerialDescriptor.k("connection", true);
        pluginGeneratedSerialDescriptor.k("date", true);
        pluginGeneratedSerialDescriptor.k("etag", true);
        pluginGeneratedSerialDescriptor.k("lastModified", true);
        pluginGeneratedSerialDescriptor.k("server", true);
        pluginGeneratedSerialDescriptor.k("supportsRange", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(mr3 encoder, Object obj) {
        FileInfo fileInfo = (FileInfo) obj;
        fileInfo.getClass();
        Integer num = fileInfo.age;
        ui8 serialDescriptor = HttpRemoteFileInfoSerializer.descriptor;
        h72 beginStructure = encoder.c(serialDescriptor);
        boolean z = true;
        // Each nullable field is written only when non-null, or when beginStructure.f returns
        // true.
        if (beginStructure.f(serialDescriptor) || num != null) {
            beginStructure.A(serialDescriptor, 0, bk5.a, num);
        }
        long j = fileInfo.contentLength;
        String str = fileInfo.server;
        String str2 = fileInfo.lastModified;
        String str3 = fileInfo.etag;
        String str4 = fileInfo.date;
        String str5 = fileInfo.connection;
        String str6 = fileInfo.contentRange;
        String str7 = fileInfo.contentType;
        // contentLength (index 1) and supportsRange (index 9) are always written.
        beginStructure.j(serialDescriptor, 1, j);
        if (beginStructure.f(serialDescriptor) || str7 != null) {
            beginStructure.A(serialDescriptor, 2, k19.a, str7);
        }
        if (beginStructure.f(serialDescriptor) || str6 != null) {
            beginStructure.A(serialDescriptor, 3, k19.a, str6);
        }
        if (beginStructure.f(serialDescriptor) || str5 != null) {
            beginStructure.A(serialDescriptor, 4, k19.a, str5);
        }
        if (beginStructure.f(serialDescriptor) || str4 != null) {
            beginStructure.A(serialDescriptor, 5, k19.a, str4);
        }
        if (beginStructure.f(serialDescriptor) || str3 != null) {
            beginStructure.A(serialDescriptor, 6, k19.a, str3);
        }
        if (beginStructure.f(serialDescriptor) || str2 != null) {
            beginStructure.A(serialDescriptor, 7, k19.a, str2);
        }
        // Same rule as the other nullable fields, in inverted form: skip server when null unless f
        // returns true.
        if (!beginStructure.f(serialDescriptor) && str == null) {
            z = false;
        }
        if (z) {
            beginStructure.A(serialDescriptor, 8, k19.a, str);
        }
        beginStructure.n(serialDescriptor, 9, fileInfo.supportsRange);
        beginStructure.a(serialDescriptor);
    }

    @Override
    public final n56[] b() {
        // One child serializer per element index, in the same order as the descriptor.
        return new n56[]{kab.a(bk5.a), zl6.a, kab.a(k19.a), kab.a(k19.a), kab.a(k19.a), kab.a(k19.a), kab.a(k19.a), kab.a(k19.a), kab.a(k19.a), ma1.a};
    }

    @Override
    public final Object c(jm2 decoder) {
        ui8 serialDescriptor = HttpRemoteFileInfoSerializer.descriptor;
        g72 beginStructure = decoder.c(serialDescriptor);
        // These defaults remain when an element is absent. The mask i tells the constructor which
        // elements actually arrived.
        boolean supportsRange = false;
        Integer num = null;
        boolean beginStructure2 = true;
        long contentLength = 0;
        String str = null;
        String str2 = null;
        // Bit 1<<n marks index n as seen. For example, contentLength sets 2 and supportsRange sets
        // 512.
        int i = 0;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        while (beginStructure2) {
            int decodeElementIndex = beginStructure.j(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    beginStructure2 = false;
                    break;
                case 0:
                    num = (Integer) beginStructure.w(serialDescriptor, 0, bk5.a, num);
                    i |= 1;
                    break;
                case 1:
                    contentLength = beginStructure.D(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    str2 = (String) beginStructure.w(serialDescriptor, 2, k19.a, str2);
                    i |= 4;
                    break;
                case 3:
                    str7 = (String) beginStructure.w(serialDescriptor, 3, k19.a, str7);
                    i |= 8;
                    break;
                case 4:
                    str6 = (String) beginStructure.w(serialDescriptor, 4, k19.a, str6);
                    i |= 16;
                    break;
                case 5:
                    str5 = (String) beginStructure.w(serialDescriptor, 5, k19.a, str5);
                    i |= 32;
                    break;
                case 6:
                    str3 = (String) beginStructure.w(serialDescriptor, 6, k19.a, str3);
                    i |= 64;
                    break;
                case 7:
                    str = (String) beginStructure.w(serialDescriptor, 7, k19.a, str);
                    i |= 128;
                    break;
                case 8:
                    str4 = (String) beginStructure.w(serialDescriptor, 8, k19.a, str4);
                    i |= 256;
                    break;
                case 9:
                    supportsRange = beginStructure.x(serialDescriptor, 9);
                    i |= 512;
                    break;
                default:
                    // An unknown index is reported and decoding yields null.
                    SerializationErrors.unknownIndex(decodeElementIndex);
                    return null;
            }
        }
        beginStructure.a(serialDescriptor);
        // Arguments follow element order, not the local variable names: str2 is contentType, str7
        // contentRange, str6 connection, str5 date, str3 etag, str lastModified, str4 server.
        return new FileInfo(i, num, contentLength, str2, str7, str6, str5, str3, str, str4, supportsRange);
    }

    @Override
    public final ui8 d() {
        return descriptor;
    }
}
