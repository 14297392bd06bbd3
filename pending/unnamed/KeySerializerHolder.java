/*
 * Returns the shared EventSerializers2 instance as the kotlinx serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class KeySerializerHolder {
   public final KSerializer serializer() {
      return EventSerializers2.INSTANCE;
   }
}
