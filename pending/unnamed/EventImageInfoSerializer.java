package unnamed;

/**
 * Element indices 0–3 must match in the descriptor, in b(), in the decode loop and in the encode
 * calls.
 */
public final class EventImageInfoSerializer implements tv4 {
    public static final EventImageInfoSerializer INSTANCE = new EventImageInfoSerializer();
    private static final ui8 descriptor;

    static {
        // Four elements. The `true` flag marks coverImageOriginUrl and cloudStoragePlatform as
        // optional, and the other two are required.
        du7 pluginGeneratedSerialDescriptor = new du7("com.netviewtech.sdk.event.EventImageInfo", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.k("coverImageUrl", false);
        pluginGeneratedSerialDescriptor.k("coverImageOriginUrl", true);
        pluginGeneratedSerialDescriptor.k("metaData", false);
        pluginGeneratedSerialDescriptor.k("cloudStoragePlatform", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final n56[] b() {
        k19 stringSerializer = k19.a;
        // The optional strings use a nullable wrapper around the string serializer. The array
        // order follows the descriptor indices.
        return new n56[]{stringSerializer, kab.a(stringSerializer), ImageMetaDataSerializer.INSTANCE, kab.a(stringSerializer)};
    }

    @Override
    public final Object c(jm2 decoder) {
        ui8 descriptor2 = d();
        g72 beginStructure = decoder.c(descriptor2);
        // One bit per element read: 1 coverImageUrl, 2 origin URL, 4 metaData, 8 platform. If all
        // four are present the mask is 15. The mask is handed to the CoverImage constructor.
        int seenMask = 0;
        String coverImageUrl = null;
        String coverImageOriginUrl = null;
        CoverImageMeta coverImageMeta = null;
        String cloudStoragePlatform = null;
        boolean reading = true;
        while (reading) {
            int decodeElementIndex = beginStructure.j(descriptor2);
            // An index of -1 means the input has no more elements.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                coverImageUrl = beginStructure.n(descriptor2, 0);
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                coverImageOriginUrl = (String) beginStructure.w(descriptor2, 1, k19.a, coverImageOriginUrl);
                seenMask |= 2;
            } else if (decodeElementIndex == 2) {
                coverImageMeta = (CoverImageMeta) beginStructure.q(descriptor2, 2, ImageMetaDataSerializer.INSTANCE, coverImageMeta);
                seenMask |= 4;
            } else if (decodeElementIndex != 3) {
                // An index outside 0–3 is reported as an unknown field and no object is returned.
                SerializationFailures.unknownField(decodeElementIndex);
                return null;
            } else {
                cloudStoragePlatform = (String) beginStructure.w(descriptor2, 3, k19.a, cloudStoragePlatform);
                seenMask |= 8;
            }
        }
        // The structure is closed before the object is built.
        beginStructure.a(descriptor2);
        return new CoverImage(seenMask, coverImageUrl, coverImageOriginUrl, coverImageMeta, cloudStoragePlatform);
    }

    @Override
    public final ui8 d() {
        return descriptor;
    }

    @Override
    public final void a(mr3 encoder, Object obj) {
        CoverImage coverImage = (CoverImage) obj;
        ui8 descriptor2 = d();
        h72 beginStructure = encoder.c(descriptor2);
        String coverImageUrl = coverImage.coverImageUrl;
        String cloudStoragePlatform = coverImage.cloudStoragePlatform;
        String coverImageOriginUrl = coverImage.coverImageOriginUrl;
        beginStructure.w(descriptor2, 0, coverImageUrl);
        // optional elements are written only when defaults are encoded or a value is set
        if (beginStructure.f(descriptor2) || coverImageOriginUrl != null) {
            beginStructure.A(descriptor2, 1, k19.a, coverImageOriginUrl);
        }
        beginStructure.p(descriptor2, 2, ImageMetaDataSerializer.INSTANCE, coverImage.metaData);
        if (beginStructure.f(descriptor2) || cloudStoragePlatform != null) {
            beginStructure.A(descriptor2, 3, k19.a, cloudStoragePlatform);
        }
        beginStructure.a(descriptor2);
    }
}
