/*
 * Serializable record created by the generated decoder through a constructor with a presence
 * bitmask; toString renders the record as JSON using Json.Default and the companion's serializer.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ApiRecord {

   public static final ApiRecordCompanion Companion = new ApiRecordCompanion();
   public final String name;
   public final String label;
   public final MomentsTag payload;
   public final long timestamp;
   public final String title;
   public final String type;


   public ApiRecord(int seen, String name, String type, String label, String title, long timestamp, MomentsTag payload) {
      // Each bit marks a decoded field; 59 covers every required one.
      if(59 != (seen & 59)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 59, ApiRecordSerializer.INSTANCE.getDescriptor());
         // throwMissingFieldException is expected to throw; throw null marks this branch as
         // ending, so the final fields need no assignment here.
         throw null;
      } else {
         this.name = name;
         this.type = type;
         // Value 4 is the only bit left out of 59 (1+2+8+16+32), so label is the one optional
         // field; when its bit is clear, label is null whatever argument was passed.
         if((seen & 4) == 0) {
            this.label = null;
         } else {
            this.label = label;
         }

         this.title = title;
         this.timestamp = timestamp;
         this.payload = payload;
      }
   }

   @Override
   public final String toString() {
      Json json = Json.Default;
      json.getClass();
      return json.encodeToString(Companion.serializer(), this);
   }
}
