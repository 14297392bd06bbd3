package unnamed;

/**
 * Serializer for A4xDeviceSharedUserInfo. All seven elements are nullable: userId, serialNumber,
 * roleId, role, userName, userEmail and userPhone at indices 0 to 6. This order must match across
 * serialize, childSerializers, deserialize and the static descriptor.
 */
public final class A4xDeviceSharedUserInfoSerializer implements ChildrenSerializer {

    public static final A4xDeviceSharedUserInfoSerializer INSTANCE = new A4xDeviceSharedUserInfoSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public void serialize(Encoder encoder, Object o) {
        A4xDeviceSharedUserInfo value = (A4xDeviceSharedUserInfo) o;
        SerialDescriptor descriptor = A4xDeviceSharedUserInfoSerializer.descriptor;
        CompositeEncoder composite = encoder.c(descriptor);
        // userId, roleId and role are boxed Integers, so a missing value stays null rather than
        // becoming 0.
        IntSerializer tIntSerializer = IntSerializer.a;
        StringSerializer tStringSerializer = StringSerializer.a;
        // Each field is skipped when null, unless composite.f(descriptor) returns true. The same
        // check repeats for every index.
        if (composite.f(descriptor) || value.userId != null) {
            composite.A(descriptor, 0, tIntSerializer, value.userId);
        }
        if (composite.f(descriptor) || value.serialNumber != null) {
            composite.A(descriptor, 1, tStringSerializer, value.serialNumber);
        }
        if (composite.f(descriptor) || value.roleId != null) {
            composite.A(descriptor, 2, tIntSerializer, value.roleId);
        }
        if (composite.f(descriptor) || value.role != null) {
            composite.A(descriptor, 3, tIntSerializer, value.role);
        }
        if (composite.f(descriptor) || value.userName != null) {
            composite.A(descriptor, 4, tStringSerializer, value.userName);
        }
        if (composite.f(descriptor) || value.userEmail != null) {
            composite.A(descriptor, 5, tStringSerializer, value.userEmail);
        }
        if (composite.f(descriptor) || value.userPhone != null) {
            composite.A(descriptor, 6, tStringSerializer, value.userPhone);
        }
        composite.a(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        IntSerializer tIntSerializer = IntSerializer.a;
        StringSerializer tStringSerializer = StringSerializer.a;
        return new KSerializer[] {
            NullableSerializers.nullable(tIntSerializer),
            NullableSerializers.nullable(tStringSerializer),
            NullableSerializers.nullable(tIntSerializer),
            NullableSerializers.nullable(tIntSerializer),
            NullableSerializers.nullable(tStringSerializer),
            NullableSerializers.nullable(tStringSerializer),
            NullableSerializers.nullable(tStringSerializer)
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = A4xDeviceSharedUserInfoSerializer.descriptor;
        CompositeDecoder composite = decoder.c(descriptor);
        Integer userId = null;
        String serialNumber = null;
        Integer roleId = null;
        Integer role = null;
        String userName = null;
        String userEmail = null;
        String userPhone = null;
        boolean continueDecoding = true;
        // Bit 1 << n marks element n as read. For example, userId and userName alone give 1 | 16 =
        // 17, and all seven give 127. The constructor receives this mask.
        int bitMask = 0;
        while (continueDecoding) {
            int i = composite.j(descriptor);
            switch (i) {
                case -1:
                    continueDecoding = false;
                    break;
                case 0:
                    userId = (Integer) composite.w(descriptor, 0, IntSerializer.a, userId);
                    bitMask |= 1;
                    break;
                case 1:
                    serialNumber = (String) composite.w(descriptor, 1, StringSerializer.a, serialNumber);
                    bitMask |= 2;
                    break;
                case 2:
                    roleId = (Integer) composite.w(descriptor, 2, IntSerializer.a, roleId);
                    bitMask |= 4;
                    break;
                case 3:
                    role = (Integer) composite.w(descriptor, 3, IntSerializer.a, role);
                    bitMask |= 8;
                    break;
                case 4:
                    userName = (String) composite.w(descriptor, 4, StringSerializer.a, userName);
                    bitMask |= 16;
                    break;
                case 5:
                    userEmail = (String) composite.w(descriptor, 5, StringSerializer.a, userEmail);
                    bitMask |= 32;
                    break;
                case 6:
                    userPhone = (String) composite.w(descriptor, 6, StringSerializer.a, userPhone);
                    bitMask |= 64;
                    break;
                default:
                    // An index outside 0..6 ends decoding with null after reporting it.
                    SerializationErrors.unknownIndex(i);
                    return null;
            }
        }
        composite.a(descriptor);
        return new A4xDeviceSharedUserInfo(bitMask, userId, serialNumber, roleId, role, userName, userEmail, userPhone);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.a4x.http.api.A4xDeviceSharedUserInfo", INSTANCE, 7);
        // Every element here gets true, listed in the same order as the encoding indices.
        serialDescriptor.k("userId", true);
        serialDescriptor.k("serialNumber", true);
        serialDescriptor.k("roleId", true);
        serialDescriptor.k("role", true);
        serialDescriptor.k("userName", true);
        serialDescriptor.k("userEmail", true);
        serialDescriptor.k("userPhone", true);
        descriptor = serialDescriptor;
    }
}
