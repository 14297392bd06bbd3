/*
 * Serializable wrapper around an optional Long. Equality and hashCode depend only on that value,
 * and toString renders the object as JSON through the companion's serializer. The constructor
 * takes a presence mask and stores the value only when bit 0 of the mask is set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;

@Serializable
public final class NullableLongPayload {
  public static final NullableLongPayloadCompanion Companion = new NullableLongPayloadCompanion();
  public final Long value;

  @Override
  public final int hashCode() {
    return this.value == null ? 0 : this.value.hashCode();
  }

  @Override
  public final String toString() {
    Json json = Json.Default;
    json.getClass();
    // Because toString encodes with the default Json instance, its output is the serialized form,
    // not a field dump.
    return json.encodeToString((KSerializer) NullableLongPayload.Companion.serializer(), this);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof NullableLongPayload)) {
      return false;
    } else {
      if (!Intrinsics.areEqual(this.value, ((NullableLongPayload) other).value)) {
        return false;
      }

      return true;
    }
  }

  // Bit 0 of seenMask is set when the value was present.
  public NullableLongPayload(int seenMask, Long value) {
    // For example seenMask 0 with value 7 stores null, while seenMask 1 stores 7.
    if ((seenMask & 1) == 0) {
      this.value = null;
    } else {
      this.value = value;
    }

  }
}
