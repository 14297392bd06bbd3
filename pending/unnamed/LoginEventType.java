package unnamed;

public enum LoginEventType {
   LoginEvent,
   LogoutEvent;

   /**
    * Built once at class initialisation, in declaration order.
    */
   private static final EnumEntries2 entries = EnumEntriesFactory.create(values());

   public static EnumEntries2 getEntries() {
      return entries;
   }
}
