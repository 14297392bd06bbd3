package unnamed;

public final class DefaultTypeRegistrar implements ObjectEncoder {
    public static final DefaultTypeRegistrar INSTANCE = new DefaultTypeRegistrar();

    static {
        // Runs once, at class initialization. It registers pta.class three times with wsa numbered
        // 1, 2 and 3, all using IntEncoding.DEFAULT.
        SchemaRegistry.register(SchemaRegistry.configure(pta.class, new wsa(1, IntEncoding.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.configure(pta.class, new wsa(2, IntEncoding.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.configure(pta.class, new wsa(3, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object o, Object context) {
        // Every call throws the exception StringFormat.exceptionFor builds.
        throw StringFormat.exceptionFor(o);
    }
}
