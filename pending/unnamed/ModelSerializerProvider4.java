/*
 * Returns the shared ModelSerializer4 instance as the serializer for its model.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ModelSerializerProvider4 {
   public final KSerializer serializer() {
      return ModelSerializer4.INSTANCE;
   }
}
