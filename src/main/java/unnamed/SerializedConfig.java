/*
 * Holds four immutable settings and prints them as JSON: toString encodes this object with
 * Json.Default and the serializer that Companion provides.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class SerializedConfig {
   public static final SerializedConfigCompanion Companion;
   public final int maxAttempts;
   public final int backoffMs;
   public final long timeoutMs;
   public final boolean enabled;

   @Override
   public String toString() {
      Json json = Json.Default;
      KSerializer serializer = (KSerializer) Companion.serializer();
      return json.encodeToString(serializer, this);
   }

   /**
    * seen is a bitmask of decoded elements in which bit 8 is enabled. When that bit is clear,
    * enabled becomes false, so seen = 7 gives false and seen = 15 keeps the value passed in.
    */
   public SerializedConfig(int seen, int maxAttempts, int backoffMs, long timeoutMs, boolean enabled) {
      // The first three elements are required
      if (7 != (seen & 7)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 7, AgoraRtcVideoFrameInfoSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.maxAttempts = maxAttempts;
         this.backoffMs = backoffMs;
         this.timeoutMs = timeoutMs;
         if ((seen & 8) == 0) {
            this.enabled = false;
         } else {
            this.enabled = enabled;
         }
      }
   }

   /**
    * Direct constructor; its parameters come in a different order from the fields, and it skips
    * the presence check.
    */
   public SerializedConfig(long timeoutMs, final boolean enabled, int maxAttempts, int backoffMs) {
      super();
      this.maxAttempts = maxAttempts;
      this.backoffMs = backoffMs;
      this.timeoutMs = timeoutMs;
      this.enabled = enabled;
   }

   static {
      Companion = new SerializedConfigCompanion();
   }
}
