package unnamed;

/**
 * Four fields. communityPostId is required, and commentId, startKey and pageSize are optional.
 */
public final class CommunityCommentListReqSerializer
implements tv4 {
    public static final CommunityCommentListReqSerializer INSTANCE = new CommunityCommentListReqSerializer();
    private static final ui8 descriptor;

    static {
        du7 pluginDescriptor = new du7("com.netviewtech.sdk.http.api.community.CommunityCommentListReq", INSTANCE, 4);
        pluginDescriptor.k("communityPostId", false);
        pluginDescriptor.k("commentId", true);
        pluginDescriptor.k("startKey", true);
        pluginDescriptor.k("pageSize", true);
        descriptor = pluginDescriptor;
    }

    /**
     * The order must match the descriptor indices 0 to 3.
     */
    @Override
    public final n56[] b() {
        k19 stringSerializer = k19.a;
        return new n56[]{stringSerializer, kab.a(stringSerializer), kab.a(stringSerializer), bk5.a};
    }

    @Override
    public final Object c(jm2 decoder) {
        ui8 serialDescriptor = descriptor;
        g72 compositeDecoder = decoder.c(serialDescriptor);
        int reading = 1;
        // Bit i is set once field i is read. For example, communityPostId plus pageSize gives 1|8
        // = 9.
        int seen = 0;
        int pageSize = 0;
        String communityPostId = null;
        String commentId = null;
        String startKey = null;
        while (reading != 0) {
            int index = compositeDecoder.j(serialDescriptor);
            // The nested checks act as a switch. -1 ends the loop, 0 to 3 are read, and any other
            // index throws.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                pageSize = compositeDecoder.r(serialDescriptor, 3);
                                seen |= 8;
                                continue;
                            }
                            SerializationErrors.throwUnknownField(index);
                            return null;
                        }
                        startKey = (String)compositeDecoder.w(serialDescriptor, 2, k19.a, startKey);
                        seen |= 4;
                        continue;
                    }
                    commentId = (String)compositeDecoder.w(serialDescriptor, 1, k19.a, commentId);
                    seen |= 2;
                    continue;
                }
                communityPostId = compositeDecoder.n(serialDescriptor, 0);
                seen |= 1;
                continue;
            }
            reading = 0;
        }
        compositeDecoder.a(serialDescriptor);
        return new CommunityCommentListReq(seen, communityPostId, pageSize, commentId, startKey);
    }

    @Override
    public final ui8 d() {
        return descriptor;
    }

    /**
     * communityPostId is always written. The optional fields follow in index order.
     */
    @Override
    public final void a(mr3 encoder, Object object) {
        CommunityCommentListReq request = (CommunityCommentListReq)object;
        request.getClass();
        ui8 serialDescriptor = descriptor;
        h72 compositeEncoder = encoder.c(serialDescriptor);
        String communityPostId = request.communityPostId;
        int pageSize = request.pageSize;
        String startKey = request.startKey;
        String commentId = request.commentId;
        compositeEncoder.w(serialDescriptor, 0, communityPostId);
        // Null strings are left out unless f(descriptor) is true.
        if (compositeEncoder.f(serialDescriptor) || commentId != null) {
            compositeEncoder.A(serialDescriptor, 1, k19.a, commentId);
        }
        if (compositeEncoder.f(serialDescriptor) || startKey != null) {
            compositeEncoder.A(serialDescriptor, 2, k19.a, startKey);
        }
        // pageSize 20 is left out, so a reader must treat a missing pageSize as 20. Changing that
        // number on only one side changes the page size that gets sent.
        if (compositeEncoder.f(serialDescriptor) || pageSize != 20) {
            compositeEncoder.v(3, pageSize, serialDescriptor);
        }
        compositeEncoder.a(serialDescriptor);
    }
}
