/*
 * Returns the ControlPayloadSerializer.INSTANCE singleton on each call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider4 {
   public final KSerializer serializer() {
      return ControlPayloadSerializer.INSTANCE;
   }
}
