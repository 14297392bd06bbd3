package unnamed;

/**
 * All three elements are required, so the encoder writes each one unconditionally.
 */
public final class IoTMotorControlV2CMDSerializer implements tv4 {
    public static final IoTMotorControlV2CMDSerializer INSTANCE = new IoTMotorControlV2CMDSerializer();
    private static final ui8 descriptor;

    static {
        du7 pluginGeneratedSerialDescriptor = new du7("com.netviewtech.sdk.iot.packets.cmd.IoTMotorControlV2CMD", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.k("token", false);
        pluginGeneratedSerialDescriptor.k("username", false);
        pluginGeneratedSerialDescriptor.k("motor", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final n56[] b() {
        k19 stringSerializer = k19.a;
        return new n56[]{stringSerializer, stringSerializer, MotorSerializer.INSTANCE};
    }

    @Override
    public final Object c(jm2 decoder) {
        ui8 descriptor2 = d();
        g72 beginStructure = decoder.c(descriptor2);
        // Bits 1 token, 2 username, 4 motor. A complete read gives 7, and the mask goes to the
        // IoTMotorControlV2CMD constructor.
        int seenMask = 0;
        String token = null;
        String username = null;
        Motor motor = null;
        boolean reading = true;
        while (reading) {
            int decodeElementIndex = beginStructure.j(descriptor2);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                token = beginStructure.n(descriptor2, 0);
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                username = beginStructure.n(descriptor2, 1);
                seenMask |= 2;
            } else if (decodeElementIndex != 2) {
                // Any index other than 0–2 is reported as an unknown field and no command is
                // returned.
                SerializationFailures.unknownField(decodeElementIndex);
                return null;
            } else {
                motor = (Motor) beginStructure.q(descriptor2, 2, MotorSerializer.INSTANCE, motor);
                seenMask |= 4;
            }
        }
        beginStructure.a(descriptor2);
        return new IoTMotorControlV2CMD(seenMask, token, username, motor);
    }

    @Override
    public final ui8 d() {
        return descriptor;
    }

    @Override
    public final void a(mr3 encoder, Object obj) {
        IoTMotorControlV2CMD ioTMotorControlV2CMD = (IoTMotorControlV2CMD) obj;
        ui8 descriptor2 = d();
        h72 beginStructure = encoder.c(descriptor2);
        // No optional checks are made here. token, username and motor are always written in index
        // order.
        beginStructure.w(descriptor2, 0, ioTMotorControlV2CMD.token);
        beginStructure.w(descriptor2, 1, ioTMotorControlV2CMD.username);
        beginStructure.p(descriptor2, 2, MotorSerializer.INSTANCE, ioTMotorControlV2CMD.motor);
        beginStructure.a(descriptor2);
    }
}
