/*
 * Returns the shared ThreeSerializer instance as this type's kotlinx serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProviderThree {
   public final KSerializer serializer() {
      return ThreeSerializer.INSTANCE;
   }
}
