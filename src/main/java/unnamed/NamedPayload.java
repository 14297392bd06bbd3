/*
 * Wraps one optional name, and equality, hashing and printing all go by that name. The constructor
 * takes a presence mask from deserialization: when bit 0 is set it keeps the given name, otherwise
 * name is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;

@Serializable
public final class NamedPayload {

	public static final NamedPayloadCompanion Companion = new NamedPayloadCompanion();

	public final String name;

	public NamedPayload(int seen1, String name) {
		if ((seen1 & 1) == 0) {
			this.name = null;
		} else {
			this.name = name;
		}
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof NamedPayload)) {
			return false;
		}
		var name = this.name;
		var name2 = ((NamedPayload)other).name;
		// areEqual treats two null names as equal, so two payloads without a name compare equal.
		if (!Intrinsics.areEqual(name, name2)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		var name = this.name;
		int result;
		// A null name hashes to 0, which agrees with equals treating all nameless payloads as
		// equal.
		if (name == null) {
			result = 0;
		} else {
			result = name.hashCode();
		}
		return result;
	}

	@Override
	public final String toString() {
		var json = Json.Default;
		json.getClass();
		// Prints the instance as JSON using the default Json configuration and this class's
		// serializer.
		return json.encodeToString((KSerializer) Companion.serializer(), this);
	}

}
