/*
 * Returns the shared OtaStatusInfoSerializer instance as the serializer for its type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class OtaStatusSerializerProvider {
   public final KSerializer serializer() {
      return OtaStatusInfoSerializer.INSTANCE;
   }
}
