/*
 * Loading the class creates INSTANCE first, then registers four FieldSpec descriptions with field
 * numbers 1 to 4 and default encoding in SchemaRegistry.
 */
package unnamed;

/**
 * Encoder that rejects every value it is asked to write.
 */
public final class ReadOnlyTypeAdapter implements ObjectEncoder {

    public static final ReadOnlyTypeAdapter INSTANCE = new ReadOnlyTypeAdapter();

    static {
        SchemaRegistry.register(SchemaRegistry.describe(FieldSpec.class, new ProtoEncodingConfig(1, DefaultEncodingFlag.DEFAULT)));
		SchemaRegistry.register(SchemaRegistry.describe(FieldSpec.class, new ProtoEncodingConfig(2, DefaultEncodingFlag.DEFAULT)));
		SchemaRegistry.register(SchemaRegistry.describe(FieldSpec.class, new ProtoEncodingConfig(3, DefaultEncodingFlag.DEFAULT)));
		SchemaRegistry.register(SchemaRegistry.describe(FieldSpec.class, new ProtoEncodingConfig(4, DefaultEncodingFlag.DEFAULT)));
    }

    @Override
    public void encode(Object entity, Object fieldWriter) {
        // The exception built from entity is thrown, so nothing reaches fieldWriter.
        throw Outlines.failure(entity);
    }
}
