package unnamed;

public final class SessionSerializerProvider {
	/**
	 * Returns the single shared SessionSerializer instance.
	 */
	public n56 serializer() {
		return SessionSerializer.INSTANCE;
	}
}
