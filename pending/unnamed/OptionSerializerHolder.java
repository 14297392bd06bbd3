/*
 * Hands out the shared OptionSerializer singleton as a kotlinx KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class OptionSerializerHolder {
   public final KSerializer serializer() {
      return OptionSerializer.INSTANCE;
   }
}
