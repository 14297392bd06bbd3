package unnamed;

import kotlinx.serialization.KSerializer;

public final class PriceCompanion {
   /**
    * Returns the shared PriceSerializer singleton.
    */
   public final KSerializer serializer() {
      return (KSerializer)PriceSerializer.INSTANCE;
   }
}
