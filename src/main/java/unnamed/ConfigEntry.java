/*
 * Holds a serializable entry of title, subtitle, url and timestamp. It gives value equality over
 * all four fields and a toString that renders the entry as JSON through the companion's
 * serializer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;

@Serializable
public final class ConfigEntry {

  public static final ConfigEntryCompanion Companion = new ConfigEntryCompanion();

  public final String title;
  public final String subtitle;
  public final String url;

  public final long timestamp;


  /**
   * mask carries one bit per field the decoder actually saw.
   */
  public ConfigEntry(long timestamp, String title, String subtitle, String url, int mask) {
    // all four fields are required
    if (15 != (mask & 0xF)) {
      // Example: mask 7 lacks bit 8, and 7 & 15 is 7, not 15, so the missing-field error is raised
      // with the companion's descriptor.
      DescriptorUtils.throwMissingFields(mask, 15, Companion.serializer().getDescriptor());
      // The throw ends the branch for the compiler, so the final fields below count as definitely
      // assigned.
      throw null;
    }

    this.title = title;
    this.subtitle = subtitle;
    this.url = url;
    this.timestamp = timestamp;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ConfigEntry)) {
      return false;
    }

    ConfigEntry otherEntry = (ConfigEntry) o;
    if (!Intrinsics.areEqual(title, otherEntry.title)) {
      return false;
    }
    if (!Intrinsics.areEqual(subtitle, otherEntry.subtitle)) {
      return false;
    }
    if (!Intrinsics.areEqual(url, otherEntry.url)) {
      return false;
    }
    return timestamp == otherEntry.timestamp;
  }

  @Override
  public final int hashCode() {
    // Fields are hashed in the same order equals compares them, so equal entries hash alike; a
    // null title throws here.
    int hash = title.hashCode();
    hash = StringFormat.combineHash(hash * 31, 31, subtitle);
    hash = StringFormat.combineHash(hash, 31, url);
    hash += Long.hashCode(timestamp);
    return hash;
  }

  @Override
  public final String toString() {
    Json jsonFormat = Json.Default;
    jsonFormat.getClass();

    // Encoding with the default Json instance makes toString output the entry's serialized JSON
    // form.
    return jsonFormat.encodeToString((KSerializer) Companion.serializer(), this);
  }
}
