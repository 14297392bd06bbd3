/*
 * A serializable token record with an expiry time, access and refresh tokens and a user id, all
 * four required.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TokenRecord extends A4xWebRtcCmd {
   public static final RequestSerializerProvider Companion = new RequestSerializerProvider();
   public final long expiresAt;
   public final String accessToken;
   public final String refreshToken;
   public final String userId;

   public TokenRecord(long expiresAt, String accessToken, String refreshToken, String userId, int seenMask) {
      super();
      // The presence mask is the last argument here; all four bits of 0xf must be set, or a
      // missing-field exception is thrown.
      if (0xf != (seenMask & 0xf)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 0xf, TokenRecordSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.expiresAt = expiresAt;
      this.accessToken = accessToken;
      this.refreshToken = refreshToken;
      this.userId = userId;
   }

   public final String getRefreshToken() {
      return this.refreshToken;
   }

}
