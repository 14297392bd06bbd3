/*
 * Serializable status with an int code and a non-null message. It is built either directly or by
 * the deserializing constructor, which requires both fields to be present.
 */
package unnamed;

import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class StatusPayload {
   public static final StatusPayloadCompanion Companion = new StatusPayloadCompanion();
   public final int code;
   public final String message;

   public StatusPayload(int code, String message) {
      Objects.requireNonNull(message);
      this.code = code;
      this.message = message;
   }

   public StatusPayload(int seen, int code, String message) {
      // Mask 3 covers bit 1 for code and bit 2 for message; for example, seen 1 lacks message and
      // throws a missing-field exception.
      if (3 != (seen & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 3, StatusPayloadSerializer.INSTANCE.d());
         throw null;
      }

      this.code = code;
      this.message = message;
   }
}
