package unnamed;

public final class TypeAdapterRegistrar implements ObjectEncoder {
	public final static TypeAdapterRegistrar INSTANCE = new TypeAdapterRegistrar();

	@Override
	public void encode(Object value, Object writer) {
		// Throws whatever by1.e(value) gives, so this never returns normally.
		throw by1.e(value);
	}

	static {
		// Three ProtoFieldTagImpl entries for ProtoFieldTag, numbered 1 to 3, are registered once when the class loads.
		EncoderFieldHelpers.h(EncoderFieldHelpers.e(ProtoFieldTag.class, new ProtoFieldTagImpl(1, FieldIntEncoding.DEFAULT)));
		EncoderFieldHelpers.h(EncoderFieldHelpers.e(ProtoFieldTag.class, new ProtoFieldTagImpl(2, FieldIntEncoding.DEFAULT)));
		EncoderFieldHelpers.h(EncoderFieldHelpers.e(ProtoFieldTag.class, new ProtoFieldTagImpl(3, FieldIntEncoding.DEFAULT)));
	}
}
