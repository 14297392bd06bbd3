/*
 * Wraps one mutable string for serialization; toString renders the whole object as JSON through
 * Json.Default and the companion's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;

@Serializable
public final class JsonPayload {
	public final static JsonPayloadCompanion Companion = new JsonPayloadCompanion();
	public String value;

	public JsonPayload(String value) {
		this.value = value;
	}
	/**
	 * Leaves value null.
	 */
	public JsonPayload() {
	}

	@Override
	public String toString() {
		Json a = Json.Default;
		JsonPayloadCompanion companion = Companion;

		a.getClass();
		return a.encodeToString((KSerializer) companion.serializer(), this);
	}
}
