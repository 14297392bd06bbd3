/*
 * Four relay settings, with their entries cached once as a list built from values().
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum RelayMode {

   None,
   Relay,
   NoHost,
   All;

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());


   public static EnumEntries getEntries() {
      return ENTRIES;
   }
}
