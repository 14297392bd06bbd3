package unnamed;

public final class SerializerAccessorTwo {
    public final n56 serializer() {
        // Always returns the same shared SerializerHolderTwo.INSTANCE and creates nothing per
        // call.
        return SerializerHolderTwo.INSTANCE;
    }
}
