package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider9 {
   public final KSerializer serializer() {
      return A4xUpdateDeviceConfigRequestSerializer.INSTANCE;
   }
}
