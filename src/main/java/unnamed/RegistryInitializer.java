/*
 * Registers two field property configurations, numbered 1 and 2, when the class loads; encode
 * never writes anything and always throws what StringFormat.errorFor returns.
 */
package unnamed;

public final class RegistryInitializer implements ObjectEncoder {
	public static final RegistryInitializer INSTANCE = new RegistryInitializer();

	static {
		SchemaRegistry.build(SchemaRegistry.withProperty(FieldSpec.class, new ProtoEncodingConfig(1, DefaultEncodingFlag.DEFAULT)));
		SchemaRegistry.build(SchemaRegistry.withProperty(FieldSpec.class, new ProtoEncodingConfig(2, DefaultEncodingFlag.DEFAULT)));
	}

	@Override
	public final void encode(Object o, Object o2) {
		throw StringFormat.errorFor(o);
	}
}
