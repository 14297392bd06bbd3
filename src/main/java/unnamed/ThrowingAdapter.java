/*
 * Registers a FieldSpec schema with ProtoFieldSpec(1, DEFAULT) once, at class load. Every fail
 * call throws an exception built from the source object.
 */
package unnamed;

public final class ThrowingAdapter implements ObjectHandler {
    public static final ThrowingAdapter INSTANCE = new ThrowingAdapter();

    static {
        Class<FieldSpec> type = FieldSpec.class;
        DefaultEncodingFlag flag = DefaultEncodingFlag.DEFAULT;
        SchemaRegistry.build(SchemaRegistry.register(type, new ProtoFieldSpec(1, flag)));
    }

    @Override
    public final void fail(Object source, Object target) {
        // target is not used.
        throw StringFormat.newException(source);
    }
}
