/*
 * Three serialization modes, with the entries list built once from values() and cached.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum SerializationMode {
  NONE,

  ALL_JSON_OBJECTS,

  POLYMORPHIC;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
      return $ENTRIES;
  }
}
