package unnamed;

public final class DefaultTypeRegistrar implements ObjectEncoder {
    public static final DefaultTypeRegistrar INSTANCE = new DefaultTypeRegistrar();

    static {
        // Runs once, at class initialization. It registers ProtobufTag.class three times with ProtobufTagValue numbered
        // 1, 2 and 3, all using IntEncoding.DEFAULT.
        SchemaRegistry.register(SchemaRegistry.configure(ProtobufTag.class, new ProtobufTagValue(1, IntEncoding.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.configure(ProtobufTag.class, new ProtobufTagValue(2, IntEncoding.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.configure(ProtobufTag.class, new ProtobufTagValue(3, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object o, Object context) {
        // Every call throws the exception StringFormat.exceptionFor builds.
        throw StringFormat.exceptionFor(o);
    }
}
