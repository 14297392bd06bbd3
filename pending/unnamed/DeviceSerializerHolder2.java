/*
 * Hands out the shared DeviceSerializer singleton as a kotlinx KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DeviceSerializerHolder2 {
   public final KSerializer serializer() {
      return DeviceSerializer.INSTANCE;
   }
}
