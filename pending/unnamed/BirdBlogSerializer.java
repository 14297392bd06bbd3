package unnamed;

import java.util.List;

/**
 * Eight fields. id, createTime and title are required, and the other five are optional.
 */
public final class BirdBlogSerializer
implements tv4 {
    public static final BirdBlogSerializer INSTANCE = new BirdBlogSerializer();
    private static final ui8 descriptor;

    static {
        du7 pluginDescriptor = new du7("com.netviewtech.sdk.http.api.blog.BirdBlog", INSTANCE, 8);
        pluginDescriptor.k("id", false);
        pluginDescriptor.k("createTime", false);
        pluginDescriptor.k("title", false);
        pluginDescriptor.k("subtitle", true);
        pluginDescriptor.k("content", true);
        pluginDescriptor.k("author", true);
        pluginDescriptor.k("fileList", true);
        pluginDescriptor.k("sourceUrl", true);
        descriptor = pluginDescriptor;
    }

    /**
     * The order must match the descriptor indices 0 to 7.
     */
    @Override
    public final n56[] b() {
        lb6[] childSerializers = BirdBlog.childSerializers;
        k19 stringSerializer = k19.a;
        n56 subtitleSerializer = kab.a(stringSerializer);
        n56 contentSerializer = kab.a(stringSerializer);
        n56 authorSerializer = kab.a(stringSerializer);
        // fileList's serializer is read from childSerializers[6], so index 6 must stay fileList in
        // both classes.
        n56 fileListSerializer = kab.a((n56)childSerializers[6].getValue());
        n56 sourceUrlSerializer = kab.a(stringSerializer);
        return new n56[]{bk5.a, zl6.a, stringSerializer, subtitleSerializer, contentSerializer, authorSerializer, fileListSerializer, sourceUrlSerializer};
    }

    @Override
    public final Object c(jm2 decoder) {
        ui8 serialDescriptor = descriptor;
        g72 compositeDecoder = decoder.c(serialDescriptor);
        lb6[] childSerializers = BirdBlog.childSerializers;
        long createTime = 0L;
        int reading = 1;
        String author = null;
        String sourceUrl = null;
        List fileList = null;
        // Bit i is set once field i is read. For example, reading id, title and fileList gives
        // 1|4|0x40 = 0x45.
        int seen = 0;
        int id = 0;
        String title = null;
        String subtitle = null;
        String content = null;
        while (reading != 0) {
            // -1 ends the loop. An index outside 0 to 7 throws instead of being skipped.
            int index = compositeDecoder.j(serialDescriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    id = compositeDecoder.r(serialDescriptor, 0);
                    seen |= 1;
                    continue;
                case 1:
                    createTime = compositeDecoder.D(serialDescriptor, 1);
                    seen |= 2;
                    continue;
                case 2:
                    title = compositeDecoder.n(serialDescriptor, 2);
                    seen |= 4;
                    continue;
                case 3:
                    subtitle = (String)compositeDecoder.w(serialDescriptor, 3, k19.a, subtitle);
                    seen |= 8;
                    continue;
                case 4:
                    content = (String)compositeDecoder.w(serialDescriptor, 4, k19.a, content);
                    seen |= 0x10;
                    continue;
                case 5:
                    author = (String)compositeDecoder.w(serialDescriptor, 5, k19.a, author);
                    seen |= 0x20;
                    continue;
                case 6:
                    fileList = (List)compositeDecoder.w(serialDescriptor, 6, (n56)childSerializers[6].getValue(), fileList);
                    seen |= 0x40;
                    continue;
                case 7:
                    sourceUrl = (String)compositeDecoder.w(serialDescriptor, 7, k19.a, sourceUrl);
                    seen |= 0x80;
                    continue;
                default:
                    SerializationErrors.throwUnknownField(index);
                    return null;
            }
        }
        compositeDecoder.a(serialDescriptor);
        // The mask goes to the constructor along with the values. Fields never read stay at 0 or
        // null.
        return new BirdBlog(seen, id, createTime, title, subtitle, content, author, fileList, sourceUrl);
    }

    @Override
    public final ui8 d() {
        return descriptor;
    }

    /**
     * The three required fields are always written, in index order.
     */
    @Override
    public final void a(mr3 encoder, Object object) {
        BirdBlog birdBlog = (BirdBlog)object;
        birdBlog.getClass();
        ui8 serialDescriptor = descriptor;
        h72 compositeEncoder = encoder.c(serialDescriptor);
        lb6[] childSerializers = BirdBlog.childSerializers;
        int id = birdBlog.id;
        String sourceUrl = birdBlog.sourceUrl;
        List fileList = birdBlog.fileList;
        String author = birdBlog.author;
        String content = birdBlog.content;
        String subtitle = birdBlog.subtitle;
        compositeEncoder.v(0, id, serialDescriptor);
        compositeEncoder.j(serialDescriptor, 1, birdBlog.createTime);
        compositeEncoder.w(serialDescriptor, 2, birdBlog.title);
        // An optional field is written only when it is non-null or f(descriptor) is true. A null
        // field is otherwise left out.
        if (compositeEncoder.f(serialDescriptor) || subtitle != null) {
            compositeEncoder.A(serialDescriptor, 3, k19.a, subtitle);
        }
        if (compositeEncoder.f(serialDescriptor) || content != null) {
            compositeEncoder.A(serialDescriptor, 4, k19.a, content);
        }
        if (compositeEncoder.f(serialDescriptor) || author != null) {
            compositeEncoder.A(serialDescriptor, 5, k19.a, author);
        }
        if (compositeEncoder.f(serialDescriptor) || fileList != null) {
            compositeEncoder.A(serialDescriptor, 6, (n56)childSerializers[6].getValue(), fileList);
        }
        if (compositeEncoder.f(serialDescriptor) || sourceUrl != null) {
            compositeEncoder.A(serialDescriptor, 7, k19.a, sourceUrl);
        }
        compositeEncoder.a(serialDescriptor);
    }
}
