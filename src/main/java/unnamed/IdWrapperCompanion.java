package unnamed;

import kotlinx.serialization.KSerializer;

public final class IdWrapperCompanion {

   /**
    * Always returns the shared IdWrapperSerializer instance; nothing is created per call.
    */
   public final KSerializer serializer() {
      return IdWrapperSerializer.INSTANCE;
   }
}
