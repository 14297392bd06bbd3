/*
 * An ObjectEncoder singleton whose encode always throws. When the class loads, it builds two
 * frozen FieldSpec annotation maps with tags 1 and 2 and the default encoding flag.
 */
package unnamed;

public final class ThrowingHandler2 implements ObjectEncoder {
    public static final ThrowingHandler2 INSTANCE = new ThrowingHandler2();

    static {
        SchemaRegistry.freeze(SchemaRegistry.annotationMap(FieldSpec.class, new ProtoEncodingConfig(1, DefaultEncodingFlag.DEFAULT)));

        SchemaRegistry.freeze(SchemaRegistry.annotationMap(FieldSpec.class, new ProtoEncodingConfig(2, DefaultEncodingFlag.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // encode never returns normally, and its second argument is never read.
        throw Strings.unexpected(obj);
    }
}
