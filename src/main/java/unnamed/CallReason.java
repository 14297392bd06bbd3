/*
 * Eight constants, each carrying an explicit integer code from 0 to 7 that currently matches its
 * declaration position.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum CallReason {
   Internal(0),
   NetworkCongestion(1),
   NetworkRecovery(2),
   LocalMuted(3),
   LocalUnmuted(4),
   RemoteMuted(5),
   RemoteUnmuted(6),
   RemoteOffline(7);

   public static final CallReasonCompanion Companion = new CallReasonCompanion();
   /**
    * Built once from values(), so getEntries returns one shared immutable list instead of a new
    * array per call.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   /**
    * Read through getReason. Relying on this value rather than ordinal() keeps codes stable if
    * constants are reordered.
    */
   private final int reason;

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   CallReason(final int reason) {
      this.reason = reason;
   }

   public final int getReason() {
      return this.reason;
   }
}
