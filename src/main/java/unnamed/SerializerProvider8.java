package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider8 {
   /**
    * Always returns the shared DeviceInfoSerializer instance.
    */
   public final KSerializer serializer() {
      return DeviceInfoSerializer.INSTANCE;
   }
}
