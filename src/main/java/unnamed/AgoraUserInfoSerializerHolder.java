/*
 * Gives access to the shared user-info serializer singleton.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AgoraUserInfoSerializerHolder {

   public final KSerializer serializer() {
      return AgoraUserInfoSerializer.INSTANCE;
   }
}
