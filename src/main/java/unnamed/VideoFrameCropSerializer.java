/*
 * Converts VideoFrameCrop to and from kotlinx.serialization's encoded form as four required int
 * elements, left, right, top and bottom, at indices 0 to 3. The static block builds the descriptor
 * that fixes those indices. serialize writes all four in index order. deserialize accepts them in
 * any order, records each one seen in a bit mask, and passes that mask to the VideoFrameCrop
 * constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

public final class VideoFrameCropSerializer implements GeneratedSerializer {
    public static final VideoFrameCropSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        VideoFrameCropSerializer instance = new VideoFrameCropSerializer();
        INSTANCE = instance;
        // The count 4 must match the four addElement calls; false marks each element required.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.player.renderer.VideoFrameCrop", instance, 4);
        builder.addElement("left", false);
        builder.addElement("right", false);
        builder.addElement("top", false);
        builder.addElement("bottom", false);
        descriptor = (SerialDescriptor) builder;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        VideoFrameCrop crop = (VideoFrameCrop) object;
        SerialDescriptor desc = descriptor;
        CompositeEncoder  compositeEncoder = encoder.beginStructure(desc);
        // Every element is written, with no skipping of defaults, so the output always carries all
        // four elements.
        int index = 0;
        compositeEncoder.encodeIntElement(desc, index, crop.left);
        index = 1;
        compositeEncoder.encodeIntElement(desc, index, crop.right);
        index = 2;
        compositeEncoder.encodeIntElement(desc, index, crop.top);
        index = 3;
        compositeEncoder.encodeIntElement(desc, index, crop.bottom);
        compositeEncoder.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One IntSerializer per element, in index order.
        return new KSerializer[]{
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor1 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor1);
        boolean flag = true;
        // Elements that never appear stay 0 and leave their bit clear. For example, input with
        // only left and top gives bitFlags 1 | 4 = 5.
        int left = 0, right = 0, top = 0, bottom = 0, bitFlags = 0;
        while (flag) {
            int decodeIndex = compositeDecoder.decodeElementIndex(descriptor1);
            switch (decodeIndex) {
                case 0: {
                    left = compositeDecoder.decodeIntElement(descriptor1, 0);
                    bitFlags = bitFlags | 1;
                    break;
                }

                case 1: {
                    right = compositeDecoder.decodeIntElement(descriptor1, 1);
                    bitFlags = bitFlags | 2;
                    break;
                }

                case 2: {
                    top = compositeDecoder.decodeIntElement(descriptor1, 2);
                    bitFlags = bitFlags | 4;
                    break;
                }

                case 3: {
                    bottom = compositeDecoder.decodeIntElement(descriptor1, 3);
                    bitFlags = bitFlags | 8;
                    break;
                }

                // -1 is the decoder's end-of-structure signal and ends the loop.
                case -1: {
                    flag = false;
                    break;
                }

                default: {
                    // Any index outside 0 to 3 throws UnknownFieldException.
                    throw new UnknownFieldException(decodeIndex);
                }
            }
        }

        // endStructure closes the structure opened by beginStructure before the object is built.
        compositeDecoder.endStructure(descriptor1);
        // The mask comes first, ahead of the four values in descriptor order.
        return new VideoFrameCrop(bitFlags, left, right, top, bottom);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
