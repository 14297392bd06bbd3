/*
 * Writes and reads a CollectionFileEntry as a kotlinx.serialization structure with three required
 * elements: url, width and height, at indices 0, 1 and 2. serialize emits the elements in index
 * order. deserialize accepts them in any order, records which ones arrived in a bit mask, and
 * passes that mask on to the CollectionFileEntry constructor. The same static descriptor is shared
 * by both directions and by getDescriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CollectionFileSerializer implements GeneratedSerializer {
    public static final CollectionFileSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new CollectionFileSerializer();
        // The serial name and the element order here fix the wire format, and false marks each
        // element as not optional. The indices used in serialize, deserialize and childSerializers
        // must match this order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.event.CollectionFile", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        pluginGeneratedSerialDescriptor.addElement("width", false);
        pluginGeneratedSerialDescriptor.addElement("height", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CollectionFileEntry file = (CollectionFileEntry) value;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output1 = encoder.beginStructure(serialDesc);
        // The entry's label becomes element 0 (url), windowStart becomes width and windowEnd
        // becomes height.
        output1.encodeStringElement(serialDesc, 0, file.label);

        output1.encodeIntElement(serialDesc, 1, file.windowStart);

        output1.encodeIntElement(serialDesc, 2, file.windowEnd);
        output1.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per element index: a string for url, then ints for width and height.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int windowStart = 0;
        int windowEnd = 0;
        // The loop runs while this is nonzero, and the decoder's done signal sets it to 0.
        int reading = 1;
        // Bit mask of the fields read: bit 0 url, bit 1 width, bit 2 height. All three give 7. It
        // is passed to the CollectionFileEntry constructor.
        int fieldsSet = 0;
        String label = null;

        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        while (reading != 0) {
            int index = input.decodeElementIndex(serialDesc);
            // -1 is the decoder's done marker (CompositeDecoder.DECODE_DONE), returned once every
            // element has been read.
            if (index == -1) {
                reading = 0;
            } else {
                // If an element is repeated, the later value overwrites the earlier one and its
                // mask bit simply stays set.
                if (index == 0) {
                    label = input.decodeStringElement(serialDesc, 0);
                    fieldsSet |= 1;
                } else if (index != 1) {
                    if (index == 2) {
                        windowEnd = input.decodeIntElement(serialDesc, 2);
                        fieldsSet |= 4;
                    } else {
                        // Any index outside 0 to 2 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }  else {
                    windowStart = input.decodeIntElement(serialDesc, 1);
                    fieldsSet |= 2;
                }
            }
        }
        input.endStructure(serialDesc);

        // For example, input holding only url and height produces mask 5, with windowStart left at
        // 0.
        return new CollectionFileEntry(fieldsSet, windowStart, windowEnd, label);
    }
}
