/*
 * Returns the shared TokenSerializers2 instance as the kotlinx serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ValueSerializerHolder {
   public final KSerializer serializer() {
      return TokenSerializers2.INSTANCE;
   }
}
