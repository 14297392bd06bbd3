package unnamed;

import java.util.List;

public final class UserCollectionSerializer implements tv4 {
    public static final UserCollectionSerializer INSTANCE = new UserCollectionSerializer();
    private static final ui8 descriptor;

    static {
        // Nine fields are declared here. Their declaration order sets the element indices used in
        // a, b and c, so all four places must change together. A true flag marks an optional
        // field: serialNumber, fileList, alertTime and videoMode.
        du7 pluginGeneratedSerialDescriptor = new du7("com.netviewtech.sdk.http.api.moments.UserCollection", INSTANCE, 9);
        pluginGeneratedSerialDescriptor.k("id", false);
        pluginGeneratedSerialDescriptor.k("published", false);
        pluginGeneratedSerialDescriptor.k("username", false);
        pluginGeneratedSerialDescriptor.k("serialNumber", true);
        pluginGeneratedSerialDescriptor.k("createTime", false);
        pluginGeneratedSerialDescriptor.k("fileList", true);
        pluginGeneratedSerialDescriptor.k("alertTime", true);
        pluginGeneratedSerialDescriptor.k("videoMode", true);
        pluginGeneratedSerialDescriptor.k("tags", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(mr3 encoder, Object obj) {
        UserCollection value = (UserCollection) obj;
        value.getClass();
        ui8 serialDescriptor = descriptor;
        h72 output = encoder.c(serialDescriptor);
        lb6[] childSerializers = UserCollection.childSerializers;
        output.j(serialDescriptor, 0, value.id);
        output.n(serialDescriptor, 1, value.published);
        output.w(serialDescriptor, 2, value.username);
        // Optional fields 3, 5, 6 and 7 are written only when f reports that defaults are encoded
        // or the value is non-null. Otherwise a null optional value is left out of the output.
        boolean encodeDefaults = output.f(serialDescriptor);
        String serialNumber = value.serialNumber;
        if (encodeDefaults || serialNumber != null) {
            output.A(serialDescriptor, 3, k19.a, serialNumber);
        }
        output.j(serialDescriptor, 4, value.createTime);
        List fileList = value.fileList;
        if (output.f(serialDescriptor) || fileList != null) {
            output.A(serialDescriptor, 5, (n56) childSerializers[5].getValue(), fileList);
        }
        Long alertTime = value.alertTime;
        if (output.f(serialDescriptor) || alertTime != null) {
            output.A(serialDescriptor, 6, zl6.a, alertTime);
        }
        String videoMode = value.videoMode;
        if (output.f(serialDescriptor) || videoMode != null) {
            output.A(serialDescriptor, 7, k19.a, videoMode);
        }
        // tags is not optional, so it is written on every call, even when null.
        output.p(serialDescriptor, 8, (n56) childSerializers[8].getValue(), value.tags);
        output.a(serialDescriptor);
    }

    @Override
    public final n56[] b() {
        lb6[] childSerializers = UserCollection.childSerializers;
        // Entries follow descriptor index order. The ones wrapped with kab.a are exactly the
        // optional fields 3, 5, 6 and 7.
        return new n56[]{zl6.a, ma1.a, k19.a, kab.a(k19.a), zl6.a, kab.a((n56) childSerializers[5].getValue()), kab.a(zl6.a), kab.a(k19.a), (n56) childSerializers[8].getValue()};
    }

    @Override
    public final Object c(jm2 decoder) {
        ui8 serialDescriptor = descriptor;
        g72 input = decoder.c(serialDescriptor);
        lb6[] childSerializers = UserCollection.childSerializers;
        // Bit n is set when index n is read. For example, reading id, username and tags gives 1 |
        // 4 | 256 = 261. The constructor receives this mask with the values.
        int flags = 0;
        String username = null;
        boolean reading = true;
        String serialNumber = null;
        List fileList = null;
        Long alertTime = null;
        String videoMode = null;
        List tags = null;
        long id = 0;
        boolean published = false;
        long createTime = 0;
        while (reading) {
            // -1 ends the loop. Any index outside 0..8 goes to jq4.j, and the method returns null.
            int index = input.j(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = input.D(serialDescriptor, 0);
                    flags |= 1;
                    break;
                case 1:
                    published = input.x(serialDescriptor, 1);
                    flags |= 2;
                    break;
                case 2:
                    username = input.n(serialDescriptor, 2);
                    flags |= 4;
                    break;
                case 3:
                    // The value read so far is passed back to w, so a repeated field receives the
                    // earlier value.
                    serialNumber = (String) input.w(serialDescriptor, 3, k19.a, serialNumber);
                    flags |= 8;
                    break;
                case 4:
                    createTime = input.D(serialDescriptor, 4);
                    flags |= 16;
                    break;
                case 5:
                    fileList = (List) input.w(serialDescriptor, 5, (n56) childSerializers[5].getValue(), fileList);
                    flags |= 32;
                    break;
                case 6:
                    alertTime = (Long) input.w(serialDescriptor, 6, zl6.a, alertTime);
                    flags |= 64;
                    break;
                case 7:
                    videoMode = (String) input.w(serialDescriptor, 7, k19.a, videoMode);
                    flags |= 128;
                    break;
                case 8:
                    tags = (List) input.q(serialDescriptor, 8, (n56) childSerializers[8].getValue(), tags);
                    flags |= 256;
                    break;
                default:
                    jq4.j(index);
                    return null;
            }
        }
        input.a(serialDescriptor);
        return new UserCollection(flags, id, published, username, serialNumber, createTime, fileList, alertTime, videoMode, tags);
    }

    @Override
    public final ui8 d() {
        return descriptor;
    }
}
