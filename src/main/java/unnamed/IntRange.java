/*
 * Serializable pair of ints whose toString renders it as JSON through the companion's serializer.
 * The three-argument constructor is the deserialization entry and requires both fields to have
 * been seen.
 */
package unnamed;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

// Range model with a start and end value.
@Serializable
public final class IntRange {
	public final int rangeStart;
	public final int rangeEnd;

	public IntRange(int _rangeStart, int _rangeEnd) {
		rangeStart = _rangeStart;
		rangeEnd = _rangeEnd;
	}
	
	public static final IntRangeCompanion Companion = new IntRangeCompanion();

	@Override
	public String toString() {
		return Json.Default.encodeToString(Companion.serializer(), this);
	}

	public IntRange(int seen0, int _rangeStart, int _rangeEnd) {
		// Bit 1 marks rangeStart and bit 2 marks rangeEnd, so both must be set. For example, seen0
		// = 1 fails because 1 & 3 = 1.
		if (3 != (seen0 & 3)) {
			PluginExceptionsKt.throwMissingFieldException(seen0, 3, IntRangeSerializer.INSTANCE.getDescriptor());
			throw null;
		}
		rangeStart = _rangeStart;
		rangeEnd = _rangeEnd;
	}
}
