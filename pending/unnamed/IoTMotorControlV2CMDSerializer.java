/*
 * Converts motor-control commands to and from kotlinx.serialization's structured form, with three
 * elements: two strings and a nested Motor value. One shared INSTANCE owns a descriptor built once
 * in the static initializer, with elements at indices 0 to 2, and childSerializers returns their
 * serializers in that same order. Decoding asks the decoder for element indices until it reports
 * the end, storing each value and recording which were seen. Encoding writes the fields back in
 * index order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * All three elements are required, so the encoder writes each one unconditionally.
 */
public final class IoTMotorControlV2CMDSerializer implements GeneratedSerializer {
    /**
     * Static initializers run in textual order, so INSTANCE must stay above the static block,
     * which hands it to the descriptor; moved below, the descriptor would receive null.
     */
    public static final IoTMotorControlV2CMDSerializer INSTANCE = new IoTMotorControlV2CMDSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 3 must match the addElement calls below and the indices used in
        // deserialize and serialize; each false flag marks an element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.iot.packets.cmd.IoTMotorControlV2CMD", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("token", false);
        pluginGeneratedSerialDescriptor.addElement("username", false);
        pluginGeneratedSerialDescriptor.addElement("motor", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Positions match element indices: 0 and 1 use the same StringSerializer, 2 uses Motor's.
        return new KSerializer[]{stringSerializer, stringSerializer, MotorSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = d();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Bits 1 token, 2 username, 4 motor. A complete read gives 7, and the mask goes to the
        // IoTMotorControlV2CMD constructor.
        int seenMask = 0;
        String token = null;
        String username = null;
        Motor motor = null;
        boolean reading = true;
        // Elements may arrive in any order, and a repeated index overwrites the earlier value.
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                token = beginStructure.decodeStringElement(descriptor2, 0);
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                username = beginStructure.decodeStringElement(descriptor2, 1);
                seenMask |= 2;
            } else if (decodeElementIndex != 2) {
                // Any index other than 0–2 is reported as an unknown field and no command is
                // returned.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                // The current motor is passed as the previous value; it is null on the first
                // occurrence.
                motor = (Motor) beginStructure.decodeSerializableElement(descriptor2, 2, MotorSerializer.INSTANCE, motor);
                seenMask |= 4;
            }
        }
        beginStructure.endStructure(descriptor2);
        // Unseen elements stay null with their bit clear, so token and motor alone give mask 1|4 =
        // 5.
        return new IoTMotorControlV2CMD(seenMask, token, username, motor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // A non-command argument fails here with ClassCastException before anything is written.
        IoTMotorControlV2CMD ioTMotorControlV2CMD = (IoTMotorControlV2CMD) obj;
        SerialDescriptor descriptor2 = d();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // No optional checks are made here. token, username and motor are always written in index
        // order.
        beginStructure.w(descriptor2, 0, ioTMotorControlV2CMD.token);
        beginStructure.w(descriptor2, 1, ioTMotorControlV2CMD.username);
        beginStructure.p(descriptor2, 2, MotorSerializer.INSTANCE, ioTMotorControlV2CMD.motor);
        beginStructure.endStructure(descriptor2);
    }
}
