package unnamed;

/**
 * Serializer for CommunityRelationUserInfo. It has five nullable strings at indices 0 to 4
 * (nickName, usernameUid, userEnabled, username, avatarUrl) and an int relationType at 5.
 * userEnabled is a string, not a boolean.
 */
public final class CommunityRelationUserInfoSerializer implements ChildrenSerializer {

    public static final CommunityRelationUserInfoSerializer INSTANCE = new CommunityRelationUserInfoSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public void serialize(Encoder encoder, Object o) {
        CommunityRelationUserInfo self = (CommunityRelationUserInfo) o;
        SerialDescriptor descriptor = CommunityRelationUserInfoSerializer.descriptor;
        CompositeEncoder output = encoder.c(descriptor);
        StringSerializer tStringSerializer = StringSerializer.a;
        if (output.f(descriptor) || self.nickName != null) {
            output.A(descriptor, 0, tStringSerializer, self.nickName);
        }
        if (output.f(descriptor) || self.usernameUid != null) {
            output.A(descriptor, 1, tStringSerializer, self.usernameUid);
        }
        if (output.f(descriptor) || self.userEnabled != null) {
            output.A(descriptor, 2, tStringSerializer, self.userEnabled);
        }
        if (output.f(descriptor) || self.username != null) {
            output.A(descriptor, 3, tStringSerializer, self.username);
        }
        if (output.f(descriptor) || self.avatarUrl != null) {
            output.A(descriptor, 4, tStringSerializer, self.avatarUrl);
        }
        // relationType is a primitive int, so 0 plays the role that null plays for the strings. It
        // is skipped unless output.f(descriptor) returns true.
        if (output.f(descriptor) || self.relationType != 0) {
            output.v(5, self.relationType, descriptor);
        }
        output.a(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer tStringSerializer = StringSerializer.a;
        return new KSerializer[] {
            NullableSerializers.nullable(tStringSerializer),
            NullableSerializers.nullable(tStringSerializer),
            NullableSerializers.nullable(tStringSerializer),
            NullableSerializers.nullable(tStringSerializer),
            NullableSerializers.nullable(tStringSerializer),
            IntSerializer.a
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder input = decoder.c(descriptor2);
        int bitMask = 0;
        // relationType defaults to 0 when the element is absent, the same value serialize omits.
        int relationType = 0;
        String nickName = null;
        String usernameUid = null;
        String userEnabled = null;
        String username = null;
        String avatarUrl = null;
        boolean continueDecoding = true;
        while (continueDecoding) {
            int i = input.j(descriptor2);
            switch (i) {
                case -1:
                    continueDecoding = false;
                    break;
                case 0:
                    nickName = (String) input.w(descriptor2, 0, StringSerializer.a, nickName);
                    bitMask |= 1;
                    break;
                case 1:
                    usernameUid = (String) input.w(descriptor2, 1, StringSerializer.a, usernameUid);
                    bitMask |= 2;
                    break;
                case 2:
                    userEnabled = (String) input.w(descriptor2, 2, StringSerializer.a, userEnabled);
                    bitMask |= 4;
                    break;
                case 3:
                    username = (String) input.w(descriptor2, 3, StringSerializer.a, username);
                    bitMask |= 8;
                    break;
                case 4:
                    avatarUrl = (String) input.w(descriptor2, 4, StringSerializer.a, avatarUrl);
                    bitMask |= 16;
                    break;
                case 5:
                    relationType = input.r(descriptor2, 5);
                    // Bit 1 << n marks element n as read, so relationType is bit 32. A record with
                    // only nickName and relationType gives 1 | 32 = 33.
                    bitMask |= 32;
                    break;
                default:
                    SerializationErrors.unknownIndex(i);
                    return null;
            }
        }
        input.a(descriptor2);
        // The constructor takes relationType before the strings, unlike the element order in the
        // descriptor.
        return new CommunityRelationUserInfo(bitMask, relationType, nickName, usernameUid, userEnabled, username, avatarUrl);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.users.CommunityRelationUserInfo", INSTANCE, 6);
        serialDescriptor.k("nickName", true);
        serialDescriptor.k("usernameUid", true);
        serialDescriptor.k("userEnabled", true);
        serialDescriptor.k("username", true);
        serialDescriptor.k("avatarUrl", true);
        serialDescriptor.k("relationType", true);
        descriptor = serialDescriptor;
    }
}
