/*
 * Serializable integer range with a minimum, a maximum and a nullable fallback. Equality and hash
 * cover all three fields, and toString renders the object as JSON with the companion's serializer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.KSerializer;

@Serializable
public final class RangeConfig {
	public static final ConfigCompanion Companion = new ConfigCompanion();
	public final int minimum;
	public final int maximum;
	public Integer fallback;

	public RangeConfig(int seenFields, int minimum, int maximum, Integer fallback) {
		// Bits 1, 2 and 4 of seenFields mark the three fields as present; e.g. seenFields 5 gives
		// 5 & 7 = 5, not 7, so the missing-field path runs.
		if (7 != (seenFields & 7)) {
			DescriptorUtils.throwMissingFields(seenFields, 7, DeviceSpeakerVolumeSerializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.minimum = minimum;
		this.maximum = maximum;
		this.fallback = fallback;
	}

	public RangeConfig(Integer fallback) {
		this.minimum = 0;
		this.maximum = 100;
		this.fallback = fallback;
	}

	@Override
	public final boolean equals(Object obj) {
		if (!(obj instanceof RangeConfig)) return false;
		RangeConfig other = (RangeConfig) obj;
		return other.minimum == this.minimum && other.maximum == this.maximum && Intrinsics.areEqual(other.fallback, this.fallback);
	}

	@Override
	public final int hashCode() {
		int result = this.minimum;
		result = result * 31 + this.maximum;
		Integer instance = this.fallback;
		// A null fallback counts as -1: with 0, 100 and null the hash is (0*31+100)*31-1 = 3099.
		result = result * 31 + (instance == null ? -1 : instance);
		return result;
	}

	@Override
	public final String toString() {
		Json jsonFormat = Json.Default;
		ConfigCompanion companion = Companion;
		return jsonFormat.encodeToString(
				(KSerializer) companion.serializer(), this);
	}
}
