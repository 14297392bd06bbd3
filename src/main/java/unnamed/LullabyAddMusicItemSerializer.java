/*
 * A kotlinx.serialization serializer for LullabyAddMusicItem with six elements in a fixed order:
 * name, id, isDefault, url, md5 and size. serialize writes every element by index inside one
 * structure. deserialize reads elements in whatever order the decoder reports them, records which
 * ones arrived in a bitmask, and passes that mask with the values to the LullabyAddMusicItem
 * constructor. childSerializers lists the element serializers in the same index order as the
 * descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LullabyAddMusicItemSerializer implements GeneratedSerializer {
    /**
     * Static fields start in text order, so INSTANCE already exists when the static block below
     * passes it to the descriptor.
     */
    public static final LullabyAddMusicItemSerializer INSTANCE = new LullabyAddMusicItemSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.device.lullaby.LullabyAddMusicItem", INSTANCE, 6);
        // Every element is added with the optional flag false, so none is declared to have a
        // default value.
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("isDefault", false);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        pluginGeneratedSerialDescriptor.addElement("md5", false);
        pluginGeneratedSerialDescriptor.addElement("size", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LullabyAddMusicItem value = (LullabyAddMusicItem) obj;
        // getClass() serves only to throw a NullPointerException on a null value before any output
        // starts.
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        // The element indices used below must match the addElement order, from 0 for name through
        // 5 for size.
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeStringElement(serialDescriptor, 0, value.name);
        output.encodeStringElement(serialDescriptor, 1, value.id);
        output.encodeBooleanElement(serialDescriptor, 2, value.isDefault);
        output.encodeStringElement(serialDescriptor, 3, value.url);
        output.encodeStringElement(serialDescriptor, 4, value.md5);
        output.encodeIntElement(serialDescriptor, 5, value.size);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array order must match descriptor indices: string, string, boolean, string, string,
        // int.
        return new KSerializer[]{stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, stringSerializer, stringSerializer, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        boolean isDefault = false;
        // Bit n of flags is set when element n is read. For example, reading name, id and size
        // gives 1 | 2 | 32 = 35.
        int flags = 0;
        int size = 0;
        // The strings stay null and the primitives stay false or 0 if their element never appears
        // in the input.
        String name = null;
        String id = null;
        String url = null;
        String md5 = null;
        while (reading) {
            // The decoder returns -1 once the structure has no more elements, which ends the loop.
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    name = input.decodeStringElement(serialDescriptor, 0);
                    flags |= 1;
                    break;
                case 1:
                    id = input.decodeStringElement(serialDescriptor, 1);
                    flags |= 2;
                    break;
                case 2:
                    isDefault = input.decodeBooleanElement(serialDescriptor, 2);
                    flags |= 4;
                    break;
                case 3:
                    url = input.decodeStringElement(serialDescriptor, 3);
                    flags |= 8;
                    break;
                case 4:
                    md5 = input.decodeStringElement(serialDescriptor, 4);
                    flags |= 16;
                    break;
                case 5:
                    size = input.decodeIntElement(serialDescriptor, 5);
                    flags |= 32;
                    break;
                default:
                    // Any index outside 0..5 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure must run after the loop so the decoder can finish the structure before the
        // object is built.
        input.endStructure(serialDescriptor);
        // The constructor's argument order differs from the element order: size comes before the
        // four strings, and isDefault comes last.
        return new LullabyAddMusicItem(flags, size, name, id, url, md5, isDefault);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
