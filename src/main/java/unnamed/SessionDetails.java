/*
 * Immutable value of four session fields with serialization support, equality and hashing over all
 * four fields, and a readable toString. One constructor checks a bitmask of the fields found while
 * decoding; the other takes the values directly with no checks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SessionDetails {
	public static final SessionDetailsCompanion Companion = new SessionDetailsCompanion();

	// Variables
	public final String sessionId;
	public final String firstSessionId;
	public final int sessionIndex;
	public final long sessionStartTimestampUs;

	// Constructors
	public SessionDetails(long sessionStartTimestampUs, int seen, String sessionId, String firstSessionId, int sessionIndex) {
		// All four fields are required
		if (15 != (seen & 0xf)) {
			// Bits 0 to 3 of seen must all be set, which makes 15; for example, seen 7 lacks bit 3
			// and throws.
			PluginExceptionsKt.throwMissingFieldException(seen, 15, SessionDetailsSerializer.INSTANCE.d());
			throw null;
		}
		this.sessionId = sessionId;
		this.firstSessionId = firstSessionId;
		this.sessionIndex = sessionIndex;
		this.sessionStartTimestampUs = sessionStartTimestampUs;
	}

	/**
	 * The parameter order differs from the field order: timestamp and index come before the two
	 * ids.
	 */
	public SessionDetails(long sessionStartTimestampUs, int sessionIndex, String sessionId, String firstSessionId) {
		this.sessionId = sessionId;
		this.firstSessionId = firstSessionId;
		this.sessionIndex = sessionIndex;
		this.sessionStartTimestampUs = sessionStartTimestampUs;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof SessionDetails)) {
			return false;
		}

		SessionDetails that = (SessionDetails) other;
		if (!Intrinsics.areEqual(this.sessionId, that.sessionId)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.firstSessionId, that.firstSessionId)) {
			return false;
		}

		// The index and timestamp are compared as primitives only after both ids match.
		if (this.sessionIndex != that.sessionIndex) {
			return false;
		}

		return this.sessionStartTimestampUs == that.sessionStartTimestampUs;
	}
	@Override
	public int hashCode() {
		// Fields fold by 31 in declaration order: ((sessionId*31 + firstSessionId)*31 +
		// sessionIndex)*31 + the timestamp hash.
		int result = (this.sessionId.hashCode() * 31 + this.firstSessionId.hashCode()) * 31;

		result = (result + Integer.hashCode(this.sessionIndex)) * 31;

		return Long.hashCode(this.sessionStartTimestampUs) + result;
	}
	@Override
	public String toString() {
		return "SessionDetails(sessionId=" + this.sessionId + ", firstSessionId=" + this.firstSessionId + ", sessionIndex=" + this.sessionIndex + ", sessionStartTimestampUs=" + this.sessionStartTimestampUs + ')';
	}
}
