/*
 * Converts UpgradeFirmwareV2Cmd to and from a two-string structure of token and username. The
 * static block creates the single instance and a descriptor that marks both elements required.
 * serialize writes them by index, and deserialize reads them in any order, recording each one in a
 * mask passed to the command's constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

public final class UpgradeFirmwareV2CmdSerializer implements GeneratedSerializer {
    public static final UpgradeFirmwareV2CmdSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UpgradeFirmwareV2CmdSerializer serializer = new UpgradeFirmwareV2CmdSerializer();
        INSTANCE = serializer;
        // The serial name and the element names fix how each field is keyed in encoded output.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.iot.packets.cmd.IoTUpgradeFirmwareV2CMD", serializer, 2);
        pluginGeneratedSerialDescriptor.addElement("token", false);
        pluginGeneratedSerialDescriptor.addElement("username", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both elements share the string serializer, and entry i serves element i.
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String token = null;
        boolean running = true;
        int seenMask = 0;
        String username = null;

        // Loops until decodeElementIndex returns -1: index 0 sets bit 1, index 1 sets bit 2, and
        // any other index throws UnknownFieldException. Example: input with only token ends with
        // mask 1 and username still null.
        while (running) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index != 0) {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }

                username = composite.decodeStringElement(serialDescriptor, 1);
                seenMask |= 2;
            } else {
                token = composite.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            }
        }

        composite.endStructure(serialDescriptor);
        // Absent fields reach the constructor as null, together with the mask that records their
        // absence.
        return new UpgradeFirmwareV2Cmd(seenMask, token, username);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UpgradeFirmwareV2Cmd command = (UpgradeFirmwareV2Cmd) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Both strings are written on every call, in index order.
        composite.encodeStringElement(serialDescriptor, 0, command.token);
        composite.encodeStringElement(serialDescriptor, 1, command.username);
        composite.endStructure(serialDescriptor);
    }
}
