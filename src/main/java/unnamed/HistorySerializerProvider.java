/*
 * Returns the one shared HistorySerializer instance on every serializer() call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class HistorySerializerProvider {
   public final KSerializer serializer() {
      return HistorySerializer.INSTANCE;
   }
}
