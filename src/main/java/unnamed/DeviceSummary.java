/*
 * Holds eleven fields of a decoded record, filled by a constructor that receives a presence mask
 * from a generated deserializer. Bit 2, for message, must be set; every other field keeps its
 * argument only when its own bit is set and is null otherwise. toString renders the object as JSON
 * through the companion's serializer with the default Json settings.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.Json;

@Serializable
public final class DeviceSummary {
   public final Integer code;
   public final String message;
   public final Integer width;
   public final Integer height;
   public final Integer bitrate;
   public final Integer frameRate;
   public final Integer quality;
   public final Integer keyFrameInterval;
   public final Integer maxPeers;
   public final Integer timeoutSeconds;
   public final Integer retryCount;
   public static final DeviceInfoCompanion Companion = new DeviceInfoCompanion();
   
   // Each bit of seen marks a field that was present in the input.
   public DeviceSummary(int seen, Integer code, String message, Integer width, Integer height, Integer bitrate,
         Integer frameRate, Integer quality, Integer keyFrameInterval, Integer maxPeers, Integer timeoutSeconds,
         Integer retryCount) {
      // For example seen = 0x5 (code and width) lacks bit 2 and throws, while seen = 0x6 keeps
      // message and width and leaves code null.
      if (2 != (seen & 2)) {
         // The required message field is missing.
         PluginExceptionsKt.throwMissingFieldException(seen, 2, DeviceSummarySerializer.INSTANCE.d());
         // The call above always throws, so throw null only ends this branch for the language's
         // flow rules.
         throw null;
      }
      // A field whose bit is clear gets null even when a non-null argument was passed for it.
      if ((seen & 1) == 0) {
         this.code = null;
      } else {
         this.code = code;
      }
      this.message = message;
      if ((seen & 4) == 0) {
         this.width = null;
      } else {
         this.width = width;
      }
      if ((seen & 8) == 0) {
         this.height = null;
      } else {
         this.height = height;
      }
      if ((seen & 0x10) == 0) {
         this.bitrate = null;
      } else {
         this.bitrate = bitrate;
      }
      if ((seen & 0x20) == 0) {
         this.frameRate = null;
      } else {
         this.frameRate = frameRate;
      }
      if ((seen & 0x40) == 0) {
         this.quality = null;
      } else {
         this.quality = quality;
      }
      if ((seen & 0x80) == 0) {
         this.keyFrameInterval = null;
      } else {
         this.keyFrameInterval = keyFrameInterval;
      }
      if ((seen & 0x100) == 0) {
         this.maxPeers = null;
      } else {
         this.maxPeers = maxPeers;
      }
      if ((seen & 0x200) == 0) {
         this.timeoutSeconds = null;
      } else {
         this.timeoutSeconds = timeoutSeconds;
      }
      // retryCount uses bit 0x400, the highest of the eleven bits.
      if ((seen & 0x400) == 0) {
         this.retryCount = null;
         return;
      }
      this.retryCount = retryCount;
   }
   
   @Override
   public final String toString() {
      Json json = Json.Default;
      // Json.Default encodes with the library's standard settings, so output omits nothing that
      // those settings would write.
      return json.encodeToString((KSerializer) Companion.serializer(), this);
   }
}
