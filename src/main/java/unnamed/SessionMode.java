/*
 * Enumerates session modes, each with a fixed int value of 0, 1 or 2, and hands serialization to
 * SessionModeSerializer through both the annotation and the Serializer field.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

@Serializable(with = SessionModeSerializer.class)
public enum SessionMode {
   Unknown(0),
   Live(1),
   Replay(2);
   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(SessionMode.values());
   public static final SessionModeSerializer Serializer = new SessionModeSerializer();
   private final int value;
   
   private SessionMode(int value) {
      this.value = value;
   }

   public static EnumEntries getEntries() {
      return ENTRIES;
   }
   
   public final int getValue() {
      return this.value;
   }
}
