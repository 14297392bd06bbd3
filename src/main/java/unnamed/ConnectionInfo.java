/*
 * Holds six connection strings as a kotlinx.serialization class; name, host and token are required
 * and region, extra and payload are optional. Equality covers all six properties, and toString
 * prints the JSON form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.Serializable;

@Serializable
public final class ConnectionInfo {
	public final String name;
	public final String host;
	public final String token;
	public final String region;
	public final String extra;
	public final String payload;
	public static final ConnectionInfoCompanion Companion = new ConnectionInfoCompanion();

	// The first three properties are required; bits 8, 16 and 32 of seen mark the optional ones.
	public ConnectionInfo(int seen, String name, String host, String token, String region, String extra, String payload) {
		// Example: seen = 11 (bits 1, 2 and 8) gives 11 & 7 = 3, so the missing token is reported
		// through throwMissingFields with the serializer's descriptor.
		if (7 != (seen & 7)) {
			DescriptorUtils.throwMissingFields(seen, 7, ConnectionInfoSerializer.INSTANCE.getDescriptor());
			throw null;
		}

		this.name = name;
		this.host = host;
		this.token = token;
		// An optional property whose bit is clear is stored as null, even when a non-null argument
		// was passed.
		if ((seen & 8) == 0) {
			this.region = null;
		} else {
			this.region = region;
		}

		if ((seen & 16) == 0) {
			this.extra = null;
		} else {
			this.extra = extra;
		}

		if ((seen & 32) == 0) {
			this.payload = null;
		} else {
			this.payload = payload;
		}
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof ConnectionInfo)) {
			return false;
		} else {
			ConnectionInfo that = (ConnectionInfo)other;
			if (!Intrinsics.areEqual(this.name, that.name)) {
				return false;
			} else if (!Intrinsics.areEqual(this.host, that.host)) {
				return false;
			} else if (!Intrinsics.areEqual(this.token, that.token)) {
				return false;
			} else if (!Intrinsics.areEqual(this.region, that.region)) {
				return false;
			} else if (!Intrinsics.areEqual(this.extra, that.extra)) {
				return false;
			} else {
				return Intrinsics.areEqual(this.payload, that.payload);
			}
		}
	}

	@Override
	public final int hashCode() {
		// name, host and token are hashed directly, while region, extra and payload add 0 when
		// null. Each step multiplies by 31, in the same property order that equals uses.
		int result = ((this.name.hashCode() * 31 + this.host.hashCode()) * 31 + this.token.hashCode()) * 31;
		String value = this.region;
		int payloadHash = 0;
		int partial;
		if (value == null) {
			partial = 0;
		} else {
			partial = value.hashCode();
		}

		partial = (result + partial) * 31;
		value = this.extra;
		if (value == null) {
			result = 0;
		} else {
			result = value.hashCode();
		}

		result = (partial + result) * 31;
		value = this.payload;
		if (value != null) {
			payloadHash = value.hashCode();
		}

		return result + payloadHash;
	}

	@Override
	public final String toString() {
		Json codec = Json.Default;
		// Returns the Json.Default encoding made with the companion's serializer, not a
		// hand-written listing.
		return codec.encodeToString((KSerializer) Companion.serializer(), this);
	}
}
