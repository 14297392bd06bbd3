package unnamed;

public final class FinishSharingByUsingCodeRequestSerializer implements tv4 {

    public static final FinishSharingByUsingCodeRequestSerializer INSTANCE = new FinishSharingByUsingCodeRequestSerializer();
    private static final ui8 descriptor;

    @Override
    public final void a(final mr3 encoder, final Object obj) {
        final FinishSharingByUsingCodeRequest inst = (FinishSharingByUsingCodeRequest) obj;
        final ui8 descriptor = FinishSharingByUsingCodeRequestSerializer.descriptor;
        final h72 output = encoder.c(descriptor);
        final String code = inst.code;
        final String region = inst.region;
        // The code is required and is always written.
        output.w(descriptor, 0, code);
        // the region is written only when it differs from the default one
        if (output.f(descriptor) || !en5.b(region, "us-east-1")) {
            // Also written when output.f(descriptor) is true, even if the region equals
            // "us-east-1".
            output.w(descriptor, 1, region);
        }
        output.a(descriptor);
    }

    @Override
    public final n56[] b() {
        final n56[] result = new n56[2];
        // Both elements use the string serializer. The region is not wrapped as nullable.
        result[1] = result[0] = k19.a;
        return result;
    }

    @Override
    public final Object c(final jm2 decoder) {
        final ui8 descriptor = FinishSharingByUsingCodeRequestSerializer.descriptor;
        final g72 input = decoder.c(descriptor);
        String code = null;
        String region = null;
        // 0x1 marks code and 0x2 marks region. A skipped region leaves 0x2 clear.
        int bitMask = 0;
        boolean decoding = true;
        while (decoding) {
            final int index = input.j(descriptor);
            if (index == -1) {
                decoding = false;
                continue;
            }
            switch (index) {
                case 0: {
                    code = input.n(descriptor, 0);
                    bitMask |= 0x1;
                    continue;
                }
                case 1: {
                    region = input.n(descriptor, 1);
                    bitMask |= 0x2;
                    continue;
                }
                default: {
                    SerializationErrors.throwUnknownIndex(index);
                    return null;
                }
            }
        }
        input.a(descriptor);
        return new FinishSharingByUsingCodeRequest(bitMask, code, region);
    }

    @Override
    public final ui8 d() {
        return FinishSharingByUsingCodeRequestSerializer.descriptor;
    }

    static {
        final du7 serialDescriptor = new du7("com.netviewtech.sdk.http.api.sharing.FinishSharingByUsingCodeRequest", INSTANCE, 2);
        serialDescriptor.k("code", false);
        // The region is optional, matching the encoder, which may skip it.
        serialDescriptor.k("region", true);
        descriptor = serialDescriptor;
    }
}
