/*
 * Exposes the generated serializer singleton through a companion-style accessor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class Serializers {
   public final KSerializer serializer() {
      return Serializers$$serializer.INSTANCE;
   }
}
