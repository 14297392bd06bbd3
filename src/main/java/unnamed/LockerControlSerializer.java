/*
 * Serializes and deserializes IoTLockerControlV1Data as a single required boolean element, unlock.
 * serialize writes it at index 0; deserialize reads it if present and passes a presence mask with
 * the value to the data constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LockerControlSerializer implements ChildrenSerializer {
    /**
     * Declared before the static block so the descriptor is built with a non-null INSTANCE.
     */
    public static final LockerControlSerializer INSTANCE = new LockerControlSerializer();
    private static final SerialDescriptor descriptor;

    static {
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.iot.packets.cmd.IoTLockerControlV1CMD", LockerControlSerializer.INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("unlock", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final IoTLockerControlV1Data ioTLockerControlV1Data = (IoTLockerControlV1Data)o;
        // A null value throws NullPointerException here.
        ioTLockerControlV1Data.getClass();
        final SerialDescriptor descriptor = LockerControlSerializer.descriptor;
        final CompositeEncoder c = encoder.beginStructure(descriptor);
        c.encodeBooleanElement(descriptor, 0, ioTLockerControlV1Data.unlock);
        c.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { BooleanSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = LockerControlSerializer.descriptor;
        final CompositeDecoder c = decoder.beginStructure(descriptor);
        int i = 1;
        // With one element the mask is set to 1 rather than OR-ed; if unlock never arrives, n
        // stays 0 and x stays false.
        int n = 0;
        boolean x = false;
        while (i != 0) {
            final int j = c.decodeElementIndex(descriptor);
            if (j != -1) {
                if (j != 0) {
                    // Only index 0 is known; any other index throws, and -1 ends the loop.
                    throw new UnknownFieldException(j);
                }
                x = c.decodeBooleanElement(descriptor, 0);
                n = 1;
            }
            else {
                i = 0;
            }
        }
        c.endStructure(descriptor);
        // Example: input with unlock true gives (1, true), and empty input gives (0, false).
        return new IoTLockerControlV1Data(n, x);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return LockerControlSerializer.descriptor;
    }
}
