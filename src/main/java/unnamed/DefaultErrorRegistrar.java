/*
 * Implements ObjectEncoder with an encode that never returns normally: it throws the exception
 * Strings.unexpected builds from the value. Loading the class also builds two EncodedType schema
 * entries from EncodingField 1 and EncodingField 2.
 */
package unnamed;

public final class DefaultErrorRegistrar implements ObjectEncoder {
    public static final DefaultErrorRegistrar INSTANCE;

    @Override
    public final void encode(final Object o, final Object o2) {
        throw Strings.unexpected(o);
    }

    static {
        INSTANCE = new DefaultErrorRegistrar();
        SchemaRegistry.build(SchemaRegistry.withProperty(EncodedType.class, new EncodingField(1, DefaultFlag.DEFAULT)));
        SchemaRegistry.build(SchemaRegistry.withProperty(EncodedType.class, new EncodingField(2, DefaultFlag.DEFAULT)));
    }
}
