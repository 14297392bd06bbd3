package unnamed;

public final class SerializerHolderA3 {
    /**
     * Always returns the same shared instance.
     */
    public final n56 serializer() {
        return CommitCommentRequestSerializer.INSTANCE;
    }
}
