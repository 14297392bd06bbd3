package unnamed;

/** Builder of ListMessage, made from its default instance (ListMessage.newBuilder()). */
public final class SessionRecord extends ProxyBase {
    public SessionRecord(ListMessage defaultInstance) {
        super(defaultInstance);
    }

    /** The message this builder holds (a fresh instance of its own, never the shared default). */
    public final ListMessage build() {
        ensureAttached();
        return (ListMessage) this.target;
    }
}
