/*
 * Writes and reads FlatMomentsTagWithLevel as a kotlinx.serialization structure of thirteen
 * elements, indexed 0 to 12 in this order: id, tagKey, text, coverUrl, wikiUrl, level,
 * localizedKey, sortIndex, subtitle, parentLevel1LocalizedKey, sortOrder, description,
 * parentLevel2LocalizedKey. The static block creates the single INSTANCE and the descriptor that
 * names these elements. serialize, childSerializers and deserialize each list the same indices and
 * types, so adding or reordering a field means changing all four places together. Deserialization
 * records which elements arrived in a bit mask and passes it to the class constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class FlatMomentsTagWithLevelSerializer implements ChildrenSerializer {
    public static final FlatMomentsTagWithLevelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FlatMomentsTagWithLevel container = (FlatMomentsTagWithLevel) value;
        // A null value fails here with NullPointerException before the encoder is touched.
        container.getClass();
        SerialDescriptor descriptor = FlatMomentsTagWithLevelSerializer.descriptor;
        // Every element is written, including the nullable ones; none is skipped for holding a
        // default.
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        structure.encodeIntElement(descriptor, 0, container.id);
        structure.encodeStringElement(descriptor, 1, container.tagKey);
        structure.encodeStringElement(descriptor, 2, container.text);
        // One StringSerializer instance serves all nullable string elements;
        // encodeNullableSerializableElement writes the null marker itself when a field is null.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        structure.encodeNullableSerializableElement(descriptor, 3, stringSerializer, container.coverUrl);
        structure.encodeNullableSerializableElement(descriptor, 4, stringSerializer, container.wikiUrl);
        structure.encodeIntElement(descriptor, 5, container.level);
        structure.encodeStringElement(descriptor, 6, container.localizedKey);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // sortIndex and sortOrder are nullable Integers, so they go through IntSerializer on the
        // nullable path rather than encodeIntElement.
        structure.encodeNullableSerializableElement(descriptor, 7, intSerializer, container.sortIndex);
        structure.encodeNullableSerializableElement(descriptor, 8, stringSerializer, container.subtitle);
        structure.encodeNullableSerializableElement(descriptor, 9, stringSerializer, container.parentLevel1LocalizedKey);
        structure.encodeNullableSerializableElement(descriptor, 10, intSerializer, container.sortOrder);
        structure.encodeNullableSerializableElement(descriptor, 11, stringSerializer, container.description);
        structure.encodeNullableSerializableElement(descriptor, 12, stringSerializer, container.parentLevel2LocalizedKey);
        structure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array positions must match the element indices used by serialize and deserialize.
        // Indices 0 and 5 are ints, 1, 2 and 6 are plain strings, and the rest are nullable
        // wrappers of String or Int.
        return new KSerializer[]{intSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), intSerializer, stringSerializer, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = FlatMomentsTagWithLevelSerializer.descriptor;
        // beginStructure here and the matching endStructure after the loop bracket all element
        // reads.
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        boolean decode = true;
        // Bit n is set once element n has been read.
        int mask = 0;
        // Locals start at 0 or null; any element that never arrives keeps that value, and its bit
        // stays clear in mask.
        int level = 0;
        String tagKey = null;
        String text = null;
        String coverUrl = null;
        String wikiUrl = null;
        int id = 0;
        String localizedKey = null;
        Integer sortIndex = null;
        String subtitle = null;
        String parentLevel1LocalizedKey = null;
        Integer sortOrder = null;
        String description = null;
        String parentLevel2LocalizedKey = null;
        // Elements are read in whatever order the decoder yields them until it returns -1, which
        // is DECODE_DONE.
        while (decode) {
            int decodeElementIndex = structure.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                case -1:
                    decode = false;
                    break;
                case 0:
                    id = structure.decodeIntElement(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    tagKey = structure.decodeStringElement(descriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    text = structure.decodeStringElement(descriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    // The current value is passed as the previous value, so the decoder can merge
                    // with it if the same index appears again; on the first read it is null.
                    coverUrl = (String) structure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, coverUrl);
                    mask |= 8;
                    break;
                case 4:
                    wikiUrl = (String) structure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, wikiUrl);
                    mask |= 16;
                    break;
                case 5:
                    level = structure.decodeIntElement(descriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    localizedKey = structure.decodeStringElement(descriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    // The generic result is cast back to its type; it is an Integer or null.
                    sortIndex = (Integer) structure.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, sortIndex);
                    mask |= 128;
                    break;
                case 8:
                    subtitle = (String) structure.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, subtitle);
                    mask |= 256;
                    break;
                case 9:
                    parentLevel1LocalizedKey = (String) structure.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, parentLevel1LocalizedKey);
                    mask |= 512;
                    break;
                case 10:
                    sortOrder = (Integer) structure.decodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, sortOrder);
                    mask |= 1024;
                    break;
                case 11:
                    description = (String) structure.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, description);
                    mask |= 2048;
                    break;
                case 12:
                    parentLevel2LocalizedKey = (String) structure.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, parentLevel2LocalizedKey);
                    mask |= 4096;
                    break;
                // An index outside 0 to 12 means the input and the descriptor disagree, and
                // decoding stops with UnknownFieldException.
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        structure.endStructure(descriptor);
        // Worked example: if only id, tagKey, text, level and localizedKey arrive, mask = 1 + 2 +
        // 4 + 32 + 64 = 103, and the constructor gets that mask with the other locals still null.
        return new FlatMomentsTagWithLevel(mask, id, tagKey, text, coverUrl, wikiUrl, level, localizedKey, sortIndex, subtitle, parentLevel1LocalizedKey, sortOrder, description, parentLevel2LocalizedKey);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        FlatMomentsTagWithLevelSerializer flatMomentsTagWithLevelSerializer = new FlatMomentsTagWithLevelSerializer();
        INSTANCE = flatMomentsTagWithLevelSerializer;
        // The serializer instance is created first because the descriptor takes it as an argument.
        // The count of 13 must equal the number of addElement calls below and the highest index
        // used in serialize plus one.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.event.tag.FlatMomentsTagWithLevel", flatMomentsTagWithLevelSerializer, 13);
        // The names lost as "" are CHOSEN as the class's field names (the descriptor names the others so).
        pluginGeneratedSerialDescriptor.addElement("id", false);
        // Every element is registered with false, so the descriptor marks none of them optional,
        // including the nullable ones.
        pluginGeneratedSerialDescriptor.addElement("tagKey", false);
        pluginGeneratedSerialDescriptor.addElement("text", false);
        pluginGeneratedSerialDescriptor.addElement("coverUrl", false);
        pluginGeneratedSerialDescriptor.addElement("wikiUrl", false);
        pluginGeneratedSerialDescriptor.addElement("level", false);
        pluginGeneratedSerialDescriptor.addElement("localizedKey", false);
        pluginGeneratedSerialDescriptor.addElement("sortIndex", false);
        pluginGeneratedSerialDescriptor.addElement("subtitle", false);
        pluginGeneratedSerialDescriptor.addElement("parentLevel1LocalizedKey", false);
        pluginGeneratedSerialDescriptor.addElement("sortOrder", false);
        pluginGeneratedSerialDescriptor.addElement("description", false);
        pluginGeneratedSerialDescriptor.addElement("parentLevel2LocalizedKey", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
