/*
 * Hands out the shared GeneratedSerializer instance as the serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializableCompanion {
   public final KSerializer serializer() {
      return GeneratedSerializer.INSTANCE;
   }
}
