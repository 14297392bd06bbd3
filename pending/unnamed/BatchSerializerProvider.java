/*
 * Returns the one shared BatchSerializer instance on every serializer() call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class BatchSerializerProvider {
   public final KSerializer serializer() {
      return BatchSerializer.INSTANCE;
   }
}
