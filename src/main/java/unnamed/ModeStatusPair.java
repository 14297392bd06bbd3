/*
 * Pairs a ConnectionState with a ConnectionReason as a kotlinx.serialization class; either one may
 * be null. Equality compares the two enum constants by identity, the hash comes from their names,
 * and toString prints the Json.Default encoding.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.Serializable;

@Serializable
public final class ModeStatusPair {
	public final ConnectionState primary;
	public final ConnectionReason secondary;
	public static final ModeStatusPairCompanion Companion = new ModeStatusPairCompanion();
	public static final Lazy[] childSerializers;

	static {
		// PUBLICATION mode lets concurrent threads each build a serializer and keeps the first one
		// published, rather than taking a lock.
		LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
		childSerializers = new Lazy[]{
			LazyKt.lazy(mode, ConnectionState.Companion::serializer),
			LazyKt.lazy(mode, ConnectionReason.Companion::serializer)
		};
	}

	public ModeStatusPair(ConnectionState primary, ConnectionReason secondary) {
		this.primary = primary;
		this.secondary = secondary;
	}

	/**
	 * Bit 1 keeps primary and bit 2 keeps secondary. For example, seen = 2 gives a pair whose
	 * primary is null.
	 */
	public ModeStatusPair(int seen, ConnectionState primary, ConnectionReason secondary) {
		if ((seen & 1) == 0) {
			primary = null;
		}

		this.primary = primary;
		if ((seen & 2) == 0) {
			secondary = null;
		}

		this.secondary = secondary;
	}

	@Override
	public final boolean equals(Object other) {
		if (other == this) {
			return true;
		} else if (!(other instanceof ModeStatusPair)) {
			return false;
		} else {
			ModeStatusPair that = (ModeStatusPair)other;
			// == is enough here because enum constants are singletons.
			return this.primary == that.primary && this.secondary == that.secondary;
		}
	}

	@Override
	public final int hashCode() {
		String secondaryName = null;
		ConnectionState primary = this.primary;
		String primaryName;
		if (primary != null) {
			primaryName = primary.name();
		} else {
			primaryName = null;
		}

		// Hashing name() gives the same value in every process, because String.hashCode depends
		// only on the characters; a null side adds 0.
		int result = (primaryName != null ? primaryName.hashCode() : 0) * 31;
		ConnectionReason secondary = this.secondary;
		if (secondary != null) {
			secondaryName = secondary.name();
		}

		return result + (secondaryName != null ? secondaryName.hashCode() : 0);
	}

	@Override
	public final String toString() {
		Json codec = Json.Default;
		return codec.encodeToString((KSerializer) Companion.serializer(), this);
	}
}
