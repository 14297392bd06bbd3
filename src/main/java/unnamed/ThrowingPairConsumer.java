package unnamed;

public final class ThrowingPairConsumer
implements ValueEncoder {
    public static final ThrowingPairConsumer INSTANCE;

    static {
        INSTANCE = new ThrowingPairConsumer();
        // Class initialization registers encoding fields 1 and 2 for EncodedType. encode never
        // returns: it always throws.
        SchemaRegistry.register(SchemaRegistry.add(EncodedType.class, new EncodingField(1, DefaultFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.add(EncodedType.class, new EncodingField(2, DefaultFlag.DEFAULT)));
    }

    @Override
    public final void encode(Object object, Object object2) {
        throw Strings.createException(object);
    }
}
