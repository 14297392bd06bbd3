/*
 * An encoder singleton whose encode always throws for the object it is given. When the class
 * loads, its static block registers two EncodedType field descriptions with tags 1 and 2.
 */
package unnamed;

public final class UnsupportedEncoder4 implements ObjectEncoder {
    public static final UnsupportedEncoder4 INSTANCE;

    static {
        INSTANCE = new UnsupportedEncoder4();
        SchemaRegistry.register(SchemaRegistry.describe(EncodedType.class, new EncodingField((int)1, DefaultFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.describe(EncodedType.class, new EncodingField((int)2, DefaultFlag.DEFAULT)));
    }

    @Override
    public final void encode(Object object, Object object2) {
        throw StringFormat.unexpectedValue(object);
    }
}
