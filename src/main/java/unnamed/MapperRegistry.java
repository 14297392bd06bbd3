/*
 * Registers five FieldSpec properties with protobuf tags 1 to 5 and default int encoding when the
 * class loads. Its encode method never encodes; it always throws.
 */
package unnamed;

public final class MapperRegistry implements ObjectEncoder {

	public static final MapperRegistry INSTANCE = new MapperRegistry();

	@Override
	public final void encode(Object obj, Object resultObj) {
		// The thrown exception is whatever StringFormat.unsupported builds for the object passed
		// in.
		throw StringFormat.unsupported(obj);
	}

	static {
		// Each config is built fresh, in tag order, just before its property is registered.
		ProtoEncodingConfig config = new ProtoEncodingConfig(1, IntEncoding.DEFAULT);
		SchemaRegistry.register(SchemaRegistry.property(FieldSpec.class, config));
		config = new ProtoEncodingConfig(2, IntEncoding.DEFAULT);
		SchemaRegistry.register(SchemaRegistry.property(FieldSpec.class, config));
		config = new ProtoEncodingConfig(3, IntEncoding.DEFAULT);
		SchemaRegistry.register(SchemaRegistry.property(FieldSpec.class, config));
		config = new ProtoEncodingConfig(4, IntEncoding.DEFAULT);
		SchemaRegistry.register(SchemaRegistry.property(FieldSpec.class, config));
		config = new ProtoEncodingConfig(5, IntEncoding.DEFAULT);
		SchemaRegistry.register(SchemaRegistry.property(FieldSpec.class, config));
	}
}
