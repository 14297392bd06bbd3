/*
 * Hands out the shared StatusSerializer singleton as a kotlinx KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class StatusSerializerHolder {
   public final KSerializer serializer() {
      return StatusSerializer.INSTANCE;
   }
}
