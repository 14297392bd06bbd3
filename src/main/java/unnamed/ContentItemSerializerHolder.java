package unnamed;

/** The serializer of ContentItem under the name ContentItemCompanion (ContentItem's companion) gives it. */
public final class ContentItemSerializerHolder {
    public static final ContentItemSerializer INSTANCE = ContentItemSerializer.INSTANCE;

    private ContentItemSerializerHolder() {
    }
}
