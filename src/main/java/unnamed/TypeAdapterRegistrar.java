package unnamed;

public final class TypeAdapterRegistrar implements ObjectEncoder {
	public final static TypeAdapterRegistrar INSTANCE = new TypeAdapterRegistrar();

	@Override
	public void encode(Object value, Object writer) {
		// Throws whatever by1.e(value) gives, so this never returns normally.
		throw by1.e(value);
	}

	static {
		// Three i7a entries for oba, numbered 1 to 3, are registered once when the class loads.
		b9a.h(b9a.e(oba.class, new i7a(1, qaa.DEFAULT)));
		b9a.h(b9a.e(oba.class, new i7a(2, qaa.DEFAULT)));
		b9a.h(b9a.e(oba.class, new i7a(3, qaa.DEFAULT)));
	}
}
