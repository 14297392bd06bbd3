/*
 * A serializable wrapper for one optional timestamp that renders itself as JSON with the default
 * Json format.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;

@Serializable
public final class OptionalTimestampPayload {
   public static final OptionalTimestampPayloadCompanion Companion = new OptionalTimestampPayloadCompanion();
   public final Long timestamp;

   public OptionalTimestampPayload(int seenMask, Long timestamp) {
      // Without bit 0 the timestamp becomes null whatever is passed; no field is required, so a
      // mask of 0 is accepted.
      if ((seenMask & 1) == 0) {
         this.timestamp = null;
      } else {
         this.timestamp = timestamp;
      }
   }

   @Override
   public final String toString() {
      Json format = Json.Default;
      KSerializer serializer = Companion.serializer();
      return format.encodeToString(serializer, this);
   }
}
