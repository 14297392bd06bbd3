/*
 * Returns the one shared AlertSerializer instance on every serializer() call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AlertSerializerProvider {
   public final KSerializer serializer() {
      return AlertSerializer.INSTANCE;
   }
}
