/*
 * Returns the shared DeviceRtmpStreamControlDataSerializer instance as this holder's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DeviceRtmpStreamControlDataSerializerHolder {
   public final KSerializer serializer() {
      return DeviceRtmpStreamControlDataSerializer.INSTANCE;
   }
}
