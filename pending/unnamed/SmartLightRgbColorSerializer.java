package unnamed;

/**
 * All four fields are nullable. The decoded object keeps null for any field that was absent.
 */
public final class SmartLightRgbColorSerializer implements ChildrenSerializer {
    public static final SmartLightRgbColorSerializer INSTANCE = new SmartLightRgbColorSerializer();
    private static final ui8 descriptor;

    static {
        final du7 pluginGeneratedSerialDescriptor = new du7("com.netviewtech.sdk.device.SmartLightRgbColor", SmartLightRgbColorSerializer.INSTANCE, 4);
        pluginGeneratedSerialDescriptor.k("enabled", true);
        pluginGeneratedSerialDescriptor.k("r", true);
        pluginGeneratedSerialDescriptor.k("g", true);
        pluginGeneratedSerialDescriptor.k("b", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(final mr3 encoder, final Object o) {
        final MessageDescriptor smartLightRgbColor = (MessageDescriptor)o;
        smartLightRgbColor.getClass();
        final ui8 descriptor = SmartLightRgbColorSerializer.descriptor;
        final h72 c = encoder.c(descriptor);
        // A null field is written only when c.f(descriptor) is true. Non-null fields are always
        // written. The same rule applies to r, g and b.
        if (c.f(descriptor) || smartLightRgbColor.enabled != null) {
            c.A(descriptor, 0, ma1.a, (Object)smartLightRgbColor.enabled);
        }
        if (c.f(descriptor) || smartLightRgbColor.r != null) {
            c.A(descriptor, 1, yf9.a, (Object)smartLightRgbColor.r);
        }
        if (c.f(descriptor) || smartLightRgbColor.g != null) {
            c.A(descriptor, 2, yf9.a, (Object)smartLightRgbColor.g);
        }
        if (c.f(descriptor) || smartLightRgbColor.b != null) {
            c.A(descriptor, 3, yf9.a, (Object)smartLightRgbColor.b);
        }
        c.a(descriptor);
    }

    @Override
    public final n56[] b() {
        return new n56[] { kab.a(ma1.a), kab.a(yf9.a), kab.a(yf9.a), kab.a(yf9.a) };
    }

    @Override
    public final Object c(final jm2 decoder) {
        final ui8 descriptor = SmartLightRgbColorSerializer.descriptor;
        final g72 c = decoder.c(descriptor);
        int i = 1;
        int n = 0;
        Boolean s = null;
        IntValue intValue = null;
        IntValue intValue2 = null;
        IntValue intValue3 = null;
        while (i != 0) {
            final int j = c.j(descriptor);
            if (j == -1) {
                i = 0;
            } else if (j != 0) {
                if (j != 1) {
                    if (j != 2) {
                        if (j != 3) {
                            SerializationErrors.throwUnknownField(j);
                            return null;
                        }
                        // The previously decoded value for the index is passed back into the read
                        // call.
                        intValue3 = (IntValue)c.w(descriptor, 3, yf9.a, (Object)intValue3);
                        n |= 0x8;
                    }
                    else {
                        intValue2 = (IntValue)c.w(descriptor, 2, yf9.a, (Object)intValue2);
                        n |= 0x4;
                    }
                }
                else {
                    intValue = (IntValue)c.w(descriptor, 1, yf9.a, (Object)intValue);
                    n |= 0x2;
                }
            }
            else {
                s = (Boolean)c.w(descriptor, 0, ma1.a, (Object)s);
                n |= 0x1;
            }
        }
        c.a(descriptor);
        // Built with the no-arg constructor, and no field is required, so absence never throws.
        final MessageDescriptor smartLightRgbColor = new MessageDescriptor();
        // An absent bit forces null. A present field keeps its decoded value, which may itself be
        // null.
        if ((n & 0x1) == 0x0) {
            smartLightRgbColor.enabled = null;
        }
        else {
            smartLightRgbColor.enabled = s;
        }
        if ((n & 0x2) == 0x0) {
            smartLightRgbColor.r = null;
        }
        else {
            smartLightRgbColor.r = intValue;
        }
        if ((n & 0x4) == 0x0) {
            smartLightRgbColor.g = null;
        }
        else {
            smartLightRgbColor.g = intValue2;
        }
        if ((n & 0x8) == 0x0) {
            smartLightRgbColor.b = null;
        }
        else {
            smartLightRgbColor.b = intValue3;
        }
        return smartLightRgbColor;
    }

    @Override
    public final ui8 d() {
        return SmartLightRgbColorSerializer.descriptor;
    }
}
