package unnamed;

public final class FormatSdCardCommandSerializer
    implements tv4
{

    public static final FormatSdCardCommandSerializer INSTANCE;

    private static final ui8 descriptor;

    @Override
    public final Object c(jm2 decoder)
    {
        ui8 desc = descriptor;
        g72 compositeDecoder = decoder.c(desc);
        boolean done = false;

        // The command has no fields, so any index other than -1 is an unknown field and aborts
        // decoding.
        while (!done) {
            int result = compositeDecoder.j(desc);
            if (result != -1) {
                SerializationErrors.throwUnknownField(result);
                return null;
            }
            done = true;
        }
        // The structure is ended before the command is built, on the one path that completes.
        compositeDecoder.a(desc);
        return new FormatSdCardCommand();
    }

    @Override
    public final n56[] b()
    {
        // No child serializers, because the command carries no properties.
        return new n56[0];
    }

    @Override
    public final ui8 d()
    {
        return descriptor;
    }

    @Override
    public final void a(mr3 encoder, Object value)
    {
        ui8 desc = descriptor;
        // Writes an empty structure; value is never read.
        encoder.c(desc).a(desc);
    }

    static {
        FormatSdCardCommandSerializer serializer =
            new FormatSdCardCommandSerializer();
        INSTANCE = serializer;
        du7 generatedDescriptor =
            new du7(
                "com.netviewtech.sdk.iot.packets.cmd.IoTFormatSDCardV1CMD",
                serializer, 0
            );
        descriptor = generatedDescriptor;
    }
}
