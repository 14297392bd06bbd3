/*
 * Encoder that rejects every object by throwing the error from ThrowHelper.unsupportedType;
 * loading the class also registers five EncodedType fields with SchemaRegistry.
 */
package unnamed;

public final class ThrowingTypeAdapterRegistry implements ObjectEncoder {
	public static final ThrowingTypeAdapterRegistry INSTANCE;

	@Override
	public final void encode(Object object, Object object2) {
		throw ThrowHelper.unsupportedType(object);
	}

	static {
		INSTANCE = new ThrowingTypeAdapterRegistry();

		Class encodedTypeClass = EncodedType.class;
		DefaultFlag defaultFlag = DefaultFlag.DEFAULT;
		// Fields 1 to 5 are registered one by one in ascending order, each with
		// DefaultFlag.DEFAULT and its own builder.
		EncodingField firstField = new EncodingField(1, defaultFlag);

		SchemaRegistry.register(SchemaRegistry.builderFor(encodedTypeClass, firstField));

		Class encodedTypeClass1 = EncodedType.class;
		DefaultFlag defaultFlag1 = DefaultFlag.DEFAULT;
		EncodingField secondField = new EncodingField(2, defaultFlag1);

		SchemaRegistry.register(SchemaRegistry.builderFor(encodedTypeClass1, secondField));

		Class encodedTypeClass2 = EncodedType.class;
		DefaultFlag defaultFlag2 = DefaultFlag.DEFAULT;
		EncodingField thirdField = new EncodingField(3, defaultFlag2);

		SchemaRegistry.register(SchemaRegistry.builderFor(encodedTypeClass2, thirdField));

		Class encodedTypeClass3 = EncodedType.class;
		DefaultFlag defaultFlag3 = DefaultFlag.DEFAULT;
		EncodingField fourthField = new EncodingField(4, defaultFlag3);

		SchemaRegistry.register(SchemaRegistry.builderFor(encodedTypeClass3, fourthField));

		Class encodedTypeClass4 = EncodedType.class;
		DefaultFlag defaultFlag4 = DefaultFlag.DEFAULT;
		EncodingField fifthField = new EncodingField(5, defaultFlag4);

		// The fifth and last registration; adding a field takes another builderFor and register
		// pair with the next number.
		SchemaRegistry.register(SchemaRegistry.builderFor(encodedTypeClass4, fifthField));
	}
}
