/*
 * Registers three EncodingField configurations, numbered 1 to 3 with DefaultFlag.DEFAULT, for
 * EncodedType when the class is first initialized; encode always throws the exception that
 * StringFormat.exceptionFor builds.
 */
package unnamed;

public final class ClassRegistrar implements ObjectEncoder {
    public static final ClassRegistrar INSTANCE = new ClassRegistrar();

    static {
        SchemaRegistry.register(SchemaRegistry.configure(EncodedType.class, new EncodingField(1, DefaultFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.configure(EncodedType.class, new EncodingField(2, DefaultFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.configure(EncodedType.class, new EncodingField(3, DefaultFlag.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw StringFormat.exceptionFor(value);
    }
}
