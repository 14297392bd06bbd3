/*
 * A serializable player request that carries a message, a PlayerEvent type and a PermissionPolicy
 * payload. The int-mask constructor serves deserialization and rejects input that lacks any field.
 * The two-argument constructor always sets the type to PlayerMessage.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class PlayerMessageRequest extends PlayerRequestBase {
   public static final RequestSerializerHolder Companion = new RequestSerializerHolder();
   public static final Lazy[] childSerializers;
   public final String message;
   public final PlayerEvent type;
   public final PermissionPolicy payload;

   static {
      // Only the middle entry, for the type field, has a serializer: an enum serializer built
      // lazily on first use. PUBLICATION mode allows concurrent first calls and keeps the first
      // result published.
      Lazy[] serializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("com.netviewtech.sdk.flutter.player.FKBridgePlayerEventType", PlayerEvent.values())), null};
      childSerializers = serializers;
   }

   public PlayerMessageRequest(int seen, String message, PlayerEvent type, PermissionPolicy payload) {
      super();
      // all three fields are required
      if(7 != (seen & 7)) {
         // Each field has one bit in seen, and 7 covers all three. For example, seen 5 (binary
         // 101) lacks the type bit, so a missing-field exception is thrown.
         PluginExceptionsKt.throwMissingFieldException(seen, 7, RequestSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.message = message;
         this.type = type;
         this.payload = payload;
      }
   }

   public PlayerMessageRequest(String message, PermissionPolicy payload) {
      super();
      // This constructor always uses PlayerMessage for the type.
      PlayerEvent type = PlayerEvent.PlayerMessage;
      this.message = message;
      this.type = type;
      this.payload = payload;
   }
}
