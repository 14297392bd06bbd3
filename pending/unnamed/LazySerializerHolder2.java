package unnamed;

public final class LazySerializerHolder2 {
    public final n56 serializer() {
        // Every call reads the same cached delegate on SerializableEvent, so callers share one
        // serializer.
        return (n56) SerializableEvent.$cachedSerializer$delegate.getValue();
    }
}
