package unnamed;

public final class SerializerProvider23 {
	/**
	 * Returns the shared ErrorReportSerializer instance on every call.
	 */
	public final n56 serializer() {
		return ErrorReportSerializer.INSTANCE;
	}
}
