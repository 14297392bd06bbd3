/*
 * Converts AssetsVideoInfo to and from kotlinx.serialization's structured form as seven elements:
 * the ints width, height, codec and pixelFormat, then the strings name, path and md5. The static
 * descriptor, built once in the static block, fixes the element names and indices 0 to 6.
 * serialize writes the elements in that order, and childSerializers lists matching serializers in
 * the same order. deserialize accepts the elements in whatever order the decoder supplies them and
 * records each index it sees in a bitmask, which it hands to the AssetsVideoInfo constructor with
 * the values.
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

public final class AssetsVideoInfoSerializer implements ChildrenSerializer {
    /**
     * Declared before the static block, so it is already set when the block passes it to the
     * descriptor constructor; static initializers run in source order.
     */
    public static final AssetsVideoInfoSerializer INSTANCE = new AssetsVideoInfoSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AssetsVideoInfo assetsVideoInfo = (AssetsVideoInfo) value;
        // Dereferences the value so that a null throws NullPointerException before beginStructure
        // starts any output.
        assetsVideoInfo.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The element indices written here must match the addElement order in the static block: 0
        // to 3 are ints and 4 to 6 are strings.
        compositeEncoder.encodeIntElement(serialDescriptor, 0, assetsVideoInfo.width);
        compositeEncoder.encodeIntElement(serialDescriptor, 1, assetsVideoInfo.height);
        compositeEncoder.encodeIntElement(serialDescriptor, 2, assetsVideoInfo.codec);
        compositeEncoder.encodeIntElement(serialDescriptor, 3, assetsVideoInfo.pixelFormat);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, assetsVideoInfo.name);
        compositeEncoder.encodeStringElement(serialDescriptor, 5, assetsVideoInfo.path);
        compositeEncoder.encodeStringElement(serialDescriptor, 6, assetsVideoInfo.md5);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entry i must be the serializer for element i, mirroring the descriptor and the types
        // used by serialize and deserialize.
        return new KSerializer[]{intSerializer, intSerializer, intSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String name = null;
        String path = null;
        String md5 = null;
        int pixelFormat = 0;
        int height = 0;
        int width = 0;
        int codec = 0;
        // Elements that never arrive keep these starting values: null for strings and 0 for ints.
        // mask gets bit i set for each element i that is read.
        int mask = 0;
        boolean decoding = true;
        while (decoding) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                // -1 ends the structure. Any other index outside 0 to 6 throws UnknownFieldException
                // rather than being skipped.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    width = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    height = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    codec = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    pixelFormat = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    name = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    path = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    md5 = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                    mask |= 64;
                    break;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // Runs only after the decoder reports -1, so the structure is closed after the last
        // element.
        compositeDecoder.endStructure(serialDescriptor);
        // mask is 127 (bits 0 to 6) for a full record. Input carrying only width and name gives 1
        // | 16 = 17, which leaves height, codec and pixelFormat at 0 and path and md5 null.
        return new AssetsVideoInfo(mask, width, height, codec, pixelFormat, name, path, md5);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.flutter.avutils.AssetsVideoInfo", INSTANCE, 7);
        // false marks each element as non-optional in the descriptor; none of the seven is flagged
        // as having a default.
        pluginGeneratedSerialDescriptor.addElement("width", false);
        pluginGeneratedSerialDescriptor.addElement("height", false);
        pluginGeneratedSerialDescriptor.addElement("codec", false);
        pluginGeneratedSerialDescriptor.addElement("pixelFormat", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("path", false);
        pluginGeneratedSerialDescriptor.addElement("md5", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

}
