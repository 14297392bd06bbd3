package unnamed;

public enum RelayMode {

   None,
   Relay,
   NoHost,
   All;

   /**
    * ENTRIES is built once from values(), so reordering the constants changes both ordinals and
    * entry order.
    */
   private static final EnumEntries2 ENTRIES = EnumEntriesFactory.enumEntries(values());


   public static EnumEntries2 getEntries() {
      return ENTRIES;
   }
}
