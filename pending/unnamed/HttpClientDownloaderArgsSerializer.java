package unnamed;

public final class HttpClientDownloaderArgsSerializer implements ChildrenSerializer {
    public static final HttpClientDownloaderArgsSerializer INSTANCE = new HttpClientDownloaderArgsSerializer();
    private static final ui8 descriptor;

    static {
        du7 pluginGeneratedSerialDescriptor = new du7("com.netviewtech.sdk.utils.download.HttpClientDownloaderArgs", INSTANCE, 6);
        pluginGeneratedSerialDescriptor.k("remoteFile", false);
        pluginGeneratedSerialDescriptor.k("outputPath", false);
        pluginGeneratedSerialDescriptor.k("part", true);
        pluginGeneratedSerialDescriptor.k("count", true);
        pluginGeneratedSerialDescriptor.k("rangeStart", false);
        pluginGeneratedSerialDescriptor.k("rangeEnd", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final ui8 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(mr3 encoder, Object obj) {
        PartTask value = (PartTask) obj;
        ui8 descriptor2 = HttpClientDownloaderArgsSerializer.descriptor;
        h72 beginStructure = encoder.c(descriptor2);
        HttpRemoteFileInfoSerializer httpRemoteFileInfoSerializer = HttpRemoteFileInfoSerializer.INSTANCE;
        FileInfo fileInfo = value.remoteFile;
        int count = value.count;
        int part = value.part;
        beginStructure.p(descriptor2, 0, httpRemoteFileInfoSerializer, fileInfo);
        beginStructure.w(descriptor2, 1, value.outputPath);
        // part and count default to 1 and are only written when they differ
        if (beginStructure.f(descriptor2) || part != 1) {
            beginStructure.v(2, part, descriptor2);
        }
        if (beginStructure.f(descriptor2) || count != 1) {
            beginStructure.v(3, count, descriptor2);
        }
        beginStructure.j(descriptor2, 4, value.rangeStart);
        beginStructure.j(descriptor2, 5, value.rangeEnd);
        beginStructure.a(descriptor2);
    }

    @Override
    public final n56[] childSerializers() {
        n56[] serializers = new n56[6];
        serializers[0] = HttpRemoteFileInfoSerializer.INSTANCE;
        serializers[1] = StringFieldSerializer.INSTANCE;
        serializers[3] = serializers[2] = IntFieldSerializer.INSTANCE;
        serializers[5] = serializers[4] = LongFieldSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final Object deserialize(jm2 decoder) {
        ui8 descriptor2 = HttpClientDownloaderArgsSerializer.descriptor;
        g72 beginStructure = decoder.c(descriptor2);
        int seenMask = 0;
        FileInfo fileInfo = null;
        boolean reading = true;
        int part = 0;
        int count = 0;
        long rangeStart = 0;
        long rangeEnd = 0;
        String outputPath = null;
        while (reading) {
            int index = beginStructure.j(descriptor2);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                fileInfo = (FileInfo) beginStructure.q(descriptor2, 0, HttpRemoteFileInfoSerializer.INSTANCE, fileInfo);
                seenMask |= 1;
            } else if (index == 1) {
                outputPath = beginStructure.n(descriptor2, 1);
                seenMask |= 2;
            } else if (index == 2) {
                part = beginStructure.r(descriptor2, 2);
                seenMask |= 4;
            } else if (index == 3) {
                count = beginStructure.r(descriptor2, 3);
                seenMask |= 8;
            } else if (index == 4) {
                rangeStart = beginStructure.D(descriptor2, 4);
                seenMask |= 16;
            } else if (index == 5) {
                rangeEnd = beginStructure.D(descriptor2, 5);
                seenMask |= 32;
            } else {
                DecodingErrors.unknownIndex(index);
                return null;
            }
        }
        beginStructure.a(descriptor2);
        return new PartTask(seenMask, fileInfo, outputPath, part, count, rangeStart, rangeEnd);
    }
}
