package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;

/**
 * Serializer of MomentsTag (serial name unnamed.MomentsTag): 8 elements, read and written in element order.
 */
public final class MomentsTagSerializer implements GeneratedSerializer {
    public static final MomentsTagSerializer INSTANCE = new MomentsTagSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("unnamed.MomentsTag", INSTANCE, 8);
        desc.addElement("id", false);
        desc.addElement("parentId", false);
        desc.addElement("key", false);
        desc.addElement("name", false);
        desc.addElement("localizedKey", false);
        desc.addElement("type", false);
        desc.addElement("wikiUrl", true);
        desc.addElement("coverUrl", false);
        descriptor = desc;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        MomentsTag value = (MomentsTag) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeIntElement(descriptor, 0, value.tagId);
        output.encodeIntElement(descriptor, 1, value.parentId);
        output.encodeStringElement(descriptor, 2, value.key);
        output.encodeStringElement(descriptor, 3, value.name);
        output.encodeStringElement(descriptor, 4, value.localizedKey);
        output.encodeStringElement(descriptor, 5, value.type);
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.wikiUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.wikiUrl);
        }
        output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.coverUrl);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // bit i is set once element i was read
        int seen = 0;
        int v_id = 0;
        int v_parentId = 0;
        String v_key = null;
        String v_name = null;
        String v_localizedKey = null;
        String v_type = null;
        String v_wikiUrl = null;
        String v_coverUrl = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    v_id = input.decodeIntElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    v_parentId = input.decodeIntElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    v_key = input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    v_name = input.decodeStringElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    v_localizedKey = input.decodeStringElement(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    v_type = input.decodeStringElement(descriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    v_wikiUrl = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, v_wikiUrl);
                    seen |= 64;
                    break;
                case 7:
                    v_coverUrl = (String) input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, v_coverUrl);
                    seen |= 128;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new MomentsTag(seen, v_id, v_parentId, v_key, v_name, v_localizedKey, v_type, v_wikiUrl, v_coverUrl);
    }
}
