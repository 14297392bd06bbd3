/*
 * Encodes and decodes StoryTimeIntervalSettings as a structure of two long elements:
 * beginTimeOffset at index 0 and timesADay at index 1, both declared non-optional. The descriptor
 * is built once in the static block, and childSerializers, deserialize and serialize all rely on
 * its order. Decoding loops over the element indices reported by the decoder and records in a bit
 * mask which ones it read. It then passes that mask to the StoryTimeIntervalSettings constructor.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class StoryTimeIntervalSettingsSerializer implements GeneratedSerializer {

    /**
     * INSTANCE is initialised before the static block runs, so the descriptor can reference it.
     */
    public static final StoryTimeIntervalSettingsSerializer INSTANCE = new StoryTimeIntervalSettingsSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                "com.netviewtech.sdk.http.api.story.StoryTimeIntervalSettings", INSTANCE, 2);
        // Each false marks the element as required, and the order of the addElement calls sets the
        // indices.
        generated.addElement("beginTimeOffset", false);
        generated.addElement("timesADay", false);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer longSerializer = LongSerializer.INSTANCE;
        // The order must match the descriptor indices: both elements are longs.
        return new KSerializer[]{longSerializer, longSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean complete = true;
        // Fields left unread stay 0; only the mask tells a missing field from a real 0.
        long beginTimeOffset = 0L;
        long timesADay = 0L;
        int bit = 0;
        while (complete) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // Index -1 ends decoding. Any index other than 0 or 1 throws UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    timesADay = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                    // Example: input holding only timesADay leaves bit at 2 and beginTimeOffset at
                    // 0.
                    bit |= 2;
                } else {
                    beginTimeOffset = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    bit |= 1;
                }
            } else {
                complete = false;
            }
        }
        // endStructure must follow the loop so the decoder can finish the structure.
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor takes the offset, then the mask, then timesADay.
        return new StoryTimeIntervalSettings(beginTimeOffset, bit, timesADay);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        StoryTimeIntervalSettings value = (StoryTimeIntervalSettings) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Elements are written in index order, matching the descriptor.
        compositeEncoder.encodeLongElement(serialDescriptor, 0, value.beginTimeOffset);
        compositeEncoder.encodeLongElement(serialDescriptor, 1, value.timesADay);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
