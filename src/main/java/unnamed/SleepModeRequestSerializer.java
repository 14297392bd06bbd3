/*
 * Serializes and deserializes a SleepModeRequest whose only element is the required boolean
 * enable. serialize writes that single element inside a structure. deserialize loops until the
 * decoder reports completion, keeping the last enable value seen, and passes a one-bit mask with
 * it to the request constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class SleepModeRequestSerializer implements ChildrenSerializer {
    public static final SleepModeRequestSerializer INSTANCE = new SleepModeRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.device.DeviceControlSetSleepModeRequest", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("enable", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SleepModeRequest request = (SleepModeRequest) value;
        SerialDescriptor descriptor = SleepModeRequestSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeBooleanElement(descriptor, 0, request.enable);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SleepModeRequestSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean reading = true;
        int seen = 0;
        // If enable never arrives, false and a mask of 0 reach the constructor.
        boolean enable = false;
        while (reading) {
            // An index of -1 ends the loop, and any index other than 0 throws
            // UnknownFieldException.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    enable = composite.decodeBooleanElement(descriptor, 0);
                    // Plain assignment gives the same result as OR-ing bit 1 here, because only
                    // one element exists; a repeated element keeps the mask at 1.
                    seen = 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // The constructor receives the mask first and then the decoded value.
        return new SleepModeRequest(seen, enable);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
