/*
 * A serializable setting with a required name and an optional count and description; toString
 * renders it as JSON through its own serializer.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.Json;

@Serializable
public final class OptionalSetting {

	public static final OptionalSettingCompanion Companion = new OptionalSettingCompanion();

	public final String name;
	public final Integer count;
	public final String description;

	// Deserialization constructor; the mask tells which fields were present.
	public OptionalSetting(int seen, Integer count, String name, String description) {
		// Only name, bit value 1, is required. For example, seen = 3 keeps name and count, while
		// description becomes null.
		if (1 != (seen & 1)) {
			PluginExceptionsKt.throwMissingFieldException(seen, 1, OptionalSettingSerializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.name = name;
		// Absent optional fields are set to null explicitly rather than taken from the arguments.
		if ((seen & 2) == 0) {
			this.count = null;
		} else {
			this.count = count;
		}
		if ((seen & 4) == 0) {
			this.description = null;
		} else {
			this.description = description;
		}
	}

	@Override
	public final String toString() {
		Json format = Json.Default;
		return format.encodeToString(Companion.serializer(), this);
	}
}
