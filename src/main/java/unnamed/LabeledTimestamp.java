/*
 * Serializable pair of a label and a long timestamp, built directly or from decoded fields with a
 * presence mask.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class LabeledTimestamp {

   public final String label;
   public final long timestamp;

   public static final LabeledTimestampCompanion Companion = new LabeledTimestampCompanion();

   public LabeledTimestamp(int seen, String label, long timestamp) {
      // Both fields are required: seen must have bits 0 and 1 set, so seen 1 or 2 throws.
      if (3 != (seen & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 3, DeviceManufactureInfoSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.label = label;
         this.timestamp = timestamp;
      }
   }

   public LabeledTimestamp(String label, long timestamp) {
      this.label = label;
      this.timestamp = timestamp;
   }
}
