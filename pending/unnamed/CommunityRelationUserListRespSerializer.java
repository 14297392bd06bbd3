package unnamed;

import java.util.List;

/**
 * Two fields: nextStartKey at index 0 and dataList at index 1. The k order, b and the indices in a
 * and c must match.
 */
public final class CommunityRelationUserListRespSerializer implements tv4 {
    public static final CommunityRelationUserListRespSerializer INSTANCE;
    private static final ui8 descriptor;

    static {
        INSTANCE = new CommunityRelationUserListRespSerializer();
        du7 pluginDescriptor = new du7(
                "com.netviewtech.sdk.http.api.users.CommunityRelationUserListResp",
                INSTANCE,
                2
        );
        pluginDescriptor.k("nextStartKey", true);
        // dataList is registered with false. It has no null check and is written through p instead
        // of A.
        pluginDescriptor.k("dataList", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final n56[] b() {
        // Index 0 gets the kab.a string wrapper; index 1 uses the list serializer from
        // childSerializers as is.
        lb6[] syntheticChildren = CommunityRelationUserListResp.childSerializers;
        return new n56[]{
                kab.a(k19.a),
                (n56) syntheticChildren[1].getValue()
        };
    }

    @Override
    public final void a(mr3 encoder, Object value0) {
        CommunityRelationUserListResp value = (CommunityRelationUserListResp) value0;
        value.getClass();
        String nextStartKey = value.nextStartKey;
        List dataList = value.dataList;
        ui8 descriptor = CommunityRelationUserListRespSerializer.descriptor;
        h72 output = encoder.c(descriptor);
        lb6[] childSerializers = CommunityRelationUserListResp.childSerializers;

        // A null nextStartKey is written only when output.f(descriptor) returns true.
        if (output.f(descriptor) || nextStartKey != null) {
            output.A(descriptor, 0, k19.a, nextStartKey);
        }

        output.p(descriptor, 1, (n56) childSerializers[1].getValue(), dataList);
        output.a(descriptor);
    }

    @Override
    public final Object c(jm2 decoder) {
        ui8 descriptor = CommunityRelationUserListRespSerializer.descriptor;
        g72 input = decoder.c(descriptor);
        boolean keepGoing = true;
        String nextStartKey = null;
        lb6[] childSerializers = CommunityRelationUserListResp.childSerializers;
        int bitMask = 0;
        List dataList = null;

        while (keepGoing) {
            int index = input.j(descriptor);
            switch (index) {
                case -1:
                    keepGoing = false;
                    break;
                case 0:
                    nextStartKey = (String) input.w(descriptor, 0, k19.a, nextStartKey);
                    bitMask |= 1;
                    break;
                case 1:
                    // Read with q, unlike the w used for nextStartKey. Bit 1 (value 2) marks it,
                    // so reading both fields gives 3.
                    dataList = (List) input.q(descriptor, 1, (n56) childSerializers[1].getValue(), dataList);
                    bitMask |= 2;
                    break;
                default:
                    // Any index other than -1, 0 or 1 ends decoding with null.
                    jq4.j(index);
                    return null;
            }
        }

        input.a(descriptor);
        return new CommunityRelationUserListResp(bitMask, nextStartKey, dataList);
    }

    @Override
    public final ui8 d() {
        return descriptor;
    }
}
