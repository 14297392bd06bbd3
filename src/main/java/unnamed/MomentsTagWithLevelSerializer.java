/*
 * Serializes MomentsTagWithLevel with eight indexed elements: id, tagKey, text, coverUrl, wikiUrl,
 * level, localizedKey and subTags. coverUrl and wikiUrl are nullable but always written. subTags
 * alone is optional and is skipped when null unless the encoder wants defaults. The list
 * serializer for subTags comes from slot 7 of MomentsTagWithLevel.lazyFields, which serialize,
 * childSerializers and deserialize all share. deserialize takes elements in any order and passes
 * the bit mask of those read, first, to the model's constructor.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.UnknownFieldException;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MomentsTagWithLevelSerializer implements GeneratedSerializer {
    public static final MomentsTagWithLevelSerializer INSTANCE = new MomentsTagWithLevelSerializer();
    /**
     * All three operations use this one descriptor, and its addElement order fixes every index
     * below.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.event.tag.MomentsTagWithLevel", INSTANCE, 8);
        serialDesc.addElement("id", false);
        serialDesc.addElement("tagKey", false);
        serialDesc.addElement("text", false);
        serialDesc.addElement("coverUrl", false);
        serialDesc.addElement("wikiUrl", false);
        serialDesc.addElement("level", false);
        serialDesc.addElement("localizedKey", false);
        // Only subTags is marked optional, and the other seven are required by the descriptor.
        serialDesc.addElement("subTags", true);
        descriptor = serialDesc;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MomentsTagWithLevel it = (MomentsTagWithLevel) value;
        // A null value throws NullPointerException before anything is written.
        it.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        // Only slot 7 is read, and it supplies the list serializer for subTags.
        Lazy[] $childSerializers = MomentsTagWithLevel.lazyFields;
        int id = it.id;
        List subTags = it.subTags;
        output.encodeIntElement(descriptor2, 0, id);
        output.encodeStringElement(descriptor2, 1, it.tagKey);
        output.encodeStringElement(descriptor2, 2, it.text);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Nullable elements are written even when null, unlike subTags below.
        output.encodeNullableSerializableElement(descriptor2, 3, stringSerializer, it.coverUrl);
        output.encodeNullableSerializableElement(descriptor2, 4, stringSerializer, it.wikiUrl);
        output.encodeIntElement(descriptor2, 5, it.level);
        output.encodeStringElement(descriptor2, 6, it.localizedKey);
        // For example, a null subTags with defaults off writes seven elements and leaves subTags
        // out.
        if (output.shouldEncodeElementDefault(descriptor2, 7) || subTags != null) {
            output.encodeNullableSerializableElement(descriptor2, 7, (KSerializer) $childSerializers[7].getValue(), subTags);
        }
        output.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] $childSerializers = MomentsTagWithLevel.lazyFields;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer coverUrlSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer wikiUrlSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        // Wrapped as nullable to match the encode and decode calls that also use slot 7.
        KSerializer subTagsSerializer = BuiltinSerializersKt.getNullable((KSerializer) $childSerializers[7].getValue());
        // Array position equals element index, so reordering this breaks the match with the
        // descriptor.
        return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, stringSerializer, coverUrlSerializer, wikiUrlSerializer, IntSerializer.INSTANCE, stringSerializer, subTagsSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        Lazy[] $childSerializers = MomentsTagWithLevel.lazyFields;
        // Stays nonzero while elements remain and drops to 0 on the end marker.
        int inputLen = 1;
        int id = 0;
        String tagKey = null;
        String text = null;
        String coverUrl = null;
        String wikiUrl = null;
        String localizedKey = null;
        List subTags = null;
        // Bit n is set when element n is read: all eight give 255, and everything but subTags
        // gives 127.
        int flag = 0;
        int level = 0;
        // Reading stops when j returns -1. Any index outside 0 to 7 throws
        // UnknownFieldException and yields no object.
        while (inputLen != 0) {
            int index = input.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    inputLen = 0;
                    break;
                case 0:
                    id = input.decodeIntElement(descriptor2, 0);
                    flag |= 1;
                    break;
                case 1:
                    tagKey = input.decodeStringElement(descriptor2, 1);
                    flag |= 2;
                    break;
                case 2:
                    text = input.decodeStringElement(descriptor2, 2);
                    flag |= 4;
                    break;
                case 3:
                    // The previously decoded coverUrl is passed in as the old value, and wikiUrl
                    // and subTags are read the same way.
                    coverUrl = (String) input.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, coverUrl);
                    flag |= 8;
                    break;
                case 4:
                    wikiUrl = (String) input.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, wikiUrl);
                    flag |= 16;
                    break;
                case 5:
                    level = input.decodeIntElement(descriptor2, 5);
                    flag |= 32;
                    break;
                case 6:
                    localizedKey = input.decodeStringElement(descriptor2, 6);
                    flag |= 64;
                    break;
                case 7:
                    subTags = (List) input.decodeNullableSerializableElement(descriptor2, 7, (KSerializer) $childSerializers[7].getValue(), subTags);
                    flag |= 128;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor2);
        // The mask goes first, ahead of the values, so the constructor can tell which fields were
        // present.
        return new MomentsTagWithLevel(flag, id, tagKey, text, coverUrl, wikiUrl, level, localizedKey, subTags);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
