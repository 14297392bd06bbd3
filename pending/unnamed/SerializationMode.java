package unnamed;

public enum SerializationMode {
  NONE,

  ALL_JSON_OBJECTS,

  POLYMORPHIC;

  /**
   * The list is built once from values(). values() itself returns a new array on each call.
   */
  private static final EnumEntryList $ENTRIES = EnumEntryLists.of(values());

  public static EnumEntryList getEntries() {
      return $ENTRIES;
  }
}
