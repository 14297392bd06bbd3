/*
 * Hands out the shared WakeupDeviceRequestSerializer instance through serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class WakeupDeviceRequestCompanion {
   public WakeupDeviceRequestCompanion() {
   }

   public final KSerializer serializer() {
      return WakeupDeviceRequestSerializer.INSTANCE;
   }
}
