/*
 * Converts CoverImage objects to and from kotlinx.serialization structures with four elements: a
 * required coverImageUrl string, an optional nullable coverImageOriginUrl, a required metaData
 * handled by ImageMetaDataSerializer, and an optional nullable cloudStoragePlatform. The static
 * descriptor fixes the element names and their indices 0 to 3, and childSerializers, deserialize
 * and serialize all address elements by those indices. deserialize reads elements in whatever
 * order the decoder reports them and records each one it sees in a bitmask that is handed to the
 * CoverImage constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class EventImageInfoSerializer implements GeneratedSerializer {
    /**
     * Singleton, which the static descriptor registers as its owning serializer.
     */
    public static final EventImageInfoSerializer INSTANCE = new EventImageInfoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of addElement calls defines the element indices, and the boolean marks an
        // element as optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.event.EventImageInfo", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("coverImageUrl", false);
        pluginGeneratedSerialDescriptor.addElement("coverImageOriginUrl", true);
        pluginGeneratedSerialDescriptor.addElement("metaData", false);
        pluginGeneratedSerialDescriptor.addElement("cloudStoragePlatform", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), ImageMetaDataSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = d();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Holds one bit per element: 1, 2, 4 and 8 for indices 0 to 3. For example, input carrying
        // only coverImageUrl and metaData ends with 1 | 4 = 5.
        int seenMask = 0;
        String coverImageUrl = null;
        String coverImageOriginUrl = null;
        CoverImageMeta coverImageMeta = null;
        String cloudStoragePlatform = null;
        boolean reading = true;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // -1 is the decoder's signal that no elements remain, which ends the loop.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                coverImageUrl = beginStructure.decodeStringElement(descriptor2, 0);
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                // The value read so far is passed as the previous value, so a repeated key
                // overwrites it.
                coverImageOriginUrl = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, coverImageOriginUrl);
                seenMask |= 2;
            } else if (decodeElementIndex == 2) {
                coverImageMeta = (CoverImageMeta) beginStructure.decodeSerializableElement(descriptor2, 2, ImageMetaDataSerializer.INSTANCE, coverImageMeta);
                seenMask |= 4;
            } else if (decodeElementIndex != 3) {
                // Any index outside 0 to 3 is rejected with UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                cloudStoragePlatform = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, cloudStoragePlatform);
                seenMask |= 8;
            }
        }
        beginStructure.endStructure(descriptor2);
        return new CoverImage(seenMask, coverImageUrl, coverImageOriginUrl, coverImageMeta, cloudStoragePlatform);
    }

    /**
     * Returns the same shared descriptor as getDescriptor.
     */
    private SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CoverImage coverImage = (CoverImage) obj;
        SerialDescriptor descriptor2 = d();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        String coverImageUrl = coverImage.coverImageUrl;
        String cloudStoragePlatform = coverImage.cloudStoragePlatform;
        String coverImageOriginUrl = coverImage.coverImageOriginUrl;
        // Elements 0 and 2 are always written; only the nullable ones are conditional.
        beginStructure.encodeStringElement(descriptor2, 0, coverImageUrl);
        // optional elements are written only when defaults are encoded or a value is set
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || coverImageOriginUrl != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, coverImageOriginUrl);
        }
        beginStructure.encodeSerializableElement(descriptor2, 2, ImageMetaDataSerializer.INSTANCE, coverImage.metaData);
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || cloudStoragePlatform != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, cloudStoragePlatform);
        }
        beginStructure.endStructure(descriptor2);
    }
}
