package unnamed;

/** The serializer of ContentItem under the name SerializerHolder22 (ContentItem's companion) gives it. */
public final class Serializer22 {
    public static final ContentItemSerializer INSTANCE = ContentItemSerializer.INSTANCE;

    private Serializer22() {
    }
}
