package unnamed;

/**
 * Serializer for JwtTokenResponse. It keeps one shared descriptor, so INSTANCE is the only
 * instance it needs.
 */
public final class JwtTokenResponseSerializer implements tv4 {
    public static final JwtTokenResponseSerializer INSTANCE = new JwtTokenResponseSerializer();
    private static final ui8 descriptor;

    static {
        // The order registered here fixes the element indices that both paths use: expireAt is 0
        // and jwtToken is 1. Both are registered with false.
        du7 pgsd = new du7("com.netviewtech.sdk.http.api.users.JwtTokenResponse", INSTANCE, 2);
        pgsd.k("expireAt", false);
        pgsd.k("jwtToken", false);
        descriptor = pgsd;
    }

    @Override
    public final void a(mr3 encoder, Object o) {
        JwtTokenResponse self = (JwtTokenResponse)o;
        self.getClass();
        ui8 desc = descriptor;
        h72 output = encoder.c(desc);
        output.j(desc, 0, self.expireAt);
        output.w(desc, 1, self.jwtToken);
        output.a(desc);
    }

    @Override
    public final n56[] b() {
        return new n56[]{zl6.a, k19.a};
    }

    @Override
    public final Object c(jm2 decoder) {
        ui8 desc = descriptor;
        g72 input = decoder.c(desc);
        long expireAt = 0;
        int flags = 0;
        boolean cont = true;
        String jwtToken = null;
        // Elements may arrive in any order, and the loop stops only when j returns -1. Each read
        // sets one bit in flags (1 for expireAt, 2 for jwtToken), so seeing both gives 3.
        while (cont) {
            int idx = input.j(desc);
            switch (idx) {
                case -1: {
                    cont = false;
                    break;
                }
                case 0: {
                    expireAt = input.D(desc, 0);
                    flags |= 1;
                    break;
                }
                case 1: {
                    jwtToken = input.n(desc, 1);
                    flags |= 0b10;
                    break;
                }
                default: {
                    // An index outside 0 and 1 is handed to jq4.j, and decoding yields null.
                    jq4.j(idx);
                    return null;
                }
            }
        }
        input.a(desc);
        return new JwtTokenResponse(flags, jwtToken, expireAt);
    }

    @Override
    public final ui8 d() {
        return descriptor;
    }
}
