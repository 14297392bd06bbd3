package unnamed;

public final class RegisterByEmailRequestSerializer implements tv4 {
    public static final RegisterByEmailRequestSerializer INSTANCE;
    private static final ui8 descriptor;

    static {
        INSTANCE = new RegisterByEmailRequestSerializer();
        du7 pluginDescriptor = new du7(
                "com.netviewtech.sdk.http.api.users.RegisterByEmailRequest",
                INSTANCE,
                3
        );
        // email and code are registered with false and have no null check. Only pwdHash gets the
        // kab.a wrapper in b.
        pluginDescriptor.k("email", false);
        pluginDescriptor.k("code", false);
        pluginDescriptor.k("pwdHash", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final n56[] b() {
        k19 str = k19.a;
        n56[] serializers = new n56[3];
        serializers[0] = str;
        serializers[1] = str;
        serializers[2] = kab.a(str);
        return serializers;
    }

    @Override
    public final void a(mr3 encoder, Object value0) {
        RegisterByEmailRequest value = (RegisterByEmailRequest) value0;
        value.getClass();
        String email = value.email;
        String code = value.code;
        String pwdHash = value.pwdHash;
        ui8 descriptor = RegisterByEmailRequestSerializer.descriptor;
        h72 output = encoder.c(descriptor);
        // email and code are written with w and no null check, so both are expected to be
        // non-null.
        output.w(descriptor, 0, email);
        output.w(descriptor, 1, code);
        // pwdHash goes to A without an output.f check, so it is written even when null.
        output.A(descriptor, 2, k19.a, pwdHash);
        output.a(descriptor);
    }

    @Override
    public final Object c(jm2 decoder) {
        ui8 descriptor = RegisterByEmailRequestSerializer.descriptor;
        g72 input = decoder.c(descriptor);
        String email = null;
        String code = null;
        String pwdHash = null;
        int bitMask = 0;
        boolean keepGoing = true;

        while (keepGoing) {
            int index = input.j(descriptor);
            switch (index) {
                case -1:
                    keepGoing = false;
                    break;
                case 0:
                    // email and code are read with n and stay null when absent; bits 0 and 1
                    // record which of them arrived.
                    email = input.n(descriptor, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    code = input.n(descriptor, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    pwdHash = (String) input.w(descriptor, 2, k19.a, pwdHash);
                    bitMask |= 4;
                    break;
                default:
                    jq4.j(index);
                    return null;
            }
        }

        input.a(descriptor);
        // The constructor puts email before bitMask. For example, reading all three fields gives
        // bitMask 7.
        return new RegisterByEmailRequest(email, bitMask, code, pwdHash);
    }

    @Override
    public final ui8 d() {
        return descriptor;
    }
}
