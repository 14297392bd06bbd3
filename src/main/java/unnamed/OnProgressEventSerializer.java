/*
 * kotlinx serializer for OnProgressEvent with two elements: requestId, a string at index 0, and
 * progress, an int at index 1, both marked required in the descriptor built once in the static
 * block. deserialize loops over element indices until the decoder signals the end, then hands the
 * values and a seen mask to the event constructor. serialize writes both elements in index order.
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

public final class OnProgressEventSerializer implements ChildrenSerializer {
    public static final OnProgressEventSerializer INSTANCE = new OnProgressEventSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the element indices: the string serializer for requestId first,
        // then the int serializer for progress.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        String requestId = null;
        boolean reading = true;
        int progress = 0;
        int seen = 0;

        while(reading) {
            int index = beginStructure.decodeElementIndex(descriptor);
            // -1 ends the loop; any index other than 0 or 1 throws UnknownFieldException.
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }

                progress = beginStructure.decodeIntElement(descriptor, 1);
                // Bit 1 marks progress and bit 0 marks requestId; input holding only progress
                // yields seen = 2.
                seen |= 2;
            } else {
                requestId = beginStructure.decodeStringElement(descriptor, 0);
                seen |= 1;
            }
        }

        beginStructure.endStructure(descriptor);
        // The constructor takes seen, progress, requestId, which differs from the element order.
        return new OnProgressEvent(seen, progress, requestId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        OnProgressEvent event = (OnProgressEvent) value;
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        beginStructure.encodeStringElement(descriptor, 0, event.requestId);
        beginStructure.encodeIntElement(descriptor, 1, event.progress);
        beginStructure.endStructure(descriptor);
    }

    static {
        // Both elements are added with isOptional false, so the descriptor treats neither as
        // optional.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.flutter.utils.FKBridgeSDKUtils.OnProgressEvent", INSTANCE, 2);
        generated.addElement("requestId", false);
        generated.addElement("progress", false);
        descriptor = generated;
    }
}
