package unnamed;

public final class LullabyAddMusicItemSerializer implements tv4 {
    public static final LullabyAddMusicItemSerializer INSTANCE = new LullabyAddMusicItemSerializer();
    private static final ui8 descriptor;

    static {
        // All six fields are required. The declaration order sets the indices that a, b and the
        // decoder switch must follow.
        du7 pluginGeneratedSerialDescriptor = new du7("com.netviewtech.sdk.device.lullaby.LullabyAddMusicItem", INSTANCE, 6);
        pluginGeneratedSerialDescriptor.k("name", false);
        pluginGeneratedSerialDescriptor.k("id", false);
        pluginGeneratedSerialDescriptor.k("isDefault", false);
        pluginGeneratedSerialDescriptor.k("url", false);
        pluginGeneratedSerialDescriptor.k("md5", false);
        pluginGeneratedSerialDescriptor.k("size", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(mr3 encoder, Object obj) {
        LullabyAddMusicItem value = (LullabyAddMusicItem) obj;
        value.getClass();
        ui8 serialDescriptor = descriptor;
        h72 output = encoder.c(serialDescriptor);
        output.w(serialDescriptor, 0, value.name);
        output.w(serialDescriptor, 1, value.id);
        output.n(serialDescriptor, 2, value.isDefault);
        output.w(serialDescriptor, 3, value.url);
        output.w(serialDescriptor, 4, value.md5);
        // v takes the index first and the descriptor last, unlike w and n.
        output.v(5, value.size, serialDescriptor);
        output.a(serialDescriptor);
    }

    @Override
    public final n56[] b() {
        k19 stringSerializer = k19.a;
        // Order follows the indices: strings for 0, 1, 3 and 4, ma1 for isDefault, bk5 for the int
        // size.
        return new n56[]{stringSerializer, stringSerializer, ma1.a, stringSerializer, stringSerializer, bk5.a};
    }

    @Override
    public final Object c(jm2 decoder) {
        ui8 serialDescriptor = descriptor;
        g72 input = decoder.c(serialDescriptor);
        boolean reading = true;
        boolean isDefault = false;
        // Bit n is set when index n is read, so a complete item gives 1 + 2 + 4 + 8 + 16 + 32 =
        // 63.
        int flags = 0;
        int size = 0;
        String name = null;
        String id = null;
        String url = null;
        String md5 = null;
        while (reading) {
            int index = input.j(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    name = input.n(serialDescriptor, 0);
                    flags |= 1;
                    break;
                case 1:
                    id = input.n(serialDescriptor, 1);
                    flags |= 2;
                    break;
                case 2:
                    isDefault = input.x(serialDescriptor, 2);
                    flags |= 4;
                    break;
                case 3:
                    url = input.n(serialDescriptor, 3);
                    flags |= 8;
                    break;
                case 4:
                    md5 = input.n(serialDescriptor, 4);
                    flags |= 16;
                    break;
                case 5:
                    size = input.r(serialDescriptor, 5);
                    flags |= 32;
                    break;
                default:
                    // Any index outside 0..5 goes to jq4.j, and the method returns null.
                    jq4.j(index);
                    return null;
            }
        }
        input.a(serialDescriptor);
        // Constructor order differs from index order: size comes before the strings, and isDefault
        // is last.
        return new LullabyAddMusicItem(flags, size, name, id, url, md5, isDefault);
    }

    @Override
    public final ui8 d() {
        return descriptor;
    }
}
