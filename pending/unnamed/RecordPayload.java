/*
 * A serializable record with five required fields; toString renders it as JSON using the default
 * Json format and the Companion's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RecordPayload {
   public static final ResponseSerializerProvider Companion = new ResponseSerializerProvider();
   public final String id;
   public final String name;
   public final long createdAt;
   public final String ownerId;
   public final RecordStatus status;

   public RecordPayload(int seenMask, String id, String name, long createdAt, String ownerId, RecordStatus status) {
      // 31 covers the five low bits, one per field, and all must be set; e.g. a mask of 15 lacks
      // bit 16 and throws a missing-field exception.
      if (31 != (seenMask & 31)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 31, RecordPayloadSerializer.INSTANCE.getDescriptor());
         // The call above always throws; this line only ends the branch so the final fields are
         // not assigned.
         throw null;
      }
      this.id = id;
      this.name = name;
      this.createdAt = createdAt;
      this.ownerId = ownerId;
      this.status = status;
   }

   @Override
   public final String toString() {
      Json format = Json.Default;
      KSerializer serializer = Companion.serializer();
      return format.encodeToString(serializer, this);
   }
}
