/*
 * Object encoder whose encode always throws the error that Strings.encodingError builds for the
 * given value, so any encoding through this singleton fails. Loading the class runs the static
 * block once, before INSTANCE can be used.
 */
package unnamed;

public final class ThrowingHandler3 implements ObjectEncoder {
    /**
     * The class has no instance fields, so one shared copy serves every caller.
     */
    public static final ThrowingHandler3 INSTANCE = new ThrowingHandler3();

    static {
        // Field descriptors for tags 1 to 3; the built results are not kept.
        Class<FieldSpec> fieldClass = FieldSpec.class;
        DefaultEncodingFlag encodingFlag = DefaultEncodingFlag.DEFAULT;
        SchemaRegistry.build(SchemaRegistry.annotate(fieldClass, new ProtoEncodingConfig(1, encodingFlag)));
        Class<FieldSpec> fieldClass2 = FieldSpec.class;
        DefaultEncodingFlag encodingFlag2 = DefaultEncodingFlag.DEFAULT;
        SchemaRegistry.build(SchemaRegistry.annotate(fieldClass2, new ProtoEncodingConfig(2, encodingFlag2)));
        Class<FieldSpec> fieldClass3 = FieldSpec.class;
        DefaultEncodingFlag encodingFlag3 = DefaultEncodingFlag.DEFAULT;
        SchemaRegistry.build(SchemaRegistry.annotate(fieldClass3, new ProtoEncodingConfig(3, encodingFlag3)));
    }

    @Override
    public final void encode(Object value, Object writer) {
        // The writer is never touched; the thrown error depends only on the value.
        throw Strings.encodingError(value);
    }
}
