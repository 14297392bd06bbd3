package unnamed;

/**
 * Serializer for DeviceFirmwareVersion with four elements: name (0), code (1), displayName (2),
 * changelog (3). The indices here, in childSerializers and in the static descriptor must stay in
 * the same order.
 */
public final class DeviceFirmwareVersionSerializer implements ChildrenSerializer {

    public static final DeviceFirmwareVersionSerializer INSTANCE = new DeviceFirmwareVersionSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public void serialize(Encoder encoder, Object o) {
        DeviceFirmwareVersion value = (DeviceFirmwareVersion) o;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.c(descriptor2);
        // name and code are always written. displayName and changelog are skipped when null,
        // unless output.f(descriptor2) returns true.
        output.w(descriptor2, 0, value.name);
        output.v(1, value.code, descriptor2);
        if (output.f(descriptor2) || value.displayName != null) {
            output.A(descriptor2, 2, StringSerializer.a, value.displayName);
        }
        if (output.f(descriptor2) || value.changelog != null) {
            output.A(descriptor2, 3, StringSerializer.a, value.changelog);
        }
        output.a(descriptor2);
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer tStringSerializer = StringSerializer.a;
        return new KSerializer[] {
            tStringSerializer,
            IntSerializer.a,
            NullableSerializers.nullable(tStringSerializer),
            NullableSerializers.nullable(tStringSerializer)
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder input = decoder.c(descriptor2);
        // Bit 1 << n is set when element n is read. For example, name and code alone give 1 | 2 =
        // 3. The constructor receives this mask.
        int bitMask = 0;
        String name = null;
        int code = 0;
        String displayName = null;
        String changelog = null;
        boolean continueDecoding = true;
        while (continueDecoding) {
            int i = input.j(descriptor2);
            switch (i) {
                case -1:
                    continueDecoding = false;
                    break;
                case 0:
                    name = input.n(descriptor2, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    code = input.r(descriptor2, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    displayName = (String) input.w(descriptor2, 2, StringSerializer.a, displayName);
                    bitMask |= 4;
                    break;
                case 3:
                    changelog = (String) input.w(descriptor2, 3, StringSerializer.a, changelog);
                    bitMask |= 8;
                    break;
                default:
                    // An index outside 0..3 ends decoding with null after reporting the index.
                    SerializationErrors.unknownIndex(i);
                    return null;
            }
        }
        input.a(descriptor2);
        return new DeviceFirmwareVersion(bitMask, name, code, displayName, changelog);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.device.DeviceFirmwareVersion", INSTANCE, 4);
        // name and code are registered with false; the two nullable fields are registered with
        // true.
        serialDescriptor.k("name", false);
        serialDescriptor.k("code", false);
        serialDescriptor.k("displayName", true);
        serialDescriptor.k("changelog", true);
        descriptor = serialDescriptor;
    }
}
