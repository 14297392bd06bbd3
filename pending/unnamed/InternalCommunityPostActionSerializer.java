package unnamed;

import java.util.List;

public final class InternalCommunityPostActionSerializer implements ChildrenSerializer {

    @Override
    public final ui8 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(mr3 encoder, Object invoke) {
        InternalCommunityPost objoke = ((InternalCommunityPost) invoke);
        ui8 descriptor = InternalCommunityPostActionSerializer.descriptor;
        h72 output = encoder.c(descriptor);
        LazyValue2[] serial = InternalCommunityPost.childSerializers;
        String action = objoke.action;
        List list = objoke.reason;
        String content = objoke.content;


        output.w(descriptor, 0, action);
        output.p(descriptor, 1, (n56) serial[1].getValue(), objoke.idList);
        // The optional content and reason are written only when they are non-null or when f
        // returns true.
        if (output.f(descriptor) || content != null) {
            output.A(descriptor, 2, k19.a, content);
        }
        if (output.f(descriptor) || list != null) {
            output.A(descriptor, 3, (n56) serial[3].getValue(), list);
        }
        output.a(descriptor);
    }

    @Override
    public final n56[] childSerializers() {
        LazyValue2[] serial = InternalCommunityPost.childSerializers;
        // The two optional elements are wrapped in kab.a. The array order must match the element
        // indexes 0 to 3.
        return new n56[]{
                k19.a, (n56) serial[1].getValue(),
                kab.a(k19.a),
                kab.a((n56) serial[3].getValue())};
    }

    @Override
    public final Object deserialize(jm2 decoder) {
        ui8 descriptor = InternalCommunityPostActionSerializer.descriptor;
        g72 dec = decoder.c(descriptor);
        LazyValue2[] serial = InternalCommunityPost.childSerializers;

        boolean reading = true;
        int seen = 0;

        String action = null;
        List idList = null;
        String content = null;
        List reason = null;
        while (reading) {
            // -1 ends decoding. Elements may arrive in any order.
            int index = dec.j(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    action = dec.n(descriptor, 0);
                    // Each index sets bit 1 << index in seen, which is passed to the
                    // InternalCommunityPost constructor.
                    seen |= 1;
                    break;
                case 1:
                    idList = (List) dec.q(descriptor, 1, (n56) serial[1].getValue(), idList);
                    seen |= 2;
                    break;
                case 2:
                    content = (String) dec.w(descriptor, 2, k19.a, content);
                    seen |= 4;
                    break;
                case 3:
                    reason = (List) dec.w(descriptor, 3, (n56) serial[3].getValue(), reason);
                    seen |= 8;
                    break;
                default:
                    // An unknown index is handed to unknownIndex, and no object is built.
                    SerializationErrors.unknownIndex(index);
                    return null;
            }
        }

        dec.a(descriptor);
        return new InternalCommunityPost(seen, action, idList, content, reason);
    }

    public static final InternalCommunityPostActionSerializer INSTANCE = new InternalCommunityPostActionSerializer();
    private static final ui8 descriptor;

    static {
        du7 serialDescriptor = new du7(
                "com.netviewtech.sdk.http.api.community.InternalCommunityPostAction",
                INSTANCE, 4);
        // The order of the k calls fixes the element indexes. The second argument marks content
        // and reason as optional.
        serialDescriptor.k("action", false);
        serialDescriptor.k("idList", false);
        serialDescriptor.k("content", true);
        serialDescriptor.k("reason", true);
        descriptor = serialDescriptor;
    }
}
