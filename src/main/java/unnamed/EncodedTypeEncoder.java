/*
 * Encoder singleton for EncodedType. When the class loads, its static block builds field
 * descriptors numbered 1 to 6, each with the default flag. encode never writes anything and always
 * throws the exception returned by Failures.unsupported.
 */
package unnamed;

public final class EncodedTypeEncoder implements ObjectEncoder {
    public static final EncodedTypeEncoder INSTANCE = new EncodedTypeEncoder();

    static {
        SchemaRegistry.build(SchemaRegistry.put(EncodedType.class, new EncodingField(1, DefaultFlag.DEFAULT)));
        SchemaRegistry.build(SchemaRegistry.put(EncodedType.class, new EncodingField(2, DefaultFlag.DEFAULT)));
        SchemaRegistry.build(SchemaRegistry.put(EncodedType.class, new EncodingField(3, DefaultFlag.DEFAULT)));
        SchemaRegistry.build(SchemaRegistry.put(EncodedType.class, new EncodingField(4, DefaultFlag.DEFAULT)));
        SchemaRegistry.build(SchemaRegistry.put(EncodedType.class, new EncodingField(5, DefaultFlag.DEFAULT)));
        SchemaRegistry.build(SchemaRegistry.put(EncodedType.class, new EncodingField(6, DefaultFlag.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object unused) {
        // obj is handed to Failures.unsupported to build the thrown exception, and the second
        // argument is ignored.
        throw Failures.unsupported(obj);
    }
}
