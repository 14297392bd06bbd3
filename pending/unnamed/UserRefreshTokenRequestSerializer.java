package unnamed;

/**
 * 用户刷新Token请求的序列化器
 */
public final class UserRefreshTokenRequestSerializer implements tv4 {
    public static final UserRefreshTokenRequestSerializer INSTANCE;
    private static final ui8 descriptor;

    @Override
    public final void a(mr3 $encoder, Object value) {
        UserRefreshTokenRequest input = (UserRefreshTokenRequest)value;
        ui8 fd = UserRefreshTokenRequestSerializer.descriptor;
        h72 sd = $encoder.c(fd);
        sd.w(fd, 0, input.refreshToken);
        sd.w(fd, 1, input.token);
        sd.a(fd);
    }

    @Override
    public final n56[] b() {
        return new n56[] { k19.a, k19.a };
    }

    @Override
    public final Object c(jm2 $decoder) {
        ui8 sd = UserRefreshTokenRequestSerializer.descriptor;
        int bits_seen = 0;
        g72 cd = $decoder.c(sd);
        String token = null;
        String refreshToken = null;
readLoop:
        while(true) {
            int index = cd.j(sd);
            if(index == -1) {
                break;
            }

            switch(index) {
                case 0: {
                    refreshToken = cd.n(sd, 0);
                    bits_seen |= 1;
                    continue readLoop;
                }
                case 1: {
                    token = cd.n(sd, 1);
                    bits_seen |= 2;
                    continue readLoop;
                }
                default: {
                    SerializationErrors.unknownIndex(index);
                    return null;
                }
            }
        }

        cd.a(sd);
        return new UserRefreshTokenRequest(bits_seen, refreshToken, token);
    }

    @Override
    public final ui8 d() {
        return UserRefreshTokenRequestSerializer.descriptor;
    }

    static {
        UserRefreshTokenRequestSerializer serializer = new UserRefreshTokenRequestSerializer();
        INSTANCE = serializer;
        du7 generatedDescriptor = new du7("com.netviewtech.sdk.http.api.users.UserRefreshTokenRequest", serializer, 2);
        generatedDescriptor.k("refreshToken", false);
        generatedDescriptor.k("token", false);
        descriptor = generatedDescriptor;
    }
}
