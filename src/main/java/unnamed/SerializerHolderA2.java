package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolderA2 {
   public final KSerializer serializer() {
      return BirdDataMomentsRequestTagParamSerializer.INSTANCE;
   }
}
