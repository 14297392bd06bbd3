/*
 * Returns ServerSerializer's shared instance as the serializer for this holder.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ServerSerializerHolder {
   public final KSerializer serializer() {
      return ServerSerializer.INSTANCE;
   }
}
