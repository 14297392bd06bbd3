/*
 * Returns the one shared StreamSerializer instance on every serializer() call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class StreamSerializerProvider {
   public final KSerializer serializer() {
      return StreamSerializer.INSTANCE;
   }
}
