package unnamed;

import kotlinx.serialization.KSerializer;

public final class TokenSerializerHolder2 {
   public final KSerializer serializer() {
      // Returns the shared DeviceRtmpStreamControlDataSerializer instance and never creates a new
      // one.
      return DeviceRtmpStreamControlDataSerializer.INSTANCE;
   }
}
