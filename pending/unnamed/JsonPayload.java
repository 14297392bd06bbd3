package unnamed;

@zi8
public final class JsonPayload {
	public final static JsonPayloadCompanion Companion = new JsonPayloadCompanion();
	public String value;

	/**
	 * toString renders the payload through r46.a with the companion's serializer.
	 */
	public JsonPayload(String value) {
		this.value = value;
	}
	public JsonPayload() {
	}

	@Override
	public String toString() {
		c26 a = r46.a;
		JsonPayloadCompanion companion = Companion;

		a.getClass();
		return a.d((n56) companion.serializer(), this);
	}
}
