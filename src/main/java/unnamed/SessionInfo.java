/*
 * Serializable session details: host, token, deviceId, region and port, all required when
 * decoding. The seen0 constructor stops with the missing-fields error unless mask 31 is fully set.
 * Equality compares every field, hashCode folds in the four strings and the port, and toString
 * writes the object as JSON.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;

@Serializable
public final class SessionInfo {
   public static final SessionInfoCompanion Companion = new SessionInfoCompanion();
   public final String host;
   public final String token;
   public final String deviceId;
   public final String region;
   public final int port;

   // Deserialization constructor; all five fields are required.
   public SessionInfo(int seen0, int port, String host, String token, String deviceId, String region) {
      // 31 is binary 11111, one bit per field; for example, a seen0 of 15 leaves one field unread
      // and fails.
      if ((seen0 & 31) != 31) {
         DescriptorUtils.throwMissingFields(seen0, 31, SessionInfoSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.host = host;
      this.token = token;
      this.deviceId = deviceId;
      this.region = region;
      this.port = port;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SessionInfo)) {
         return false;
      } else {
         SessionInfo that = (SessionInfo)other;
         if (!Intrinsics.areEqual(this.host, that.host)) {
            return false;
         } else if (!Intrinsics.areEqual(this.token, that.token)) {
            return false;
         } else if (!Intrinsics.areEqual(this.deviceId, that.deviceId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.region, that.region)) {
            return false;
         } else {
            return this.port == that.port;
         }
      }
   }

   @Override
   public int hashCode() {
      // Starts from host's hash times 31 and uses combine with multiplier 31 to fold in token,
      // deviceId and region in turn; the port's hash is added afterwards.
      int combined = StringFormat.combine(StringFormat.combine(StringFormat.combine(this.host.hashCode() * 31, 31, this.token), 31, this.deviceId), 31, this.region);
      return Integer.hashCode(this.port) + combined;
   }

   @Override
   public String toString() {
      Json format = Json.Default;
      return format.encodeToString(Companion.serializer(), this);
   }
}
