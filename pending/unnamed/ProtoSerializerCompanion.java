/*
 * Hands out the shared ProtoSerializerImpl instance as the serializer for its owning type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ProtoSerializerCompanion {
   public ProtoSerializerCompanion() {
   }

   public final KSerializer serializer() {
      return ProtoSerializerImpl.INSTANCE;
   }
}
