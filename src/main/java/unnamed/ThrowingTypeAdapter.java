/*
 * Encoder that rejects every object by throwing the error from ThrowHelper.unsupportedType.
 * Loading the class also registers field 1 of EncodedType, with the default flag, in
 * SchemaRegistry.
 */
package unnamed;

public final class ThrowingTypeAdapter implements ObjectEncoder {
	public static final ThrowingTypeAdapter INSTANCE;

	static {
		INSTANCE = new ThrowingTypeAdapter();

		Class encodedTypeClass = EncodedType.class;
		DefaultFlag defaultFlag = DefaultFlag.DEFAULT;
		EncodingField field = new EncodingField(1, defaultFlag);

		SchemaRegistry.register(SchemaRegistry.builderFor(encodedTypeClass, field));
	}

	@Override
	public final void encode(Object o, Object object) {
		throw ThrowHelper.unsupportedType(o);
	}
}
